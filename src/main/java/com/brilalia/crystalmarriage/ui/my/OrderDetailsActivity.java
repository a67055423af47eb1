/*
 * Shows one mall order fetched by id and lets the user cancel it, confirm receipt, exchange the
 * same goods again or copy the tracking number. initEventAndData reads the "id" extra, asks
 * OrderDetailsPresenter for the order and loads the stored UserProfileBean with LitePal. The
 * presenter answers through showMallDetailOrderSuccess, which keeps the order in mBean, fills the
 * views and uses the status to pick the text, colour and visible buttons. Every button does
 * nothing until mBean is set. Cancel and confirm-receipt first ask in a dialog, and their success
 * callbacks close the screen; on cancel, the order amount is first added back to the saved coin
 * balance.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.OrderDetailsContract;
import com.brilalia.crystalmarriage.core.bean.MallDetailOrderBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.OrderDetailsPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import org.litepal.LitePal;

/**
 * Describe:订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.image_default)
    ImageView imageDefault;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.thumb_image)
    ImageView thumbImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_comm_jb)
    TextView tvCommJb;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_comm_jbs)
    TextView tvCommJbs;
    @BindView(R.id.tv_shipping_time)
    TextView tvShippingTime;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_receiving)
    TextView tvReceiving;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    /**
     * Order id taken from the intent's "id" extra. It is 0 when the extra is missing.
     */
    private int id = 0;
    /**
     * Null until showMallDetailOrderSuccess runs; each click checks it before use.
     */
    private MallDetailOrderBean mBean;
    /**
     * First UserProfileBean row stored by LitePal. findFirst returns null when no row exists.
     */
    private UserProfileBean mUser;

    @Override
    protected View initToolbar() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_order_details;
    }
    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "订单详情");
        //id
        id = getIntent().getIntExtra("id", 0);
        // The order details come back later through showMallDetailOrderSuccess, not from this
        // call.
        mPresenter.getMallDetailOrder(id);

        //获取账号数据
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * One handler serves all four buttons, and view.getId picks the action.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_receiving, R.id.tv_exchange, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:  //取消订单
                if (mBean!=null) {
                    // Only the confirm button calls the presenter. The cancel listener is null, so
                    // that button just closes the dialog.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asConfirm("提示", "是否确认取消当前订单？", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //取消订单
                                    mPresenter.setMallCancelOrder(mBean.getId());
                                }
                            }, null, false)
                            .show();
                }
                break;
            case R.id.tv_receiving: //确认收货
                if (mBean!=null) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asConfirm("提示", "是否确认收货？", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //确认收货
                                    mPresenter.setMallConfirmReceipt(mBean.getId());
                                }
                            }, null, false)
                            .show();
                }
                break;
            case R.id.tv_exchange: //兑换
                if (mBean!=null) {
                    Bundle bundle = new Bundle();
                    // Passes the order's goods id, not the order id, so the exchange screen opens
                    // for the same product.
                    bundle.putInt("id", mBean.getGoodsId());
                    startActivity(ConfirmExchangeActivity.class, bundle);
                }
                break;
            case R.id.tv_copy: //复制
                if (mBean!=null) {
                    // Copies the tracking number. The copy button is hidden when that number is
                    // empty.
                    Clipboard(mBean.getExpressNo());
                }
                break;
        }
    }

    @Override
    public void showMallDetailOrderSuccess(MallDetailOrderBean bean) {
        // Kept so that clicks and showMallCancelOrderSuccess can read the order id, goods id,
        // tracking number and amount.
        mBean = bean;

        tvConsignee.setText(bean.getConsignee());            //收货人
        tvPhone.setText(bean.getConsigneePhone());           //电话
        tvAddress.setText(bean.getConsigneeAddr());          //地址
        tvGoodsName.setText(bean.getGoodsName());            //商品名字
        tvCommJb.setText(String.valueOf(bean.getGoodsPrice()));  //金额
        // Quantity is joined after a fixed label; for example, a quantity of 2 shows "数量: 2".
        tvQuantity.setText("数量: " + bean.getQuantity());             //数量
        tvOrderSn.setText(bean.getOrderSn());                //订单编号
        tvCreateTime.setText(bean.getCreateTime());          //创建时间
        tvCommJbs.setText(String.valueOf(bean.getOrderAmount()));     //支付金额
        tvShippingTime.setText(bean.getShippingTime());      //发货时间
        tvExpressName.setText(bean.getExpressName());        //快递公司
        tvExpressNo.setText(bean.getExpressNo());            //快递单号
        tvFinishTime.setText(bean.getFinishTime());          //完成时间

        //第一步
        if (TextUtils.isEmpty(bean.getExpressNo())) {
            tvCopy.setVisibility(View.GONE);
        }

        //第二步
        GlideLoader.setPicture(this, thumbImage, bean.getGoodsImage(), 10);

        //第三步
        int status = bean.getStatus();
        // Status 11 shows only cancel; 12 shows exchange and receipt; 13 and 20 show only
        // exchange. Any other value changes neither the status text nor the buttons.
        switch (status) {
            case 11:
                tvStatus.setText("待发货");
                // Colours are ARGB ints, and the leading FF makes them fully opaque.
                tvStatus.setTextColor(0xFF7936EC);
                tvExchange.setVisibility(View.GONE);
                tvReceiving.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 12:
                tvStatus.setText("待收货");
                tvStatus.setTextColor(0xFFE56713);
                tvExchange.setVisibility(View.VISIBLE);
                tvReceiving.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 13:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(0xFF333333);
                tvExchange.setVisibility(View.VISIBLE);
                tvReceiving.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 20:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(0xFF999999);
                tvExchange.setVisibility(View.VISIBLE);
                tvReceiving.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showMallConfirmReceiptSuccess() {
        //订单确认收货成功
        finish();
    }

    @Override
    public void showMallCancelOrderSuccess() {
        //订单取消成功

        //更新本地币的数据
        mUser.setBal_coin(mUser.getBal_coin()+mBean.getOrderAmount());
        mUser.save();
        finish();
    }

    //复制
    private void Clipboard(String text) {
        // Gets the system clipboard service, which this method writes the text into.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建剪贴数据集包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label", text);
        //把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData);
        //提示复制成功
        showToast("快递单号复制成功,请自行查看物流信息");
    }

}
