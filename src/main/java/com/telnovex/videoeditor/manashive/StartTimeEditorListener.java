/*
 * Checks the whole-second start time typed into the trimmer when the keyboard's Done action fires.
 * Empty input, or a value at or past the recorded duration, is replaced with the left thumb's
 * current second, and an alert explains why. Otherwise the left thumb moves to the typed second.
 * The keyboard is then hidden and the action is reported handled.
 */
package com.telnovex.videoeditor.manashive;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class StartTimeEditorListener implements TextView.OnEditorActionListener {
    final TelnoVex trimmer;

    StartTimeEditorListener(TelnoVex trimmer) {
        this.trimmer = trimmer;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            Log.e("", "Ending Time" + trimmer.durationSeconds);
            if(trimmer.startTimeInput.getText().toString().trim().isEmpty()) {
                // Left progress is in milliseconds, so 3700 becomes 3.
                int cursorPosition1 = trimmer.rangeSeekBar.getLeftProgress() / 1000;
                trimmer.startTimeInput.setText("" + cursorPosition1);
                (new AlertDialog.Builder(trimmer)).setMessage("Enter the Start Time !").setPositiveButton(android.R.string.ok, new StartTimeEmptyDismissListener(this)).show();
            } else {
                int cursorPosition = Integer.parseInt(trimmer.startTimeInput.getText().toString());
                // Equality with durationSeconds is rejected here, while the end-time check accepts
                // it; with a 20-second clip, 20 is invalid as a start but valid as an end.
                if(cursorPosition >= trimmer.durationSeconds) {
                    cursorPosition = trimmer.rangeSeekBar.getLeftProgress() / 1000;
                    trimmer.startTimeInput.setText("" + cursorPosition);
                    (new AlertDialog.Builder(trimmer)).setMessage("Invalid Start Time .").setPositiveButton(android.R.string.ok, new StartTimeInvalidDismissListener(this)).show();
                } else {
                    // Entering 5 puts the left thumb at 5000 ms.
                    trimmer.rangeSeekBar.setLeftProgress(cursorPosition * 1000);
                }
            }

            // Runs after every branch, so the keyboard closes even when an alert is showing.
            InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            handled = true;
        }

        return handled;
    }
}
