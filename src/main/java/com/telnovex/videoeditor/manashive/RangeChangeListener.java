/*
 * Keeps the trimmer in step with the range seek bar. On every change it stores both positions in
 * milliseconds, updates the formatted labels and text, the range tracker and the whole-second
 * input fields. It also seeks the video while the left thumb is the one selected.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;

import com.app.allmodel.OnRangeChangeListener;

class RangeChangeListener implements OnRangeChangeListener {
    final TrimmerPreparedListener preparedListener;

    RangeChangeListener(TrimmerPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        TelnoVex trimmer = preparedListener.trimmer;
        Log.e("", "Left " + left);
        Log.e("", "Right " + right);
        // Thumb 1 seeks to the left progress, so only left-thumb moves preview the new start
        // frame.
        if(trimmer.rangeSeekBar.getSelectedThumb() == 1) {
            trimmer.videoView.seekTo(trimmer.rangeSeekBar.getLeftProgress());
        }

        trimmer.startTimeLabel.setText(TelnoVex.formatTime(left, true));
        trimmer.endTimeLabel.setText(TelnoVex.formatTime(right, true));
        trimmer.startTimeText = TelnoVex.formatTime(left, true);
        trimmer.rangeTracker.setStart(left);
        trimmer.endTimeText = TelnoVex.formatTime(right, true);
        trimmer.rangeTracker.setEnd(right);
        trimmer.startMillis = left;
        trimmer.endMillis = right;

        try {
            // Integer division truncates, so 4999 ms shows as 4.
            int startSeconds = left / 1000;
            int endSeconds = right / 1000;
            trimmer.startTimeInput.setText("" + startSeconds);
            trimmer.endTimeInput.setText("" + endSeconds);
        } catch (Exception ignored) {
        }

        // The first callback carries the full duration; keep it as the end-time limit.
        if(TelnoVex.firstRangeUpdate) {
            // firstRangeUpdate is static, so it is shared by every trimmer instance and is cleared
            // by whichever callback runs first.
            trimmer.durationSeconds = right / 1000;
            TelnoVex.firstRangeUpdate = false;
        }

    }
}
