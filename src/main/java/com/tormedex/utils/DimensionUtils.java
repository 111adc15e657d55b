package com.tormedex.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public class DimensionUtils {

    /**
     * dp 转 px
     *
     * @param context context
     * @param dpValue dp
     * @return pixels for the context's screen density, rounded to the nearest pixel
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values: 73dp at 1.5 gives 109.5 + 0.5, so
        // 110.
        return (int) (dpValue * scale + 0.5f);
    }
}
