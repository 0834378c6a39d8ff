/*
 * Closes the alert that EndTimeEditorListener raises when the typed end time is zero; pressing OK
 * only dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class EndTimeZeroDismissListener implements DialogInterface.OnClickListener {
    final EndTimeEditorListener editorListener;

    EndTimeZeroDismissListener(EndTimeEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
