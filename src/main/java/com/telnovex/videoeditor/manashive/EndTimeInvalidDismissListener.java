/*
 * Closes the alert that EndTimeEditorListener raises when the typed end time exceeds the duration;
 * pressing OK only dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class EndTimeInvalidDismissListener implements DialogInterface.OnClickListener {
    final EndTimeEditorListener editorListener;

    EndTimeInvalidDismissListener(EndTimeEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
