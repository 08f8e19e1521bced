/*
 * Serializable item that J_Bean keeps both as a list in J_data and singly in X_data, carrying a
 * code, name, content, URL, title and several string flags.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class VoiceBean implements Serializable {
    /**
     * Uses the same fixed serial version as J_Bean and P_vbean.
     */
    private static final long serialVersionUID = 1L;
    public String code;//皮肤code
    public String name;
    public String content;
    public String url;
    public String title;
    public String id;
    public String type;
    public String image;
    public String _avd;//广告
    public String baidu;//百度广告
    public String p2p;
    public String mark;//创意
    public String istest;//是否是测试版本地图标变色
    public String time;
    public String child_id;//分类分表标记
}
