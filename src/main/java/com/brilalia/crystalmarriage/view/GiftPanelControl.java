/*
 * Shows a paged gift picker and keeps its selection and stock in step with gift events. init
 * copies the gifts into mGifts and builds a fresh pager adapter. Each page is an independent grid
 * built from a copied slice of mGifts. setMyGift, addData and deleteData change mGifts and then
 * call refresh. refresh rebuilds every page and the page dots, and pulls the pager back if the
 * current page no longer exists. A click stores the gift id in mSelectId, rebinds the live grids
 * so the frame moves, and reports the gift through GiftListener.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.GiftModel;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板：礼物按页排在 ViewPager 里（每页 2 行 4 列），下方小圆点跟随当前页；
 * 点中一个礼物即选中它并通过 GiftListener 报出（jsonData 为礼物原数据 json）。
 * 背包礼物送出后用 setMyGift 扣数量；点赞礼物用 addData / deleteData 加入或移除。
 */
public class GiftPanelControl {

    private static final int COLUMNS = 4;
    /**
     * Two rows of four gives eight gifts per page, and every page slice and page count is derived
     * from this.
     */
    private static final int PAGE_SIZE = COLUMNS * 2;

    private Context mContext;
    private ViewPager mViewPager;
    private LinearLayout mDotsLayout;
    /**
     * The single source of truth for what is shown. Pages hold copies of its slices, so any change
     * to it must be followed by refresh.
     */
    private List<GiftModel> mGifts = new ArrayList<>();
    /**
     * 选中礼物的 id，0 为未选
     */
    private int mSelectId = 0;
    private GiftListener mGiftListener;
    private Gson mGson = new Gson();
    private GiftPagerAdapter mPagerAdapter;

    /**
     * recyclerView：GiftPopupView 没有为它找控件，传入的是 null，面板只用 ViewPager 分页
     */
    public GiftPanelControl(Context context, ViewPager viewPager, RecyclerView recyclerView, LinearLayout dotsLayout) {
        mContext = context;
        mViewPager = viewPager;
        mDotsLayout = dotsLayout;
    }

    /**
     * 装入礼物（null 当作空列表），回到第一页，清掉选中
     */
    public void init(List<GiftModel> gifts) {
        mGifts.clear();
        if (gifts != null) {
            mGifts.addAll(gifts);
        }
        mSelectId = 0;
        mPagerAdapter = new GiftPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        // Clearing first means repeated init calls do not stack several dot-selection listeners on
        // the same pager.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        initDots();
    }

    public void setGiftListener(GiftListener listener) {
        mGiftListener = listener;
    }

    /**
     * 背包礼物送出一个：该礼物数量减一，减到 0 从面板移除。giftId 为 0（非背包）时不变
     */
    public void setMyGift(int giftId) {
        // Gifts that are not from the backpack are reported with id 0, which never matches a stock
        // entry, so there is nothing to count down.
        if (giftId == 0) {
            return;
        }
        for (int i = 0; i < mGifts.size(); i++) {
            GiftModel gift = mGifts.get(i);
            if (gift.getGiftId() == giftId) {
                gift.setHas_num(gift.getHas_num() - 1);
                if (gift.getHas_num() <= 0) {
                    // Removing by index and then returning at once means the shifted indexes after
                    // the removed element are never visited. A gift with a count of 1 drops to 0
                    // here and disappears, and a selection on it is cleared.
                    mGifts.remove(i);
                    if (mSelectId == giftId) {
                        mSelectId = 0;
                    }
                }
                refresh();
                return;
            }
        }
    }

    /**
     * 点赞礼物：不在面板里时加到第一个，已在时数量加一
     */
    public void addData() {
        // Only the first entry with the like-gift id is counted up, so a second tap adds to the
        // existing cell instead of adding a duplicate.
        for (GiftModel gift : mGifts) {
            if (gift.getGiftId() == Constants.SMALLGIFTS) {
                gift.setHas_num(gift.getHas_num() + 1);
                refresh();
                return;
            }
        }
        ByCategoryListBean bean = new ByCategoryListBean();
        bean.setId(Constants.SMALLGIFTS);
        bean.setName("小心心");
        bean.setPrice(2);
        bean.setImage("");
        bean.setType(1);
        bean.setNumber(1);
        GiftModel likes = new GiftModel();
        likes.setGiftId(bean.getId());
        likes.setGiftName(bean.getName());
        likes.setGiftPrice(String.valueOf(bean.getPrice()));
        likes.setGiftPic(bean.getImage());
        likes.setSorttype(bean.getType());
        likes.setHas_num(bean.getNumber());
        // The serialized bean, not the model, becomes the gift's json. That is what GiftListener
        // later receives as jsonData for this gift.
        likes.setGiftData(mGson.toJson(bean));
        // Inserting at index 0 puts the like gift in the first cell of the first page and shifts
        // every other gift one slot later.
        mGifts.add(0, likes);
        refresh();
    }

    /**
     * 移除点赞礼物
     */
    public void deleteData() {
        for (int i = 0; i < mGifts.size(); i++) {
            if (mGifts.get(i).getGiftId() == Constants.SMALLGIFTS) {
                mGifts.remove(i);
                if (mSelectId == Constants.SMALLGIFTS) {
                    mSelectId = 0;
                }
                refresh();
                return;
            }
        }
    }

