/*
 * Subclasses give the extensions and the editor class; onCreate walks external storage once, sorts
 * the paths found and shows their file names in the same order, so row i opens paths.get(i).
 */
package com.telnovex.videoeditor.manashive;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the files under external storage whose extension is one of the picker's, and opens the
 * editing screen on the chosen one with its path.
 */
abstract class MediaPickerActivity extends ListActivity {
    private final List<String> paths = new ArrayList<>();

    abstract List<String> extensions();

    abstract Class<?> editor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        collect(Environment.getExternalStorageDirectory(), extensions());
        // Sorting before the names are built keeps rows and paths in step.
        Collections.sort(paths);
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void collect(File folder, List<String> wanted) {
        File[] children = folder.listFiles();
        // An unreadable path or a non-folder gives null and is skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Lowercased, so "CLIP.MP4" matches "mp4".
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collect(child, wanted);
            } else if (wanted.contains(name.substring(name.lastIndexOf('.') + 1))) {
                paths.add(child.getPath());
            }
        }
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The editor gets the full path under "path".
        startActivity(new Intent(this, editor()).putExtra("path", paths.get(position)));
    }
}
