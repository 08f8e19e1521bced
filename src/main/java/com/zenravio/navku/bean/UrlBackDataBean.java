/*
 * Wraps a J_return flag with one UrlBackCodeBean in J_data.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class UrlBackDataBean implements Serializable{
    public boolean J_return;
    public UrlBackCodeBean J_data;
}
