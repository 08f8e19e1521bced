/*
 * Holds a J_return flag, a string J_data and a list of ResBean items.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class UrlBaseBean implements Serializable {
    public boolean J_return;
    public String J_data;
    public List<ResBean> data;
}
