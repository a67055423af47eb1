/*
 * Shows a screen titled through a Topbar with two tappable rows, each of which opens
 * WebViewActivity with a title and a URL taken from Constants. The layout id, a null toolbar and
 * the top-bar setup are supplied through overrides of BaseActivity. Clicks reach onViewClicked via
 * the matching view binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.OfficialNewsContract;
import com.brilalia.crystalmarriage.presenter.my.OfficialNewsPresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class OfficialNewsActivity extends BaseActivity<OfficialNewsPresenter> implements OfficialNewsContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.rel_warm)
    RelativeLayout relWarm;
    @BindView(R.id.rel_honeymoon)
    RelativeLayout relHoneymoon;

    /**
     * Supplies the layout that holds common_topbar, rel_warm and rel_honeymoon, which the view
     * binding requires.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_official_news;
    }

    /**
     * No toolbar view is returned; the title is shown on commonTopbar instead.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        // Sets the screen title on the top bar.
        CommonUtils.setTopbar(mActivity, commonTopbar, "官方消息");
    }

    /**
     * Both row ids are routed here, and the switch picks the destination by id. Any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.rel_honeymoon, R.id.rel_warm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_warm:
                // Each case builds its own Bundle, with "title" and "url" as the only extras
                // passed.
                Bundle warmBundle = new Bundle();
                warmBundle.putString("title", "暖冬爱心");
                warmBundle.putString("url", Constants.LOVE_FUND);
                startActivity(WebViewActivity.class, warmBundle);
                break;
            case R.id.rel_honeymoon:
                Bundle honeymoonBundle = new Bundle();
                honeymoonBundle.putString("title", "蜜月红包");
                honeymoonBundle.putString("url", Constants.HONEYMOON_ENVELOPE);
                startActivity(WebViewActivity.class, honeymoonBundle);
                break;
        }
    }
}
