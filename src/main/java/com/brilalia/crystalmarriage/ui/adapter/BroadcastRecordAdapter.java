/*
 * Lists task history entries, printing the begin date, end date, amount and level with
 * String.valueOf into the row's four text views.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.LevelTaskDetailBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class BroadcastRecordAdapter extends BaseQuickAdapter<LevelTaskDetailBean.HistoryDTO, MyHolder> {
    public BroadcastRecordAdapter(List<LevelTaskDetailBean.HistoryDTO> data){ super(R.layout.item_broadcast_record, data); }
    @Override
    protected void convert(MyHolder holder, LevelTaskDetailBean.HistoryDTO item) {
        holder.setText(R.id.tv_task_date, String.valueOf(item.getBeginDate())  );
        holder.setText(R.id.seconds,  String.valueOf(item.getEndDate()) );
        holder.setText(R.id.tv_streams,   String.valueOf(item.getAmount())  );
        // A level of 0 is replaced by a fixed not-completed label; any other level, including a
        // negative one, is printed as its number.
        if (item.getLevel()==0){
            holder.setText(R.id.tv_is_voilation,  "未完成"  );
        }else {
            holder.setText(R.id.tv_is_voilation,  String.valueOf(item.getLevel())  );
        }

    }
}
