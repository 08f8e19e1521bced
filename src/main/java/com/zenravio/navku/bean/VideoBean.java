package com.zenravio.navku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One list item; either a video or an ad view.
 */
public class VideoBean implements Serializable, MultiItemEntity {

	/**
	 * "videoid" : "品字形住宅设计", 视频id
	 * "title" : "", 标题
	 * "image" : "", 视频图片
	 * "path" : "",//视频地址
	 * "filesize" : "",
	 * "filetime" : "" 视频时长
	 * "king" : "金牌会员", 皇冠
	 * "lable" : "", 标签
	 * "_time" : "",  视频时间
	 * "content": ""标题内容
	 * "videodef":{"look":"2355","good":"50","down":"7凤凰传奇","msg":"88"}
	 * "share_url": 分享地址
	 *"share_code": 视频码
	 *"errmsg": 错误提示
	 * "type": 代表视频为广告则为ad
	 * "msgnum": //   2个月点赞数,//2个月评论数,
	 */
	public String videoid;
	public String title;
	/**
	 * Stored as text, so type checks compare strings.
	 */
	public String type;// 类型 1壁纸 2视频 3coder 4动图
	public String image;
	public String path;
	public String filesize;
	public String filetime;
	public String king;
	public String lable;
	public String _time;
	public String content;
	public VideoMoreBean videodef;
	public String status;
	public UserBean user;// 发布人
	public int msgnum;// 视频热点数量
	public boolean isFollow;// 是否关注用户
	public String share_url;
	public String share_code;
	public String errmsg;
	/**
	 * Ad placeholders are marked only by this flag, not by type.
	 */
	public boolean isJAdview = false;

	@Override
	public int getItemType() {
		// Ad views give 1 and all others 0; adapter layouts must match these values.
		return isJAdview ? 1 : 0;
	}
}
