/*
 * Maps an item chosen in the conversion screen's format menu to an output extension and its label.
 * outputFormat, which includes the leading dot, is later appended to the saved file name, and
 * formatText shows the matching upper-case name.
 */
package com.telnovex.videoeditor.manashive;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

class FormatSelectListener implements OnActionItemClickListener {

    FormatSelectListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }


    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {

        // The returned item is discarded. The choice comes from actionId alone, not from position.
        convertActivity.formatMenu.getActionItem(position);
        // Ids 1 to 9 map in order to mp3, wav, flac, aac, m4a, wma, opus, aiff and ogg. Any other
        // id leaves both outputFormat and the label unchanged, so the earlier choice stays in
        // force.
        if (actionId == 1) {
            convertActivity.outputFormat = ".mp3";
            convertActivity.formatText.setText("MP3");
        } else if (actionId == 2) {
            convertActivity.outputFormat = ".wav";
            convertActivity.formatText.setText("WAV");
        } else if (actionId == 3) {
            convertActivity.outputFormat = ".flac";
            convertActivity.formatText.setText("FLAC");
        } else if (actionId == 4) {
            convertActivity.outputFormat = ".aac";
            convertActivity.formatText.setText("AAC");
        } else if (actionId == 5) {
            convertActivity.outputFormat = ".m4a";
            convertActivity.formatText.setText("M4A");
        } else if (actionId == 6) {
            convertActivity.outputFormat = ".wma";
            convertActivity.formatText.setText("WMA");
        } else if (actionId == 7) {
            convertActivity.outputFormat = ".opus";
            convertActivity.formatText.setText("OPUS");
        } else if (actionId == 8) {
            convertActivity.outputFormat = ".aiff";
            convertActivity.formatText.setText("AIFF");
        } else if (actionId == 9) {
            convertActivity.outputFormat = ".ogg";
            convertActivity.formatText.setText("OGG");
        }
    }

    final ConvertedAudioConvert convertActivity;
}
