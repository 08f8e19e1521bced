/*
 * A child entry of MovieTableBean holding only a name and tag URL.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class MovieTableChildBean implements Serializable {
    public String tableName;
    public String tagUrl;
}
