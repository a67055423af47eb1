/*
 * Shows a paged three-column grid of prop cards for one card type and lets the user exchange them
 * for coins. initEventAndData reads the type, sets up the grid and the refresh callbacks, and
 * requests page 1 from the presenter. showMalLlistCardSuccess then replaces or appends rows
 * depending on page. Tapping a card opens an exchange popup, whose callback checks the coin
 * balance in the LitePal-stored profile before asking the presenter to exchange. mPrice carries
 * that cost to showMalExchangeCardSuccess, which deducts it and offers to open the card bag.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.VirtualGoodsFragmentContract;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ExchangeCrtridgePopup;
import com.brilalia.crystalmarriage.presenter.fragment.my.VirtualGoodsFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.VirtualGoodsAdapter;
import com.brilalia.crystalmarriage.ui.my.MyCardBagActivity;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VirtualGoodsFragment extends BaseFragment<VirtualGoodsFragmentPresenter> implements VirtualGoodsFragmentContract.View {
    private static final String PLAZA_TYPE = "type";
    /**
     * Card category sent with every list request; it stays 1 when the arguments carry none.
     */
    private int type = 1;
    private VirtualGoodsAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView rechRecycview;
    private List<MalLlistCardBean> mData = new ArrayList<>();
    private UserProfileBean mUser;
    /**
     * Page last requested. Refresh resets it to 1, load-more raises it, and an empty later page
     * steps it back.
     */
    private int page = 1;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;

    /**
     * Total cost of the pending exchange, set when the exchange is requested and read once the
     * server confirms it. A second request made before the answer arrives overwrites it.
     */
    private int mPrice = 0;

    public static VirtualGoodsFragment newInstance(int strings) {
        VirtualGoodsFragment fragment = new VirtualGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, strings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        // Grid gaps of 20 on both axes in a light grey, with no line drawn after the last row.
        RecycleGridDivider mDivider = new RecycleGridDivider.Builder(getActivity()).setHorizontalSpan(20f).setVerticalSpan(20f)
                .setColor(0xFFF6F6F6).setShowLastLine(false).build();
        rechRecycview.addItemDecoration(mDivider);
        // Three cards per row.
        rechRecycview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new VirtualGoodsAdapter(new ArrayList<>());
        rechRecycview.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MalLlistCardBean bean = (MalLlistCardBean) adapter.getData().get(position);
                showExchange(bean);
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, so its response replaces the whole
                // list.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the response arrives; showMalLlistCardSuccess takes it
                // back if that page comes back empty.
                page = page + 1;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getMalLlistCard(type, page);
    }

    @Override
    public void showMalLlistCardSuccess(List<MalLlistCardBean> bean) {
        // Example: a load-more to page 3 that returns nothing sets page back to 2, keeps the rows
        // and shows a "no more" toast. An empty page 1 instead replaces the list with the empty
        // one, so the empty view appears.
        if (bean.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(bean);
            } else {
                mAdapter.addData(bean);
            }
        } else {
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(bean);
            }
        }
        // Both indicators are stopped, because this one callback serves both refresh and
        // load-more.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showMalExchangeCardSuccess() {
        // The balance is lowered in the stored profile, read again because another card tab may
        // have changed it, and saved. Event EVENT_COIN_BALANCE_CHANGED is then posted.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mUser.setBal_coin(mUser.getBal_coin() - mPrice);
        mUser.save();
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_COIN_BALANCE_CHANGED, ""));
        // Dialog that cannot be cancelled by the user. Confirming opens MyCardBagActivity, and the
        // other button just closes it. isDestroyOnDismiss releases the popup once it closes.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "道具卡兑换成功，已存入您的个人卡包中，是否立即前往使用？",
                        "稍后前往", "立即前往",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(MyCardBagActivity.class);
                            }
                        }, null, false)
                .show();
    }

    /**
     * The popup cannot be closed by tapping outside or by Back, so the user must leave through its
     * own buttons. Its exchange listener is attached right after show().
     */
    private void showExchange(MalLlistCardBean bean) {
        ExchangeCrtridgePopup popup = new ExchangeCrtridgePopup(getActivity(), bean);
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                asCustom(popup).show();
        popup.setOnExchangeClickListener(new ExchangeCrtridgePopup.OnExchangeClickListener() {
            @Override
            public void onClickData(int postion, MalLlistCardBean item) {
                // The stored profile, read again as other card tabs save it. If none exists, the
                // tap does nothing.
                mUser = LitePal.findFirst(UserProfileBean.class);
                if (mUser == null) {
                    return;
                }
                // postion works as a quantity here. For example, price 30 with postion 2 gives
                // mPrice 60, which must not exceed bal_coin.
                mPrice = item.getPrice() * postion;
                // The balance check is local. When it passes, the presenter performs the exchange,
                // and the deduction happens only in showMalExchangeCardSuccess.
                if (mUser.getBal_coin() >= mPrice) {
                    mPresenter.setMalExchangeCard(item.getId(), postion);
                } else {
                    showToast("您的金币不足");
                }
            }
        });
    }

}
