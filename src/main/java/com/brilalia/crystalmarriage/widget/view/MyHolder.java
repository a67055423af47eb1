/*
 * Adds nothing to BaseViewHolder; the constructor only passes the item view up.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * baserecoderview的定制化的ViewHolder
 */

public class MyHolder extends BaseViewHolder{
    public MyHolder(View view) {
        super(view);
    }
}
