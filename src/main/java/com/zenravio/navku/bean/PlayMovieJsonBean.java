/*
 * Serializable holder of two string fields, t and l, and nothing else.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class PlayMovieJsonBean implements Serializable {
    public String t;
    public String l;
}
