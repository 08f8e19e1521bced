package com.zenravio.navku.activity.editvideo.adapter;

import java.io.File;

/**
 * One draft video and whether it is checked for deletion.
 */
public class DarftFileBean {
    public File file;
    public boolean isCheck;
}
