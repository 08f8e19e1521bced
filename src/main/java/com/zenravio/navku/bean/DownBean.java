/*
 * Holds one download entry for a movie: a name and a link.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class DownBean implements Serializable {
	public String name;// 一般表示磁力链接
	public String link;// 下载链接
}
