/*
 * Stand-in for the third-party com.actionmenu.widget action menu, which no registry serves: a small
 * popup list of items, each with an id and a title, shown beside an anchor view. A tap on the item
 * at position p calls onItemClick(menu, p, id) and closes the popup.
 */
package com.actionmenu.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ActionMenu implements AdapterView.OnItemClickListener {
    private final Context context;
    private final List<ActionItem> items = new ArrayList<>();
    private OnActionItemClickListener itemClickListener;
    private PopupWindow.OnDismissListener dismissListener;
    private View.OnTouchListener touchInterceptor;
    private PopupWindow window;

    public ActionMenu(Context context) {
        this.context = context;
    }

    public void addActionItem(int actionId, String title) {
        items.add(new ActionItem(actionId, title));
    }

    public ActionItem getActionItem(int position) {
        return items.get(position);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setTouchInterceptor(View.OnTouchListener interceptor) {
        touchInterceptor = interceptor;
    }

    public void show(View anchor) {
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.DKGRAY);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(this);
        int width = (int) (160 * context.getResources().getDisplayMetrics().density);
        window = new PopupWindow(list, width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchInterceptor(touchInterceptor);
        window.setOnDismissListener(dismissListener);
        window.showAsDropDown(anchor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, position, items.get(position).actionId);
        }
        window.dismiss();
    }
}
