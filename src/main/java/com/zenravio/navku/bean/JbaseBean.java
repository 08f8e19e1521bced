/*
 * Wraps a J_return flag with a list of JCbean entries in J_data.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class JbaseBean implements Serializable {
    public boolean J_return;
    public List<JCbean> J_data;
}
