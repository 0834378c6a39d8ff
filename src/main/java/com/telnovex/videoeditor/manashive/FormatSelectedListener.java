/*
 * Applies the output format picked from the trimmer's action-menu popup. The action id sets both
 * outputExtension, which is read when the save path is built, and the visible format label.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

class FormatSelectedListener implements OnActionItemClickListener {
    final TelnoVex trimmer;

    FormatSelectedListener(TelnoVex trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        this.trimmer.formatPopup.getActionItem(position);
        // Ids 1–8 map to MP4, AVI, MPG, MOV, MPEG, FLV, WMV and MKV. Any other id leaves
        // the format and label unchanged.
        if(actionId == 1) {
            Log.e("", " == mp3 ==");
            // Each extension keeps its leading dot, because SaveClickListener2 appends it directly
            // after the timestamp in the file name.
            trimmer.outputExtension = ".mp4";
            trimmer.formatLabel.setText("MP4");
        } else if(actionId == 3) {
            // SaveClickListener2 rewrites .mpg, like .mpeg and .wmv, to .mkv when saving, while
            // this label still shows the name the user chose.
            trimmer.outputExtension = ".mpg";
            trimmer.formatLabel.setText("MPG");
        } else if(actionId == 2) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".avi";
            trimmer.formatLabel.setText("AVI");
        } else if(actionId == 4) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".mov";
            trimmer.formatLabel.setText("MOV");
        } else if(actionId == 5) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".mpeg";
            trimmer.formatLabel.setText("MPEG");
        } else if(actionId == 6) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".flv";
            trimmer.formatLabel.setText("FLV");
        } else if(actionId == 7) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".wmv";
            trimmer.formatLabel.setText("WMV");
        } else if(actionId == 8) {
            Log.e("", " == aac ==");
            trimmer.outputExtension = ".mkv";
            trimmer.formatLabel.setText("MKV");
        }

    }
}
