/*
 * Describes one resource by title, paths, images, size and time, plus a ShareImageBean used for
 * sharing.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class ResBean implements Serializable {
    public ShareImageBean imgName;//分享所需参数
    public String title;
    public String path;
    public String videoid;
    public String bigimage;
    public String respath;
    public String name;
    public String imagepath;
    public String imgpath;
    public long size;
    public long time;
}
