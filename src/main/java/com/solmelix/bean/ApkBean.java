/*
 * Serializable record of one APK's text fields plus an integer type.
 */
package com.solmelix.bean;

import java.io.Serializable;

public class ApkBean implements Serializable{
	
	public String name;
	public String apkname;
	public String img;
	public String apkPackage;
	public String startActivity;
	public int  type;
	public String path;
}
