package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;

/**
 * Resets the UI to the start. The visibility values 8 and 0 are GONE and VISIBLE.
 */
class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    PlaybackCompletionListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onCompletion(MediaPlayer mediaplayer) {
        playActivity.videoView.setVisibility(8);
        playActivity.playButton.setBackgroundResource(R.mipmap.r_play);
        playActivity.playButton.setVisibility(0);
        playActivity.videoView.seekTo(0);
        playActivity.seekBar.setProgress(0);
        playActivity.currentTimeText.setText("00:00");
        playActivity.handler.removeCallbacks(playActivity.progressRunnable);
        // Flips the flag rather than setting it false, so it stays correct only when it was true
        // on completion.
        playActivity.isPlaying = !playActivity.isPlaying;
    }

    final AudioViewPlay playActivity;
}
