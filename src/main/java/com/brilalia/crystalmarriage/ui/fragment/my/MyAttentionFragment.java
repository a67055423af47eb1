/*
 * Shows one of two follow lists, picked by the type argument and loaded page by page through
 * getUserFollowList(type, page), with results arriving in showUserFollowListSuccess. page is the
 * shared cursor: pull-to-refresh sets it to 1, load-more raises it before asking, and the result
 * handler uses it to replace or append and lowers it after an empty later page. A row tap opens
 * that user's home page. A tap on the row's follow button stores the row in pos and calls
 * setUserFollow, and showUserFollowSuccess then updates that row.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brilalia.crystalmarriage.contract.fragment.my.MyAttentionFragmentContract;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyAttentionFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.MyAttentionAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表：type 1 我关注的，type 2 关注我的。分页加载，下拉刷新，行内关注/取消关注
 */
public class MyAttentionFragment extends BaseFragment<MyAttentionFragmentPresenter> implements MyAttentionFragmentContract.View {

    private static final String ATTENTION_TYPE = "type";

    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;
    private MyAttentionAdapter mAdapter;
    /**
     * 1 or 2 from the arguments, 1 when none are given; also passed to the adapter and to every
     * list request.
     */
    private int type = 1;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;
    /** 最近一次点了关注按钮的行，关注状态改变成功后按它更新列表 */
    private int pos = 0;

    public static MyAttentionFragment newInstance(int type) {
        MyAttentionFragment fragment = new MyAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ATTENTION_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_attention;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            type = getArguments().getInt(ATTENTION_TYPE, 1);
        }
        recycler = getView().findViewById(R.id.recycler);
        refreshLayout = getView().findViewById(R.id.normal_view);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyAttentionAdapter(new ArrayList<>(), type);
        recycler.setAdapter(mAdapter);
        // The empty layout shows whenever the data list is empty, such as after an empty first
        // page.
        mAdapter.setEmptyView(R.layout.view_state_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Taps on tv_att_cancel go to the child click listener below instead of the row listener.
        mAdapter.addChildClickViewIds(R.id.tv_att_cancel);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UserFollowListBean bean = (UserFollowListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", bean.getUserId());
                startActivity(NewUserHomePageActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UserFollowListBean bean = (UserFollowListBean) adapter.getData().get(position);
                // Stored before the request so showUserFollowSuccess knows which row to change.
                pos = position;
                // Only a non-mutual row in list 2 follows back at once with 1; every other tap,
                // including all of list 1, asks for confirmation and sends 2.
                if (type == 2 && bean.getIsMutual() == 0) {
                    //回关
                    mPresenter.setUserFollow(bean.getUserId(), 1);
                    return;
                }
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否确认取消关注？", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setUserFollow(bean.getUserId(), 2);
                            }
                        }, null, false)
                        .show();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the result handler lowers it again if this page comes
                // back empty.
                ++page;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getUserFollowList(type, page);
    }

    @Override
    public void showUserFollowListSuccess(List<UserFollowListBean> list) {
        // 第一页替换列表，之后的页追加；后面的页为空时只提示
        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (page != 1) {
                // E.g. page 3 comes back empty: page returns to 2, the list is kept, and the next
                // load-more asks for 3 again.
                page--;
                showToast("没有更多了");
            } else {
                // An empty first page clears the list, so the empty view appears.
                mAdapter.setNewInstance(list);
            }
        }
        // Both are finished after every result, since the handler does not track which gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showUserFollowSuccess() {
        // Stops before indexing when pos lies past the current list.
        if (pos >= mAdapter.getData().size()) return;
        if (type == 1) {
            //我关注的：取消关注后移出列表
            mAdapter.removeAt(pos);
        } else {
            //关注我的：切换互相关注状态
            UserFollowListBean bean = mAdapter.getData().get(pos);
            // 0 becomes 1 and any other value becomes 0; setData rebinds just that row.
            bean.setIsMutual(bean.getIsMutual() == 0 ? 1 : 0);
            mAdapter.setData(pos, bean);
        }
    }
}
