/*
 * Manages a list of delivery addresses held by a ReceivingAddressAdapter. onResume asks the
 * presenter for the list, and the presenter's success callbacks update the adapter in place. A
 * top-bar toggle switches every row between normal and edit mode, tracked by isAdmin. The delete
 * and set-default row buttons ask for confirmation and then call the presenter. The edit button
 * opens AddAddressActivity with that row. mPos holds the position of the last tapped row button,
 * and the delete and default callbacks use it to find their row.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ReceivingAddressContract;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.presenter.my.ReceivingAddressPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ReceivingAddressAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's delivery addresses; tapping a row sends it back through event EVENT_ADDRESS_SELECTED and closes
 * the screen.
 */
public class ReceivingAddressActivity extends BaseActivity<ReceivingAddressPresenter> implements ReceivingAddressContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.but_add)
    Button butAdd;
    @BindView(R.id.rela_add)
    RelativeLayout relaAdd;

    private ReceivingAddressAdapter mAdapter;
    /**
     * true means normal mode and false means edit mode. Rows loaded later get edit = !isAdmin, so
     * a reload keeps the current mode.
     */
    private boolean isAdmin = true;
    /**
     * Overwritten by any row-button tap, including edit, so the delete and default callbacks act
     * on whichever row was tapped last.
     */
    private int mPos = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.act_receiving_address;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        Topbar mTopbar = CommonUtils.setTopbar(mActivity, commonTopbar, "收货地址");

        mTopbar.setRightVisible();
        mTopbar.setRightText("管理");
        mTopbar.setRightImgGOne();
        mTopbar.setRightTxtVisible();

        // Toggles the list between normal and edit mode
        mTopbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                if (isAdmin) {
                    mTopbar.setRightText("完成");
                    isAdmin = false;
                    for (ListAddressBean datum : mAdapter.getData()) {
                        datum.setEdit(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mTopbar.setRightText("管理");
                    isAdmin = true;
                    for (ListAddressBean datum : mAdapter.getData()) {
                        datum.setEdit(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive through showUserListAddressSuccess.
        mAdapter = new ReceivingAddressAdapter(new ArrayList<ListAddressBean>());
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        // Only these three IDs fire onItemChildClick; a tap elsewhere in a row goes to
        // onItemClick.
        mAdapter.addChildClickViewIds(R.id.imgs_bj, R.id.img_sc, R.id.lin_xz);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // mdata is captured by the confirm callbacks, so the ID sent is that of the tapped
                // row.
                ListAddressBean mdata = (ListAddressBean) baseQuickAdapter.getData().get(position);
                mPos = position;
                switch (view.getId()) {
                    case R.id.img_sc:
                        new XPopup.Builder(ReceivingAddressActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否确认删除该地址？", "取消", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The row is removed from the list only later, in
                                        // showUserRemoveAddrSuccess.
                                        mPresenter.setUserRemoveAddr(mdata.getId());
                                    }
                                }, null, false)
                                .show();
                        break;
                    case R.id.imgs_bj:
                        Bundle bundle = new Bundle();
                        // Passed under the key "data", which AddAddressActivity has to read to
                        // prefill the form; the cast requires the item to be Serializable.
                        bundle.putSerializable("data", (Serializable) baseQuickAdapter.getData().get(position));
                        startActivity(AddAddressActivity.class, bundle);
                        break;
                    case R.id.lin_xz:
                        new XPopup.Builder(ReceivingAddressActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否确认设置为默认地址？", "取消", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setUserDefaultAddr(mdata.getId());
                                    }
                                }, null, false)
                                .show();

                        break;
                }
            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Event code EVENT_ADDRESS_SELECTED carries the chosen ListAddressBean; the receiver has to match
                // this code.
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ADDRESS_SELECTED, adapter.getData().get(i)));
                // Closes as soon as the event is posted. EventBus delivers only to subscribers
                // that are registered at post time.
                finish();
            }
        });

    }


    @OnClick({R.id.but_add})
    public void onViewClicked() {
        // Opens the form with no bundle. The onResume reload then shows any address added there.
        startActivity(AddAddressActivity.class);
    }

    @Override
    public void showUserListAddressSuccess(List<ListAddressBean> bean) {
        // Sets the mode flag before setNewInstance so rows are drawn in the current mode.
        for (ListAddressBean datum : bean) {
            datum.setEdit(!isAdmin);
        }
        mAdapter.setNewInstance(bean);
        // The add area is hidden at 3 or more addresses: 3 rows gives GONE, 2 gives VISIBLE.
        if (bean.size()>=3){
            relaAdd.setVisibility(View.GONE);
        }else {
            relaAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserDefaultAddrSuccess() {
        // Updates locally without a reload, marking only the row at mPos as default. For example,
        // mPos 2 in four rows gives isDefault values 0, 0, 1, 0.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i == mPos) {
                mAdapter.getData().get(i).setIsDefault(1);
            } else {
                mAdapter.getData().get(i).setIsDefault(0);
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void showUserRemoveAddrSuccess() {
        // Removes by index, since mPos is an int, so this relies on mPos still pointing at the row
        // the user confirmed.
        mAdapter.getData().remove(mPos);
        mAdapter.notifyDataSetChanged();
        // Removal only lowers the count, so this path only ever shows the add area again.
        if (mAdapter.getData().size() < 3) {
            relaAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including back from AddAddressActivity, so
        // changes made there appear here.
        mPresenter.getUserListAddress();

    }


}
