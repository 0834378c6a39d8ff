/*
 * Play button handler installed once the trim preview is prepared. It flips isPlaying and the
 * play/pause icon, shows previewView again when pausing, then calls togglePlayback to act on the
 * player.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class TogglePlayClickListener implements android.view.View.OnClickListener {
    TogglePlayClickListener(TrimPreparedListener trimPreparedListener) {
        preparedListener = trimPreparedListener;
    }

    public void onClick(View view) {
        if (!preparedListener.convertActivity.isPlaying) {
            preparedListener.convertActivity.playButton.setBackgroundResource(R.mipmap.r_pause);
            preparedListener.convertActivity.isPlaying = true;
        } else {
            preparedListener.convertActivity.previewView.setVisibility(View.VISIBLE);
            preparedListener.convertActivity.playButton.setBackgroundResource(R.mipmap.r_play);
            preparedListener.convertActivity.isPlaying = false;
        }
        // Runs after isPlaying and the icon have already been updated.
        preparedListener.convertActivity.togglePlayback();
    }

    final TrimPreparedListener preparedListener;
}
