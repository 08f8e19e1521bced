package com.alvazo.npclib.www.util;

/**
 * Result of an HttpMannanger request, delivered on the main thread.
 */
public interface HttpCallBack {

    /** The response body as a String. */
    void onBackListenerSuceesse(Object object);

    /** The server answered with an error code; the argument is a message. */
    void onBackListenerFailer(Object object);

    /** No network, or the connection failed; the argument is a message. */
    void onBackListenerSafeNetError(Object object);
}
