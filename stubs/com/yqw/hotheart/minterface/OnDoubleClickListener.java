// Stand-in for hotheart's OnDoubleClickListener (com.yqw.hotheart.minterface), a library no
// registry here serves: told when the heart view is double-tapped.
package com.yqw.hotheart.minterface;

import android.view.View;

public interface OnDoubleClickListener {

    void onDoubleClick(View view);
}
