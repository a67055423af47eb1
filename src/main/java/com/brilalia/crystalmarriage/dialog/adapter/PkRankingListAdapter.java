/*
 * Binds ranking rows for a PK list: each row shows avatar, nickname, level and income, and may get
 * extra placement styling. The styling is chosen from two things: the length value given once to
 * the constructor, and the row's current layout position. For length 5 or 4, the top rows get a
 * background, a badge image and an avatar border colour, and the position text is hidden. The
 * remaining rows show a zero-prefixed position number instead. For length 3, only the number text
 * is set.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.view.CircleImageView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class PkRankingListAdapter extends BaseQuickAdapter<RankingListBean.RankingListDTO, MyHolder> {

    /**
     * Picks which styling branch convert uses; it is set only in the constructor and never changes
     * afterwards. Values other than 3, 4 or 5 get no per-row styling.
     */
    private int mLength = 0;

    public PkRankingListAdapter(List<RankingListBean.RankingListDTO> data, int length) {
        super(R.layout.item_pk_ranking, data);
        mLength = length;
    }

    @Override
    protected void convert(MyHolder holder, RankingListBean.RankingListDTO item) {

        // Uses the adapter position of this holder rather than an index passed in, so any header
        // views would shift the numbers.
        int position = holder.getLayoutPosition();
        CircleImageView avatar = holder.getView(R.id.pk_avatar);
        GlideLoader.setCirclePicture(getContext(), avatar, item.getAvatar());

        holder.setText(R.id.tv_pk_name, item.getNickname());

        holder.setText(R.id.tv_level, "Lv." + item.getLevel());

        holder.setText(R.id.tv_tow_ticket, String.valueOf(item.getIncome()));


        // Each length uses a different offset to turn position into the shown number, so in every
        // case the third row label comes out the same: 5 uses +2, 4 uses +3, 3 uses +4, giving
        // "04" at positions 2, 1 and 0.
        switch (mLength) {
            case 5:
                switch (position) {
                    case 0:
                        holder.setBackgroundResource(R.id.lin_pk_bj,R.drawable.bg_pk_list_now);
                        holder.setImageResource(R.id.img_pm,R.mipmap.no2);
                        holder.getView(R.id.img_pm).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_pk_pos).setVisibility(View.GONE);
                        // Border colour for the avatar in the no2 row; it is parsed from hex each
                        // time the row binds.
                        avatar.setBorderColor(Color.parseColor("#C3CAD7"));
                        break;

                    case 1:
                        holder.setBackgroundResource(R.id.lin_pk_bj,R.drawable.bg_pk_list_three);
                        holder.setImageResource(R.id.img_pm, R.mipmap.no3);
                        holder.getView(R.id.img_pm).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_pk_pos).setVisibility(View.GONE);
                        avatar.setBorderColor(Color.parseColor("#D1AB8D"));
                        break;

                    default:
                        // A resource id of 0 clears the background, so a recycled holder that last
                        // showed a top row loses that styling.
                        holder.setBackgroundResource(R.id.lin_pk_bj, 0);
                        holder.getView(R.id.img_pm).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pk_pos).setVisibility(View.VISIBLE);
                        break;
                }
                // Runs for every position under length 5, including the first two rows, where the
                // text view is hidden. Example: position 3 gives "0" + 5 = "05".
                holder.setText(R.id.tv_pk_pos, "0" + (position + 2));
                break;

            case 4:
                switch (position) {
                    case 0:
                        holder.setBackgroundResource(R.id.lin_pk_bj,R.drawable.bg_pk_list_three);
                        holder.setImageResource(R.id.img_pm,R.mipmap.no3);
                        holder.getView(R.id.img_pm).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_pk_pos).setVisibility(View.GONE);
                        avatar.setBorderColor(Color.parseColor("#D1AB8D"));
                        break;

                    default:
                        // Example: position 1 gives "0" + 4 = "04"; position 0 is the only badge
                        // row in this case.
                        holder.setText(R.id.tv_pk_pos, "0" + (position + 3));
                        holder.setBackgroundResource(R.id.lin_pk_bj, 0);
                        holder.getView(R.id.img_pm).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pk_pos).setVisibility(View.VISIBLE);
                        break;
                }
                break;

            case 3:
                // Only the text is set here, so background, badge and visibility are left as a
                // previous binding set them.
                holder.setText(R.id.tv_pk_pos, "0" + (position + 4));
                break;
        }

    }

}
