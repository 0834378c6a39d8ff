/*
 * Shows formatMenu anchored at the tapped view, so the user can pick the conversion screen's
 * output format.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class OptionsClickListener implements android.view.View.OnClickListener {
    OptionsClickListener(ConvertedAudioConvert  convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public void onClick(View view) {
        convertActivity.formatMenu.show(view);
    }

    final ConvertedAudioConvert convertActivity;
}
