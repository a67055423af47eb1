/*
 * Shows one mall item passed in by the caller and forwards it to ConfirmExchangeActivity.
 * initEventAndData reads the item from the intent, uses its name as the top bar title, and fills
 * the image, name, price and description. The exchange button sends the same item on under the
 * same "data" key.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.CommodityDetailsContract;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.presenter.my.CommodityDetailsPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * @Description：商品详情页
 */
public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsPresenter> implements CommodityDetailsContract.View{
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_comm_jb)
    TextView tvCommJb;
    @BindView(R.id.goods_desc)
    TextView goodsDesc;
    @BindView(R.id.but_exchange)
    Button butExchange;
    /**
     * Set once in initEventAndData and reused by the click handler.
     */
    private MallListGoodsBean mData;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_commodity_details;
    }

    @Override
    protected void initEventAndData() {
        // The intent must carry a MallListGoodsBean under "data". If that extra is absent, mData
        // is null and the next line throws.
        mData = (MallListGoodsBean) getIntent().getSerializableExtra("data");
        CommonUtils.setTopbar(mActivity, commonTopbar, mData.getGoodsName());

        GlideLoader.loader(this,mData.getGoodsImage(),goodsImage);
        goodsName.setText(mData.getGoodsName());
        tvCommJb.setText(String.valueOf(mData.getGoodsPrice()));
        goodsDesc.setText(mData.getGoodsDesc());

    }

    @OnClick(R.id.but_exchange)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Sends the bean received from the intent on unchanged, under the same key this activity
        // reads.
        bundle.putSerializable("data",mData);
        startActivity(ConfirmExchangeActivity.class,bundle);
    }
}
