/*
 * Names a database file, a table in it, and that table's columns.
 */
package com.solmelix.database;

import java.util.List;

public class DbContent {

	public String mDbName;
	public String mTabelName;

	public List<TableKey> tableKeys;

}
