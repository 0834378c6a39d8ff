/*
 * Fills in the player screen once the media is prepared. It reads the total length from the video
 * view, makes it the seek bar's maximum, resets the elapsed label to 00:00 and shows the formatted
 * total.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;

import java.text.ParseException;

class AudioPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    AudioPreparedListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onPrepared(MediaPlayer mediaplayer) {
        playActivity.duration = playActivity.videoView.getDuration();
        playActivity.seekBar.setMax(playActivity.duration);
        playActivity.currentTimeText.setText("00:00");
        try {
            // A ParseException from formatTime is only printed, and the total label keeps its
            // earlier text.
            playActivity.totalTimeText.setText(AudioViewPlay.formatTime(playActivity.duration));
        } catch (ParseException parseexception) {
            parseexception.printStackTrace();
        }
    }

    final AudioViewPlay playActivity;
}
