/*
 * Mirrors each range change on the conversion screen into its start and end labels, the formatted
 * time strings, rangeTracker, the raw startPosition and endPosition, and the whole-second input
 * fields. It also seeks the preview to the left value when thumb 1 is the one being moved.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;

class TrimRangeListener implements com.app.allmodel.OnRangeChangeListener {
    TrimRangeListener(TrimPreparedListener trimPreparedListener) {
        preparedListener = trimPreparedListener;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        Log.e("", "Left " + left);
        Log.e("", "Right " + right);
        // The preview seeks only while thumb 1 is selected. Moving the other thumb updates the
        // values without moving the preview.
        if (preparedListener.convertActivity.rangeSeekBar.getSelectedThumb() == 1) {
            preparedListener.convertActivity.videoView.seekTo(preparedListener.convertActivity.rangeSeekBar.getLeftProgress());
        }
        preparedListener.convertActivity.startTimeView.setText(ConvertedAudioConvert.formatTime(left, true));
        preparedListener.convertActivity.endTimeView.setText(ConvertedAudioConvert.formatTime(right, true));
        preparedListener.convertActivity.startTimeString = ConvertedAudioConvert.formatTime(left, true);
        preparedListener.convertActivity.rangeTracker.setStart(left);
        preparedListener.convertActivity.endTimeString = ConvertedAudioConvert.formatTime(right, true);
        preparedListener.convertActivity.rangeTracker.setEnd(right);
        preparedListener.convertActivity.startPosition = left;
        preparedListener.convertActivity.endPosition = right;
        try {
            // Seconds are truncated, so 12750 ms puts 12 into the start field.
            int startSeconds = left / 1000;
            int endSeconds = right / 1000;
            preparedListener.convertActivity.startTimeInput.setText("" + startSeconds);
            preparedListener.convertActivity.endTimeInput.setText("" + endSeconds);
        } catch (Exception exception) {

        }
        // The first change after firstRangeUpdate is set stores the right value as
        // durationSeconds; for example, 30500 gives 30. The flag is static, so it is shared across
        // every screen instance.
        if (ConvertedAudioConvert.firstRangeUpdate) {
            preparedListener.convertActivity.durationSeconds = right / 1000;
            ConvertedAudioConvert.firstRangeUpdate = false;
        }
    }

    final TrimPreparedListener preparedListener;
}
