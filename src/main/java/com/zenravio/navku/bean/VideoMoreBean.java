/*
 * Holds the look, good, down and msg strings a VideoBean keeps in videodef.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class VideoMoreBean implements Serializable {
    public String look;
    public String good;
    public String down;
    public String msg;//视频大小
}
