/*
 * When playback reaches the end, pauses the video view and resets the button image and isPlaying,
 * so the next play/pause tap takes the play branch.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final TelnoVex trimmer;

    PlayerCompletionListener(TelnoVex trimmer) {
        this.trimmer = trimmer;
    }

    public void onCompletion(MediaPlayer mp) {
        trimmer.videoView.pause();
        trimmer.playButton.setBackgroundResource(R.mipmap.r_play);
        trimmer.isPlaying = false;
    }
}
