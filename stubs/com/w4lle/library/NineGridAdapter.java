// Stand-in for NineGridlayout's NineGridAdapter (com.w4lle.library), a library no registry here
// serves: gives NineGridlayout its images. The app's adapter makes the view for each one.
package com.w4lle.library;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NineGridAdapter {
    protected final Context context;
    protected final List<String> list;

    public NineGridAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * @param convertView 上次在这一格的视图，可复用；没有时为 null
     */
    public abstract View getView(int position, View convertView);
}
