/*
 * Shows a fixed About Us title and the app's version name in a text view; the presenter type is
 * the settings one, and nothing here calls it.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.SetUpContract;
import com.brilalia.crystalmarriage.presenter.my.SetUpPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 关于我们：应用名称与版本号。Dagger 给它注入的是 SetUpPresenter
 */
public class AboutUsActivity extends BaseActivity<SetUpPresenter> implements SetUpContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.act_about_us;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, (Topbar) findViewById(R.id.common_topbar), "关于我们");
        TextView tvVersion = findViewById(R.id.tv_version);
        // The lowercase v prefix is added here, so getVersionName's own text appears right after
        // it.
        tvVersion.setText("v" + CommonUtils.getVersionName());
    }
}
