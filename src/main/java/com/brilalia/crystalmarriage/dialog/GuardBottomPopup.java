/*
 * Shows a bottom sheet for buying one guard rule: it displays the rule's title and price and lets
 * the user choose WeChat Pay or Alipay from the payment list it was given. The constructor keeps
 * the rule and the list, and onCreate wires the clicks before iniData picks a default method.
 * payId holds the id of the chosen payment entry. The purchase button passes the rule id and payId
 * to the listener set with setOnConfirmListener, and a tap does nothing if no listener is set.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;

import java.util.List;

/**
 * 守护等级
 */
public class GuardBottomPopup extends BottomPopupView {

    private Button butPurchase;
    private TextView tvCancel,tvViptitle,tvVipprice;
    private LinearLayout linWx,linZfb;
    private ImageView imgWx,imgZfb;
    private UserHoneyIndexBean.RuleListDTO mData;
    private List<UserHoneyIndexBean.PaymentListDTO> paymentList;
    private OnConfirmListener listener;
    /**
     * Id of the selected payment entry; 0 means nothing was picked, for example when the list is
     * empty or its single entry has neither known code.
     */
    private int payId;
    public GuardBottomPopup(Context context,
                      UserHoneyIndexBean.RuleListDTO mData,
                      List<UserHoneyIndexBean.PaymentListDTO> paymentList) {
        super(context);
        payId=0;
        this.mData = mData;
        this.paymentList = paymentList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化页面
        iniView();
        // 初始化数据
        iniData();
    }
    private void iniView(){
        butPurchase=findViewById(R.id.but_purchase);
        tvCancel=findViewById(R.id.tv_cancel);
        tvViptitle=findViewById(R.id.tv_viptitle);
        tvVipprice=findViewById(R.id.tv_vipprice);

        linWx = (LinearLayout) findViewById(R.id.lin_wx);
        linZfb = (LinearLayout) findViewById(R.id.lin_zfb);
        imgWx = (ImageView) findViewById(R.id.img_wx);
        imgZfb = (ImageView) findViewById(R.id.img_zfb);


        linWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信支付
                imgWx.setImageResource(R.mipmap.ico_check_guard);
                imgZfb.setImageResource(R.mipmap.ico_check);
                // Scans the whole list without stopping, so when several entries share the
                // wxpay_app code the last one wins.
                for (int i = 0; i < paymentList.size(); i++) {
                    if("wxpay_app".equals(paymentList.get(i).getPaymentCode())){
                        payId=paymentList.get(i).getId();
                    }
                }
            }
        });
        linZfb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付宝支付
                imgWx.setImageResource(R.mipmap.ico_check);
                imgZfb.setImageResource(R.mipmap.ico_check_guard);
                for (int i = 0; i < paymentList.size(); i++) {
                    if("alipay_app".equals(paymentList.get(i).getPaymentCode())){
                        payId=paymentList.get(i).getId();
                    }
                }
            }
        });

        butPurchase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onConPay(mData.getId(),payId);
                }
            }
        });
    }
    private void iniData(){
        butPurchase.setBackgroundResource(R.mipmap.btn_ljk);
        // 0xFFFFFFFF is opaque white in ARGB.
        butPurchase.setTextColor(0xFFFFFFFF);
        tvViptitle.setText("为Ta"+mData.getTitle());
        tvVipprice.setText("￥"+mData.getPrice());

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The layout depends on how many methods were offered. With none, both rows keep their
        // layout state and payId stays 0. With one, only the matching row is shown and
        // preselected. With two, both rows are shown and WeChat is preselected.
        switch (paymentList.size()) {
            case 0:

                break;
            case 1:
                if ("alipay_app".equals(paymentList.get(0).getPaymentCode())){
                    linZfb.setVisibility(VISIBLE);
                    linWx.setVisibility(GONE);
                    payId=paymentList.get(0).getId();
                    imgZfb.setImageResource(R.mipmap.ico_check_guard);
                }else  if ("wxpay_app".equals(paymentList.get(0).getPaymentCode())){
                    linWx.setVisibility(VISIBLE);
                    linZfb.setVisibility(GONE);
                    payId=paymentList.get(0).getId();
                    imgWx.setImageResource(R.mipmap.ico_check_guard);
                }
                break;
            case 2:
                linZfb.setVisibility(VISIBLE);
                linWx.setVisibility(VISIBLE);
                //默认选择微信
                for (int i = 0; i < paymentList.size(); i++) {
                    // Stops at the first wxpay_app match; if neither entry has that code, no row
                    // is marked and payId stays 0.
                    if("wxpay_app".equals(paymentList.get(i).getPaymentCode())){
                        payId=paymentList.get(i).getId();
                        imgWx.setImageResource(R.mipmap.ico_check_guard);
                        break;
                    }
                }
                break;
        }
    }

    public interface OnConfirmListener {
      void onConPay(int rule_id,int payment_id);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.member_purchase_bottom_popup;
    }
}
