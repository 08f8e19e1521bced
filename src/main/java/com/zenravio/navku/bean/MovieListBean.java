/*
 * One play list entry pairing a title with its movie URL.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class MovieListBean implements Serializable {
    public String titleName;
    public String moveUrl;
}
