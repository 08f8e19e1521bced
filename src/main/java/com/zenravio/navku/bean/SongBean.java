/*
 * One song: title, singer, duration text, file path and size as a long.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class SongBean implements Serializable {
    public String song;
    public String singer;
    public String duration;
    public String path;
    public long size;

}
