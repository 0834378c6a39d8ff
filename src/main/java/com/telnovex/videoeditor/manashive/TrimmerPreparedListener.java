/*
 * Once the video is prepared, sets the range seek bar to the media duration in milliseconds with
 * the whole clip selected. It then installs the range and play/pause listeners, which reach the
 * trimmer through this object.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;

class TrimmerPreparedListener implements MediaPlayer.OnPreparedListener {

	final TelnoVex trimmer;
	
	TrimmerPreparedListener(TelnoVex trimmer){
		this.trimmer=trimmer;
	}

@Override
public void onPrepared(MediaPlayer mp) {
    trimmer.rangeSeekBar.setSeekBarChangeListener(new RangeChangeListener(this));
    // Fills the end text with the full duration before any range callback has run.
    trimmer.endTimeText = TelnoVex.formatTime(mp.getDuration(), true);

    trimmer.rangeSeekBar.setMaxValue(mp.getDuration());
    trimmer.rangeSeekBar.setLeftProgress(0);
    trimmer.rangeSeekBar.setRightProgress(mp.getDuration());
    trimmer.rangeSeekBar.setProgressMinDiff(0);
    trimmer.playButton.setOnClickListener(new PlayPauseClickListener2(this));
}
}
