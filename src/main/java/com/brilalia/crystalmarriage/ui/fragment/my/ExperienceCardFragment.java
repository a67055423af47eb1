/*
 * Shows the user's cards in a paged three-column grid and lets the user select, use or give away a
 * card. initEventAndData wires the adapter listeners and the refresh layout, then HttpData asks
 * the presenter for a page. The presenter answers through the show...Success callbacks, which fill
 * the adapter, update the stored profile, or drop a used or given card. The page field is shared
 * by refresh, load-more and the list callback. The row position handed to the presenter comes back
 * in the success callbacks to find the row to remove.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.ExperienceCardFragmentContract;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftListPopup;
import com.brilalia.crystalmarriage.presenter.fragment.my.ExperienceCardFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ExperienceCardAdpter;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ExperienceCardFragment extends BaseFragment<ExperienceCardFragmentPresenter> implements ExperienceCardFragmentContract.View {
    @BindView(R.id.recycler)
    RecyclerView rechRecycview;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    private ExperienceCardAdpter mAdapter;
    /**
     * Profile object read from LitePal when the screen starts; showUserCardsUseCardSuccess changes
     * it in memory and saves it.
     */
    private UserProfileBean mUser;
    /**
     * One-based page of the latest list request: refresh sets it to 1, load-more raises it, and an
     * empty later page steps it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void initEventAndData() {
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getActivity())
                .setHorizontalSpan(20)//设置横向间距
                .setVerticalSpan(20)//设置纵向间距
                .setColor(0xfff6f6f6)//设置间距颜色
                .setShowLastLine(false)//是否显示最后一排
                .build();

        rechRecycview.addItemDecoration(divider);
        // Three columns per row; the divider above puts a 20-unit gap on each axis and leaves out
        // the last line.
        rechRecycview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mUser = LitePal.findFirst(UserProfileBean.class);
        mAdapter = new ExperienceCardAdpter(new ArrayList<>());
        rechRecycview.setAdapter(mAdapter);
        // Shown whenever the adapter has no items, including after an empty first page.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<UserCardsbean> data = (List<UserCardsbean>) adapter.getData();
                // A tap marks only the tapped card as clicked and clears every long flag, so one
                // card at most is selected, with no long-press state.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setClick(true);
                        data.get(i).setLong(false);
                    } else {
                        data.get(i).setClick(false);
                        data.get(i).setLong(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<UserCardsbean> data = adapter.getData();
                // Cards with type below 6 get the long-press state: click and long are both set on
                // that card only and cleared on all others. Cards of type 6 or above skip
                // selection and open the gift popup straight away; for example, type 5 is marked
                // and type 6 opens the popup.
                if (data.get(position).getCardType() < 6) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setClick(true);
                            data.get(i).setLong(true);

                        } else {
                            data.get(i).setClick(false);
                            data.get(i).setLong(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    showGiftView(data.get(position), position);
                }

                // Returns true to report the long press as handled.
                return true;
            }
        });
        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.butt_use, R.id.butt_give);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list, so it matches the row the
                // buttons belong to.
                UserCardsbean mData = (UserCardsbean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.butt_use:
                        //使用
                        showDialog(mData, position);
                        break;
                    case R.id.butt_give:
                        /** 赠送*/
                        showGiftView(mData, position);
                        break;
                }
            }
        });

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from the first page, so the list callback replaces the data instead of
                // appending to it.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; if that page comes back empty, the list
                // callback steps it back, so the next load-more asks for the same number again.
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        // Always sends the fixed first argument 2 with the current page; the result arrives in
        // showUserCardsListCardSuccess.
        mPresenter.getUserCardsListCard(2, page);
    }

    @Override
    public void showUserCardsListCardSuccess(List<UserCardsbean> bean) {
        // On page 1 the list is replaced, so a refresh drops stale cards; on page 3, ten cards are
        // appended. An empty page 3 sets page back to 2 and shows the no-more toast. An empty page
        // 1 clears the list, so the empty view appears.
        if (bean.size() != 0) {
            if (page == 1) mAdapter.setNewInstance(bean);
            else mAdapter.addData(bean);
        } else {
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(bean);
            }
        }
        // Both finish calls run on every path, so whichever spinner is running stops.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showUserCardsUseCardSuccess(int mPosition) {
        List<UserCardsbean> UserCardsbean = mAdapter.getData();
        // Applies the used card to the cached profile. Type 5 adds the card value to the diamond
        // balance (100 plus a 50 card gives 150), and types 3 and 4 set is_vip to 1 and 2. Any
        // other type leaves the fields as they are, but the profile is still saved.
        switch (UserCardsbean.get(mPosition).getCardType()) {
            case 5:
                /** 钻石卡*/
                mUser.setBal_diamond(mUser.getBal_diamond().intValue() + UserCardsbean.get(mPosition).getCardValue().intValue());
                break;
            case 3:
                /**黄金*/
                mUser.setIs_vip(1);
                break;
            case 4:
                /**铂金*/
                mUser.setIs_vip(2);
                break;
        }
        mUser.save();
        // Card type and value are read above before the row at mPosition is removed.
        UserCardsbean.remove(mPosition);
        mAdapter.notifyDataSetChanged();
        // Posts EVENT_REFRESH_USER_INFO with "0" on the event bus for any subscriber.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, "0"));
        showToast("使用成功");
    }

    @Override
    public void showUserPropsGivingSuccess(UserCardsGivingBean bean, int mPosition) {
        // Closes the gift popup, then removes the given card at the position captured when that
        // popup was opened.
        if (popup != null) popup.dismiss();
        mAdapter.getData().remove(mPosition);
        mAdapter.notifyDataSetChanged();
        showToast("赠送成功");
    }

    @Override
    public void showUserFollowListSuccess(List<GiftListBean> bean) {
        // Feeds follow-list results into the most recently opened gift popup.
        popup.setData(bean);
    }

    /**
     * Latest gift popup: showGiftView replaces it on each call, and the giving and follow-list
     * callbacks read it.
     */
    private GiftListPopup popup;

    /**
     * Builds a new popup bound to this card and its row. Empty search text reloads the follow list
     * and any other text runs a precise search. Picking a recipient sends the card id, the
     * recipient's user id and the row position to the presenter.
     */
    private void showGiftView(UserCardsbean mUserCardsbean, int position) {
        popup = new GiftListPopup(getActivity());
        popup.setOnConListener(new GiftListPopup.OnConListener() {
            @Override
            public void onItemSearch(String phone) {
                if (TextUtils.isEmpty(phone)) {
                    mPresenter.getUserFollowList();
                } else {
                    mPresenter.getPreciseSearchList(phone);
                }
            }

            @Override
            public void onItemGive(GiftListBean bean) {
                mPresenter.setUserPropsGiving(mUserCardsbean.getId(), bean.getUserId(), position);
            }
        });


        //弹框
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .enableDrag(false)
                //部分场景下，弹窗弹出后，自动获取焦点，弹出软键盘，此时需要将此字段设置为false。比如在附带搜索功能的Popup中。
                .autoFocusEditText(false)
                //PopupCallback 弹窗显示和隐藏的回调
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Loads the follow list just before the popup appears, so the recipient
                        // list is requested on every opening.
                        mPresenter.getUserFollowList();
                    }
                })
                .asCustom(popup)
                .show();

    }

    /**
     * Uses the card only on confirm, passing the position through to showUserCardsUseCardSuccess;
     * the cancel listener is null, so cancelling does nothing.
     */
    private void showDialog(UserCardsbean mData, int position) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示", "确定使用此卡片？", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.setUserCardsUseCard(mData.getId(),position);
                    }
                }, null, false).show();
    }
}
