/*
 * Holds text shadow settings, with radius and both offsets defaulting to 5, along with a shadow
 * color, a text color and input text.
 */
package com.zenravio.navku.popview.dialog;

import java.io.Serializable;

public class TxtSytleBean implements Serializable {
    public float radius=5;
    public float dx=5;
    public float dy=5;
    public int color;
    public int txtcolor;
    public String input_txt;
}
