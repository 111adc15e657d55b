package com.tormedex.lib.utils;

import android.util.Log;

/**
 * Debug log of the library.
 */
public class alog {

    /**
     * Tests read these lines back by this tag, so keep it.
     */
    private static final String TAG = "alog";

    /**
     * 打印debug日志
     *
     * @param msg msg
     */
    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
