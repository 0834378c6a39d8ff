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

    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            Log.e("", (new StringBuilder()).append("Ending Time").append(convertActivity.durationSeconds).toString());
            if (convertActivity.startTimeInput.getText().toString().trim().isEmpty()) {
                int j = convertActivity.rangeSeekBar.getLeftProgress() / 1000;
                convertActivity.startTimeInput.setText((new StringBuilder()).append("").append(j).toString());
                (new android.app.AlertDialog.Builder(convertActivity)).setMessage("Enter the Start Time !").setPositiveButton(android.R.string.ok, new StartTimeDialogListener(this)).show();
            } else {
                // Input that is not a number makes parseInt throw here, since it is not caught.
                int k = Integer.parseInt(convertActivity.startTimeInput.getText().toString());
                // The start time must be less than the length in seconds; otherwise the field goes
                // back to the thumb position.
                if (k >= convertActivity.durationSeconds) {
                    int l = convertActivity.rangeSeekBar.getLeftProgress() / 1000;
                    convertActivity.startTimeInput.setText((new StringBuilder()).append("").append(l).toString());
                    (new android.app.AlertDialog.Builder(convertActivity)).setMessage("Sorry .....").setPositiveButton(android.R.string.ok, new SorryDialogListener(this)).show();
                } else {
                    // For example, typing 5 puts the left thumb at 5000 ms.
                    int i1 = 1000 * k;
                    Log.e("", (new StringBuilder()).append("===User input").append(i1).toString());
                    convertActivity.rangeSeekBar.setLeftProgress(i1);
                }
            }
            ((InputMethodManager) textview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textview.getWindowToken(), 0);
            return true;
        } else {
            return false;
        }
    }

    final ConvertedAudioConvert convertActivity;
}
