/*
 * Serializable result holding a boolean flag and one ApkBean payload.
 */
package com.solmelix.bean;

import java.io.Serializable;

public class RequestJSON implements Serializable{
	
	public boolean J_return;
	
	public ApkBean J_data;
}
