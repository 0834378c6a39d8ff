/*
 * Once the conversion preview is prepared, sets up the range bar to span the whole clip in
 * milliseconds. Both thumbs go to the ends with no minimum gap, range changes go to
 * TrimRangeListener, and the play button is wired to TogglePlayClickListener.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;

class TrimPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    TrimPreparedListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public void onPrepared(MediaPlayer mediaplayer) {
        convertActivity.rangeSeekBar.setSeekBarChangeListener(new TrimRangeListener(this));
        // endTimeString starts as the full length, so if the thumbs are never moved the end is the
        // clip's end.
        convertActivity.endTimeString = ConvertedAudioConvert.formatTime(mediaplayer.getDuration(), true);
        convertActivity.rangeSeekBar.setMaxValue(mediaplayer.getDuration());
        convertActivity.rangeSeekBar.setLeftProgress(0);
        convertActivity.rangeSeekBar.setRightProgress(mediaplayer.getDuration());
        convertActivity.rangeSeekBar.setProgressMinDiff(0);
        convertActivity.playButton.setOnClickListener(new TogglePlayClickListener(this));
    }

    final ConvertedAudioConvert convertActivity;
}
