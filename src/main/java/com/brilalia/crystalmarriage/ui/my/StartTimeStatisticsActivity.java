/*
 * Shows one of three statistics lists, picked by the intent extra "num", for a period picked by
 * "type". The list is backed by a StartTimeStatisticsAdapter built in that mode. initEventAndData
 * reads the extras, builds the adapter and asks the presenter for data. The presenter answers
 * through the show...Success callbacks, which fill the adapter or the summary text views. In mode
 * 1 a tapped row loads its detail on demand: the tapped position waits in mPos until
 * showUserDetailLengthStatisticsSuccess arrives, and tapping an expanded row collapses it by
 * clearing its detail list.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.StartTimeStatisticsContract;
import com.brilalia.crystalmarriage.core.bean.DetailLengthStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.lengthStatisticsBean;
import com.brilalia.crystalmarriage.presenter.my.StartTimeStatisticsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.StartTimeStatisticsAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.HtmlTagHandler;
import com.brilalia.crystalmarriage.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * View side of StartTimeStatisticsContract; mPresenter is the StartTimeStatisticsPresenter set by
 * StartTimeStatisticsActivity_MembersInjector.
 */
public class StartTimeStatisticsActivity extends BaseActivity<StartTimeStatisticsPresenter> implements StartTimeStatisticsContract.View {

