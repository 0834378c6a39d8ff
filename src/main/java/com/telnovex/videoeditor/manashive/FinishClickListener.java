/*
 * Click handler that closes the conversion screen by finishing its activity, with no confirmation
 * or other state change.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    FinishClickListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public void onClick(View view) {
        convertActivity.finish();
    }

    final ConvertedAudioConvert convertActivity;
}
