/*
 * Touch handler for the trimming screen that pauses playback on any touch and shows the play icon.
 */
package com.telnovex.videoeditor.manashive;

import android.view.MotionEvent;
import android.view.View;

class TelnoVexTouchListener implements android.view.View.OnTouchListener {
    TelnoVexTouchListener(TelnoVex telnoVex) {
        trimmer = telnoVex;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        if (trimmer.isPlaying) {
            trimmer.videoView.pause();
            trimmer.isPlaying = false;
            trimmer.playButton.setBackgroundResource(R.mipmap.r_play);
        }
        // Returning true consumes every touch, even when nothing was playing.
        return true;
    }

    final TelnoVex trimmer;
}
