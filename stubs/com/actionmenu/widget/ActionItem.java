/* Stand-in for the third-party action menu's item: an id and the title that the menu shows. */
package com.actionmenu.widget;

public class ActionItem {
    final int actionId;
    final String title;

    ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
