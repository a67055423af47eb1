/*
 * Shows a fan group's avatar, name and member count from the Intent extras, and sends a join
 * request when the apply button is tapped. The request goes through the presenter using the group
 * id. When the presenter reports success, the screen closes.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.JoinFanGroupContract;
import com.brilalia.crystalmarriage.presenter.ryim.JoinFanGroupPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 申请加入粉丝团：extras "id"、"name"、"icon"、"members" 由粉丝团列表传入
 */
public class JoinFanGroupActivity extends BaseActivity<JoinFanGroupPresenter> implements JoinFanGroupContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * The id stays 0 if the "id" extra is missing, and the join request is then sent with 0.
     */
    private int id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_join_fan_group;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "加入粉丝团");
        id = getIntent().getIntExtra("id", 0);
        GlideLoader.setCirclePicture(this, imgAvatar, getIntent().getStringExtra("icon"));
        tvName.setText(getIntent().getStringExtra("name"));
        // Shows the count followed by the unit character; a missing extra shows 0.
        tvNum.setText(getIntent().getIntExtra("members", 0) + "人");
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        // When there is no network the request is not sent and only a toast appears, so the
        // presenter is never called offline.
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
            return;
        }
        mPresenter.getGroupJoin(id);
    }

    @Override
    public void showGroupJoinSuccess() {
        // 申请已提交，等群主同意；服务器的提示已由 presenter 显示
        finish();
    }
}
