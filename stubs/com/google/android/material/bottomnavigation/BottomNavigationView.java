// Stand-in for Material's BottomNavigationView: a horizontal framework LinearLayout with one tab per item of the menu named by its `menu` attribute.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Extends LinearLayout, unlike Material's FrameLayout-based view, and takes any number of items,
 * where Material's throws beyond five.
 */
public class BottomNavigationView extends LinearLayout {

    /** Selection listener: returns true to show the item as selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    final Menu menu;
    OnNavigationItemSelectedListener listener;
    int selectedId;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(v -> select(item));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // As in the real view, the first item starts selected.
        if (menu.size() > 0) {
            mark(menu.getItem(0));
        }
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    /** Selects the item with this id as a tap would, telling the listener. */
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            select(item);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    void select(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            mark(item);
        }
    }

    void mark(MenuItem item) {
        selectedId = item.getItemId();
        item.setChecked(true);
        for (int i = 0; i < menu.size(); i++) {
            boolean selected = menu.getItem(i).getItemId() == selectedId;
            getChildAt(i).setSelected(selected);
            // Unselected tabs are only dimmed here, while Material's tints icon and label with its
            // item colours.
            getChildAt(i).setAlpha(selected ? 1f : 0.6f);
        }
    }
}
