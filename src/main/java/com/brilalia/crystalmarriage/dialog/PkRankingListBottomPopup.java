/*
 * Shows a bottom-sheet ranking built from a RankingListBean, and lets the user open a chat with
 * any listed user. When the list holds exactly six entries, it reverses them, puts the first three
 * in the podium views and sends the other three to the RecyclerView. For three to five entries it
 * hides lin_tou, reverses the list and shows every entry in the RecyclerView. Tapping a podium
 * slot or a row's rel_sx view calls IMManager's JumpConversationActivity with that entry's user
 * id, nickname and avatar. onCreate runs iniView before iniData, because iniData uses the views
 * that iniView looks up; mRankingList is the state the podium click handlers share.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.dialog.adapter.PkRankingListAdapter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PkRankingListBottomPopup extends BottomPopupView {

    private TextView tv_tow_name,tv_one_name,tv_three_name,tv_one_level,tv_noe_ticket,tv_tow_level,tv_three_level,tv_tow_ticket,tv_three_ticket;
    private LinearLayout lin_one,lin_tow,lin_three,lin_tou;

    private RelativeLayout rel_tow,rel_noe,rel_three;


    private ImageView imgs_one,imgs_tow, imgs_three;

    private RecyclerView recyPk;
    private RankingListBean mRankingListBean;
    private PkRankingListAdapter mAdapter;
    /**
     * Holds the podium entries in slot order, and is filled only by the six-entry branch of
     * iniData. In the other branches it stays empty, so the podium click handlers return at once.
     */
    private List<RankingListBean.RankingListDTO> mRankingList = new ArrayList<>();

    /**
     * The bean is only stored here. iniData later reverses, and for six entries trims, the list
     * that the bean's getRankingList returns.
     */
    public PkRankingListBottomPopup(@NonNull Context context, RankingListBean rankingListBean) {
        super(context);
        this.mRankingListBean = rankingListBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pkranking_bottom_popup;
    }

    /**
     * The call order matters: iniView assigns every view field and sets the layout manager, and
     * iniData then reads those fields to fill them and attach listeners.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView(){
        tv_tow_name = findViewById(R.id.tv_tow_name);
        lin_tow = findViewById(R.id.lin_tow);
        tv_tow_ticket = findViewById(R.id.tv_tow_ticket);
        rel_tow = findViewById(R.id.rel_tow);
        imgs_tow = findViewById(R.id.imgs_tow);
        tv_one_name = findViewById(R.id.tv_one_name);
        lin_one = findViewById(R.id.lin_one);
        tv_noe_ticket = findViewById(R.id.tv_noe_ticket);
        imgs_one = findViewById(R.id.imgs_one);
        rel_noe = findViewById(R.id.rel_noe);
        tv_three_name = findViewById(R.id.tv_three_name);
        lin_three = findViewById(R.id.lin_three);
        tv_three_ticket = findViewById(R.id.tv_three_ticket);
        rel_three = findViewById(R.id.rel_three);
        imgs_three = findViewById(R.id.imgs_three);
        lin_tou = findViewById(R.id.lin_tou);
        recyPk = findViewById(R.id.recy_pk);
        tv_one_level = findViewById(R.id.tv_one_level);
        tv_tow_level = findViewById(R.id.tv_tow_level);
        tv_three_level = findViewById(R.id.tv_three_level);
        // The RecyclerView needs a layout manager before it can lay out the adapter that iniData
        // attaches.
        recyPk.setLayoutManager(new LinearLayoutManager(getContext()));


    }


    private void iniData(){

        findViewById(R.id.img_pk_gb).setOnClickListener(view -> {
            dismiss();
        });

        // Podium slot one maps to mRankingList index 0, slot two to index 1 and slot three to
        // index 2. Each slot opens a conversation with that user, passing 0 as the last argument.
        rel_noe.setOnClickListener(view -> {
            if(mRankingList.size() == 0){
                return;
            }
            IMManager.getInstance().JumpConversationActivity(getContext(), String.valueOf(mRankingList.get(0).getUserId()),mRankingList.get(0).getNickname(),mRankingList.get(0).getAvatar(),0);
        });

        rel_tow.setOnClickListener(view -> {

            if(mRankingList.size() == 0){
                return;
            }
            IMManager.getInstance().JumpConversationActivity(getContext(), String.valueOf(mRankingList.get(1).getUserId()),mRankingList.get(1).getNickname(),mRankingList.get(1).getAvatar(),0);
        });

        rel_three.setOnClickListener(view -> {
            if(mRankingList.size() == 0){
                return;
            }
            IMManager.getInstance().JumpConversationActivity(getContext(), String.valueOf(mRankingList.get(2).getUserId()),mRankingList.get(2).getNickname(),mRankingList.get(2).getAvatar(),0);
        });


        // The size is read before the list is reversed or trimmed. Only 3, 4, 5 and 6 match a
        // case; any other size, including 0, leaves mAdapter null and the views unfilled.
        int size = mRankingListBean.getRankingList().size();

        switch (size){
            case 6:
                // Reversing makes the last entry first. For example, A,B,C,D,E,F becomes
                // F,E,D,C,B,A, so F fills the first podium slot, E the second and D the third.
                Collections.reverse(mRankingListBean.getRankingList());
                GlideLoader.setCirclePicture(getContext(),imgs_one,mRankingListBean.getRankingList().get(0).getAvatar());

                GlideLoader.setCirclePicture(getContext(),imgs_tow,mRankingListBean.getRankingList().get(1).getAvatar());

                GlideLoader.setCirclePicture(getContext(),imgs_three,mRankingListBean.getRankingList().get(2).getAvatar());


                tv_one_name.setText(mRankingListBean.getRankingList().get(0).getNickname());
                tv_tow_name.setText(mRankingListBean.getRankingList().get(1).getNickname());
                tv_three_name.setText(mRankingListBean.getRankingList().get(2).getNickname());

                // Each level is shown with a literal "Lv." prefix, so a level of 7 displays as
                // "Lv.7".
                tv_one_level.setText("Lv."+mRankingListBean.getRankingList().get(0).getLevel());
                tv_tow_level.setText("Lv."+mRankingListBean.getRankingList().get(1).getLevel());
                tv_three_level.setText("Lv."+mRankingListBean.getRankingList().get(2).getLevel());

                tv_noe_ticket.setText(String.valueOf(mRankingListBean.getRankingList().get(0).getIncome()));
                tv_tow_ticket.setText(String.valueOf(mRankingListBean.getRankingList().get(1).getIncome()));
                tv_three_ticket.setText(String.valueOf(mRankingListBean.getRankingList().get(2).getIncome()));

                // Copies the three podium entries into mRankingList before they are removed from
                // the bean's list, so the podium click handlers can still reach them.
                mRankingList.add(mRankingListBean.getRankingList().get(0));
                mRankingList.add(mRankingListBean.getRankingList().get(1));
                mRankingList.add(mRankingListBean.getRankingList().get(2));


                // Each removal at index 0 shifts the rest left, so three removals drop the podium
                // entries. F,E,D,C,B,A leaves C,B,A for the RecyclerView.
                mRankingListBean.getRankingList().remove(0);
                mRankingListBean.getRankingList().remove(0);
                mRankingListBean.getRankingList().remove(0);

                 // The adapter receives the remaining list plus an int. The int is 3 here and in
                 // the three-entry case, and 4 or 5 in the cases for those sizes.
                 mAdapter = new PkRankingListAdapter(mRankingListBean.getRankingList(),3);
                recyPk.setAdapter(mAdapter);

                break;

            case 5:
                // With lin_tou hidden, the podium views are not shown, and the RecyclerView lists
                // all five reversed entries.
                lin_tou.setVisibility(View.GONE);
                Collections.reverse(mRankingListBean.getRankingList());
                mAdapter = new PkRankingListAdapter(mRankingListBean.getRankingList(),5);
                recyPk.setAdapter(mAdapter);
                break;

            case 4:

                lin_tou.setVisibility(View.GONE);
                Collections.reverse(mRankingListBean.getRankingList());
                mAdapter = new PkRankingListAdapter(mRankingListBean.getRankingList(),4);
                recyPk.setAdapter(mAdapter);

                break;
            case 3:
                lin_tou.setVisibility(View.GONE);
                Collections.reverse(mRankingListBean.getRankingList());
                mAdapter = new PkRankingListAdapter(mRankingListBean.getRankingList(),3);
                recyPk.setAdapter(mAdapter);
                break;
        }

        // The check is needed because mAdapter is assigned only in the four matched cases, so
        // other sizes skip wiring the row clicks.
        if (mAdapter != null) {

            mAdapter.addChildClickViewIds(R.id.rel_sx);

            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                    // The position indexes the adapter's current data, which is the reversed and,
                    // for six entries, trimmed list it was built with.
                    RankingListBean.RankingListDTO  mData = (RankingListBean.RankingListDTO ) adapter.getData().get(position);

                    if(view.getId() == R.id.rel_sx){
                        IMManager.getInstance().JumpConversationActivity(getContext(), String.valueOf(mData.getUserId()),mData.getNickname(),mData.getAvatar(),0);
                    }


                }
            });

        }
    }

}
