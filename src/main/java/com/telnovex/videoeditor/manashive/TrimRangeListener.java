package com.telnovex.videoeditor.manashive;

import android.util.Log;

/**
 * Mirrors range changes into labels, fields and positions, all in milliseconds except the
 * whole-second inputs.
 */
class TrimRangeListener implements com.app.allmodel.OnRangeChangeListener {
    TrimRangeListener(TrimPreparedListener trimPreparedListener) {
        preparedListener = trimPreparedListener;
    }

    @Override
    public void onRangeChanged(int i, int j) {
        Log.e("", (new StringBuilder()).append("Left ").append(i).toString());
        Log.e("", (new StringBuilder()).append("Right ").append(j).toString());
        // Seeks the preview only while the left thumb, id 1, is being dragged.
        if (preparedListener.convertActivity.rangeSeekBar.getSelectedThumb() == 1) {
            preparedListener.convertActivity.videoView.seekTo(preparedListener.convertActivity.rangeSeekBar.getLeftProgress());
        }
        preparedListener.convertActivity.startTimeView.setText(ConvertedAudioConvert.formatTime(i, true));
        preparedListener.convertActivity.endTimeView.setText(ConvertedAudioConvert.formatTime(j, true));
        preparedListener.convertActivity.startTimeString = ConvertedAudioConvert.formatTime(i, true);
        preparedListener.convertActivity.rangeView.setStart(i);
        preparedListener.convertActivity.endTimeString = ConvertedAudioConvert.formatTime(j, true);
        preparedListener.convertActivity.rangeView.setEnd(j);
        preparedListener.convertActivity.startPosition = i;
        preparedListener.convertActivity.endPosition = j;
        try {
            int k = i / 1000;
            int l = j / 1000;
            preparedListener.convertActivity.startTimeInput.setText((new StringBuilder()).append("").append(k).toString());
            preparedListener.convertActivity.endTimeInput.setText((new StringBuilder()).append("").append(l).toString());
        } catch (Exception exception) {

        }
        // The first callback carries the full length, and it is stored once as the upper limit in
        // seconds for typed start times.
        if (ConvertedAudioConvert.firstRangeUpdate) {
            preparedListener.convertActivity.durationSeconds = j / 1000;
            ConvertedAudioConvert.firstRangeUpdate = false;
        }
    }

    final TrimPreparedListener preparedListener;
}
