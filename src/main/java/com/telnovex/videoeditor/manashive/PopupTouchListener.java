/*
 * Touch listener for the conversion screen that logs each touch under the POPUP tag. It returns
 * false, so the touch is not consumed and normal handling continues.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements android.view.View.OnTouchListener {

    PopupTouchListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("POPUP", "Touch false");
        return false;
    }

    final ConvertedAudioConvert convertActivity;
}
