/*
 * Shows a paged history list, with pull-to-refresh and load-more. Each request sends both the type
 * argument and the page. initEventAndData reads type, sets up the adapter and listeners, then
 * requests page 1. The presenter replies through showEmployeeListRoomHistorySuccess, which
 * replaces or appends rows depending on the shared page counter.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.DataStatisticsContract;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.DataStatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsFragment extends BaseFragment<DataStatisticsPresenter> implements
    DataStatisticsContract.View {

  /**
   * Bundle key shared by newInstance, which writes the type, and initEventAndData, which reads it.
   */
  private static final String PLAZA_TYPE = "type";

  @BindView(R.id.recycler)
  public RecyclerView mRecycler;
  @BindView(R.id.normal_view)
  public SmartRefreshLayout mNormalView;

  /**
   * Sent with every request. It keeps its default of 1 when the fragment has no arguments or the
   * key is absent.
   */
  private int type = 1;
  private DataStatisticsAdapter mAdapter;
  /**
   * 1-based page of the latest request. It is reset on refresh, advanced on load-more, and rolled
   * back when a later page returns nothing.
   */
  private int page = 1;

  public static DataStatisticsFragment newInstance(int type) {
    DataStatisticsFragment fragment = new DataStatisticsFragment();
    Bundle args = new Bundle();
    args.putInt(PLAZA_TYPE, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initEventAndData() {

    if (getArguments() != null) {
      type = getArguments().getInt(PLAZA_TYPE, 1);
    }

    mAdapter = (new DataStatisticsAdapter(new ArrayList<>()));
    mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecycler.setAdapter(mAdapter);
    // Shown by the adapter whenever it has no rows, for example after an empty first page.
    mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);

    mNormalView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        HttpData();
      }

    });
    mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is incremented before the request. The response handler decrements it again if
        // that page is empty.
        page = page + 1;
        HttpData();
      }
    });
    HttpData();
  }

  private void HttpData() {
    // The type is fixed once initEventAndData has run, so the same type goes out with every page.
    mPresenter.getEmployeeListRoomHistory(type, page);
  }

  @Override
  public void showEmployeeListRoomHistorySuccess(List<ListRoomHistoryBean> list) {
    // Example: a load-more at page 2 that returns no rows sets page back to 1 and shows a "no
    // more" toast. An empty page 1 replaces the list with the empty one, which brings up the empty
    // view.
    if (list.size() != 0) {
      if (page == 1) {
        mAdapter.setNewInstance(list);
      } else {
        mAdapter.addData(list);
      }
    } else {
      if (page != 1) {
        page--;
        showToast("没有更多了");
      } else {
        mAdapter.setNewInstance(list);
      }
    }
    // Both calls run on every response, ending whichever of refresh or load-more started the
    // request.
    mNormalView.finishRefresh();
    mNormalView.finishLoadMore();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_data_statistics;
  }

}
