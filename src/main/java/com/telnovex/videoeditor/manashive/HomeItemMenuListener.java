package com.telnovex.videoeditor.manashive;

import android.util.Log;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

/**
 * Handles the per-item action menu on the home screen. It uses the same id scheme as the file
 * menu: 1, 2 and 4.
 */
class HomeItemMenuListener implements OnActionItemClickListener {
    HomeItemMenuListener(AndroidHomeConverter androidHomeConverter) {
        home = androidHomeConverter;
    }

    @Override
    public void onItemClick(ActionMenu codedmenu, int i, int menectionId) {
        home.itemMenu.getActionItem(i);
        if (menectionId == 1) {
            Log.e("", " == edit ==");
            home.editFile(home.selectedPath);
        } else if (menectionId == 2) {
            Log.e("", " == delete ==");
            com.app.allmodel.MediaDeleteHelper.delete(home.selectedPath, home.selectedName, home.selectedUri);
        } else if (menectionId == 4) {
            Log.e("", " == share ==");
            home.shareFile(home.selectedUri);
        }
    }

    final AndroidHomeConverter home;
}
