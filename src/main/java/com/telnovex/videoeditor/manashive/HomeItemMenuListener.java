/*
 * Handles the home screen's item menu for the current selection. Id 1 edits selectedPath, id 2
 * deletes through MediaDeleteHelper using the path, the name and also the URI, and id 4 shares
 * selectedUri.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;

class HomeItemMenuListener implements OnActionItemClickListener {
    HomeItemMenuListener(AndroidHomeConverter androidHomeConverter) {
        home = androidHomeConverter;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        // The fetched item is ignored. Ids other than 1, 2 and 4, such as 3, fall through with no
        // action.
        home.itemMenu.getActionItem(position);
        if (actionId == 1) {
            Log.e("", " == edit ==");
            home.editFile(home.selectedPath);
        } else if (actionId == 2) {
            Log.e("", " == delete ==");
            com.app.allmodel.MediaDeleteHelper.delete(home.selectedPath, home.selectedName, home.selectedUri);
        } else if (actionId == 4) {
            Log.e("", " == share ==");
            home.shareFile(home.selectedUri);
        }
    }

    final AndroidHomeConverter home;
}
