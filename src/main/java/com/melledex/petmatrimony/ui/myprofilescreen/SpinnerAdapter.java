/*
 * Spinner adapter over a fixed string array, where each item's text is also its value and its
 * position is its id. The closed spinner and the open dropdown inflate different layouts, and each
 * must contain a TextView with id spinnerText. Views are reused when the spinner supplies one and
 * inflated only when it doesn't.
 */
package com.melledex.petmatrimony.ui.myprofilescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melledex.petmatrimony.R;

/**
 * This holds implementation for spinner adapter
 */

public class SpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private String[] spinnerText;
    public SpinnerAdapter(Context context, String[] spinnerText) {
        this.mContext = context;
        this.spinnerText = spinnerText;
    }

    @Override
    public int getCount() {
        return spinnerText.length;
    }

    @Override
    public Object getItem(int i) {
        return spinnerText[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the items have no other key.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView;
        LayoutInflater mInflater;

        // A recycled view already has the layout, so only the text is updated.
        if (convertView == null) {
            mInflater = LayoutInflater.from(mContext);
            view = mInflater.inflate(R.layout.spinner_item, parent, false);
        }

        String item = spinnerText[i];
        TextView text = view.findViewById(R.id.spinnerText);
        text.setText(item);
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup parent) {
        View v = view;
        LayoutInflater mInflater;

        // Reuse mirrors getView but inflates the dropdown layout for list rows.
        if (view == null) {
            mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
        }

        String item = spinnerText[i];
        TextView text = v.findViewById(R.id.spinnerText);
        text.setText(item);
        return v;
    }
}
