/*
 * Points the base list at home's Audio output folder through the arguments, and gives it home's
 * itemMenu for long presses.
 */
package com.videocon.manashive.fragemnt;

import android.content.Context;

import com.actionmenu.widget.ActionMenu;
import com.telnovex.videoeditor.manashive.AndroidHomeConverter;

/**
 * The saved audios; a long press shows home's item menu.
 */
public class ConvertedAudioFragment extends SavedFilesFragment {
    public static ConvertedAudioFragment newInstance(int position, Context context) {
        ConvertedAudioFragment fragment = new ConvertedAudioFragment();
        // The folder path is resolved now, from this context.
        fragment.setArguments(folderArguments(context, "Audio"));
        return fragment;
    }

    @Override
    ActionMenu menu(AndroidHomeConverter home) {
        return home.itemMenu;
    }
}
