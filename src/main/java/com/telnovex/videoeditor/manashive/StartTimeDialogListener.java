/*
 * OK handler for the alert that asks for a start time after the field was left blank. It only
 * dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class StartTimeDialogListener implements android.content.DialogInterface.OnClickListener {
    StartTimeDialogListener(TimeInputActionListener timeInputActionListener) {
        editorListener = timeInputActionListener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final TimeInputActionListener editorListener;
}
