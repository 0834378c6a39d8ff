/*
 * Closes the alert that StartTimeEditorListener raises when the typed start time reaches or passes
 * the duration; pressing OK only dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class StartTimeInvalidDismissListener implements DialogInterface.OnClickListener {
    final StartTimeEditorListener editorListener;

    StartTimeInvalidDismissListener(StartTimeEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
