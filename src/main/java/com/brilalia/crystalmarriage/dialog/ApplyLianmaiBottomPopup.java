/*
 * Bottom sheet listing ApplicationListBean entries, with an action button whose label and confirm
 * prompt depend on type and a guard row whose image depends on mHoney. Refresh and load-more only
 * forward to the listener, which sends pages back through setData. Confirming the action calls
 * onLowerWheat for type 3 and onRelaApply otherwise, and leaves the sheet open. The caller then
 * reports the new state through updateApply, which relabels the button and closes the sheet.
 * Tapping the guard row passes mHoney to onRealGuard and closes the sheet.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.dialog.adapter.ApplyLianmaiAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyLianmaiBottomPopup extends BottomPopupView {

    private SmartRefreshLayout normal_view;
    private ApplyLianmaiAdapter mAdapter;
    private RecyclerView dating_recy;
    private TextView tv_cancel,tv_apply;
    private ImageView imgs_guard;
    private RelativeLayout rela_apply,real_guard_pop;
    private View lianm_view;
    private int type = 1;// 1 申请连麦、2 取消申请、3 结束连麦
    /**
     * 1 selects one guard image and any other value the other; it is also the value onRealGuard
     * receives.
     */
    private int mHoney = 0;
    /**
     * Only 0 changes the guard row's visibility at creation; any other value leaves the visibility
     * the layout gives it.
     */
    private int num = 0;

    public OnConfirmListener listener;

    public ApplyLianmaiBottomPopup(@NonNull Context context,int mHoney,int type,int num, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.mHoney = mHoney;
        this.num = num;
    }

    @Override
    protected int getMaxHeight() {
        // Half the app height, e.g. 900 px when the app area is 1800 px tall.
        return (int)(XPopupUtils.getAppHeight(getContext()) * .5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView(){
        tv_cancel = findViewById(R.id.tv_cancel);
        normal_view =  findViewById(R.id.normal_view);
        dating_recy =  findViewById(R.id.dating_recy);
        real_guard_pop =  findViewById(R.id.real_guard_pop);
        rela_apply =  findViewById(R.id.rela_apply);
        imgs_guard =  findViewById(R.id.imgs_guard);
        tv_apply =  findViewById(R.id.tv_apply);
        lianm_view =  findViewById(R.id.lianm_view);
        if (mHoney == 1) {
            imgs_guard.setImageResource(R.mipmap.ljtm);
        } else {
            imgs_guard.setImageResource(R.mipmap.ktshkljtm);
        }

        // With num 0 the guard row is shown for types 1 and 2 and hidden otherwise; with any other
        // num its visibility stays as inflated.
        if (type == 2) {
            if (num == 0) {
                real_guard_pop.setVisibility(View.VISIBLE);
            }
            tv_apply.setText("取消申请");
        } else  if (type == 1) {
            if (num == 0) {
                real_guard_pop.setVisibility(View.VISIBLE);
            }
            tv_apply.setText("申请连麦");
        } else {
            // Any type other than 1 or 2 gets the type-3 label.
            tv_apply.setText("结束连麦");
            if (num == 0)  real_guard_pop.setVisibility(View.GONE);
        }

        mAdapter = new ApplyLianmaiAdapter(new ArrayList<>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

    }

    private void iniData(){

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.onRefresh();
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadMore();
            }
        });
        real_guard_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mHoney, not type, as the listener's type argument.
                listener.onRealGuard(mHoney);
                dismiss();
            }
        });

        rela_apply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt follows type: 1 asks to confirm applying, 2 asks to confirm
                // cancelling the application, and any other value asks to confirm ending.
                String nickname = type == 1 ? "是否确认申请连麦？" :
                        type == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？";

                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asConfirm("提示", nickname, "取消", "确定",
                                new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Only type 3 goes to onLowerWheat; 1, 2 and every other
                                        // value call onRelaApply.
                                        if (type == 3) {
                                            listener.onLowerWheat();
                                        } else {
                                            listener.onRelaApply();
                                        }
                                        }
                                }, null, false)
                        .show();
            }
        });
    }

    /**
     * refType 1 replaces the list and other values append; an empty page with refType 1 clears the
     * list, otherwise the list stays and a no-more message shows. Valid only after onCreate.
     */
    public void setData(int refType, List<ApplicationListBean> list){

        if (list.size() != 0) {
            if (refType == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (refType != 1) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"没有更多了");
            }else {
                mAdapter.setNewInstance(list);
            }

        }
        // Stops both indicators, since either a refresh or a load-more may be pending.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    /**
     * Stores the new type so later prompts and confirms use it; e.g. passing 2 makes the next
     * prompt ask about cancelling and still call onRelaApply. The guard row is not updated here;
     * showGuard does that.
     */
    public void updateApply(int type){
        this.type = type;
        if (type == 2) {
            tv_apply.setText("取消申请");
        } else if (type == 1) {
            tv_apply.setText("申请连麦");
        } else {
            tv_apply.setText("结束连麦");
        }
        dismiss();
    }

    /**
     * Stops both indicators without touching the list.
     */
    public void setfinish(){
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }
    /**
     * Unlike onCreate, applies the type rule whatever num is (visible for types 1 and 2, gone
     * otherwise), and it also reveals lianm_view.
     */
    public void showGuard(){

        if (type == 2) {
            real_guard_pop.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            real_guard_pop.setVisibility(View.VISIBLE);
        } else {
            real_guard_pop.setVisibility(View.GONE);
        }

        lianm_view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.apply_lianmai_bottom_popup;
    }


    public interface OnConfirmListener {
        void onRefresh();
        void onLoadMore();
        void onRealGuard(int type);
        void onRelaApply();
        void onLowerWheat();
    }
}
