package com.zenravio.navku.bean;

import java.io.Serializable;

/**
 * Loose Serializable holder for many kinds of list items; each use fills only some fields and the
 * rest stay null.
 */
public class JCbean implements Serializable {
	public String id;
	public String title;// VS哪些
	public String points_v2;// 左边%
	public String points;// 左边%
	public String image_url;// 左边图片
	public String url;// 左边历史记录
	public String type;
	/**
	 * Only two marks are named: 0 has an easter egg, 1 is the base picture.
	 */
	public int mark;// 当前展示图片标记 0.有彩蛋 1.打底图片
	public String end_id;
	public String start_id;
	public String end;
	public String start;
	public String icon;// 图针
	public String content;// 内容
	public String name;// 分享人
	public String chat;// 聊天记录
	public String time;// 时间
	public String path;// 连接
	public String thumbimage;// 微信涂鸦图片1
	public String image;// 微信涂鸦图片2
	public String imgPath;// 语音pk界面选择了那个图片
	public String master_path_tag;
	public String body_path_tag;
	public String face_2_path_tag;
	public String face_path_tag;
	public String faceType;
	public String time_size;
	public String imagepath;
	public String videopath;
	public String gifpath;
	public String musicpath;
	public String sex;
	public String openId;
	public String ip;// ip
	public String ipstr;// ipstr
	public String nickname;// 昵称
	public String options;//投票选项
	public String activity;//投票活动
}
