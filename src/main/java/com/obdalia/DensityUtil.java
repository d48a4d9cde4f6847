package com.obdalia;

import android.content.Context;

/**
 * dp to pixel conversion by the screen density.
 */
public class DensityUtil {

    /**
     * Pixels for dpValue dp, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
