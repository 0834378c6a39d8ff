/*
 * Closes the "Enter the Start Time !" alert that StartTimeEditorListener raises for an empty start
 * field; pressing OK only dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class StartTimeEmptyDismissListener implements DialogInterface.OnClickListener {
    final StartTimeEditorListener editorListener;

    StartTimeEmptyDismissListener(StartTimeEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
