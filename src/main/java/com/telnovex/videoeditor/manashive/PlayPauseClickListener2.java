/*
 * Toggles the trimmer's play state on each tap by updating the overlay icon, the button image and
 * isPlaying, then calling togglePlayback. It reaches the trimmer through the
 * TrimmerPreparedListener that installs it once the player is prepared.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class PlayPauseClickListener2 implements View.OnClickListener {
    final TrimmerPreparedListener preparedListener;

    PlayPauseClickListener2(TrimmerPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void onClick(View v) {
        TelnoVex trimmer = preparedListener.trimmer;
        if(!trimmer.isPlaying) {
            trimmer.playIcon.setVisibility(View.GONE);
            trimmer.playButton.setBackgroundResource(R.mipmap.r_pause);
            trimmer.isPlaying = true;
        } else {
            trimmer.playIcon.setVisibility(View.VISIBLE);
            trimmer.playButton.setBackgroundResource(R.mipmap.r_play);
            trimmer.isPlaying = false;
        }

        // Called after isPlaying is flipped, so the flag already holds the new state when
        // togglePlayback runs.
        trimmer.togglePlayback();
    }
}
