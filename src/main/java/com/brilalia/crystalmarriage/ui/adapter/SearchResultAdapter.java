/*
 * Binds each conditional-search result to a row with a circular avatar, nickname, gender icon, VIP
 * badge, age, height and weight labels, and the att_real marker. Each of these is shown or hidden
 * according to the item's values. The whole attribute row is hidden when age, height and weight
 * are all zero.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<ConditionalSearchBean, MyHolder> {

    public SearchResultAdapter(List<ConditionalSearchBean> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(MyHolder helper, ConditionalSearchBean item) {
        GlideLoader.setCirclePicture(getContext(),helper.getView(R.id.search_avatar),item.getAvatar());

        helper.setText(R.id.search_nickname,item.getNickname());
        ImageView vip = helper.getView(R.id.att_vip);
        TextView age = helper.getView(R.id.att_age);
        TextView height = helper.getView(R.id.att_height);
        TextView weight = helper.getView(R.id.att_weight);
        TextView real = helper.getView(R.id.att_real);
        LinearLayout lin_att = helper.getView(R.id.lin_att);
        if (item==null){
            return;
        }
        // Gender 2 and 1 set the matching icon. Any other value leaves whatever icon the recycled
        // holder last showed.
        switch (item.getGender()) {
            case 2:
                helper.setImageResource(R.id.search_gender,R.mipmap.icon_woman);
                break;
            case 1:
                helper.setImageResource(R.id.search_gender,R.mipmap.icon_man);
                break;
        }
        // Cases 2 and 1 set the image and show the badge. Only 0 hides the badge, and any
        // other value leaves the view untouched.
        switch (item.getIsVip()) {
            case 2:
                vip.setImageResource(R.mipmap.icon_cjvip_sel);
                vip.setVisibility(View.VISIBLE);
                break;
            case 1:
                vip.setImageResource(R.mipmap.icon_vip_sel);
                vip.setVisibility(View.VISIBLE);
                break;
            case 0:
                vip.setVisibility(View.GONE);
                break;
        }
        // The text is written before the visibility checks, so a zero value is still set (age 0
        // gives 0岁) and is only hidden afterwards.
        age.setText(item.getAge()+"岁");
        height.setText(item.getHeight()+"cm");
        weight.setText(item.getWeight()+"kg");

        // These checks make a view visible for values above zero. Otherwise that view is
        // hidden.
        if (item.getAge()>0){
            age.setVisibility(View.VISIBLE);
        }else{
            age.setVisibility(View.GONE);
        }
        if (item.getWeight()>0){
            weight.setVisibility(View.VISIBLE);
        }else{
            weight.setVisibility(View.GONE);
        }
        if (item.getHeight()>0){
            height.setVisibility(View.VISIBLE);
        }else{
            height.setVisibility(View.GONE);
        }
        // This check tests for equality to zero, while the label checks above test for values
        // above zero. So a negative value hides its own label but keeps the row visible. With age
        // 25 and the other two at 0, only the age label shows, inside a visible row.
        if (item.getAge()==0&&item.getHeight()==0&&item.getWeight()==0){
            lin_att.setVisibility(View.GONE);
        }else{
            lin_att.setVisibility(View.VISIBLE);
        }
        // Only the value 1 shows the marker, and every other value hides it.
        if (item.getIsReal()==1){
            real.setVisibility(View.VISIBLE);
        }else{
            real.setVisibility(View.GONE);
        }
    }
}
