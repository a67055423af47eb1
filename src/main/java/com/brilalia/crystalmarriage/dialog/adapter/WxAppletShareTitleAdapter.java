/*
 * Binds share-title choices: it puts the item's data string into a text view and styles the row by
 * its select flag. A selected row gets the selected background, a selected icon, an accent colour
 * and bold type. Other rows get the default background, grey text, normal type and the default
 * icon.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WxAppletDataBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class WxAppletShareTitleAdapter extends BaseQuickAdapter<WxAppletDataBean, MyHolder> {

    public WxAppletShareTitleAdapter(List<WxAppletDataBean> data) {
        super(R.layout.item_wx_title,data);
    }

    @Override
    protected void convert(MyHolder helper, WxAppletDataBean item) {
        TextView mTitle = helper.getView(R.id.tv_wx_title);
        ImageView mSelect = helper.getView(R.id.image_select);
        // The same bean type as the cover adapter is used, but here the data field is shown as
        // text.
        mTitle.setText(item.getData());
        if (item.isSelect()){
            // The container is looked up by id on each bind rather than cached, since only its
            // background changes.
            helper.getView(R.id.real_title).setBackgroundResource(R.drawable.bg_wx_title_selected);
            mSelect.setImageResource(R.mipmap.wx_selected);

            mTitle.setTextColor(Color.parseColor("#9A6AFA"));
            // Both branches set the typeface, so a recycled row does not keep bold text after it
            // loses selection.
            mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            helper.getView(R.id.real_title).setBackgroundResource(R.drawable.bg_wx_title_default);
            mTitle.setTextColor(Color.parseColor("#666666"));
            mTitle.setTypeface(Typeface.DEFAULT);
            mSelect.setImageResource(R.mipmap.default_wx);
        }
    }
}
