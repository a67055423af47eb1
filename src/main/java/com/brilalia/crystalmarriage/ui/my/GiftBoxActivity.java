/*
 * Shows the user's gift list in a paged, pull-to-refresh list and plays a gift's SVGA animation
 * when its button in a row is tapped. initEventAndData wires the adapter and both refresh
 * callbacks, then asks the presenter for page 1. Refresh and load-more change page and call
 * HttpData, and the presenter answers through showUserPropsListGiftSuccess. The page field is
 * shared by the callbacks and the result handler, which reads it to choose between replacing and
 * appending, so it must be set before each request.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.GiftBoxContract;
import com.brilalia.crystalmarriage.core.bean.PropsListGiftbean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.presenter.my.GiftBoxPresenter;
import com.brilalia.crystalmarriage.ui.adapter.GiftBoxAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class GiftBoxActivity extends BaseActivity<GiftBoxPresenter> implements GiftBoxContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    @BindView(R.id.mount_svga)
    GiftSVGAView mountSvga;

    /**
     * Page of the last request, starting at 1; refresh resets it, load-more raises it, and an
     * empty later page rolls it back.
     */
    private int page = 1;
    private GiftBoxAdapter mAdapter;

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "礼物盒");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GiftBoxAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The adapter shows this layout whenever its data is empty, including after an empty first
        // page.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        // With false, the slide-in animation replays each time a row is bound, not only on its
        // first appearance.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Four child ids are registered, but the listener below acts only on butt_rz; taps on the
        // other three do nothing here.
        mAdapter.addChildClickViewIds(R.id.plaza_fabulous, R.id.plaza_share, R.id.imgs_delete);
        mAdapter.addChildClickViewIds(R.id.butt_rz);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast holds because the adapter's data is only ever filled with
                // PropsListGiftbean lists from the result handler.
                PropsListGiftbean propsListGiftbean = (PropsListGiftbean) adapter.getData().get(position);
                if (view.getId() == R.id.butt_rz) {
                    mountSvga.playAnimator(new SvgaUrlDataBean(0, propsListGiftbean.getResource()), propsListGiftbean.getPropName());
                }
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the result handler sees a page above 1 and
                // appends.
                page += 1;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getUserPropsListGift(page);
    }


    @Override
    public void showUserPropsListGiftSuccess(List<PropsListGiftbean> propsListGiftbeans) {
        // Non-empty page 1 replaces the list and a non-empty later page appends. An empty later
        // page rolls page back and shows a toast, and an empty page 1 clears the list so the empty
        // view appears. Example: if page 3 comes back empty, page drops to 2, so the next
        // load-more asks for 3 again.
        if (propsListGiftbeans.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(propsListGiftbeans);
            } else {
                mAdapter.addData(propsListGiftbeans);
            }
        } else {
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(propsListGiftbeans);
            }
        }
        // Both indicators are finished because the handler does not know whether refresh or
        // load-more started the request.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_offline_activities;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


}
