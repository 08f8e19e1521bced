/*
 * Wraps the JCbean list that ResBean carries as its sharing parameters.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class ShareImageBean implements Serializable {
    public List<JCbean> arr;
}
