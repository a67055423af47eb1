/*
 * Shows a bottom sheet that lists purchasable goods fetched from the server, sized to 70% of the
 * screen height. onCreate creates the HTTP service, binds the views and the adapter, then starts
 * the request, so the adapter exists before any response arrives. A successful response replaces
 * the adapter's list, while an error code or a failed request shows a message and closes the
 * sheet. A purchase button opens a product details popup, and other controls open the VIP recharge
 * screen or a code popup, each using the user id given to the constructor.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.GoodsListBean;
import com.brilalia.crystalmarriage.dialog.adapter.ShoppingListAdapter;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShoppingListPopup extends BottomPopupView {
    private RecyclerView shoppingList;
    private ShoppingListAdapter mAdapter;
    private RelativeLayout realVip;
    private OKHttpUpdateHttpService mOk;
    private int userId=0;
    public ShoppingListPopup(Context context,int userId) {
        super(context);
        this.userId=userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mOk = new OKHttpUpdateHttpService();
        iniView();
        iniData();
        HttpData();
    }
    private void HttpData() {
        // The request sends no parameters.
        Map<String, Object> params = new HashMap<>();
        mOk.asyncPostPopup("http://api.example/app/ChatRoom/goodsList", params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String json) {
                GoodsListBean result = new Gson().fromJson(json, GoodsListBean.class);
                // Only errorCode 200 counts as success; any other code shows the server's message
                // and dismisses the sheet.
                if (result.getErrorCode()==200){
                    mAdapter.setNewInstance(result.getResult().getList());
                }else {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),result.getMessage());
                    dismiss();
                }
            }
            @Override
            public void onError(Throwable e) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请求出错，已退出");
                dismiss();
            }
        });
    }

    private void iniView() {
        shoppingList = findViewById(R.id.shopping_list);
        realVip = findViewById(R.id.real_vip);
    }

    private void iniData() {
        // Starts with an empty list, so the empty view shows until the goods list arrives.
        mAdapter = new ShoppingListAdapter(new ArrayList<>());
        shoppingList.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppingList.setAdapter(mAdapter);
        // Registering this child view id is what makes the child click listener below fire for the
        // purchase button.
        mAdapter.addChildClickViewIds(R.id.but_purchase);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data at the clicked position; its id,
                // together with userId, configures the details popup.
                GoodsListBean.ResultDTO.ListDTO mListDTO = (GoodsListBean.ResultDTO.ListDTO) adapter.getData().get(position);
                if (view.getId()==R.id.but_purchase){
                    // isDestroyOnDismiss makes XPopup destroy the nested popup when it closes
                    // instead of keeping it for reuse.
                    new XPopup.Builder(getContext())
                            .shadowBgColor(Color.parseColor("#80000000"))
                            .isDestroyOnDismiss(true)
                            .asCustom(new ProductDetailsPopup(getContext(),userId,mListDTO.getId()))
                            .show();
                }
            }
        });

        realVip.setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), LiveRechargeVipActivity.class);
            getContext().startActivity(intent);
        });
        findViewById(R.id.image_wx).setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new CodePopup(getContext(),userId))
                    .show();

        });


    }

    @Override
    protected int getMaxHeight() {
        // Maximum and actual height both use 70% of the screen height, so on a 2000-pixel screen
        // the sheet is 1400 pixels tall whatever the list length.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shopping_list_popup;
    }
}
