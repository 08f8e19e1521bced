/*
 * One page of movie results with tag groups, movies and the next page URL.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class MoviePageBean implements Serializable {
    public String nextUrl;
    public List<MovieTableBean> movieTableBeans;
    public List<MovieInfoBean> movieInfoBeanList;
}
