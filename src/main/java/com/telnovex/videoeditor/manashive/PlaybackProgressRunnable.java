/*
 * A polling step for the player screen's progress display. While audio plays, it copies the
 * current position to the seek bar and time label and reposts itself after 200 ms. Once playback
 * has stopped, it shows the full duration and stops polling.
 */
package com.telnovex.videoeditor.manashive;

import java.text.ParseException;

class PlaybackProgressRunnable implements Runnable {

    PlaybackProgressRunnable(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void run() {
        if (playActivity.videoView.isPlaying()) {
            int position = playActivity.videoView.getCurrentPosition();
            playActivity.seekBar.setProgress(position);
            try {
                playActivity.currentTimeText.setText(AudioViewPlay.formatTime(position));
            } catch (ParseException parseexception) {
                parseexception.printStackTrace();
            }
            // Only a position exactly equal to duration resets the display to 00:00 and ends the
            // poll here. Any other position posts the next tick.
            if (position == playActivity.duration) {
                playActivity.seekBar.setProgress(0);
                playActivity.currentTimeText.setText("00:00");
                playActivity.handler.removeCallbacks(playActivity.progressRunnable);
            } else {
                playActivity.handler.postDelayed(playActivity.progressRunnable, 200L);
            }
        } else {
            // If the player is not playing when a tick runs, the bar and label jump to the full
            // duration before polling ends.
            playActivity.seekBar.setProgress(playActivity.duration);
            try {
                playActivity.currentTimeText.setText(AudioViewPlay.formatTime(playActivity.duration));
            } catch (ParseException parseexception1) {
                parseexception1.printStackTrace();
            }
            playActivity.handler.removeCallbacks(playActivity.progressRunnable);
        }
    }

    final AudioViewPlay playActivity;
}
