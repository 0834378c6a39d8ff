/*
 * Reads the screen width and converts dp to pixels, rounded, from the system display metrics.
 */
package com.telnovex.videoeditor.manashive;

import android.content.res.Resources;

class DisplayUtils {
    static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
