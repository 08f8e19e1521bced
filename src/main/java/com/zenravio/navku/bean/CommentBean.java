package com.zenravio.navku.bean;

import java.io.Serializable;

/**
 * Plain Serializable holder for one comment; every field is public and unchecked, so any may be
 * null.
 */
public class CommentBean implements Serializable {
	public String id;// 评论ID
	public String _time;// 时间
	public String ip;// ip
	public String ipstr;// ipstr
	public int reviewStatus;// 回复状态
	public String reviewMsg;// 回复内容
	public String content;// 评论内容
	public String topic_id;// 话题ID
	public String tablename;// 话题所在表名
	public String toppic_title;// 话题标题
	public int paystatus;// 支付状态
	public String monye;// 需求金额
	public int replynum;// 文章评论数
	public UserBean user;// 评论人信息
	public boolean isSelected;// 话题当前页面显示专用
}
