/*
 * Lists room administrators in a RecyclerView and lets the user open one's home page or revoke
 * admin rights. The result of the presenter's getListRoomAdmin comes back through
 * showManageSuccess, which replaces the rows. Tapping the revoke area asks for confirmation and
 * calls setRoomAdmin with that user's id. When showRoomAdminSuccess arrives, the row at the
 * remembered position is removed, so pos is the link between a tap and the later removal.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ManageListContract;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.presenter.my.ManageListPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ManageListAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class ManageListActivity extends BaseActivity<ManageListPresenter> implements ManageListContract.View{

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    private ManageListAdapter mAdapter;
    /**
     * Position of the last child click, set for avatar taps too; showRoomAdminSuccess removes the
     * row at this index.
     */
    private int pos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_manage_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,mCommonTopbar,"房间管理员");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ManageListAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // With no rows, the adapter shows the empty layout instead of a blank list.
        mAdapter.setEmptyView(R.layout.view_state_empty_manage_list);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Only these two child ids raise onItemChildClick; taps elsewhere in a row are not handled
        // here.
        mAdapter.addChildClickViewIds(R.id.att_avatar, R.id.lin_relieve);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so the cast holds as long as the list only
                // holds BlacklistBean items.
                BlacklistBean mdata = (BlacklistBean) adapter.getData().get(position);
                pos = position;
                switch (view.getId()) {
                    case R.id.att_avatar:
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", mdata.getUserId());
                        // The target screen receives the user id under the "userId" key.
                        startActivity(NewUserHomePageActivity.class, bundle);
                        break;
                    case R.id.lin_relieve:
                        new XPopup.Builder(ManageListActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否移除权限？",
                                        "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Nothing changes on screen here; the row goes only
                                                // when the presenter reports success.
                                                mPresenter.setRoomAdmin(mdata.getUserId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                }
            }
        });
        // The request is made after the adapter exists, so showManageSuccess has a list to fill.
        mPresenter.getListRoomAdmin();
    }

    @Override
    public void showManageSuccess(List<BlacklistBean> list) {
        mAdapter.setNewInstance(list);
    }

    @Override
    public void showRoomAdminSuccess() {
        mAdapter.removeAt(pos);
    }

}
