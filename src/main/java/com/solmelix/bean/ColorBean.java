/*
 * Serializable bundle of a pixel array alongside several plain int values.
 */
package com.solmelix.bean;

import java.io.Serializable;

public class ColorBean implements Serializable {
	public int []pixels;
	public int pixel;
	public int newColor;
	public int i;
	public int j;
	public int w;
	public int h;
	
}
