/*
 * Each subclass's newInstance stores a folder path in the arguments; onActivityCreated lists that
 * folder's files sorted by path and shows their names row for row. A tap opens the player with way
 * 0. A long press writes the file's path, name and uri into home's selected fields before showing
 * the subclass's menu, so the selection is in place when the menu opens.
 */
package com.videocon.manashive.fragemnt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionmenu.widget.ActionMenu;
import com.telnovex.videoeditor.manashive.AndroidHomeConverter;
import com.telnovex.videoeditor.manashive.AudioViewPlay;
import com.telnovex.videoeditor.manashive.R;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the files of one output folder. A tap plays the file; a long press selects it on home and
 * shows that page's menu on the row.
 */
public abstract class SavedFilesFragment extends ListFragment implements AdapterView.OnItemLongClickListener {
    /**
     * Indexed like the list rows; holds files only.
     */
    private File[] files;

    static Bundle folderArguments(Context context, String folder) {
        Bundle arguments = new Bundle();
        arguments.putString("folder", AndroidHomeConverter.outputFolder(context, folder).getPath());
        return arguments;
    }

    abstract ActionMenu menu(AndroidHomeConverter home);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subfolders are left out; a missing folder gives null.
        files = new File(getArguments().getString("folder")).listFiles(File::isFile);
        if (files == null) {
            // An empty array lets the empty text show instead of failing.
            files = new File[0];
        }
        // Files sort by path, so the names come out alphabetical within the folder.
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        setEmptyText(getString(R.string.no_files));
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), AudioViewPlay.class);
        intent.putExtra("song", files[position].getPath());
        intent.putExtra("way", 0);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The host must be AndroidHomeConverter, or the cast throws.
        AndroidHomeConverter home = (AndroidHomeConverter) getActivity();
        home.selectedPath = files[position].getPath();
        home.selectedName = files[position].getName();
        home.selectedUri = Uri.fromFile(files[position]);
        menu(home).show(view);
        // True consumes the long press, so no tap follows it.
        return true;
    }
}
