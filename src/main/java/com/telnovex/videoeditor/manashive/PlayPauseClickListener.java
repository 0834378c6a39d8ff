/*
 * Click handler that passes play/pause to the player activity's togglePlayPause and keeps no state
 * itself.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class PlayPauseClickListener implements android.view.View.OnClickListener {
    PlayPauseClickListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(View view) {
        playActivity.togglePlayPause();
    }

    final AudioViewPlay playActivity;
}
