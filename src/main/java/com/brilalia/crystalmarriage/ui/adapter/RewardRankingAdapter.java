/*
 * Fills each invite-ranking row with the avatar, nickname and total reward. It then styles the
 * rank badge and avatar frame from the row's layout position in the list, not from any field on
 * the item.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.InviteRankingBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RewardRankingAdapter extends BaseQuickAdapter<InviteRankingBean, MyHolder> {

    public RewardRankingAdapter(List<InviteRankingBean> data) {
        super(R.layout.item_reward_ranking, data);
    }

    @Override
    protected void convert(MyHolder helper, InviteRankingBean item) {
        // Rank comes from the holder's layout position, so the data list must already be in rank
        // order.
        final int position = helper.getLayoutPosition();
        TextView tv_pos = helper.getView(R.id.tv_pos);
        CircleImageView beinvited = helper.getView(R.id.imgs_beinvited);
        // The image loads into the circle view, while the switch below sets that view's
        // background, so the frame behind the avatar changes with rank.
        GlideLoader.loader(getContext(),item.getAvatar(),beinvited);
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_amount,"共奖励"+item.getTotalAmount()+"元");
        // Positions 0 to 2 get crown badges and matching avatar frames, and their badge text is
        // left empty. Every later row gets a generic badge and frame.
        tv_pos.setText("");
        switch (position) {
            case 0:
                tv_pos.setBackgroundResource(R.mipmap.ico_hg1);
                beinvited.setBackgroundResource(R.mipmap.head1);
                break;
            case 1:
                tv_pos.setBackgroundResource(R.mipmap.ico_hg2);
                beinvited.setBackgroundResource(R.mipmap.head2);
                break;
            case 2:
                tv_pos.setBackgroundResource(R.mipmap.ico_gh3);
                beinvited.setBackgroundResource(R.mipmap.head3);
                break;
            default:
                beinvited.setBackgroundResource(R.mipmap.head4);
                tv_pos.setBackgroundResource(R.drawable.bg_seat_order_subscript);
                // Badge numbers are one-based, so position 3 shows 4, which is the first row drawn
                // with the generic badge.
                tv_pos.setText(String.valueOf(position+1));
                break;
        }
    }
}
