/*
 * OK handler for the alert shown when the typed start time is not below the clip duration. It only
 * dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class SorryDialogListener implements android.content.DialogInterface.OnClickListener {
    SorryDialogListener(TimeInputActionListener timeInputActionListener) {
        editorListener = timeInputActionListener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final TimeInputActionListener editorListener;
}
