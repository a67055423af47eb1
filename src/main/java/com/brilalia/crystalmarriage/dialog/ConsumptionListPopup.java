/*
 * Bottom sheet, up to 85% of the screen high, showing a room spending ranking that its host loads
 * page by page. Pull-to-refresh and load-more only forward to the listener. The host then fetches
 * data and calls setData with the page number and records: page 1 replaces the list and later
 * pages append to it. Both spinners are stopped by setData, or by setfinish when the host has
 * nothing to pass. Tapping a row sends that record's user id to the listener.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.dialog.adapter.ConsumptionAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间消费榜
 */
public class ConsumptionListPopup extends BottomPopupView {

    private TextView tv_cancel, tvName;
    private RecyclerView dating_recy;
    private ConsumptionAdapter mAdapter;

    /**
     * Typed as AudienceListBottomPopup's listener, which supplies onClickItem, onRefresh and
     * onLoadMore. The handlers call it directly, so it has to be set before the user refreshes,
     * loads more or taps a row.
     */
    public AudienceListBottomPopup.OnClickfirmListener listener;

    private SmartRefreshLayout normal_view;

    public ConsumptionListPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tvName = (TextView) findViewById(R.id.tv_name);
        normal_view = (SmartRefreshLayout) findViewById(R.id.normal_view);
        dating_recy = (RecyclerView) findViewById(R.id.dating_recy);

        // The adapter starts empty, so the empty-state layout shows until the first setData.
        mAdapter = new ConsumptionAdapter(new ArrayList<>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);

        // The layout is shared with the audience list popup, so the title is set here in code.
        tvName.setText("房间消费榜");
    }


    private void iniData() {
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.onRefresh();
            }
        });

        //加载更多
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadMore();
            }
        });

        //列表点击事件监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SpendRankingBean mSpend = (SpendRankingBean) adapter.getData().get(position);
                listener.onClickItem(mSpend.getUserId());
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the screen height, e.g. 1700 px on a 2000 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    /**
     * 确定都点击回调
     */
    public void setOnClickfirmListener(AudienceListBottomPopup.OnClickfirmListener listener) {
        this.listener = listener;
    }


    /**
     * Stops both the refresh and load-more indicators without touching the list, for when a
     * request ends with no records to hand over.
     */
    public void setfinish() {
        normal_view.finishRefresh();
        normal_view.finishLoadMore();

    }

    /**
     * 下拉刷新、加载更多
     */
    public void setData(int page, List<SpendRankingBean> records) {
        // Page 1 with records replaces the list, and a later page with records appends. A later
        // page with no records keeps the list and shows a no-more message. Page 1 with no records
        // sets the empty list, so the empty view appears.
        if (records.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(records);
            } else {
                mAdapter.addData(records);
            }
        } else {
            if (page != 1) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "没有更多了");
            } else {
                mAdapter.setNewInstance(records);
            }
        }

        // Both indicators are stopped whichever branch ran, since the same method answers both a
        // refresh and a load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.audience_list_bottom_popup;
    }


    public interface OnClickfirmListener {
        void onClickItem(int userId);

        void onRefresh();

        void onLoadMore();
    }

}
