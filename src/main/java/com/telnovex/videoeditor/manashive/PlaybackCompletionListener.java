/*
 * When the track ends, hides the video view and shows the play icon. It rewinds the player, seek
 * bar and time label to zero and stops the progress poll.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Resets the UI to the start.
 */
class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    PlaybackCompletionListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onCompletion(MediaPlayer mediaplayer) {
        playActivity.videoView.setVisibility(View.GONE);
        playActivity.playButton.setBackgroundResource(R.mipmap.r_play);
        playActivity.playButton.setVisibility(View.VISIBLE);
        playActivity.videoView.seekTo(0);
        playActivity.seekBar.setProgress(0);
        playActivity.currentTimeText.setText("00:00");
        playActivity.handler.removeCallbacks(playActivity.progressRunnable);
        // Inverted, not cleared. If isPlaying was true when the track ended, it becomes false,
        // ready for the next play click.
        playActivity.isPlaying = !playActivity.isPlaying;
    }

    final AudioViewPlay playActivity;
}
