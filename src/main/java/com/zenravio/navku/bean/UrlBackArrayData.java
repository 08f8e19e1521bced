/*
 * Wraps a J_return flag with a list of VideoBean items in J_data.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class UrlBackArrayData implements Serializable {
    public boolean J_return;
    public List<VideoBean> J_data;
}
