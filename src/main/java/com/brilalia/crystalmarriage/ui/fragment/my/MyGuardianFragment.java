/*
 * Shows a paged, pull-to-refresh list of UserHoneyListBean rows for the list type passed in the
 * arguments. From a row the user can open that user's home page, send a greeting message, open a
 * chat, or cancel the guard after a confirm dialog. Refresh and load-more only set page and call
 * HttpData, which asks the presenter. The presenter answers through showHoneyListSuccess, which
 * replaces or appends rows and stops both spinners. Cancelling relies on pos, which the
 * child-click handler writes before the request, so showUserHoneyCancelSuccess knows which row to
 * remove.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.MyGuardianFragmentContract;
import com.brilalia.crystalmarriage.core.bean.UserHoneyListBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyGuardianFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.MyGuardianAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SoundPlayer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyGuardianFragment extends BaseFragment<MyGuardianFragmentPresenter> implements MyGuardianFragmentContract.View {

    /**
     * Bundle key shared by newInstance and initEventAndData for the list type.
     */
    private static final String PLAZA_TYPE = "type";
    /**
     * 1-based page of the last request; refresh resets it to 1, load-more raises it, and an empty
     * later page steps it back.
     */
    private int page = 1;
    /**
     * List type sent with every request; it stays 1 when no arguments are set.
     */
    private int type = 1;
    /**
     * Position of the most recent child click, read by showUserHoneyCancelSuccess to remove the
     * cancelled row.
     */
    private int pos = 0;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private MyGuardianAdapter mAdapter;
    /**
     * Copy of the loaded rows kept alongside the adapter's own list: cleared and refilled on a
     * non-empty page 1, appended on later pages.
     */
    private List<UserHoneyListBean> mData = new ArrayList<>();
    private SoundPlayer mSplayer = null;
    /**
     * Greeting texts, parsed once in initEventAndData, from which the att_real1 button picks one.
     */
    private List<String> Accostlist;
    @BindView(R.id.view)
    View view;

    /**
     * Stores the list type under PLAZA_TYPE in the arguments, where initEventAndData reads it
     * back, so the type survives the fragment being re-created from its arguments.
     */
    public static MyGuardianFragment newInstance(int etPlazaType) {
        MyGuardianFragment fragment = new MyGuardianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PLAZA_TYPE, etPlazaType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plazalist;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        view.setVisibility(View.GONE);
        mSplayer = new SoundPlayer(getActivity());
        // Reads the JSON text named accost.json and parses it with Gson into a list of strings;
        // the TypeToken keeps the element type that a plain List class would lose.
        String json = CommonUtils.getJson(getActivity(), "accost.json");
        Type listType = new TypeToken<List<String>>(){}.getType();
        Accostlist = ( List ) new Gson().fromJson(json,  listType);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and also receives the list type; rows arrive only through
        // showHoneyListSuccess.
        mAdapter = new MyGuardianAdapter(new ArrayList<>(),type);
        recycler.setAdapter(mAdapter);
        mAdapter.setAnimationEnable(true);
        // With first-only turned off, the slide-in animation runs every time a row is bound, not
        // only the first time.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setEmptyView(R.layout.view_state_empty_my_guardian);          //设置空布局
        //配置动画，切换动画，默认渐显
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Only these three ids reach the child-click listener; taps elsewhere on a row go to the
        // item-click listener.
        mAdapter.addChildClickViewIds(R.id.att_real1,R.id.att_real2,R.id.att_cancel);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the user's home page, passing the row's user id under "userId".
                UserHoneyListBean bean = (UserHoneyListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userId",bean.getUserId());
                startActivity(NewUserHomePageActivity.class,bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                UserHoneyListBean mdata = (UserHoneyListBean) baseAdapter.getData().get(position);
                // Saved before any branch so that a later cancel success removes this row.
                pos = position;
                switch (view.getId()) {
                    case R.id.att_cancel:  //取消守护
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否确认取消守护？",
                                        "取消", "确认", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The request runs only on confirm, and the row
                                                // stays in place until showUserHoneyCancelSuccess.
                                                mPresenter.setUserHoneyCancel(mdata.getUserId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                    case R.id.att_real1:
                        // Picks a greeting from Accostlist and sends it as a text message to the
                        // row's user id as a string, then plays the greeting sound once, with
                        // looping off.
                        String accost = CommonUtils.getAccost(Accostlist);
                        //执行发送单聊文本消息的方法

                        IMManager.getInstance().sendTextMessage(accost, String.valueOf(mdata.getUserId()));
                        mSplayer.play(R.raw.accost, false);  //播放打招呼音效

                        break;
                    case R.id.att_real2:
                        // The chat opens only when ClickUtils.isFastClick returns true.
                        if (ClickUtils.isFastClick()) {
                            IMManager.getInstance().JumpConversationActivity(getActivity(),  String.valueOf(mdata.getUserId()),mdata.getNickname(),mdata.getAvatar(),0);
                        }
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so that showHoneyListSuccess replaces the
                // rows.
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page before knowing whether it has data;
                // showHoneyListSuccess undoes the step if the page is empty.
                ++page;
                HttpData();
            }
        });
        // Initial request for page 1.
        HttpData();
    }

    /**
     * Sends the current type and page; every load goes through here.
     */
    private void HttpData(){
        mPresenter.getHoneyList(type,page);
    }

    @Override
    public void showHoneyListSuccess(List<UserHoneyListBean> list) {
        // A non-empty page 1 replaces the rows and later pages append. For example, page 3 coming
        // back empty sets page back to 2 and shows a toast, so the next load-more asks for page 3
        // again. An empty page 1 passes the empty list to the adapter so its empty layout shows.
        if (list.size()!=0){
            if (page==1){
                mData.clear();
                mData.addAll(list);
                mAdapter.setNewInstance(list);
            }else {
                mAdapter.addData(list);
                mData.addAll(list);
            }
        }else {
            if (page!=1){
                page--;
                showToast("没有更多了");
            }else {
                mAdapter.setNewInstance(list);
            }
        }
        // Both are called whatever the outcome, so the spinner of whichever gesture started the
        // request stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showUserHoneyCancelSuccess() {
        // Removes from the adapter the row at pos, the position stored by the last child click.
        mAdapter.removeAt(pos);
    }
}
