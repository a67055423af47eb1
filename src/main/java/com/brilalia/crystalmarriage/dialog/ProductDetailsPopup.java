/*
 * Shows a bottom sheet with one product's details, loaded by id from the server when the popup is
 * created. onCreate binds the views, attaches two empty list adapters and the click handlers, then
 * posts the request. On success the reply fills the photo banner, price range, name, spec list and
 * detail-image list. mData is the list behind the banner; both the reply and a spec tap replace
 * its contents and then rebuild the banner through initBanner. A failed request or an error code
 * other than 200 shows a message and closes the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.GoodsDetailBean;
import com.brilalia.crystalmarriage.dialog.adapter.ProductDetailsImageAdapter;
import com.brilalia.crystalmarriage.dialog.adapter.ProductDetailsTypeAdapter;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 道具购购买弹窗-商品详情
 */
public class ProductDetailsPopup extends BottomPopupView {
    private Banner banner;
    /**
     * Image URLs shown by the banner; cleared and refilled before every initBanner call, either
     * with all product photos or with the one image of the selected spec.
     */
    private List<String> mData = new ArrayList<>();
    private TextView tvNum,tvPrice,tvGoodsName;
    private RecyclerView picList,typeList;
    private ProductDetailsImageAdapter mAdapter;
    private ProductDetailsTypeAdapter mTypeAdapter;
    private RelativeLayout realVip;
    private GoodsDetailBean mGoodsDetailBean;
    private OKHttpUpdateHttpService mOk;
    /**
     * id is sent as the request's "id" parameter; userId is only passed on to CodePopup when
     * purchase is tapped.
     */
    private int userId=0,id=0;
    private Button butPurchase;

    public ProductDetailsPopup(@NonNull Context context,int userId,int id) {
        super(context);
        this.userId=userId;
        this.id=id;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        mOk = new OKHttpUpdateHttpService();
        // Views must be found before iniData attaches adapters and listeners to them, and the
        // adapters must exist before HttpData's callback fills them.
        iniView();
        iniData();
        HttpData();
    }

    private void HttpData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The reply is handled asynchronously; the adapters are already attached, so filling them
        // later updates the visible lists.
        mOk.asyncPostPopup("http://api-host.example/app/ChatRoom/goodsDetail",map,new IUpdateHttpService.Callback(){

            @Override
            public void onSuccess(String response) {
                mGoodsDetailBean = new Gson().fromJson(response, GoodsDetailBean.class);
                // Only error code 200 counts as success; any other code shows the server's message
                // and closes the popup.
                if (mGoodsDetailBean.getErrorCode() == 200) {
                    mData.clear();
                    mData.addAll(mGoodsDetailBean.getResult().getGoodsPhotos());
                    initBanner();
                    // Shows the price as a range, e.g. min 10 and max 50 give "10-50"; selecting a
                    // spec replaces it with that spec's single price.
                    tvPrice.setText(mGoodsDetailBean.getResult().getMinPrice()+"-"+mGoodsDetailBean.getResult().getMaxPrice());
                    tvGoodsName.setText(mGoodsDetailBean.getResult().getGoodsName());
                    // setNewInstance swaps in the reply's lists; the spec objects later carry the
                    // selected flag used by the item click handler.
                    mTypeAdapter.setNewInstance(mGoodsDetailBean.getResult().getSpecList());
                    mAdapter.setNewInstance(mGoodsDetailBean.getResult().getGoodsDetail());
                } else {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mGoodsDetailBean.getMessage());
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On a network failure the user is told and the popup closes.
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                dismiss();
            }
        });

    }

    private void iniView() {
        banner=findViewById(R.id.banner_user);
        tvNum=findViewById(R.id.tv_num);
        picList=findViewById(R.id.pic_list);
        typeList=findViewById(R.id.type_list);
        realVip=findViewById(R.id.real_vip);
        tvPrice=findViewById(R.id.tv_price);
        tvGoodsName=findViewById(R.id.tv_goods_name);
        butPurchase=findViewById(R.id.but_purchase);
    }
    private void iniData() {
        mAdapter=new ProductDetailsImageAdapter(new ArrayList<>());
        mTypeAdapter=new ProductDetailsTypeAdapter(new ArrayList<>());
        picList.setLayoutManager(new LinearLayoutManager(getContext()));
        picList.setAdapter(mAdapter);
        typeList.setLayoutManager(new LinearLayoutManager(getContext()));
        typeList.setAdapter(mTypeAdapter);
        realVip.setOnClickListener(view -> {
            Intent intent=new Intent(getContext(), LiveRechargeVipActivity.class);
            getContext().startActivity(intent);
        });
        // Opens a CodePopup over this sheet, passing userId; isDestroyOnDismiss lets it be
        // released once closed.
        butPurchase.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new CodePopup(getContext(),userId)).show();
        });
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single-choice toggle, e.g. specs A and B with A selected: tapping A deselects it
                // and restores the price range and all photos, while tapping B selects B, clears
                // A, and shows B's price and B's single image.
                List<GoodsDetailBean.ResultDTO.SpecListDTO> data = (List<GoodsDetailBean.ResultDTO.SpecListDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (data.get(i).isSelected()){
                            data.get(i).setSelected(false);
                            tvPrice.setText(mGoodsDetailBean.getResult().getMinPrice()+"-"+mGoodsDetailBean.getResult().getMaxPrice());
                            mData.clear();
                            mData.addAll(mGoodsDetailBean.getResult().getGoodsPhotos());
                            initBanner();
                        }else {
                            data.get(i).setSelected(true);
                            tvPrice.setText(data.get(i).getSpecPrice());
                            mData.clear();
                            mData.add(data.get(i).getSpecImage());
                            initBanner();
                        }

                    } else {
                        data.get(i).setSelected(false);
                    }
                }
                // The whole list is redrawn because the previously selected row may be anywhere.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the banner from the current mData, with a fresh adapter, a rectangle indicator and
     * a page listener that keeps tvNum in "current/total" form.
     */
    private void initBanner(){
        banner.setAdapter(new BannerImageAdapter<String>(mData) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideLoader.loader(getContext(), data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(getContext()),false);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogHelper.d("角标---"+position);
                // If the selected index lies beyond mData, e.g. position 3 after the list shrank
                // to one spec image, the counter falls back to "1/1"; otherwise position 2 of 5
                // shows "3/5".
                if (position+1>mData.size()){
                    tvNum.setText("1/" + mData.size());
                }else {
                    tvNum.setText((position+1)+"/"+mData.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Resets the counter after each rebuild: 5 images give "1/5", an empty list gives "0/0".
        if (mData.size()>0){
            tvNum.setText("1/" + mData.size());
        }else {
            tvNum.setText("0/" + mData.size());
        }
    }
    @Override
    protected int getMaxHeight() {
        // The maximum and the fixed height are both 80% of the screen, so a 2000-pixel screen
        // gives a 1600-pixel sheet.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }
    @Override
    protected int getPopupHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.product_details_popup;
    }
}
