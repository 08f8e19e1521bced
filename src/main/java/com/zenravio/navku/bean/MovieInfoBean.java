/*
 * Describes one movie by name, info text, URL, image path and detail HTML, plus its play list and
 * download links.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class MovieInfoBean implements Serializable{
    public String movieName;
    public String infos;
    public String Url;
    public String imgPath;
    public String xiangqinghtml;
    public List<MovieListBean> playlists;// 播放列表
    public List<DownBean> links;// 下载链接
}
