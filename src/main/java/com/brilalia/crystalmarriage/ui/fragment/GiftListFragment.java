/*
 * Shows a ranking of users for one user id and type. newInstance packs the id, type and jump value
 * into the arguments, initEventAndData reads them back, sets up the list and asks the presenter
 * for the ranking, and the presenter answers through showChatRoomAdmirersRankingByUserSuccess. The
 * first three entries fill three fixed slots, and their user ids are kept in user1 to user3. Only
 * when more than three entries arrive does the remainder go to the RecyclerView. Taps on a slot
 * and taps on a list row both end in setHomePage, which starts NewUserHomePageActivity with the
 * chosen id and the stored jump value.
 */
package com.brilalia.crystalmarriage.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.live.GiftListContract;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;
import com.brilalia.crystalmarriage.ui.adapter.GiftListAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftListFragment extends BaseFragment<GiftListPresenter> implements GiftListContract.View {

    @BindView(R.id.img_av1)
    ImageView imgAv1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_grade1)
    TextView tvGrade1;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.img_av2)
    ImageView imgAv2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_grade2)
    TextView tvGrade2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.img_av3)
    ImageView imgAv3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_grade3)
    TextView tvGrade3;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    @BindView(R.id.lin_2)
    LinearLayout lin2;
    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.lin_3)
    LinearLayout lin3;
    /**
     * Argument keys: newInstance writes these and initEventAndData reads them, so both sides must
     * keep using the same constants.
     */
    private static final String PLAZA_TYPE = "type";
    private static final String PLAZA_USRE = "user";
    private static final String PLAZA_JUMP = "jump";

    private GiftListAdapter mAdapter;
    private int type = 1;
    private int userID = 0;
    /**
     * Ids of the users shown in slots 1 to 3, where 0 means the slot was never filled. They are
     * only ever assigned, never cleared, so a later response with fewer entries leaves the earlier
     * ids in place.
     */
    private int user1 = 0;
    private int user2 = 0;
    private int user3 = 0;
    /**
     * Not used here except to be forwarded unchanged in every setHomePage bundle.
     */
    private int jump=0;

    private List<String> mData = new ArrayList<>();

    /**
     * The three values travel in the argument bundle, not in fields, so they are still there when
     * the framework recreates the fragment, and initEventAndData reads them from it.
     */
    public static GiftListFragment newInstance(int id, int type,int jump) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_USRE, id);
        args.putInt(PLAZA_TYPE, type);
        args.putInt(PLAZA_JUMP, jump);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Without arguments, the field defaults stay: type 1, userID 0, jump 0.
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
            // If arguments exist but lack this key, userID becomes 1, not the field's default of
            // 0.
            userID = getArguments().getInt(PLAZA_USRE, 1);
            jump=getArguments().getInt(PLAZA_JUMP,0);
        }
        mAdapter = new GiftListAdapter(new ArrayList<>());
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyList.setAdapter(mAdapter);
        // The empty layout shows while the adapter has no items. For rankings of three or fewer
        // entries it stays visible, because only the default branch of the success callback fills
        // the adapter.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        // This is called after mAdapter exists, because the default branch of the success callback
        // calls setNewInstance on it.
        mPresenter.getChatRoomAdmirersRankingByUser(userID, type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter holds only the entries after the top three, so position 0 here is
                // the fourth entry of the original response.
                AdmirersRankingByUserBean employee = (AdmirersRankingByUserBean) adapter.getData().get(position);

                setHomePage(employee.getUserId());

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }


    /**
     * Chooses the layout by the number of entries. With 0, all three grade labels are hidden. With
     * 1 to 3, that many slots are filled and the grade labels of the other slots are hidden, while
     * their names, avatars and amounts keep whatever they showed before. For example, 2 entries
     * fill slots 1 and 2, hide tvGrade3, and leave user3 unchanged.
     */
    @Override
    public void showChatRoomAdmirersRankingByUserSuccess(List<AdmirersRankingByUserBean> admirersRankingByUserBeans) {
        switch (admirersRankingByUserBeans.size()) {
            case 0:
                tvGrade1.setVisibility(View.GONE);
                tvGrade2.setVisibility(View.GONE);
                tvGrade3.setVisibility(View.GONE);
                break;
            case 1:
                // Slot 1 always takes index 0, so the list is treated as already sorted in ranking
                // order. Each slot passes its own colour string and the value 2 to GlideLoader.
                GlideLoader.setGlideCircle(getActivity(), imgAv1, admirersRankingByUserBeans.get(0).getAvatar(), 2, "#FED32D");
                tvName1.setText(admirersRankingByUserBeans.get(0).getNickname());
                tvGrade1.setText("Lv" + admirersRankingByUserBeans.get(0).getLevel());
                tvNum1.setText("贡献值:" + admirersRankingByUserBeans.get(0).getAmount());
                tvGrade2.setVisibility(View.GONE);
                tvGrade3.setVisibility(View.GONE);
                user1 = admirersRankingByUserBeans.get(0).getUserId();
                break;
            case 2:
                GlideLoader.setGlideCircle(getActivity(), imgAv1, admirersRankingByUserBeans.get(0).getAvatar(), 2, "#FED32D");
                GlideLoader.setGlideCircle(getActivity(), imgAv2, admirersRankingByUserBeans.get(1).getAvatar(), 2, "#E0E0E0");
                tvName1.setText(admirersRankingByUserBeans.get(0).getNickname());
                tvGrade1.setText("Lv" + admirersRankingByUserBeans.get(0).getLevel());
                tvNum1.setText("贡献值:" + admirersRankingByUserBeans.get(0).getAmount());
                tvName2.setText(admirersRankingByUserBeans.get(1).getNickname());
                tvGrade2.setText("Lv" + admirersRankingByUserBeans.get(1).getLevel());
                tvNum2.setText("贡献值:" + admirersRankingByUserBeans.get(1).getAmount());
                tvGrade3.setVisibility(View.GONE);
                user1 = admirersRankingByUserBeans.get(0).getUserId();
                user2 = admirersRankingByUserBeans.get(1).getUserId();
                break;
            case 3:
                GlideLoader.setGlideCircle(getActivity(), imgAv1, admirersRankingByUserBeans.get(0).getAvatar(), 2, "#FED32D");
                GlideLoader.setGlideCircle(getActivity(), imgAv2, admirersRankingByUserBeans.get(1).getAvatar(), 2, "#E0E0E0");
                GlideLoader.setGlideCircle(getActivity(), imgAv3, admirersRankingByUserBeans.get(2).getAvatar(), 2, "#CEB53F");
                tvName1.setText(admirersRankingByUserBeans.get(0).getNickname());
                tvGrade1.setText("Lv" + admirersRankingByUserBeans.get(0).getLevel());
                tvNum1.setText("贡献值:" + admirersRankingByUserBeans.get(0).getAmount());
                tvName2.setText(admirersRankingByUserBeans.get(1).getNickname());
                tvGrade2.setText("Lv" + admirersRankingByUserBeans.get(1).getLevel());
                tvNum2.setText("贡献值:" + admirersRankingByUserBeans.get(1).getAmount());
                tvName3.setText(admirersRankingByUserBeans.get(2).getNickname());
                tvGrade3.setText("Lv" + admirersRankingByUserBeans.get(2).getLevel());
                tvNum3.setText("贡献值:" + admirersRankingByUserBeans.get(2).getAmount());
                user1 = admirersRankingByUserBeans.get(0).getUserId();
                user2 = admirersRankingByUserBeans.get(1).getUserId();
                user3 = admirersRankingByUserBeans.get(2).getUserId();
                break;
            // Four or more entries: the slots are filled exactly as in case 3, then the remainder
            // goes to the list. For example, with 5 entries, indexes 0 to 2 fill the slots and the
            // adapter receives the two entries that were at indexes 3 and 4.
            default:
                GlideLoader.setGlideCircle(getActivity(), imgAv1, admirersRankingByUserBeans.get(0).getAvatar(), 2, "#FED32D");
                GlideLoader.setGlideCircle(getActivity(), imgAv2, admirersRankingByUserBeans.get(1).getAvatar(), 2, "#E0E0E0");
                GlideLoader.setGlideCircle(getActivity(), imgAv3, admirersRankingByUserBeans.get(2).getAvatar(), 2, "#CEB53F");

                tvName1.setText(admirersRankingByUserBeans.get(0).getNickname());
                tvGrade1.setText("Lv" + admirersRankingByUserBeans.get(0).getLevel());
                tvNum1.setText("贡献值:" + admirersRankingByUserBeans.get(0).getAmount());

                tvName2.setText(admirersRankingByUserBeans.get(1).getNickname());
                tvGrade2.setText("Lv" + admirersRankingByUserBeans.get(1).getLevel());
                tvNum2.setText("贡献值:" + admirersRankingByUserBeans.get(1).getAmount());

                tvName3.setText(admirersRankingByUserBeans.get(2).getNickname());
                tvGrade3.setText("Lv" + admirersRankingByUserBeans.get(2).getLevel());
                tvNum3.setText("贡献值:" + admirersRankingByUserBeans.get(2).getAmount());

                user1 = admirersRankingByUserBeans.get(0).getUserId();
                user2 = admirersRankingByUserBeans.get(1).getUserId();
                user3 = admirersRankingByUserBeans.get(2).getUserId();
                // The top three are shown above; the list gets the rest
                for (int i=0;i<3;i++){
                    // Each remove(0) shifts the list left, so three calls drop the first three
                    // entries. This shortens the caller's list object itself.
                    admirersRankingByUserBeans.remove(0);
                }
                // This is the only place the adapter gets data, so it is filled only when four or
                // more entries arrive.
                mAdapter.setNewInstance(admirersRankingByUserBeans);
                break;
        }
    }


    /**
     * Shared handler for the three slot containers, bound through the click listeners set up in
     * the view binding.
     */
    @OnClick({R.id.lin_2, R.id.lin_1, R.id.lin_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_2:
                // A 0 id marks an empty slot, so tapping it does nothing.
                if (user2 != 0) {
                    setHomePage(user2);
                }
                break;
            case R.id.lin_1:
                if (user1 != 0) {
                    setHomePage(user1);
                }
                break;
            case R.id.lin_3:
                if (user3 != 0) {
                    setHomePage(user3);
                }
                break;
        }
    }

    /**
     * Shared by the slot taps and the list-row taps. The bundle carries the chosen id under
     * "userId" and the fragment's jump value under "jump".
     */
    private void setHomePage(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", id);
        bundle.putInt("jump", jump);
        startActivity(NewUserHomePageActivity.class, bundle);
    }
}
