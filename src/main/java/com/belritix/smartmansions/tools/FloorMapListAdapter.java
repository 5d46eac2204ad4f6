/*
 * Lists FloorListItem rows and puts each item's name into the row view that ArrayAdapter builds.
 */
package com.belritix.smartmansions.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belritix.smartmansions.utils.FloorListItem;

import java.util.ArrayList;

/**
 * Shows each room of the floor by its name.
 */
public class FloorMapListAdapter extends ArrayAdapter<FloorListItem> {

    public FloorMapListAdapter(Activity activity, int layout, ArrayList<FloorListItem> rooms) {
        super(activity, layout, rooms);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // This overrides the text ArrayAdapter set from the item's toString, so rows show names
        // whatever FloorListItem's toString returns.
        view.setText(getItem(position).getListItemName());
        return view;
    }
}
