/*
 * Shows statistics rows in one of three formats, chosen by the num passed to the constructor. With
 * 1, a row shows a formatted date, a nested list of detail entries and a duration. With 2, it
 * shows a formatted date and an amount with 元. With 3, it shows the raw date text and a count with
 * 人. Any other num leaves the row's views as they were.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.lengthStatisticsBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

import lombok.SneakyThrows;

public class StartTimeStatisticsAdapter extends BaseQuickAdapter<lengthStatisticsBean.ListDetailDTO, MyHolder> {

    /**
     * The only constructor always overwrites this default.
     */
    private int num= 1;
    public StartTimeStatisticsAdapter(List<lengthStatisticsBean.ListDetailDTO> data,int num) {
        super(R.layout.itme_star_time_statistics, data);
        this.num= num;
    }

    /**
     * SneakyThrows lets any checked exception from the helpers below propagate without a throws
     * clause.
     */
    @SneakyThrows
    @Override
    protected void convert(MyHolder helper, lengthStatisticsBean.ListDetailDTO item) {
       if (num==1){
           // The date string becomes a numeric stamp held as text, which is parsed to a long for
           // Date and then reformatted as year-month-day.
           String dtime = CommonUtils.dateToStamp(item.getCreateDate());
           helper.setText(R.id.tv_begin_date, CommonUtils.getYMDTimes(new Date(Long.parseLong(dtime))));
           RecyclerView itme_recy = helper.getView(R.id.itme_recy);
           itme_recy.setAdapter(new ItmeStatisticsAdapter(item.getData()));
           itme_recy.setLayoutManager(new LinearLayoutManager(getContext()));
           // Values under 60 show a fixed label. For example, 45 shows that label, while 3600 goes
           // to the seconds formatter.
           if (Integer.parseInt(item.getValue())<60){
               helper.setText(R.id.tv_seconds,"<1分钟");
           }else{
               helper.setText(R.id.tv_seconds,TimeUtil.formatSecond_Data_HMS(Integer.valueOf(Integer.parseInt(item.getValue()))));
           }
       }else if (num==2){
           String dtime = CommonUtils.dateToStamp(item.getCreateDate());
           helper.setText(R.id.tv_begin_date, CommonUtils.getYMDTimes(new Date(Long.parseLong(dtime))));
           helper.setText(R.id.tv_seconds,item.getValue()+"元");
       }else if (num==3){
           helper.setText(R.id.tv_seconds,item.getValue()+"人");
           helper.setText(R.id.tv_begin_date,item.getCreateDate());
       }

    }
}
