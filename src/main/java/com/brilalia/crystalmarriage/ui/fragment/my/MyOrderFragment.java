/*
 * Shows a paged, pull-to-refresh list of ListOrderBean orders for the type passed in the
 * arguments. From a row the user can open the order, go to exchange its goods, cancel it, or
 * confirm receipt. Every tap stores the row in mData, so the success callbacks change that row's
 * status in place and redraw the list. Cancelling also adds the order amount back to the locally
 * stored profile balance. Loading goes through HttpData to the presenter and returns through
 * showMallListOrderSuccess; the first page is requested from onResume.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.MyOrderContract;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.MyOrderPresenter;
import com.brilalia.crystalmarriage.ui.adapter.MyOrderAdapter;
import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;
import com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContract.View{

    /**
     * Bundle key for the order type, shared by newInstance and initEventAndData.
     */
    private static final String PLAZA_TYPE = "type";
    /**
     * Order type sent with every request; it stays 0 when no arguments are set.
     */
    private int type = 0;
    /**
     * 1-based page of the last request, reset by refresh and onResume and raised by load-more.
     */
    private int page = 1;
    /**
     * Row last tapped. It is the adapter's own item object, so changing it and then calling
     * notifyDataSetChanged updates what the list shows.
     */
    private ListOrderBean mData;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    private MyOrderAdapter mAdapter;
    /**
     * Set only in showMallCancelOrderSuccess.
     */
    private UserProfileBean mUser;


    /**
     * Builds the fragment with its order type stored under PLAZA_TYPE for initEventAndData to
     * read.
     */
    public static MyOrderFragment newInstance(int etPlazaType) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PLAZA_TYPE, etPlazaType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 0);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; rows come only from showMallListOrderSuccess.
        mAdapter = new MyOrderAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);          //设置空布局

        // Only these ids reach the child-click listener; other taps on a row open its details.
        mAdapter.addChildClickViewIds(R.id.tv_exchange,R.id.tv_receiving,R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                // Stored before the switch so that the confirm callbacks and the success handlers
                // act on this row.
                mData = (ListOrderBean) baseAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_cancel://取消订单
                        new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否确认取消当前订单？",
                                        "取消", "确认", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Runs only on confirm; the status change waits for
                                                // showMallCancelOrderSuccess.
                                                mPresenter.setMallCancelOrder(mData.getId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                    case R.id.tv_exchange://确认兑换
                        Bundle bundle = new Bundle();
                        // The exchange screen receives the goods id, while the details screen
                        // receives the order id.
                        bundle.putInt("id",mData.getGoodsId());
                        startActivity(ConfirmExchangeActivity.class,bundle);
                        break;
                    case R.id.tv_receiving://确认收货

                        new XPopup.Builder(getActivity())
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", "是否确认收货？",
                                            "取消", "确认", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Runs only on confirm; the status change waits for
                                                    // showMallConfirmReceiptSuccess.
                                                    mPresenter.setMallConfirmReceipt(mData.getId());
                                                }
                                            }, null, false)
                                    .show();

                        break;

                }

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mData = (ListOrderBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id",mData.getId());
                startActivity(OrderDetailsActivity.class,bundle);
            }
        });

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the reply replaces the rows.
                page = 1;
                HttpData();
            }
        });

        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page in advance; an empty reply steps page back.
                page++;
                HttpData();
            }
        });

    }

    /**
     * Sends the current type and page; every load goes through here.
     */
    private void HttpData(){
        mPresenter.getMallListOrder(type,page);
    }

    @Override
    public void showMallListOrderSuccess(List<ListOrderBean> list) {
        // Page 1 replaces the rows and later pages append. An empty later page steps the page back
        // and toasts. An empty first page clears the rows so the empty layout shows.
        if (list.size()!=0){
            if (page==1){
                mAdapter.setNewInstance(list);
            }else {
                mAdapter.addData(list);
            }

        }else {
            if (page!=1){
                page--;
                showToast("没有更多了");
            }else {
                mAdapter.setNewInstance(list);
            }
        }
        // Both are called whatever the outcome, so whichever spinner started the request stops.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showMallConfirmReceiptSuccess() {
        // Sets status 13 on the last tapped row and redraws the whole list.
        mData.setStatus(13);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMallCancelOrderSuccess() {
        // Sets status 20 on the last tapped row before the stored balance is adjusted.
        mData.setStatus(20);
        // Example: a balance of 100 and an order amount of 30 give 130. The stored profile is read
        // again (other tabs and screens save it) and saved so the local balance reflects the refund.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mUser.setBal_coin(mUser.getBal_coin()+mData.getOrderAmount());//退还彩晶
        mUser.save();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The list is requested here and not in initEventAndData, so each resume, including a
        // return from the details or exchange screen, reloads from page 1 and replaces the rows.
        super.onResume();
        page = 1;
        HttpData();
    }
}
