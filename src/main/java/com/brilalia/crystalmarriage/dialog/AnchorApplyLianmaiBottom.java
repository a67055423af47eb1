/*
 * Bottom sheet listing ApplicationListBean entries, with paging driven by the caller.
 * Pull-to-refresh and load-more only forward to the listener, which fetches data and passes it
 * back through setData: refType 1 for a fresh first page, any other value for a following page.
 * Tapping an item's invite button asks for confirmation, then hands that entry to the listener and
 * closes the sheet.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.brilalia.crystalmarriage.dialog.adapter.AnchorApplyLianmaiAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorApplyLianmaiBottom extends BottomPopupView {

    private SmartRefreshLayout normal_view;
    private AnchorApplyLianmaiAdapter mAdapter;
    private RecyclerView dating_recy;
    private TextView tv_cancel;

    /**
     * Required: the refresh, load-more and confirm handlers call it without a null check.
     */
    public OnConfirmListener listener;

    public AnchorApplyLianmaiBottom(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to half the screen height, e.g. 960 px on a 1920 px tall screen.
        return (int)(XPopupUtils.getScreenHeight(getContext()) * .5f);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // iniView must run first because iniData attaches handlers to the views and the adapter it
        // creates.
        iniView();
        iniData();
    }

    private void iniView(){
        tv_cancel = findViewById(R.id.tv_cancel);
        normal_view =  findViewById(R.id.normal_view);
        dating_recy =  findViewById(R.id.dating_recy);
        mAdapter = new AnchorApplyLianmaiAdapter(new ArrayList<>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);
        // Shown whenever the adapter's list is empty, including after an empty first page.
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

        // The id must be registered for the item-child listener to receive taps on that button.
        mAdapter.addChildClickViewIds(R.id.tv_apply_invitation);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the adapter at tap time, so it is the one the row
                // currently shows.
                ApplicationListBean mData = (ApplicationListBean) adapter.getData().get(position);
             switch (view.getId()) {
                    case R.id.tv_apply_invitation:
                        // The prompt names the applicant by nickname.
                        String msg  = "确认邀请"+mData.getNickname()+"上麦？";
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                .asConfirm("提示", msg, "取消", "确定",
                                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                listener.onItemChild(mData);
                                                // The sheet closes only after the user confirms;
                                                // cancelling the prompt leaves it open.
                                                dismiss();
                                            }
                                        }, null, false)
                                .show();
                        break;
                }

            }
        });

    }

    /**
     * Stops both refresh and load-more indicators without changing the list; the views exist only
     * after onCreate.
     */
    public void setfinish(){
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    /**
     * Call only after onCreate, where the adapter is created. Example: refType 1 with 5 items
     * replaces the list with those 5; refType 2 with 5 more appends, giving 10; refType 2 with
     * none keeps the 10 and shows a no-more message.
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
                // An empty first page clears the list so that the empty view appears.
                mAdapter.setNewInstance(list);
            }

        }
        // Both indicators are stopped because this call may answer either a refresh or a
        // load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.anchor_apply_lianmai_bottom_popup;
    }


    public interface OnConfirmListener {
        void onRefresh();
        void onLoadMore();
        void onItemChild(ApplicationListBean mData);
    }
}
