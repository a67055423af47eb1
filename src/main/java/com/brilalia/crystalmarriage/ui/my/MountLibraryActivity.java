/*
 * Shows a paged list of the user's props and lets the user preview a prop's animation or switch a
 * prop on or off. The list shows mounts when the intent's type extra is 0 and garlands otherwise.
 * Pull-to-refresh resets page to 1 and load-more increments it. Both then go through HttpData,
 * which asks the presenter for the list that matches type. List results arrive in
 * showUserPropsListCarSuccess and toggle results in showUserPropsEnableCarSuccess, which updates
 * the local rows and stores the enabled resource in shared preferences.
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
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MountLibraryContract;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.UserPropsListbean;
import com.brilalia.crystalmarriage.presenter.my.MountLibraryPresenter;
import com.brilalia.crystalmarriage.ui.adapter.MountLibraryAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MountLibraryActivity extends BaseActivity<MountLibraryPresenter> implements MountLibraryContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mount_svga)
    GiftSVGAView mountSvga;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;

    /**
     * Page of the latest request. It starts at 1 and is stepped back when a later page comes back
     * empty.
     */
    private int page = 1;
    private MountLibraryAdapter mAdapter;
    /**
     * 0 座驾
     * 1 花环
     */
    private int type = 0;
    private UserProfileBean mUser;
    private SPUtils sp;

    @Override
    protected int getLayoutId() {
        return R.layout.act_offline_activities;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Each branch below tests only type == 0, so any other extra value is handled as a
        // garland.
        type = getIntent().getIntExtra("type", 0);
        CommonUtils.setTopbar(mActivity, commonTopbar, type == 0 ? "坐骑库" : "花环饰品");
        sp = new SPUtils(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mUser = LitePal.findFirst(UserProfileBean.class);
        mAdapter = new MountLibraryAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.addChildClickViewIds(R.id.plaza_fabulous, R.id.plaza_share, R.id.imgs_delete);
        mAdapter.addChildClickViewIds(R.id.butt_effect, R.id.butt_deactivate);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.butt_effect:
                        // Previewing plays the prop's resource in the overlay view and sends
                        // nothing to the presenter.
                        UserPropsListbean listbean = (UserPropsListbean) adapter.getData().get(position);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, listbean.getResource()), "");
                        break;
                    case R.id.butt_deactivate:
                        UserPropsListbean item = (UserPropsListbean) adapter.getData().get(position);
                        if (type == 0) {//座驾
                            // Sends 1 when the item is currently off (isEnable 0) and 2 for any
                            // other value. position is passed along so the success callback can
                            // find the row to toggle.
                            mPresenter.setUserPropsEnableCar(item.getId(), item.getIsEnable() == 0 ? 1 : 2, position);
                        } else {//花环
                            mPresenter.setUserPropsEnableGarland(item.getId(), item.getIsEnable() == 0 ? 1 : 2, position);
                        }
                        break;
                }
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the result handler replace the list instead of
                // appending to it.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If that page comes back empty the handler
                // lowers it again, so the next load-more asks for the same number.
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    /**
     * 网络数据
     */
    private void HttpData() {
        if (type == 0) {//座驾
            mPresenter.getUserPropsListCar(page);
        } else {//花环
            mPresenter.getUserPropsListGarland(page);
        }
    }


    /**
     * 座驾、花环 数据
     */
    @Override
    public void showUserPropsListCarSuccess(List<UserPropsListbean> result) {
        // Non-empty results replace the data on page 1 and are appended on later pages. An empty
        // page 1 still replaces the list, so the empty view shows. An empty later page steps page
        // back: an empty page 3 leaves page at 2.
        if (result.size() != 0)
            if (page == 1)
                mAdapter.setNewInstance(result);
            else mAdapter.addData(result);
        else {
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else mAdapter.setNewInstance(result);

        }
        // Both finish calls run on every result, because one handler serves refresh and load-more
        // and which one started the request is not tracked.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }


    /**
     * 设置当前选定的  座驾、花环
     * 同时只能启用一个
     */
    @Override
    public void showUserPropsEnableCarSuccess(int position) {
        // Toggles the row at position and sets every other row to 0, so at most one row ends
        // enabled. With rows [0,1,0], position 0 gives [1,0,0] and position 1 gives [0,0,0].
        List<UserPropsListbean> adapterData = mAdapter.getData();

        for (int i = 0; i < adapterData.size(); i++) {
            if (i == position) {
                adapterData.get(i).setIsEnable(adapterData.get(i).getIsEnable() == 0 ? 1 : 0);
                showToast(adapterData.get(i).getIsEnable() == 0 ? "已停用" : "已启用");
                if (type == 0) {//座驾
                    // Stores the row's resource under a key chosen by type, or an empty string
                    // when the row was just switched off.
                    sp.putString("carSvga", adapterData.get(i).getIsEnable() == 0 ? "" : adapterData.get(i).getResource());
                } else {//花环
                    sp.putString("garlandSrc", adapterData.get(i).getIsEnable() == 0 ? "" : adapterData.get(i).getResource());
                    // Only garland changes post event EVENT_REFRESH_USER_INFO with "22"; mount changes post nothing.
                    EventBusUtils.post(new EventMessage(EventCode.EVENT_REFRESH_USER_INFO, "22"));
                }
            } else adapterData.get(i).setIsEnable(0);
        }
        // Refreshes the whole list, since rows other than position may have been switched off.
        mAdapter.notifyDataSetChanged();
    }

}