    @BindView(R.id.common_img_left)
    ImageView commonImgLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.common_tv_title)
    TextView commonTvTitle;
    @BindView(R.id.real_lay)
    RelativeLayout realLay;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_start1)
    LinearLayout linStart1;
    @BindView(R.id.data_recy)
    RecyclerView dataRecy;
    @BindView(R.id.tv_data1)
    TextView tvData1;
    @BindView(R.id.tv_data2)
    TextView tvData2;
    @BindView(R.id.tv_data3)
    TextView tvData3;
    @BindView(R.id.tv_data4)
    TextView tvData4;
    @BindView(R.id.tv_data5)
    TextView tvData5;
    @BindView(R.id.tv_data6)
    TextView tvData6;
    @BindView(R.id.tv_zjs)
    TextView tvZjs;
    @BindView(R.id.tv_data)
    TextView tvData;

    private StartTimeStatisticsAdapter mAdapter;
    /**
     * Total seconds passed in by the caller; it is shown only in mode 1, through tvZjs.
     */
    private int data = 0;
    /**
     * Period selector: it is forwarded to every presenter request and also picks the date label
     * format; values other than 1 to 3 leave tvData untouched.
     */
    private int type = 1;
    /**
     * Position of the row whose detail request is pending. It is a single slot, so if two rows are
     * tapped before a reply arrives, the reply is attached to the row tapped last.
     */
    private int mPos = 0;
    private int num = 1;// 1是开播时长统计  2是礼物收益统计  3是引流拉新统计

    @Override
    protected int getLayoutId() {
        return R.layout.act_start_time_statistics;
    }

    @Override
    protected View initToolbar() {
        return linTop;
    }

    @Override
    protected void initEventAndData() {
        // Missing extras fall back to type 1, zero seconds and mode 1.
        type = getIntent().getIntExtra("type", 1);
        data = getIntent().getIntExtra("data", 0);
        num = getIntent().getIntExtra("num", 1);
        dataRecy.setLayoutManager(new LinearLayoutManager(this));
        // Every mode builds its adapter with the same num so rows render for that mode. Only mode
        // 1 keeps linStart1 and the total duration visible; modes 2 and 3 hide that block.
        if (num == 1) {
            mPresenter.getUserLengthStatistics(type);

            // Html.fromHtml hands any tag it does not know, such as a myfont tag in the formatted
            // text, to the HtmlTagHandler.
            Spanned res = Html.fromHtml(TimeUtil.formatSecond_RW_HMS(data), null, new HtmlTagHandler("myfont"));
            tvZjs.setText(res);
            mAdapter = new StartTimeStatisticsAdapter(new ArrayList<>(), this.num);
            commonTvTitle.setText("开播时长统计");
        } else if (num == 2) {
            linStart1.setVisibility(View.GONE);
            mAdapter = new StartTimeStatisticsAdapter(new ArrayList<>(), this.num);
            mPresenter.getUserIncomeStatistics(type);
            commonTvTitle.setText("礼物收益统计");
        } else if (num == 3) {
            commonTvTitle.setText("引流拉新统计");
            linStart1.setVisibility(View.GONE);
            mAdapter = new StartTimeStatisticsAdapter(new ArrayList<>(), this.num);

            mPresenter.getUserInviteStatistics(type);
        }
        dataRecy.setAdapter(mAdapter);

        // Type 1 and 2 format the current time with two different CommonUtils formats, while type
        // 3 shows CommonUtils.getLastMonth instead.
        switch (type) {
            case 1:
                tvData.setText("统计时间：" + CommonUtils.getYMDTime(new Date(System.currentTimeMillis())));
                break;
            case 2:
                tvData.setText("统计时间：" + CommonUtils.getYMDTime2(new Date(System.currentTimeMillis())));
                break;
            case 3:
                tvData.setText("统计时间：" + CommonUtils.getLastMonth());
                break;
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only mode 1 rows expand; taps in the other modes do nothing.
                if (num != 1) {
                    return;
                }
                // In mode 1 the adapter holds the ListDetailDTO rows set from
                // bean.getListDetail(), so the cast matches.
                lengthStatisticsBean.ListDetailDTO listBean = (lengthStatisticsBean.ListDetailDTO) adapter.getData().get(position);
                // A null or empty detail list means the row is collapsed, so its detail is
                // fetched. createDate must be a plain integer string for parseInt, and the reply
                // lands on this row through mPos.
                if (listBean.getData() == null || listBean.getData().size() == 0) {
                    mPos = position;
                    mPresenter.getUserDetailLengthStatistics(Integer.parseInt(listBean.getCreateDate()));
                } else {
                    // Collapses the row by emptying its detail list in place, then redraws every
                    // row because the row's height changes.
                    listBean.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.left_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fills the list with per-day rows and writes each total entry's duration into the view picked
     * by room type: 1 to tvData1, 2 to tvData2, 3 to tvData3, 4 to tvData5, 5 to tvData6, 6 to
     * tvData4. Other room types are ignored, and a view with no matching entry keeps its earlier
     * text.
     */
    @Override
    public void showUserLengthStatisticsSuccess(lengthStatisticsBean bean) {
        mAdapter.setNewInstance(bean.getListDetail());
        for (int i = 0; i < bean.getListTotal().size(); i++) {
            switch ((bean.getListTotal().get(i)).getRoomType()) {
                case 1:
                    // Seconds arrive as a string and are parsed here. Below 60 a fixed label is
                    // shown instead of a formatted time, so "45" shows the label while "3600" goes
                    // through formatSecond_Data_HMS.
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData1.setText("<1分钟");
                    } else {
                        tvData1.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
                case 2:
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData2.setText("<1分钟");
                    } else {
                        tvData2.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
                case 3:
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData3.setText("<1分钟");
                    } else {
                        tvData3.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
                case 4:
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData5.setText("<1分钟");
                    } else {
                        tvData5.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
                case 5:
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData6.setText("<1分钟");
                    } else {
                        tvData6.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
                case 6:
                    if (Integer.parseInt((bean.getListTotal().get(i)).getSeconds()) < 60) {
                        tvData4.setText("<1分钟");
                    } else {
                        tvData4.setText(TimeUtil.formatSecond_Data_HMS(Integer.parseInt((bean.getListTotal().get(i)).getSeconds())));
                    }
                    break;
            }
        }
    }

    /**
     * Attaches the detail list to the row at mPos and redraws all rows; this relies on mPos still
     * pointing at that row in the current adapter data.
     */
    @Override
    public void showUserDetailLengthStatisticsSuccess(List<DetailLengthStatisticsBean> list) {
        mAdapter.getData().get(mPos).setData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the income rows; unlike mode 1, no per-room totals are written.
     */
    @Override
    public void showUserIncomeStatisticsSuccess(List<lengthStatisticsBean.ListDetailDTO> list) {
        mAdapter.setNewInstance(list);
    }
}
