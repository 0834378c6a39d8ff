package com.telnovex.videoeditor.manashive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

import java.io.File;

/**
 * Home: a Video and an Audio page listing the saved files, an add button that opens the picker of
 * the current page, and the menus that a long press on a saved file shows.
 */
public class AndroidHomeConverter extends FragmentActivity {
    public ViewPager viewPager;
    /**
     * Also the folder names under the app folder; the order matches the pages, 0 Video and 1
     * Audio.
     */
    public final String[] tabTitles = {"Video", "Audio"};
    public ActionMenu fileMenu;
    public ActionMenu itemMenu;
    /**
     * Set by a long press on a saved file, before its menu shows.
     */
    public String selectedPath;
    public String selectedName;
    public Uri selectedUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Both output folders exist before the pages list them and the saves write into them.
        for (String folder : tabTitles) {
            outputFolder(this, folder).mkdirs();
        }
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager()));
        findViewById(R.id.addButton).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.settingsButton).setOnClickListener(v -> startActivity(new Intent(this, AppSettings.class)));
        fileMenu = buildMenu(new HomeFileMenuListener(this));
        itemMenu = buildMenu(new HomeItemMenuListener(this));
    }

    /** The folder that the saves write into: "Video" or "Audio". */
    public static File outputFolder(Context context, String kind) {
        // Only builds the path, as <external storage>/<folder_name>/<kind>; nothing here creates
        // the folder.
        return new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.folder_name) + "/" + kind);
    }

    /** Pages are rebuilt whenever a menu closes, so a deleted file leaves its list. */
    private ActionMenu buildMenu(OnActionItemClickListener listener) {
        ActionMenu menu = new ActionMenu(this);
        // Ids 1, 2 and 4 are the values the menu listeners receive.
        menu.addActionItem(1, "Edit");
        menu.addActionItem(2, "Delete");
        menu.addActionItem(4, "Share");
        menu.setOnActionItemClickListener(listener);
        menu.setOnDismissListener(() -> viewPager.getAdapter().notifyDataSetChanged());
        return menu;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an editor or the player refreshes the lists, so new and deleted files
        // show.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /** Opens the trimmer on a video, the cutter on an audio, by the current page. */
    public void editFile(String path) {
        // The current page, not the file's extension, picks the editor, so the page must be the
        // one the file was selected on.
        Class<?> editor = viewPager.getCurrentItem() == 0 ? TelnoVex.class : ConvertedAudioConvert.class;
        startActivity(new Intent(this, editor).putExtra("path", path));
    }

    public void shareFile(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type also follows the current page.
        intent.setType(viewPager.getCurrentItem() == 0 ? "video/*" : "audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    public void shareFile(String path) {
        shareFile(Uri.fromFile(new File(path)));
    }
}
