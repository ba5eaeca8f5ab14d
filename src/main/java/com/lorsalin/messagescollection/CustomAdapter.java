/*
 * Binds RowItem objects to rows of one layout chosen by the caller. When the list offers a
 * recycled row it is reused, and each row's icon image and title text are then filled from the
 * item at that position.
 */
package com.lorsalin.messagescollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Inflates the given row layout for each RowItem and shows its image and title.
 */
public class CustomAdapter extends ArrayAdapter<RowItem> {
    /**
     * Row layout resource. It must contain an ImageView with id icon and a TextView with id title,
     * or getView fails on the cast or on a null view.
     */
    int layout;

    public CustomAdapter(Context context, int layout, List<RowItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered. Passing false for attachToRoot leaves the
        // ListView to attach the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        RowItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.ImageId);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.Title);
        return convertView;
    }
}
