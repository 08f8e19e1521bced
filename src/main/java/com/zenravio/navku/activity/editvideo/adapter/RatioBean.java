package com.zenravio.navku.activity.editvideo.adapter;

/**
 * One entry of the filter and effect lists: its icon (drawable id), its name and its type, which is
 * also its index in FilterConstants.
 */
public class RatioBean {
    public int icon;
    public String text;
    public int type;
}
