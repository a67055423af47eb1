/*
 * Shows a goods item to buy with coins, lets the user pick a quantity and a delivery address, and
 * sends the exchange request after a confirmation popup. The goods come from a serialized "data"
 * extra or, when that is absent, from a presenter lookup by the "id" extra. The presenter answers
 * through the show… callbacks. The address comes from the default entry in the loaded list or from
 * an address-selected event, and the type flag stops onResume from reloading the list right after
 * such an event. On success the cost is deducted from the locally stored profile, a balance event
 * is posted, and the screen closes.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ConfirmExchangeContract;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.ConfirmExchangePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.view.NumberView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.List;

import org.litepal.LitePal;

public class ConfirmExchangeActivity extends BaseActivity<ConfirmExchangePresenter> implements ConfirmExchangeContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.image_default)
    ImageView imageDefault;
    @BindView(R.id.tv_consignee)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_comm_jb)
    TextView tvCommJb;
    @BindView(R.id.view_number)
    NumberView viewNumber;
    @BindView(R.id.but_qr)
    Button butQr;
    @BindView(R.id.thumb_image)
    ImageView thumbImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_addar)
    TextView tvAddar;
    private UserProfileBean mUser;
    private MallListGoodsBean mData;
    /**
     * Number of items chosen. It starts at 1 and changes only through the number view listener
     * once goods data exists.
     */
    private int quantity=1;
    private int addr_id=0;
    private int goodsId=0;
    private ListAddressBean mAddre;
    /**
     * Set to 1 between an address-selected event and the next onResume, and 0 otherwise.
     */
    private int type;

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,commonTopbar,"确认兑换");
        // The coin balance is the first UserProfileBean row stored locally by LitePal, and the
        // coin check and the deduction both use this copy.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mData =  (MallListGoodsBean)getIntent().getSerializableExtra("data");
        goodsId=getIntent().getIntExtra("id",0);
        // Without the extra, the goods views stay empty until showMallGoodsInfoSuccess fills them.
        if(mData==null){
            mPresenter.getMallGoodsInfo(goodsId);
        }else{
            GlideLoader.setPicture(this, thumbImage, mData.getThumbImage(), 10);
            tvGoodsName.setText(mData.getGoodsName());
            tvCommJb.setText(String.valueOf(mData.getGoodsPrice()));
        }
        viewNumber.setOnValueChangeListener(new NumberView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                if(mData!=null){
                    quantity=value;
                    // The displayed total is unit price times quantity: price 120 and value 3 show
                    // 360. The coin check and the deduction parse this text back.
                    tvCommJb.setText(String.valueOf(mData.getGoodsPrice()*value));
                }
            }
        });

    }

    @OnClick({R.id.lin_address, R.id.but_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_address:
                startActivity(ReceivingAddressActivity.class);
                break;
            case R.id.but_qr:
                if(mAddre==null){
                    showToast("您还没有选择收货地址");
                    return;
                }
                // Compares the cached balance with the total parsed from the price text. A balance
                // of 300 against a shown 360 is refused with a toast.
                if(mUser.getBal_coin()>=Integer.parseInt(tvCommJb.getText().toString())) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否确认兑换？", "取消", "确认",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // mData, quantity and mAddre are read when Confirm is
                                            // pressed, not when the popup opened.
                                            mPresenter.setMallExchangeGoods(mData.getId(), quantity, mAddre.getId());
                                        }
                                    }, null, false)
                            .show();
                }else{
                    showToast("金币不足兑换该商品");
                }
                break;
        }
    }

    @Override
    public void showUserListAddressSuccess(List<ListAddressBean> data) {
        if(data.size()>0){
            boolean hasDefault=false;
            // Every entry with isDefault 1 is applied in turn, so if several are marked, the last
            // one is shown and kept.
            for(ListAddressBean addr:data){
                if(addr.getIsDefault()==1){
                    hasDefault=true;
                    mAddre=addr;
                    tvName.setText(addr.getConsignee());
                    tvPhone.setText(addr.getPhone());
                    tvAddress.setText(String.format("%s%s%s%s",addr.getProvince(),addr.getCity(),addr.getDistrict(),addr.getAddress()));
                }
            }
            // the "no address" hint only shows when no default address exists
            tvAddar.setVisibility(hasDefault ? View.GONE : View.VISIBLE);
            if(!hasDefault){
                tvName.setText("");
                tvPhone.setText("");
                tvAddress.setText("");
                mAddre=null;
            }
        }else{
            // An empty list clears the shown address and mAddre, so pressing confirm then asks the
            // user to choose one.
            tvAddar.setVisibility(View.VISIBLE);
            tvName.setText("");
            tvPhone.setText("");
            tvAddress.setText("");
            mAddre=null;
        }
    }

    @Override
    public void showMallExchangeGoodsSuccess() {
        // Deducts the displayed total from the locally cached balance and saves it. Event EVENT_COIN_BALANCE_CHANGED
        // tells other screens about the exchange.
        mUser.setBal_coin(mUser.getBal_coin()- Integer.parseInt(tvCommJb.getText().toString()));
        mUser.save();
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_COIN_BALANCE_CHANGED,""));
        // The order list opens before this screen closes only when the "id" extra was absent or
        // zero.
        if(goodsId==0){
            startActivity(MyOrderActivity.class);
        }
        finish();
    }

    @Override
    public void showMallGoodsInfoSuccess(MallListGoodsBean data) {
        mData=data;
        GlideLoader.setPicture(this, thumbImage, data.getGoodsImage(), 10);
        tvGoodsName.setText(mData.getGoodsName());
        tvCommJb.setText(String.valueOf(mData.getGoodsPrice()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_confirm_exchange;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if(event.getCode() == EventCode.EVENT_ADDRESS_SELECTED) {//收货地址已选择
            // Setting type to 1 makes the next onResume skip reloading the list, which would
            // otherwise replace this choice with the default address.
            type=1;
            mAddre =(ListAddressBean)event.getData();
            tvName.setText(mAddre.getConsignee());
            tvPhone.setText(mAddre.getPhone());
            tvAddress.setText(String.format("%s%s%s%s",mAddre.getProvince(),mAddre.getCity(),mAddre.getDistrict(),mAddre.getAddress()));
            tvAddar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads addresses on every resume, including the first. The one exception is the resume
        // after a selection event, which only resets the flag.
        if(type==0) mPresenter.getUserListAddress();
        else type=0;
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
