/*
 * Holds ffmpeg filter strings indexed by the type values the two fragments report.
 * VideoEditActivity joins one entry from each array with a comma into a single chain.
 */
package com.zenravio.navku.modutil;

/**
 * ffmpeg video filter graphs. EFFECT_CONFIGS holds the colour filters in FilterFragment's order
 * (index = RatioBean.type, 0 is the original picture); SPECIAL_CONFIGS holds the special effects in
 * SpecialEffectsFragment's order.
 */
public class FilterConstants {

    /**
     * Entry 0, "null", is ffmpeg's pass-through filter, so index 0 leaves the colours unchanged.
     * Entries with two filters are already comma-joined chains.
     */
    public static final String[] EFFECT_CONFIGS = {
            "null",
            "gblur=sigma=1.5,eq=brightness=0.04:saturation=1.1",
            "eq=brightness=0.1:saturation=0.9",
            "colorbalance=rs=0.15:gs=-0.05:bs=0.05:rm=0.1",
            "eq=saturation=1.3:brightness=0.03,colorbalance=gs=0.05:bs=0.05",
            "curves=preset=lighter,eq=saturation=1.15",
            "colorbalance=rs=0.2:bs=0.1:rm=0.15:bm=0.05",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            "colorbalance=bs=0.3:bm=0.2:bh=0.1",
            "colorbalance=rs=-0.1:gs=0.05:bs=0.15:rm=-0.05:bm=0.1",
            "curves=preset=lighter,eq=saturation=0.8:contrast=0.9"
    };

    /**
     * Entry 0 is the pass-through filter. The scale expressions of the form trunc(x/2)*2 round
     * down to an even size, which yuv420p output needs: a cropped width of 553 scaled by 1.3 gives
     * 718.9, halved 359.45, truncated 359, doubled 718. The last entry uses labelled pads and ';',
     * which makes it a full filter graph rather than a plain chain.
     */
    public static final String[] SPECIAL_CONFIGS = {
            "null",
            "tmix=frames=8",
            "hue=H=2*PI*t",
            "eq=eval=frame:brightness='if(lt(mod(t,1),0.12),0.5,0)'",
            "rgbashift=rh=-8:bh=8,noise=alls=30:allf=t",
            "crop=iw/1.3:ih/1.3,scale=trunc(iw*1.3/2)*2:trunc(ih*1.3/2)*2",
            "crop=iw*0.9:ih*0.9:x='iw*0.05+iw*0.05*sin(t*40)':y='ih*0.05+ih*0.05*cos(t*37)',scale=trunc(iw/0.9/2)*2:trunc(ih/0.9/2)*2",
            "scale=trunc(iw/4)*2:trunc(ih/4)*2,split=4[a][b][c][d];[a][b]hstack[t];[c][d]hstack[u];[t][u]vstack"
    };
}
