/*
 * Shows a bottom sheet listing viewers in a pull-to-refresh, load-more list, and hands paging and
 * row taps to an outside listener. The refresh and load-more gestures only call the listener's
 * onRefresh or onLoadMore. The caller then fetches a page and passes it back through setData,
 * which replaces or appends rows and stops both spinners. Tapping a row reports that row's user
 * id. The listener must be set through setOnClickfirmListener before the user pulls or taps,
 * because every handler calls it directly.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.dialog.adapter.AudienceListAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AudienceListBottomPopup extends BottomPopupView {

    private TextView tv_cancel;
    private SmartRefreshLayout normal_view;
    private AudienceListAdapter mAdapter;
    private RecyclerView dating_recy;
    public OnClickfirmListener listener;

    public AudienceListBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        normal_view = findViewById(R.id.normal_view);
        dating_recy = findViewById(R.id.dating_recy);
        // The adapter starts with an empty list, so the empty-state layout set below shows until
        // setData supplies rows.
        mAdapter = new AudienceListAdapter(new ArrayList<>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
    }

    private void iniData() {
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

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. setData only ever loads
                // ViewerListBean items into that data, so the cast holds.
                ViewerListBean bean = (ViewerListBean) adapter.getData().get(position);
                listener.onClickItem(bean.getUserId());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.audience_list_bottom_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the screen height. For a 2000-pixel screen the product is
        // 1700.0, and the int cast truncates it to 1700 pixels.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }


    public void setOnClickfirmListener(OnClickfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the caller end both the refresh and load-more spinners without changing the list.
     */
    public void setfinish() {
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    /**
     * Page 1 is treated as a fresh load: a non-empty list replaces the rows, and an empty list
     * clears them so the empty view shows. Any other page appends a non-empty list. An empty list
     * on a later page keeps the existing rows and shows a "no more" message, so page 3 with zero
     * items leaves the list as it was.
     */
    public void setData(int page, List<ViewerListBean> list) {
        if (list.size() != 0) {
            if (page == 1)
                mAdapter.setNewInstance(list);
            else
                mAdapter.addData(list);
        } else {
            if (page != 1)
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "没有更多了");
            else
                mAdapter.setNewInstance(list);
        }
        // Both spinners are finished in every branch, because the popup does not track whether
        // this call answers a refresh or a load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    public interface OnClickfirmListener {
        void onRefresh();

        void onLoadMore();

        void onClickItem(int userId);
    }
}
