/* Stand-in for the third-party action menu's click callback. */
package com.actionmenu.widget;

public interface OnActionItemClickListener {
    void onItemClick(ActionMenu menu, int position, int actionId);
}
