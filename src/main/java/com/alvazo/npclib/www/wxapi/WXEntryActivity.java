package com.alvazo.npclib.www.wxapi;

/**
 * The library's WeChat settings: the app id is the app's own (navku WXEntryActivity).
 */
public class WXEntryActivity {
    public static final String APP_ID = com.zenravio.navku.wxapi.WXEntryActivity.APP_ID;
}
