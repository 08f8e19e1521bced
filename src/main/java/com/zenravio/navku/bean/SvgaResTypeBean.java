/*
 * A group of SvgaResBean items that can also appear as a row in a multi-type list.
 */
package com.zenravio.navku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SvgaResTypeBean implements Serializable, MultiItemEntity {
	public int id;
	public String name;
	public String e_name;
	public int type;
	public int itemType = 0; // 0.body 1.tab
	public ArrayList<SvgaResBean> arrData;

	@Override
	public int getItemType() {
		// The view type is itemType as stored, which defaults to 0 unless set.
		return itemType;
	}
}
