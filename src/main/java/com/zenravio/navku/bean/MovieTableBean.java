/*
 * A named tag group with its URL and a list of child tags.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class MovieTableBean implements Serializable {
    public String tableName;
    public String tagUrl;
    public List<MovieTableChildBean> childBeanList;
}
