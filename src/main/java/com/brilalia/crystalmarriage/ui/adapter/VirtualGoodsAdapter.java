/*
 * Renders each shop card row by its card type. The type picks the background, decides which of the
 * gift image, card label and drill block are visible, and sets the unit appended to the value.
 * Types 1 and 7 run identical branch bodies, and types 3 to 6 hide the image. Only type 2 shows
 * the drill block in place of the card label.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class VirtualGoodsAdapter extends BaseQuickAdapter<MalLlistCardBean, MyHolder> {

    public VirtualGoodsAdapter(List<MalLlistCardBean> data) {
        super(R.layout.item_virtual_goods, data);
    }

    @Override
    protected void convert(MyHolder helper, MalLlistCardBean item) {
        ImageView imgur = helper.getView(R.id.img_gift);
        // A card type outside 1 to 7 matches no case, so the recycled row keeps every view and
        // text from the item it last showed.
        switch (item.getCardType()) {
            case 1:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.bg_ssel);
                helper.getView(R.id.img_gift).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden block's space, so the layout does not shift between
                // card types. Only the gift image uses GONE, in types 3 to 6.
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);

                helper.setText(R.id.tv_name, item.getCardName());
                // Only types 1, 2 and 7 start an image load. The other types hide this view
                // instead.
                GlideLoader.loader(getContext(), item.getImage(), imgur);
                // The value is concatenated before the unit text, so a value of 30 shows 30日卡.
                helper.setText(R.id.tv_card, item.getCvalue() + "日卡");
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                break;
            case 2:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.bg_lwh);
                helper.getView(R.id.img_gift).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_card).setVisibility(View.INVISIBLE);
                // Type 2 swaps the card label for the drill block and writes the value into
                // tv_drill with no unit.
                helper.getView(R.id.lin_drill).setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_name, item.getCardName());
                GlideLoader.loader(getContext(), item.getImage(), imgur);
                helper.setText(R.id.tv_drill, String.valueOf(item.getCvalue()));
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                break;
            case 3:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.ordinary_vip);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);
                // GONE drops the image from layout entirely, unlike the INVISIBLE used for the
                // other two views.
                helper.getView(R.id.img_gift).setVisibility(View.GONE);

                helper.setText(R.id.tv_name, item.getCardName());
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                helper.setText(R.id.tv_card, item.getCvalue() + "日卡");
                break;
            case 4:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.super_vip);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);
                helper.getView(R.id.img_gift).setVisibility(View.GONE);

                helper.setText(R.id.tv_name, item.getCardName());
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                helper.setText(R.id.tv_card, item.getCvalue() + "日卡");
                break;
            case 5:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.zuanshika);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);
                helper.getView(R.id.img_gift).setVisibility(View.GONE);

                helper.setText(R.id.tv_name, item.getCardName());
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                // Type 5 differs from types 3 and 4 only in its background and the 钻 unit.
                helper.setText(R.id.tv_card, item.getCvalue() + "钻");
                break;
            case 6:
                helper.setBackgroundResource(R.id.real_back, R.mipmap.begin_card);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);
                helper.getView(R.id.img_gift).setVisibility(View.GONE);

                helper.setText(R.id.tv_name, item.getCardName());
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                // Type 6 differs from types 3 and 4 only in its background and the 次卡 unit.
                helper.setText(R.id.tv_card, item.getCvalue() + "次卡");
                break;
            case 7:
                // Type 7 repeats type 1 in background, visibility and text.
                helper.setBackgroundResource(R.id.real_back, R.mipmap.bg_ssel);
                helper.getView(R.id.img_gift).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_card).setVisibility(View.VISIBLE);
                helper.getView(R.id.lin_drill).setVisibility(View.INVISIBLE);

                helper.setText(R.id.tv_name, item.getCardName());
                GlideLoader.loader(getContext(), item.getImage(), imgur);
                helper.setText(R.id.tv_card, item.getCvalue() + "日卡");
                helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
                break;
        }
    }
}
