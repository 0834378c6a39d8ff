package com.telnovex.videoeditor.manashive;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

/**
 * Ids 1 to 9 map to formats; any other id leaves the current format unchanged.
 */
class FormatSelectListener implements OnActionItemClickListener {

    FormatSelectListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }


    @Override
    public void onItemClick(ActionMenu codedmenu, int i, int menectionId) {

        convertActivity.formatMenu.getActionItem(i);
        if (menectionId == 1) {
            convertActivity.outputFormat = ".mp3";
            convertActivity.formatText.setText("MP3");
        } else if (menectionId == 2) {
            convertActivity.outputFormat = ".wav";
            convertActivity.formatText.setText("WAV");
        } else if (menectionId == 3) {
            convertActivity.outputFormat = ".flac";
            convertActivity.formatText.setText("FLAC");
        } else if (menectionId == 4) {
            convertActivity.outputFormat = ".aac";
            convertActivity.formatText.setText("AAC");
        } else if (menectionId == 5) {
            convertActivity.outputFormat = ".m4a";
            convertActivity.formatText.setText("M4A");
        } else if (menectionId == 6) {
            convertActivity.outputFormat = ".wma";
            convertActivity.formatText.setText("WMA");
        } else if (menectionId == 7) {
            convertActivity.outputFormat = ".opus";
            convertActivity.formatText.setText("OPUS");
        } else if (menectionId == 8) {
            convertActivity.outputFormat = ".aiff";
            convertActivity.formatText.setText("AIFF");
        } else if (menectionId == 9) {
            convertActivity.outputFormat = ".ogg";
            convertActivity.formatText.setText("OGG");
        }
    }

    final ConvertedAudioConvert convertActivity;
}
