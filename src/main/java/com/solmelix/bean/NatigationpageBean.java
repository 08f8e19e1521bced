/*
 * Serializable navigation page entry holding display strings, ids and two enum classifications;
 * navtype defaults to Text_Type while typeClass starts null.
 */
package com.solmelix.bean;

import java.io.Serializable;

//底部栏目列表页面
public class NatigationpageBean implements Serializable {
    /**
     * Fixing the version id keeps serialized entries readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    public String name;
    public String text;
    public String logo;
    public String img;
    public String content;
    public String downurl;
    public String pakeage_name;//插件包名
    public enum NavType{
        Text_Type,Url_Type,Phone_Type,AD_Type
    }
    public enum TypeClass{
        Ad,
        Tex,
        Url,
        Def,
    }
    public NavType navtype=NavType.Text_Type;
    public int id;
    public int child_id;
    public String time;
    public String image;
    public int type;//1为上边导航 还有为子栏目id 0为子栏目
    public TypeClass typeClass;

}
