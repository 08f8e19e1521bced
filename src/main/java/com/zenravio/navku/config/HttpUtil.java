package com.zenravio.navku.config;

/**
 * Shared keys: the Intent extra for the video or comment bean handed between screens, and the
 * preference that alternates the two live-wallpaper services.
 */
public class HttpUtil {
    public static final String INTENTKEY = "intentkey_bean";
    public static final String WALLPAPER_KEK = "wallpaper_service_mode";
}
