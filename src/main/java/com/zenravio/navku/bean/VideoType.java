/*
 * Describes one video type with a name, an id and a label.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class VideoType implements Serializable {
    public String typeName;// 专辑描述
    public String id;//表名
    public String label;// 专辑描述
}
