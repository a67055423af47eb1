/*
 * Shows the backpack screen's top bar and turns taps on its four entry rows into navigation to
 * other screens. The base activity supplies the layout through getLayoutId and later calls
 * initEventAndData once the row fields are bound. onViewClicked is the single click handler for
 * every row, and it chooses the destination by the tapped view's id.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyBackpackContract;
import com.brilalia.crystalmarriage.presenter.my.MyBackpackPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtil;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

//-----我的背包
public class MyBackpackActivity extends BaseActivity<MyBackpackPresenter> implements MyBackpackContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.rela_gift)
    RelativeLayout relaGift;
    @BindView(R.id.rela_mount)
    RelativeLayout relaMount;
    @BindView(R.id.rela_card)
    RelativeLayout relaCard;
    @BindView(R.id.rela_wreath)
    RelativeLayout relaWreath;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_backpack;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Only the top bar needs setup, because the rows carry no data and act only as links.
        CommonUtils.setTopbar(mActivity, commonTopbar, "我的背包");
    }

    /**
     * Each branch runs only when ClickUtil.canClick() returns true, so a rejected tap does
     * nothing. The mount and wreath rows open the same MountLibraryActivity and differ only in the
     * "type" extra, 0 or 1, which is all that tells the two cases apart.
     */
    @OnClick({R.id.rela_gift, R.id.rela_mount, R.id.rela_wreath, R.id.rela_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_gift://礼物盒子
                if (ClickUtil.canClick()){
                    startActivity(GiftBoxActivity.class);
                }
                break;
            case R.id.rela_mount://坐骑库
                if (ClickUtil.canClick()){
                    Bundle extras = new Bundle();
                    extras.putInt("type", 0);
                    startActivity(MountLibraryActivity.class,extras);
                }
                break;
            case R.id.rela_wreath://花环库
                if (ClickUtil.canClick()){
                    Bundle extras = new Bundle();
                    extras.putInt("type", 1);
                    startActivity(MountLibraryActivity.class,extras);
                }
                break;
            case R.id.rela_card://卡包
                if (ClickUtil.canClick()){
                    startActivity(MyCardBagActivity.class);
                }
                break;
        }
    }
}
