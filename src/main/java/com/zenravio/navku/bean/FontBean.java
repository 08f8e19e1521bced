package com.zenravio.navku.bean;

import java.io.Serializable;

/**
 * Func TODO 字体文件bean类
 */

public class FontBean implements Serializable {
	/**
	 * Font file entry; size is held as text, not as a number.
	 */
	public String path;// 字体路径
	public String title;// 标题
	public String imgPath;// 预览图片
	public String size;
}
