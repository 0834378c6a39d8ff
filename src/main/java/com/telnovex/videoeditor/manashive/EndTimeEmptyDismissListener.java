/*
 * Closes the "Enter the End Time !" alert that EndTimeEditorListener raises for an empty end
 * field; pressing OK only dismisses the dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class EndTimeEmptyDismissListener implements DialogInterface.OnClickListener {
    final EndTimeEditorListener editorListener;

    EndTimeEmptyDismissListener(EndTimeEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
