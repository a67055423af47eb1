/*
 * Shows mall goods in a three-column grid, with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. initEventAndData sets up the divider, grid, adapter and
 * listeners, then requests page 1. The presenter replies through showMallListGoodsSuccess, which
 * replaces or appends rows based on the shared page counter. A tapped item is handed to the detail
 * screen in a Bundle under the key "data".
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.CommodityMallContract;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.presenter.my.CommodityMallPresenter;
import com.brilalia.crystalmarriage.ui.adapter.CommodityAdapter;
import com.brilalia.crystalmarriage.ui.my.CommodityDetailsActivity;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment<CommodityMallPresenter> implements
    CommodityMallContract.View {

  @BindView(R.id.recycler)
  RecyclerView rechRecycview;
  @BindView(R.id.normal_view)
  SmartRefreshLayout normalView;

  private CommodityAdapter mAdapter;
  /**
   * 1-based page of the latest request. Refresh resets it, load-more advances it before calling
   * HttpData, and an empty later page rolls it back.
   */
  private int page = 1;


  @Override
  protected void initEventAndData() {
    RecycleGridDivider mHeaderItemDecoration = new RecycleGridDivider.Builder(
        getActivity()).setHorizontalSpan(20f).setVerticalSpan(20f).setColor(0xfff6f6f6)
        .setShowLastLine(false).build();
    rechRecycview.addItemDecoration(mHeaderItemDecoration);

    // Three items per row, with the divider above adding 20f of spacing on both axes.
    rechRecycview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    mAdapter = new CommodityAdapter(new ArrayList<>());
    rechRecycview.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current rows, so the cast holds only while the adapter
        // contains MallListGoodsBean items. putSerializable then requires the bean to be
        // Serializable.
        MallListGoodsBean data = (MallListGoodsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        startActivity(CommodityDetailsActivity.class, bundle);
      }
    });

    normalView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the response replace the grid instead of appending to it.
        page = 1;
        HttpData();
      }

    });
    normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request and rolled back in showMallListGoodsSuccess if
        // that page is empty.
        page = page + 1;
        HttpData();
      }
    });
    HttpData();
  }

  private void HttpData() {
    // The first argument is always 0. Only the page changes between requests.
    mPresenter.getMallListGoods(0, page);
  }


  @Override
  public void showMallListGoodsSuccess(List<MallListGoodsBean> list) {
    // Example: a load-more at page 4 that returns no rows sets page back to 3 and shows a "no
    // more" toast, so the next load-more asks for page 4 again. An empty page 1 clears the grid
    // instead.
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
    // Both finish calls run on every response, so the spinner stops whichever gesture started the
    // request.
    normalView.finishRefresh();
    normalView.finishLoadMore();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_plazalist;
  }

}
