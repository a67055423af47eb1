/*
 * Shows the user's prop cards in a three-column grid, with pull-to-refresh and load-more paging
 * through the presenter. A tap marks one card as clicked, and a long press also sets its long
 * flag. The give and use buttons open a recipient popup or a confirm dialog. When the user
 * confirms, an increasing token is mapped to the card in mPendingCards and sent with the request.
 * The success callback gets that token back as position and uses it to find the card, lower its
 * total, and drop its row once the total reaches zero.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.PropCardFragmentContract;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.dialog.GiftListPopup;
import com.brilalia.crystalmarriage.presenter.fragment.my.PropCardFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.PropCardAdapter;
import com.brilalia.crystalmarriage.ui.my.MountLibraryActivity;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class PropCardFragment extends BaseFragment<PropCardFragmentPresenter> implements PropCardFragmentContract.View {
    @BindView(R.id.recycler)
    RecyclerView rechRecycview;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    /**
     * Page numbers start at 1. Refresh resets the page, load-more raises it, and an empty later
     * page lowers it again.
     */
    private int page = 1;
    private PropCardAdapter mAdapter;
    /**
     * Holds the most recent gift popup, set by showGiftView; the follow-list and giving callbacks
     * work on this field.
     */
    private GiftListPopup popup;
    /**
     * Written by the child-click handler; the success callbacks find their card through
     * mPendingCards, not through this field.
     */
    private UserCardsbean mUserCardsbean;
    /**
     * Pre-incremented for each confirmed use or give, so the first token is 1 and no two pending
     * requests share a token.
     */
    private int mRequestSeq;
    /**
     * Maps a token to the card object it was issued for. The entry is removed when that request's
     * success callback arrives.
     */
    private final SparseArray<UserCardsbean> mPendingCards = new SparseArray<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void initEventAndData() {
        // 20-pixel gaps in both directions, drawn in a light grey, with no line after the last
        // row.
        RecycleGridDivider grid_item = new RecycleGridDivider.Builder(getActivity())
                .setHorizontalSpan(20f).setVerticalSpan(20f)
                .setColor(0xFFF6F6F6)
                .setShowLastLine(false)
                .build();
        rechRecycview.addItemDecoration(grid_item);
        rechRecycview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new PropCardAdapter(new ArrayList<>());
        rechRecycview.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter's data list is empty, including after page
        // 1 comes back empty.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        //子项的单击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped card ends up with click=true, and every card's long flag is
                // cleared. For example, tapping position 2 of 5 sets card 2 to clicked and cards
                // 0, 1, 3 and 4 to not clicked. The whole grid is redrawn because rows other than
                // the tapped one may change.
                List<UserCardsbean> data = (List<UserCardsbean>) adapter.getData();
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
        //子项的长按事件
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Same selection pass as a tap, except the pressed card also gets long=true.
                // Returning true reports the long press as handled.
                List<UserCardsbean> data = (List<UserCardsbean>) adapter.getData();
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
                return true;
            }
        });
        // Child clicks are reported only for these two button ids; the switch below acts on them
        // alone.
        mAdapter.addChildClickViewIds(R.id.butt_use, R.id.butt_give);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The handlers keep the tapped card so the success callbacks can find it again.
                mUserCardsbean = (UserCardsbean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.butt_give:
                        mUserCardsbean = (UserCardsbean) adapter.getData().get(position);
                        showGiftView(mUserCardsbean, position);
                        break;
                    case R.id.butt_use:
                        //使用
                        mUserCardsbean = (UserCardsbean) adapter.getData().get(position);
                        showDialog(mUserCardsbean, position);
                        break;
                }
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list instead of appending
                // to it.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the page comes back empty, the success
                // callback steps it back.
                page++;
                HttpData();
            }
        });

        HttpData();
    }


    /**
     * Always sends 1 as the first argument, together with the current page.
     */
    private void HttpData() {
        mPresenter.getUserCardsListCard(1, page);
    }

    //http请求到的数据集
    @Override
    public void showUserCardsListCardSuccess(List<UserCardsbean> list) {
        // Page 1 always replaces the list, even when it is empty, so the empty view appears. A
        // later empty page leaves the data unchanged, steps the page back and shows a toast.
        if (list.size() != 0) {
            // For example, page 3 returning an empty list sets page back to 2 and shows a toast,
            // so the next load-more asks for page 3 again.
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            //加载更多空数据时
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(list);
            }
        }
        // Both indicators are finished because the same callback serves refresh and load-more.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    //请求到使用卡片数据集
    @Override
    public void showUserCardsUseCardSuccess(UserCardsGivingBean info, int position) {
        // position is the request token that maps to the card tapped; its current row is looked up.
        List<UserCardsbean> data = mAdapter.getData();
        // The token returned as position is turned back into the card, and its entry is removed so
        // the map keeps only requests still waiting.
        UserCardsbean card = mPendingCards.get(position);
        mPendingCards.remove(position);
        // The row is found by identity before anything is removed. If a refresh has since replaced
        // the list with new objects, the result is -1 and no row is removed, although the card's
        // total still drops.
        int index = indexOfCard(card);
        card.setTotal(card.getTotal() - 1);
        // Card types 1 and 7 ask whether to open MountLibraryActivity, passing type 0 or 1. Type 2
        // only shows a toast. Any other type shows no message.
        switch (card.getCardType()) {
            case 1:
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "卡片使用成功，道具已存入坐骑库，是否立即前往开启？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                startActivity(MountLibraryActivity.class, bundle);
                            }
                        }, null, false).show();
                break;
            case 2://礼物

                showToast("卡片使用成功，道具已存入礼物盒");

                break;
            case 7:
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "卡片使用成功，道具已存入花环饰品中，是否立即前往开启？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                startActivity(MountLibraryActivity.class, bundle);
                            }
                        }, null, false).show();
                break;
        }


        // The card's id is replaced only when the response carries a positive card id.
        if (info.getCardId() > 0){
            card.setId(info.getCardId());
        }

        //库存为零后 直接删除
        if (index >= 0 && card.getTotal() == 0) {
            data.remove(index);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Compares with == rather than equals, so only the exact object stored in mPendingCards
     * matches, not a reloaded card with equal fields.
     */
    private int indexOfCard(UserCardsbean card) {
        List<UserCardsbean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == card) {
                return i;
            }
        }
        return -1;
    }

    //赠送成功
    @Override
    public void showUserPropsGivingSuccess(UserCardsGivingBean info, int position) {
        // The popup is closed before the list is updated; if no popup was ever created, this step
        // is skipped.
        if (popup != null) {
            popup.dismiss();
        }
        List<UserCardsbean> data = mAdapter.getData();
        UserCardsbean card = mPendingCards.get(position);
        mPendingCards.remove(position);
        int index = indexOfCard(card);
        card.setTotal(card.getTotal() - 1);
        if (info.getCardId() > 0){
            card.setId(info.getCardId());
        }
        //库存为零后 直接删除
        if (index >= 0 && card.getTotal() == 0) {
            data.remove(index);
        }
        mAdapter.notifyDataSetChanged();
        showToast("赠送成功");
    }

    //关注列表
    @Override
    public void showUserFollowListSuccess(List<GiftListBean> list) {
        // Loads the received user list into the popup that showGiftView created.
        popup.setData(list);
    }


    /**
     * Creates a new popup on every call and stores it in popup. beforeShow requests the follow
     * list so the popup has recipients when it appears. A blank search term reloads the follow
     * list; any other term runs a precise search. Choosing a recipient issues a token for this
     * card, bean, and sends the give request for recipient bean_1.
     */
    private void showGiftView(UserCardsbean bean, int position) {
        popup = new GiftListPopup(getActivity());
        popup.setOnConListener(new GiftListPopup.OnConListener() {
            //搜索
            @Override
            public void onItemSearch(String name) {
                if (TextUtils.isEmpty(name)) {
                    mPresenter.getUserFollowList();
                } else {
                    mPresenter.getPreciseSearchList(name);
                }
            }

            //赠送
            @Override
            public void onItemGive(GiftListBean bean_1) {
                // A new token is issued for each give, so giving the same card twice keeps two
                // separate pending entries.
                int token = ++mRequestSeq;
                mPendingCards.put(token, bean);
                mPresenter.setUserPropsGiving(bean.getId(), bean_1.getUserId(), token);
            }
        });

        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .enableDrag(false)
                .autoFocusEditText(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(@NonNull BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getUserFollowList();
                    }
                })
                .asCustom(popup).show();
    }


    /**
     * Nothing is sent until the user confirms. A token travels with the request so the
     * success callback can update that card.
     */
    private void showDialog(UserCardsbean bean, int position) {
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asConfirm("提示", "确定使用此卡片？",
                "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The token is issued only inside onConfirm, so cancelling the dialog
                        // leaves mPendingCards and the counter unchanged.
                        int token = ++mRequestSeq;
                        mPendingCards.put(token, bean);
                        mPresenter.setUserCardsUseCard(bean.getId(), token);
                    }
                }, null, false).show();
    }
}
