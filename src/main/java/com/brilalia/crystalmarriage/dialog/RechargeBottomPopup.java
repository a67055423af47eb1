/*
 * Bottom sheet where the user picks one recharge package from a three-column grid and one payment
 * method from a vertical list, then reports the choice. onCreate loads the first locally stored
 * user profile, binds the views, and then wires up the adapters and listeners. setData marks the
 * first package and the first payment method as selected and pushes both lists into the adapters.
 * The fields ruleId, payId, diamonds and mCoins hold the current choice; setData and the two
 * item-click listeners keep them up to date. Pressing the payment button hands those four values
 * to the listener set through setPayClickListener, if one is set.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.adapter.RechargePayAdapter;
import com.brilalia.crystalmarriage.ui.adapter.RechargeAdapter;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 类说明：充值
 */
public class RechargeBottomPopup extends BottomPopupView {

    private TextView tvCancel;
    private RecyclerView rechRecycview;
    private RecyclerView recyPay;
    private Button butPayment;

    private UserProfileBean mUser;

    private RechargeIndexBean mRechargeIndexBean;
    private RechargeAdapter mAdapter;
    private RechargePayAdapter mPayAdapter;

    //网格分隔线
    private RecycleGridDivider divider;
    //支付方式
    private int payId = 0;
    //套餐
    private int ruleId = 0;
    //钻石
    private int diamonds = 0;
    //金币
    private int mCoins = 0;

    private OnPayClickListener listener;

    /**
     * The bean is only stored here; its lists are applied later in iniData through setData, once
     * the views exist.
     */
    public RechargeBottomPopup(Context context, RechargeIndexBean mRechargeIndexBean) {
        super(context);
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Reads the first UserProfileBean row from the LitePal database; iniData reads its level,
        // so a stored profile must exist before the popup is created.
        mUser = LitePal.findFirst(UserProfileBean.class);

        // Views must be looked up first because iniData attaches adapters and listeners to them.
        iniView();
        iniData();
    }

    private void iniView() {
        tvCancel = findViewById(R.id.tv_cancel);
        rechRecycview = findViewById(R.id.rech_recycview);
        recyPay = findViewById(R.id.recy_pay);
        butPayment = findViewById(R.id.but_payment);
    }

    private void iniData() {
        mPayAdapter = new RechargePayAdapter(new ArrayList<>());

        //等级5级及以上与低于5级使用不同的左右线宽
        if (mUser.getLevel() >= 5) {
            //网格分隔线，线宽左右，线宽上下，线条颜色，是否显示最下边那条线
            divider = new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(20).setVerticalSpan(20).setColorResource(R.color.white).setShowLastLine(false).build();
        } else {
            //网格分隔线，线宽左右，线宽上下，线条颜色，是否显示最下边那条线
            divider = new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(5).setVerticalSpan(20).setColorResource(R.color.white).setShowLastLine(false).build();
        }

        // The adapter gets the same level test as the divider: true for level 5 or higher.
        mAdapter = new RechargeAdapter(new ArrayList<>(),mUser.getLevel() >= 5 ? true : false);

        rechRecycview.addItemDecoration(divider);
        // Three columns, so six packages fill two rows; the divider is added before the layout
        // manager and adapter.
        rechRecycview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rechRecycview.setAdapter(mAdapter);

        recyPay.setLayoutManager(new LinearLayoutManager(getContext()));
        recyPay.setAdapter(mPayAdapter);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every item is cleared except the tapped one, whose id becomes
                // ruleId.
                List<RechargeIndexBean.RuleListDTO> data = (List<RechargeIndexBean.RuleListDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                        ruleId = data.get(i).getId();

                        // Diamonds and coins come from the bean's rule list at the same index, so
                        // that list must line up with the adapter data, which setData loads from
                        // it.
                        diamonds = mRechargeIndexBean.getRuleList().get(i).getDiamonds();
                        mCoins = mRechargeIndexBean.getRuleList().get(i).getCoins();
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the previously selected item, wherever it sits
                // in the list, must redraw as unselected.
                adapter.notifyDataSetChanged();
            }
        });

        mPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-selection pass as the package grid, storing the tapped method's id
                // in payId.
                List<RechargeIndexBean.PaymentListDTO> data = (List<RechargeIndexBean.PaymentListDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                        payId = data.get(i).getId();
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        //确认支付
        butPayment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing. Otherwise it sends the current
                // selection: the first package and method unless the user tapped another, and ids
                // left at their earlier values, 0 on first show, if a list was empty.
                if (listener != null) {
                    listener.onClickPay(ruleId, payId,diamonds,mCoins);
                }
            }
        });

        // Called last so the adapters and click listeners are in place when the default selection
        // is applied.
        setData(mRechargeIndexBean);
    }

    /**
     * Selects index 0 of each list and clears the rest, copying the first package's id, diamonds
     * and coins and the first method's id into the fields. For example, a rule list of three gets
     * flags true, false, false. An empty list leaves its fields untouched. The lists are then
     * given to the adapters as their new data.
     */
    public void setData(RechargeIndexBean mRechargeIndexBean) {
        //是否默认选中
        for (int i = 0; i < mRechargeIndexBean.getRuleList().size(); i++) {
            if (i == 0) {
                mRechargeIndexBean.getRuleList().get(i).setSelect(true);
                ruleId = mRechargeIndexBean.getRuleList().get(i).getId();

                diamonds = mRechargeIndexBean.getRuleList().get(i).getDiamonds();
                mCoins = mRechargeIndexBean.getRuleList().get(i).getCoins();
            } else {
                mRechargeIndexBean.getRuleList().get(i).setSelect(false);
            }
        }
        for (int i = 0; i < mRechargeIndexBean.getPaymentList().size(); i++) {
            if (i == 0) {
                mRechargeIndexBean.getPaymentList().get(i).setSelect(true);
                payId = mRechargeIndexBean.getPaymentList().get(i).getId();
            } else {
                mRechargeIndexBean.getPaymentList().get(i).setSelect(false);
            }
        }
        mAdapter.setNewInstance(mRechargeIndexBean.getRuleList());
        mPayAdapter.setNewInstance(mRechargeIndexBean.getPaymentList());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.recharge_bottom_popup;
    }

    /**
     * Receives the package id, the payment method id, and the diamonds and coins of the chosen
     * package.
     */
    public interface OnPayClickListener {
        void onClickPay(int ruleId, int payId,int diamonds,int coins);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
