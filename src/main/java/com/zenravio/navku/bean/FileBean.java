package com.zenravio.navku.bean;

import android.net.Uri;

import java.io.Serializable;

/**
 * Func TODO 扫描到的文件的数据类
 */


public class FileBean implements Serializable {

	/**
	 * Path of the scanned entry; isdir tells whether it is a folder or a file.
	 */
	public String path;// 路径
	public String name;// 文件名称
	public boolean isdir;// 是否是文件夹
	public long size;// 大小
	public long time;// 时间
	public String imagepath;// 图标路径
	/**
	 * Uri is not Serializable, so serializing a FileBean with fileUri set throws
	 * NotSerializableException.
	 */
	public Uri fileUri;
	public boolean isCheck;// 是否被选中
	public String des;

}
