/*
 * Shows a paged list of wallet income records, with pull-to-refresh and load-more.
 * initEventAndData reads the type argument, sets up the adapter and refresh listeners, then asks
 * the presenter for page 1. The presenter answers through showUserWalletSuccess, which replaces or
 * appends rows depending on the shared page counter. Every request uses the current value of page,
 * so each listener sets page before it calls HttpData.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.BillDetailsContract;
import com.brilalia.crystalmarriage.core.bean.UserWalletIncomeDetail;
import com.brilalia.crystalmarriage.presenter.fragment.my.BillDetailsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.BillDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsFragment extends BaseFragment<BillDetailsPresenter> implements
    BillDetailsContract.View {

  /**
   * Bundle key that newInstance writes the type under and initEventAndData reads it back from.
   */
  private static final String PLAZA_TYPE = "type";
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.normal_view)
  SmartRefreshLayout normalView;

  private int type = 1;
  private BillDetailsAdapter mAdapter;
  /**
   * 1-based page of the latest request. Refresh resets it to 1, load-more advances it, and an
   * empty later page rolls it back.
   */
  private int page = 1;
  private List<UserWalletIncomeDetail> mDatas = new ArrayList<>();

  public static BillDetailsFragment newInstance(int type) {
    BillDetailsFragment fragment = new BillDetailsFragment();
    Bundle args = new Bundle();
    args.putInt(PLAZA_TYPE, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initEventAndData() {
    if (getArguments() != null) {
      // Falls back to 1 when the key is absent, which is also the field's initial value.
      type = getArguments().getInt(PLAZA_TYPE, 1);
    }

    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new BillDetailsAdapter(new ArrayList<>());
    recycler.setAdapter(mAdapter);
    // The adapter shows this layout whenever it holds no rows, including when page 1 comes back
    // empty.
    mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
    mAdapter.setAnimationEnable(true);
    mAdapter.setAnimationFirstOnly(false);
    mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
    mAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);

    normalView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        page = 1;
        HttpData();
      }

    });
    normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. showUserWalletSuccess undoes this if that page
        // turns out to be empty.
        page = page + 1;
        HttpData();
      }
    });
    HttpData();
  }

  private void HttpData() {
    mPresenter.getUserWalletIncomeDetail(page);
  }

  @Override
  public void showUserWalletSuccess(List<UserWalletIncomeDetail> list) {
    // Example: a load-more at page 3 that returns no rows drops page back to 2 and shows a "no
    // more" toast, so the next load-more asks for page 3 again. An empty page 1 instead clears the
    // list, which brings up the empty view.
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
    // Both finish calls run on every response, so whichever indicator is spinning stops, whether a
    // refresh or a load-more started the request.
    normalView.finishRefresh();
    normalView.finishLoadMore();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bill_details;
  }
}
