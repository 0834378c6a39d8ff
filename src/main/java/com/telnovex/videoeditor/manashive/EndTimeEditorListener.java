/*
 * Checks the whole-second end time typed into the trimmer when the keyboard's Done action fires.
 * Empty input, zero, or a value beyond the recorded duration is replaced with the right thumb's
 * current second, and an alert is shown. Accepted input moves the right thumb. In every Done case
 * the soft keyboard is hidden and the action is reported handled.
 */
package com.telnovex.videoeditor.manashive;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class EndTimeEditorListener implements TextView.OnEditorActionListener {
    final TelnoVex trimmer;

    EndTimeEditorListener(TelnoVex trimmer) {
        this.trimmer = trimmer;
    }

    /**
     * Returns true only for IME_ACTION_DONE, so other editor actions fall through to the default
     * handling.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            if(trimmer.endTimeInput.getText().toString().trim().isEmpty()) {
                // Refills the field from the thumb: getRightProgress is in milliseconds, so 12500
                // becomes 12 after integer division.
                int cursorPosition1 = trimmer.rangeSeekBar.getRightProgress() / 1000;
                trimmer.endTimeInput.setText("" + cursorPosition1);
                (new AlertDialog.Builder(trimmer)).setMessage("Enter the End Time !").setPositiveButton(android.R.string.ok, new EndTimeEmptyDismissListener(this)).show();
            } else {
                // The text must be a plain integer, because Integer.parseInt throws on anything
                // else.
                int cursorPosition = Integer.parseInt(trimmer.endTimeInput.getText().toString());
                if(cursorPosition == 0) {
                    cursorPosition = trimmer.rangeSeekBar.getRightProgress() / 1000;
                    trimmer.endTimeInput.setText("" + cursorPosition);
                    (new AlertDialog.Builder(trimmer)).setMessage("Invalid End Time .").setPositiveButton(android.R.string.ok, new EndTimeZeroDismissListener(this)).show();
                } else if(cursorPosition > trimmer.durationSeconds) {
                    // durationSeconds comes from the first range update, so a value equal to the
                    // duration passes the check above and only a larger one lands here.
                    cursorPosition = trimmer.rangeSeekBar.getRightProgress() / 1000;
                    trimmer.endTimeInput.setText("" + cursorPosition);
                    (new AlertDialog.Builder(trimmer)).setMessage("Invalid End Time .").setPositiveButton(android.R.string.ok, new EndTimeInvalidDismissListener(this)).show();
                } else {
                    Log.e("", "select " + cursorPosition);
                    trimmer.endTimeInput.setText("" + cursorPosition);
                    // Entering 10 puts the right thumb at 10000 ms.
                    trimmer.rangeSeekBar.setRightProgress(cursorPosition * 1000);
                }
            }

            // Runs after every branch, so the keyboard also closes when an alert has just been
            // shown.
            InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            handled = true;
        }

        return handled;
    }
}
