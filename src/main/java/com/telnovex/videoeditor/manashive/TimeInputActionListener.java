/*
 * When the keyboard's Done key is pressed, applies a start time typed in whole seconds to the
 * conversion screen's range bar. A blank field, or a value not below durationSeconds, is replaced
 * with the left thumb's current second and an alert is shown. A valid value moves the left thumb.
 * The keyboard is hidden in every Done case.
 */
package com.telnovex.videoeditor.manashive;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Handles only the DONE action; other actions pass through.
 */
class TimeInputActionListener implements android.widget.TextView.OnEditorActionListener {
    TimeInputActionListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Log.e("", "Ending Time" + convertActivity.durationSeconds);
            if (convertActivity.startTimeInput.getText().toString().trim().isEmpty()) {
                // Integer division truncates, so a left thumb at 4999 ms shows as 4.
                int leftSeconds = convertActivity.rangeSeekBar.getLeftProgress() / 1000;
                convertActivity.startTimeInput.setText("" + leftSeconds);
                (new android.app.AlertDialog.Builder(convertActivity)).setMessage("Enter the Start Time !").setPositiveButton(android.R.string.ok, new StartTimeDialogListener(this)).show();
            } else {
                int typedSeconds = Integer.parseInt(convertActivity.startTimeInput.getText().toString());
                // durationSeconds comes from the first range update. For a 30 s clip, 30 or more
                // is rejected and 29 is accepted.
                if (typedSeconds >= convertActivity.durationSeconds) {
                    int leftSeconds = convertActivity.rangeSeekBar.getLeftProgress() / 1000;
                    convertActivity.startTimeInput.setText("" + leftSeconds);
                    (new android.app.AlertDialog.Builder(convertActivity)).setMessage("Sorry .....").setPositiveButton(android.R.string.ok, new SorryDialogListener(this)).show();
                } else {
                    // For example, typing 5 puts the left thumb at 5000 ms.
                    int leftMillis = 1000 * typedSeconds;
                    Log.e("", "===User input" + leftMillis);
                    convertActivity.rangeSeekBar.setLeftProgress(leftMillis);
                }
            }
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Returning true marks Done as handled, so the editor skips its default Done
            // behaviour.
            return true;
        } else {
            return false;
        }
    }

    final ConvertedAudioConvert convertActivity;
}
