package com.jeffmony.soundtouch;

public final class R {
    private R() {}
}
