/*
 * Describes one animation resource item in a multi-type list, with its preview, image names,
 * edited child parts and local video path; SvgaResTypeBean groups these items in its arrData list.
 */
package com.zenravio.navku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SvgaResBean implements Serializable, MultiItemEntity {
	public int id;
	public String userCount;// 用户数量
	public String creatTime;// 创建时间
	public String sn_img_path;// svga预览图片 diy 中最后一张图片作为预览
	public String imgname;// 图片名称，多个逗号隔开 diy中最后一张作为预览
	public int imgNum;// 图片数量
	public ArrayList<SvgaResChildBean> Jres_arr;// 编辑后的
	public String loacal_video_path;//本地diy视频地址--微信分享用
	public int direction;// 列表跳转方向
	public boolean isAdView = false;// 是否是广告视图
	public int _isTxt;
	public int resid;
	public String respath;
	public int isPag;

	public int isFree;// 动图是否免费
	public String musicpath;

	@Override
	public int getItemType() {
		// Ad items report view type 1 and all others 0, so a list adapter can pick the layout.
		return isAdView ? 1 : 0;
	}
}
