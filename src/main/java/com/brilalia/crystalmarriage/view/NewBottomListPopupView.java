/*
 * Shows a bottom popup with a title, a list of text options with optional icons, and a cancel
 * button. Callers set data, the preselected position and a listener before showing. onCreate then
 * reads the title and attaches an adapter that reads mData, mIconIds and mCheckedPosition while
 * binding. A tap records the new position, reports it to OnSelectListener and dismisses the popup.
 * Cancel only dismisses.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * 底部单选列表：标题 + 选项列表 + 取消。已选中的一项高亮显示，点选一项即回调并关闭。
 */
public class NewBottomListPopupView extends BottomPopupView {
    private static final int CHECKED_COLOR = 0xFFA36EFF;

    private String mTitle;
    /**
     * Starts empty so the adapter reports zero items if no data is ever set.
     */
    private String[] mData = new String[0];
    private int[] mIconIds;
    /**
     * -1 means nothing is highlighted, since no row has that position.
     */
    private int mCheckedPosition = -1;
    private OnSelectListener mSelectListener;

    public NewBottomListPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_bottom_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ListAdapter());
        // Position 0 is already visible at the top, so only later positions need a scroll to bring
        // the checked row into view.
        if (mCheckedPosition > 0) {
            recyclerView.scrollToPosition(mCheckedPosition);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * @param title   标题
     * @param data    选项文字
     * @param iconIds 每项左侧的图标，可为 null
     */
    public void setStringData(String title, String[] data, int[] iconIds) {
        mTitle = title;
        // A null array is replaced by an empty one so getItemCount never dereferences null.
        mData = data == null ? new String[0] : data;
        mIconIds = iconIds;
    }

    /** 预先选中的位置 */
    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    private class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // Rows are a fixed 50dp tall, and the gap between icon and text is a fifth of that,
            // 10dp.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    parent.getResources().getDisplayMetrics());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setCompoundDrawablePadding(height / 5);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(mData[position]);
            // The checked row uses CHECKED_COLOR and every other row uses dark grey.
            tv.setTextColor(position == mCheckedPosition ? CHECKED_COLOR : Color.parseColor("#333333"));
            // A missing or short icon array gives 0, which leaves that row without a left
            // drawable.
            int icon = mIconIds != null && position < mIconIds.length ? mIconIds[position] : 0;
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            tv.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, so it stays right
                // if rows moved; NO_POSITION means the row is being removed.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The new position is stored before dismissing, so a later show of the same popup
                // highlights it.
                mCheckedPosition = pos;
                if (mSelectListener != null) {
                    mSelectListener.onSelect(pos, mData[pos]);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mData.length;
        }
    }
}
