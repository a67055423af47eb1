/*
 * A bottom sheet that shows one membership plan's title and price, lets the user choose between
 * the wxpay_app and alipay_app entries of the supplied payment list, and reports the chosen plan
 * and payment ids to a listener. onCreate runs iniView first, which binds views, preselects the
 * wxpay_app entry and wires the row and purchase clicks. It then runs iniData, which styles the
 * sheet by plan type, fills the texts and decides which payment rows are visible from the list
 * size. payId is the shared selection state: the row handlers and the single-entry branch of
 * iniData write it, and the purchase button reads it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.MemberPaymentBean;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;

import java.util.List;

public class MemberPurchaseBottomPopup extends BottomPopupView {

    /**
     * Supplies type, days and price for display, and its id is the first value passed to onConPay.
     */
    private MemberPaymentBean mdata;
    private List<VipIndexBean.PaymentListDTO> paymentList;
    /**
     * Holds the id of the selected payment entry; if the list contains neither code, it stays 0
     * and 0 is what onConPay receives.
     */
    private int payId = 0;
    private Button butPurchase;
    private TextView tvCancel, tvViptitle, tvVipprice;
    private LinearLayout linWx, linZfb;
    private ImageView imgWx, imgZfb;


    /**
     * Views are bound only later, in onCreate, but iniView iterates paymentList there, so the list
     * must be non-null when the popup is shown.
     */
    public MemberPurchaseBottomPopup(Context context, MemberPaymentBean data, List<VipIndexBean.PaymentListDTO> paymentList) {
        super(context);
        this.mdata = data;
        this.paymentList = paymentList;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        butPurchase = findViewById(R.id.but_purchase);
        tvCancel = findViewById(R.id.tv_cancel);
        tvViptitle = findViewById(R.id.tv_viptitle);
        tvVipprice = findViewById(R.id.tv_vipprice);
        linWx = findViewById(R.id.lin_wx);
        linZfb = findViewById(R.id.lin_zfb);
        imgWx = findViewById(R.id.img_wx);
        imgZfb = findViewById(R.id.img_zfb);

        //默认选择微信支付
        for (int i = 0; i < paymentList.size(); i++) {
            // The first wxpay_app entry becomes the default selection, and the break stops at that
            // first match.
            if ("wxpay_app".equals(paymentList.get(i).getPaymentCode())){
                payId = paymentList.get(i).getId();
                imgWx.setImageResource(R.mipmap.ico_check_sel);
                break;
            }
        }

        linWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                imgWx.setImageResource(R.mipmap.ico_check_sel);
                imgZfb.setImageResource(R.mipmap.ico_check);
                // This loop does not break, so with duplicate codes the id of the last matching
                // entry wins; the alipay_app handler below works the same way.
                for (int i = 0; i < paymentList.size(); i++) {
                    if ("wxpay_app".equals(paymentList.get(i).getPaymentCode())){
                        payId = paymentList.get(i).getId();
                    }
                }
            }
        });
        linZfb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                imgWx.setImageResource(R.mipmap.ico_check);
                imgZfb.setImageResource(R.mipmap.ico_check_sel);
                for (int i = 0; i < paymentList.size(); i++) {
                    if ("alipay_app".equals(paymentList.get(i).getPaymentCode())){
                        payId = paymentList.get(i).getId();
                    }
                }
            }
        });

        butPurchase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing, and the sheet stays open
                // because this handler never dismisses it.
                if (listener != null) {
                    listener.onConPay(mdata.getId(),payId);
                }
            }
        });
    }

    private void iniData() {
        // Type 1 gets the plain styling and title; every other type value takes the super-VIP
        // branch.
        if (mdata.getType() == 1) {
            //普通会员页面
            butPurchase.setBackgroundResource(R.mipmap.btn_ljkt);
            butPurchase.setTextColor(Color.WHITE);
            tvViptitle.setText(mdata.getDays() + "天会员");
        } else {
            //超级VIP页面
            butPurchase.setBackgroundResource(R.mipmap.cj_btn);
            // An opaque ARGB colour literal, with alpha ff in the top byte.
            butPurchase.setTextColor(0xff7C5419);
            tvViptitle.setText(mdata.getDays() + "天超级会员");
        }

        tvVipprice.setText("￥" + mdata.getPrice());

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Size 2 shows both rows; size 1 shows only the row matching that entry and selects it;
        // any other size, 0 or 3 and up, leaves row visibility as the layout defines it. Example:
        // a single alipay_app entry with id 5 finds no match in iniView, so payId stays 0 until
        // this branch sets it to 5, hides linWx and checks imgZfb.
        switch (paymentList.size()){
            case 2:
                linZfb.setVisibility(View.VISIBLE);
                linWx.setVisibility(View.VISIBLE);
                break;
            case 1:
                if ("alipay_app".equals(paymentList.get(0).getPaymentCode())){
                    linZfb.setVisibility(View.VISIBLE);
                    linWx.setVisibility(View.GONE);
                    //默认选择支付宝支付
                    payId = paymentList.get(0).getId();
                    imgZfb.setImageResource(R.mipmap.ico_check_sel);
                } else if ("wxpay_app".equals(paymentList.get(0).getPaymentCode())){
                    linZfb.setVisibility(View.GONE);
                    linWx.setVisibility(View.VISIBLE);
                    //默认选择微信支付
                    payId = paymentList.get(0).getId();
                    imgWx.setImageResource(R.mipmap.ico_check_sel);
                }
                break;
        }
    }

    public interface OnConfirmListener {
        /**
         * id is the plan id from mdata and pay is the current payId.
         */
        void onConPay(int id, int pay);
    }

    private OnConfirmListener listener;

    /**
     * Must be called before the purchase tap for that tap to report anything.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.member_purchase_bottom_popup;
    }
}
