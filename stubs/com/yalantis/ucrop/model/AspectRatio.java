package com.yalantis.ucrop.model;

/** Stand-in for uCrop's AspectRatio: a titled width:height ratio; 0:0 means a free crop. */
public class AspectRatio {
    public final String title;
    public final float x;
    public final float y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }
}
