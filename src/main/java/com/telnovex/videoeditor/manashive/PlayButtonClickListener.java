/*
 * Toggles audio playback on the player screen according to isPlaying. It keeps the 200 ms progress
 * poll and the play/pause icon in step with the player.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;
import android.view.View;

class PlayButtonClickListener implements android.view.View.OnClickListener {
    PlayButtonClickListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(View view) {
        Log.e("", "play status " + playActivity.isPlaying);
        if (!playActivity.isPlaying) {
            // Resumes from the seek bar's position, so a drag made while paused takes effect. It
            // then starts polling progress through progressRunnable.
            playActivity.videoView.seekTo(playActivity.seekBar.getProgress());
            playActivity.videoView.start();
            playActivity.handler.postDelayed(playActivity.progressRunnable, 200L);
            playActivity.videoView.setVisibility(View.VISIBLE);
            playActivity.playButton.setVisibility(View.VISIBLE);
            playActivity.playButton.setBackgroundResource(R.mipmap.r_pause);
        } else {
            playActivity.videoView.pause();
            // Removing the poll leaves the seek bar and time label where playback paused.
            playActivity.handler.removeCallbacks(playActivity.progressRunnable);
            playActivity.playButton.setVisibility(View.VISIBLE);
            playActivity.playButton.setBackgroundResource(R.mipmap.r_play);
        }
        // The flag is flipped after either branch, so isPlaying has to match the real player state
        // before each click.
        playActivity.isPlaying = !playActivity.isPlaying;
    }

    final AudioViewPlay playActivity;
}
