/*
 * Shows a page whose title is set through the shared top bar, and loads five fixed remote images
 * into five image views with GlideLoader. All image loads start once, in initEventAndData. This
 * class makes no presenter calls and handles no clicks.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.SalaryAnchorContract;
import com.brilalia.crystalmarriage.presenter.main.SalaryAnchorPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class SalaryAnchorActivity extends BaseActivity<SalaryAnchorPresenter> implements SalaryAnchorContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.qianyue1)
    public ImageView mQianyue1;
    @BindView(R.id.qianyue2)
    public ImageView mQianyue2;
    @BindView(R.id.qianyue3)
    public ImageView mQianyue3;
    @BindView(R.id.qianyue4)
    public ImageView mQianyue4;
    @BindView(R.id.qianyue5)
    public ImageView mQianyue5;

    private SPUtils sp;
    private int isEmployee = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_salary_anchor;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "520薪主播");
        // Each image view is paired by number with one fixed URL, so reordering these lines or the
        // layout ids would swap the pictures.
        GlideLoader.loader(this, "https://cdn.media-host.example/asset/default/qianyue1.jpg",mQianyue1);
        GlideLoader.loader(this, "https://cdn.media-host.example/asset/default/qianyue2.jpg",mQianyue2);
        GlideLoader.loader(this, "https://cdn.media-host.example/asset/default/qianyue3.jpg",mQianyue3);
        GlideLoader.loader(this, "https://cdn.media-host.example/asset/default/qianyue4.jpg",mQianyue4);
        GlideLoader.loader(this, "https://cdn.media-host.example/asset/default/qianyue5.jpg",mQianyue5);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
