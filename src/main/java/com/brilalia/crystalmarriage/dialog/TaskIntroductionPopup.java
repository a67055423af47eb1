/*
 * Centered popup that shows the task introduction layout and closes when its tv_wzd view is
 * tapped.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class TaskIntroductionPopup extends CenterPopupView {



    public TaskIntroductionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
        // The listener is attached in onCreate, after the layout content has been set, so
        // findViewById can resolve the view.
        findViewById(R.id.tv_wzd).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_introduction_popup;
    }
}
