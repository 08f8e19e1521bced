/*
 * Holds a single title name, given through the constructor.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class TableBean implements Serializable {
    public String titleName;

    public TableBean(String titleName){
        this.titleName=titleName;
    }
}
