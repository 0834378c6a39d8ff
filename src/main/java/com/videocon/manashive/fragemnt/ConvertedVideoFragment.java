/*
 * Points the base list at home's Video output folder through the arguments, and gives it home's
 * fileMenu for long presses.
 */
package com.videocon.manashive.fragemnt;

import android.content.Context;

import com.actionmenu.widget.ActionMenu;
import com.telnovex.videoeditor.manashive.AndroidHomeConverter;

/**
 * The saved videos; a long press shows home's file menu.
 */
public class ConvertedVideoFragment extends SavedFilesFragment {
    public static ConvertedVideoFragment newInstance(int position, Context context) {
        ConvertedVideoFragment fragment = new ConvertedVideoFragment();
        // The folder path is resolved now, from this context.
        fragment.setArguments(folderArguments(context, "Video"));
        return fragment;
    }

    @Override
    ActionMenu menu(AndroidHomeConverter home) {
        return home.fileMenu;
    }
}
