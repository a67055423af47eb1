/*
 * Binds question-and-answer items, each showing or hiding its answer and turning an arrow to match
 * the item's switch flag. One question, matched by its exact text, gets HTML-formatted answer
 * text. Tapping that answer opens a rules page in WebViewActivity.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AnswersBean;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class AnswersAdapter extends BaseQuickAdapter<AnswersBean, MyHolder> {
    public AnswersAdapter(List<AnswersBean> data){ super(R.layout.item_answers, data); }
    @Override
    protected void convert(MyHolder holder, AnswersBean item) {
        // This is an exact string match, so any change to the question text on the server sends
        // that item into the plain branch.
        if (item.getProblem().equals("主播收到打赏可获得多少收益呢？")) {
            holder.setText(R.id.tv_problem,item.getProblem())
                    .setText(R.id.tv_answer, Html.fromHtml(item.getAnswer()));
            holder.getView(R.id.tv_answer).setOnClickListener(v -> {
                // A tap opens the page only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    Intent intent=new Intent(getContext(),WebViewActivity.class);
                    intent.putExtra("title","规则说明");
                    intent.putExtra("url", "https://app.example/wap/room-rules.html?v=" + CommonUtils.getTimes());
                    getContext().startActivity(intent);
                }
            });

        }else {
            holder.setText(R.id.tv_problem,item.getProblem())
                    .setText(R.id.tv_answer,item.getAnswer());
            // Holders are reused, so the listener left by the special item must be removed.
            // setClickable(false) has to follow, because setting any listener, even null, marks
            // the view clickable.
            holder.getView(R.id.tv_answer).setOnClickListener(null);
            holder.getView(R.id.tv_answer).setClickable(false);
        }

        ImageView imageView=holder.getView(R.id.imgs_jt);
        if (item.isSwitch()){
            holder.getView(R.id.tv_answer).setVisibility(View.VISIBLE);
            imageView.animate().rotation(180).setDuration(300).withLayer();
        }else {
            holder.getView(R.id.tv_answer).setVisibility(View.GONE);
            imageView.animate().rotation(0).setDuration(300).withLayer();
        }
    }
}
