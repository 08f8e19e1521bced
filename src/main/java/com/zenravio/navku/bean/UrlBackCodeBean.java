/*
 * Carries an int code, a message and a UserBean.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class UrlBackCodeBean implements Serializable {
    public int code;
    public String msg;
    public UserBean user;
}