    private int getPageCount() {
        // Ceiling division: 0 gifts give 0 pages, 8 give 1, and 9 give 2.
        return (mGifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * 礼物变动后重建各页，当前页超出时退到最后一页
     */
    private void refresh() {
        if (mPagerAdapter == null) {
            return;
        }
        // The current page is read before the rebuild so it can be checked against the new page
        // count. For example, with 9 gifts the pager can be on page 1. If one gift is removed, 8
        // gifts leave a single page, 1 >= 1, and the pager moves to page 0. With no gifts, max(0,
        // -1) keeps it at 0.
        int current = mViewPager.getCurrentItem();
        mPagerAdapter.notifyDataSetChanged();
        initDots();
        if (current >= getPageCount()) {
            mViewPager.setCurrentItem(Math.max(0, getPageCount() - 1), false);
        }
    }

    /**
     * 每页一个圆点，只有一页时不显示
     */
    private void initDots() {
        mDotsLayout.removeAllViews();
        int count = getPageCount();
        // With 0 or 1 pages the dot row is hidden, but the loop below still runs for a single
        // page.
        mDotsLayout.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        int size = dp2px(6);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Half the dot size on each side puts one full dot width, 6dp, between neighbouring
            // dots.
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            mDotsLayout.addView(dot, lp);
        }
        // Dots are recreated without colour, so they must be coloured here for the page the pager
        // is already on.
        selectDot(mViewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < mDotsLayout.getChildCount(); i++) {
            // Each dot gets its own drawable because each one needs its own colour. The colour is
            // opaque white for the current page and white at alpha 0x66 for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x66ffffff);
            mDotsLayout.getChildAt(i).setBackground(dot);
        }
    }

    private void onGiftClick(GiftModel gift) {
        mSelectId = gift.getGiftId();
        // Only a rebind of the live grids is needed here. The gift list is unchanged, so
        // rebuilding pages through refresh would be wasted work.
        mPagerAdapter.notifyPages();
        if (mGiftListener != null) {
            // Gifts built without raw data fall back to a Gson dump of the model itself, so
            // jsonData is non-null for non-null gifts.
            String json = gift.getGiftData() != null ? gift.getGiftData() : mGson.toJson(gift);
            mGiftListener.getGiftInfo(gift.getGiftId(), gift.getGiftPic(), gift.getGiftName(), gift.getGiftPrice(), json);
        }
    }

    private int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 6dp at density 2.75 is 16.5, and
        // adding 0.5 truncates to 17.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 每页一个 RecyclerView 网格，装第 position 页的礼物
     */
    private class GiftPagerAdapter extends PagerAdapter {
        /**
         * Holds the adapters of the pages currently attached to the pager, so a selection change
         * can rebind just those.
         */
        private List<GiftGridAdapter> mPages = new ArrayList<>();

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // For page 1 with 11 gifts, from is 8 and to is min(16, 11) = 11, so the page shows 3
            // gifts.
            int from = position * PAGE_SIZE;
            int to = Math.min(from + PAGE_SIZE, mGifts.size());
            // The slice is copied because an ArrayList subList becomes invalid once mGifts is
            // structurally changed. With the copy, the page stays usable after later additions or
            // removals.
            GiftGridAdapter adapter = new GiftGridAdapter(new ArrayList<>(mGifts.subList(from, to)));
            // The click looks up the item in this page's own adapter, so the position is relative
            // to the page slice, not to mGifts.
            adapter.setOnItemClickListener((a, v, pos) -> onGiftClick(adapter.getItem(pos)));
            RecyclerView grid = new RecyclerView(mContext);
            grid.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
            grid.setAdapter(adapter);
            // The tag lets destroyItem find which adapter to drop from mPages when the page view
            // is removed.
            grid.setTag(adapter);
            mPages.add(adapter);
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View grid = (View) object;
            mPages.remove(grid.getTag());
            container.removeView(grid);
        }

        /**
         * 页内礼物可能已变，全部重建
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every page,
            // so every slice is recomputed from the current mGifts.
            return POSITION_NONE;
        }

        /**
         * 只刷新选中状态
         */
        void notifyPages() {
            for (GiftGridAdapter page : mPages) {
                page.notifyDataSetChanged();
            }
        }
    }

    /**
     * 礼物格子：图片、名称、价格，数量大于 1 时显示 x 数量；选中的加边框
     */
    private class GiftGridAdapter extends BaseQuickAdapter<GiftModel, MyHolder> {
        GiftGridAdapter(List<GiftModel> data) {
            super(R.layout.item_gift_panel, data);
        }

        @Override
        protected void convert(@NonNull MyHolder helper, GiftModel item) {
            GlideLoader.loader(getContext(), item.getGiftPic(), (ImageView) helper.getView(R.id.img_gift));
            helper.setText(R.id.tv_name, item.getGiftName());
            // The price string is shown with a currency suffix appended, not converted to a
            // number.
            helper.setText(R.id.tv_price, item.getGiftPrice() + "钻");
            helper.setText(R.id.tv_num, "x" + item.getHas_num());
            // A count of 1 is hidden, so only stacked gifts show their multiplier.
            helper.setVisible(R.id.tv_num, item.getHas_num() > 1);
            // Selection is matched by gift id, so the frame survives page rebuilds that create new
            // adapters.
            if (item.getGiftId() == mSelectId) {
                GradientDrawable frame = new GradientDrawable();
                frame.setCornerRadius(dp2px(6));
                frame.setStroke(dp2px(1), 0xffebcb3e);
                helper.itemView.setBackground(frame);
            } else {
                helper.itemView.setBackground(null);
            }
        }
    }

    public interface GiftListener {
        /**
         * coin carries the gift's price string, and giftId is 0-based on whatever ids the gift
         * models carry.
         */
        void getGiftInfo(int giftId, String giftPic, String name, String coin, String jsonData);
    }
}
