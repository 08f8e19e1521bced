package com.zenravio.navku.bean;

import java.io.Serializable;

public class SvgaResChildBean implements Serializable {
	/**
	 * Only types 0 to 2 are named here.
	 */
	public int type; // 0 表示纯色块 1.表示图片 2.表示文字
	public String name;
	public int isVideoCover;// 0.显示本地问价封面
	public String loacalCover;// 本地文件封面
	public String loacalPath;// 本地文件地址
	public int size;
	public String color;
	public String text;
	/**
	 * Set to 1 once a colour has been applied.
	 */
	public int loaclColor; // 0.表示未上色 1.表示已上色
	public String imgPath;//服务端图片地址
	public boolean isVideo = false;// 动图是否是vidoe
}
