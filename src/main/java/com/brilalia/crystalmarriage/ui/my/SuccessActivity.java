/*
 * Shows the result screen after a cash withdrawal (type 1) or, for any other type, an exchange
 * into diamonds. Two title/content rows and one icon are filled from intent extras. The withdrawal
 * branch reads the account number and amount from the serialized WalletCashOutBean under "data".
 * The exchange branch works out the diamond count from "num" times "money2diamonds". The button
 * closes the screen; startTimeClick counts down on the button text and then closes it too.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.SuccessContract;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.presenter.my.SuccessPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SuccessActivity extends BaseActivity<SuccessPresenter> implements SuccessContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.butt_succ)
    Button buttSucc;
    @BindView(R.id.tv_ts)
    TextView tvTs;

    private String name = "";
    private int type = 1;//1 提现  2 兑换
    private WalletCashOutBean mWalletCashOut;//提现数据
    private int num = 0;//兑换金额
    private int money2diamonds = 0;//兑换比例

    @Override
    protected int getLayoutId() {
        return R.layout.act_success;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra returns null when "name" is absent, and that value becomes the top bar
        // title.
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 1);
        num = getIntent().getIntExtra("num", 0);
        money2diamonds = getIntent().getIntExtra("money2diamonds", 0);
        // Only the withdrawal branch reads this bean, so "data" must hold a WalletCashOutBean when
        // type is 1.
        mWalletCashOut = (WalletCashOutBean) getIntent().getSerializableExtra("data");
        CommonUtils.setTopbar(mActivity, topbar, name);
        // Any type other than 1, not just 2, takes the exchange branch.
        if (type == 1) {
            tvType.setText("恭喜您，提现申请成功");
            tvTitle.setText("收款账户");
            tvTitle1.setText("提现金额");
            tvContent.setText(mWalletCashOut.getAccountNo());
            tvContent1.setText("￥" + mWalletCashOut.getAmount());
            // Both colours are opaque ARGB greys; the exchange branch uses the darker 0xff333333.
            tvContent.setTextColor(0xff999999);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zfb_1);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContent.setCompoundDrawables(drawable, null, null, null);
            // The hint view is shown only after a withdrawal; the exchange branch leaves its
            // visibility as the layout sets it.
            tvTs.setVisibility(View.VISIBLE);
        } else {
            tvType.setText("恭喜您，已兑换成功");
            tvTitle.setText("兑换金额");
            tvTitle1.setText("兑换钻石");
            // num is an int, so the amount shows without decimals, for example "￥10".
            tvContent.setText("￥" + num);
            // The diamond count is an int product: num 10 with money2diamonds 100 shows "1000",
            // and a product past Integer.MAX_VALUE wraps around.
            tvContent1.setText(String.valueOf(num * money2diamonds));
            tvContent.setTextColor(0xff333333);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zs);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Here the icon sits beside the diamond count, not beside the amount.
            tvContent1.setCompoundDrawables(drawable, null, null, null);
        }
    }


    @OnClick(R.id.butt_succ)
    public void onViewClicked() {
        finish();
    }

    /**
     * 倒计时3秒后返回上页面，同时可以使用点击按钮手动返回
     */
    public void startTimeClick() throws Exception {
        // intervalRange(0, 4, 0, 1 s) emits 0 at once and then 1, 2 and 3 one second apart, so the
        // countdown takes about three seconds before completion calls finish.
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long increaseNum) throws Exception { //increaseNum会自动增加
                        // Counts down: tick 0 shows 返回(3), and tick 3 shows 返回(0).
                        buttSucc.setText("返回(" + (3 - increaseNum) + ")");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        finish();
                    }
                })
                .subscribe();
    }
}
