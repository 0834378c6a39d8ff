/*
 * Handles the home screen's file menu for the entry held in selectedPath, selectedName and
 * selectedUri. Id 1 opens it for editing, id 2 deletes it through FileDeleteHelper by path and
 * name, and id 4 shares its URI.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

class HomeFileMenuListener implements OnActionItemClickListener {
    HomeFileMenuListener(AndroidHomeConverter androidHomeConverter) {
        home = androidHomeConverter;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        // The fetched item is ignored. Ids other than 1, 2 and 4 do nothing.
        home.fileMenu.getActionItem(position);
        if (actionId == 1) {
            Log.e("", " == edit ==");
            home.editFile(home.selectedPath);
        } else if (actionId == 2) {
            Log.e("", " == delete ==");
            com.app.allmodel.FileDeleteHelper.delete(home.selectedPath, home.selectedName);
        } else if (actionId == 4) {
            Log.e("", " == share ==");
            home.shareFile(home.selectedUri);
        }
    }

    final AndroidHomeConverter home;
}
