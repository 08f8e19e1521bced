/*
 * One serializable column entry: name in key, value in keyValue.
 */
package com.solmelix.database;

import java.io.Serializable;

public class TableKey implements Serializable {
	public String mTablename;

	public String key;
	public String keyValue;
	public int mCount;

}
