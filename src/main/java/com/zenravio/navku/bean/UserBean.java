package com.zenravio.navku.bean;

import java.io.Serializable;

/**
 * follow and fans are ints, while every other field is a string.
 */
public class UserBean implements Serializable {
    /**
     * 'openId':"" 用户ID
     * 'phone':"" 登陆手机
     * 'image':"" 登录图片
     * 'nickname':"" 昵称
     * 'sex':"" 性别
     * 'follow':"" "关注数量
     * 'fans'"" 粉丝数
     * 'king' ''皇冠
     */
    public String openId;

    public String phone;

    public String image;

    public String nickname;

    public String sex;

    public int follow;

    public int fans;

    public String king;

    /**
     * The U-coin balance is text, not a number.
     */
    public String monye;//用户U币
}
