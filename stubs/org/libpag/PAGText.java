// Stand-in for libpag's PAGText: the text, size and colour of one text slot of a PAGFile.
package org.libpag;

public class PAGText {
    public String text = "";
    public float fontSize = 48;
    public int fillColor = 0xFFFFFFFF;
}
