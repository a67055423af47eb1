/*
 * Shows each lottery prize as its image, loaded through GlideLoader, above its short title.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.LotteryPrizesBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class LuckDrawAdapter extends BaseQuickAdapter<LotteryPrizesBean, MyHolder> {
    public LuckDrawAdapter(List<LotteryPrizesBean> data) {
        super(R.layout.item_draw_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, LotteryPrizesBean item) {
        ImageView mImageGift=helper.getView(R.id.img_gift);
        GlideLoader.loader(getContext(), item.getImage(), mImageGift);
        helper.setText(R.id.tv_name,item.getShortTitle());
    }
}
