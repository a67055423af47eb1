/*
 * Binds one social feed post per row: author avatar, nickname, relative time, an age badge styled
 * by gender, city, expandable text, like and comment counts, up to three comment previews, and
 * either photos or a video cover. convert rebinds a recycled holder, so most views are set in both
 * their shown and hidden states. A single photo or video cover is first fetched as a bitmap only
 * to measure it. The view is then sized to fit half the screen width, and the picture is loaded
 * again through GlideLoader. Two or more photos go to a nine-grid whose taps open a full-screen
 * viewer over the full-size sources. setHideView stores a flag that binding reads, then rebinds
 * all rows.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.view.ExpandTextView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;
import com.w4lle.library.NineGridlayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows are inflated from plaza_list_adapter, and the list passed in becomes the adapter's data.
 */
public class PlazaListAdapter extends BaseQuickAdapter<WeiboListBean, MyHolder> {

    /**
     * Only the value 1 has an effect: binding then hides the function bar, and no path in convert
     * makes it visible again.
     */
    private int num = 0;


    public PlazaListAdapter(List<WeiboListBean> weiboListBean) {
        super(R.layout.plaza_list_adapter, weiboListBean);
    }


    @Override
    protected void convert(MyHolder holder, WeiboListBean infoBean) {
        // list collects thumbnail URLs for the grid and mImg the full-size sources for the viewer,
        // in the same order, so one grid position indexes both.
        List<String> list = new ArrayList<>();
        List<String> mImg = new ArrayList<>();
        RelativeLayout rel_function = holder.getView(R.id.rel_function);
        LinearLayout lin_function = holder.getView(R.id.lin_function);

        NineGridlayout iv_ngrid_layout = holder.getView(R.id.iv_ngrid_layout);
        ImageView mul_img = holder.getView(R.id.img_video);
        // Tagging the view with the bean being bound lets the asynchronous single-photo callback
        // detect that this recycled view now shows a different post.
        mul_img.setTag(R.id.img_video, infoBean);


        if (num == 1) {
            rel_function.setVisibility(View.GONE);
        }

        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.plaza_avatar), infoBean.getAvatar());
        holder.setText(R.id.plaza_nickname, infoBean.getNickname());
        // createTime is in seconds; appending "000" as text multiplies it by 1000 to get
        // milliseconds, e.g. 12 becomes 12000. A non-numeric value makes parseLong throw.
        holder.setText(R.id.plaza_time, TimeUtil.getTimeFormatText(new Date(Long.parseLong(infoBean.getCreateTime() + "000"))));
        TextView tv_sex = holder.getView(R.id.tv_sex);
        tv_sex.setText(String.valueOf(infoBean.getAge()));
        //1：男，2：女
        switch (infoBean.getGender()) {
            case 1:
                Drawable nan = getContext().getResources().getDrawable(R.mipmap.nan);
                nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                tv_sex.setCompoundDrawables(nan, null, null, null);
                tv_sex.setBackgroundResource(R.drawable.bg_plaza_nan);
                break;
            case 2:
                Drawable nv = getContext().getResources().getDrawable(R.mipmap.nv);
                nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                tv_sex.setCompoundDrawables(nv, null, null, null);
                tv_sex.setBackgroundResource(R.drawable.bg_plaza_sex);

                break;
        }
        if (TextUtils.isEmpty(infoBean.getCity())) {
            holder.getView(R.id.tv_city).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_city, infoBean.getCity());
            holder.getView(R.id.tv_city).setVisibility(View.VISIBLE);
        }
        ExpandTextView expandContent = holder.getView(R.id.expand_content);
        // Empty or null content hides the text block entirely instead of showing an empty one.
        if (TextUtils.isEmpty(infoBean.getContent())) {
            expandContent.setVisibility(View.GONE);
        } else {
            expandContent.setText(infoBean.getContent());
            expandContent.setVisibility(View.VISIBLE);
        }
        // Only the value 1 hides the comment counter; every other value shows it.
        if (infoBean.getIsCloseComment() == 1) {
            holder.getView(R.id.plaza_comment).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.plaza_comment).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.plaza_comment, String.valueOf(infoBean.getComment()));
        // This only sets a default from the photo count; the type switch below may override it.
        if (infoBean.getPhotos().size() == 0) {
            iv_ngrid_layout.setVisibility(View.GONE);
        } else {
            iv_ngrid_layout.setVisibility(View.VISIBLE);
        }
        switch (infoBean.getType()) {
            case 1://图片
                list.clear();
                mImg.clear();
                // Thumb and src of each photo are copied in matching order, so a grid index picks
                // the same photo in both lists.
                for (int i = 0; i < infoBean.getPhotos().size(); i++) {
                    list.add(infoBean.getPhotos().get(i).getThumb());
                    mImg.add(infoBean.getPhotos().get(i).getSrc());
                }
                // With exactly one photo, img_video shows it sized by its aspect ratio, and the
                // grid is not used.
                if (infoBean.getPhotos().size() == 1) {
                    iv_ngrid_layout.setVisibility(View.GONE);
                    mul_img.setVisibility(View.VISIBLE);
                    holder.getView(R.id.plaza_sp).setVisibility(View.GONE);

                    // The error image is set first, so while the load runs the recycled view does
                    // not show the previous post's picture.
                    mul_img.setImageResource(R.mipmap.imgs_err);
                    Glide.with(getContext()).asBitmap()
                            .load(infoBean.getPhotos().get(0).getThumb())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // An identity check against the tag set at the top of convert.
                                    // If the view was rebound to another post while loading, the
                                    // result is dropped.
                                    if (mul_img.getTag(R.id.img_video) != infoBean) {
                                        return;
                                    }
                                    double aLong = bitmap.getWidth();
                                    double aH = bitmap.getHeight();
                                    double bWidth = 0;
                                    double bHeight = 0;
                                    // The longer side becomes half the screen width and the other
                                    // side is scaled by the aspect ratio. On a 1080-pixel screen
                                    // wd is 540, so 800×400 gives 540×270, 400×800 gives 270×540,
                                    // and a square gives 540×540.
                                    int wd = CommonUtils.getScreenWidth(getContext()) / 2;

                                    if (aLong > aH) {
                                        bWidth = wd;
                                        bHeight = (wd / (aLong / aH));
                                    } else if (aLong < aH) {
                                        bHeight = wd;
                                        bWidth = (wd * (aLong / aH));
                                    } else bHeight = bWidth = wd;

                                    // FrameLayout params match img_video's parent type. Calling
                                    // layout() applies the new size at once instead of waiting for
                                    // the next layout pass.
                                    holder.getView(R.id.img_video)
                                            .setLayoutParams(new FrameLayout.LayoutParams((int) bWidth, (int) bHeight));
                                    holder.getView(R.id.img_video).layout(0, 0, (int) bWidth, (int) bHeight);


                                    // The fetched bitmap was only used for measuring; the thumb is
                                    // loaded again through GlideLoader with the extra argument 5.
                                    GlideLoader.setPicture(getContext(), (ImageView) holder.getView(R.id.img_video), infoBean.getPhotos().get(0).getThumb(), 5);

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });

                } else {
                    // A new grid adapter over the thumbnail URLs is created on every bind.
                    iv_ngrid_layout.setAdapter(new NewNineGridAdapter(getContext(), list));
                    iv_ngrid_layout.setVisibility(View.VISIBLE);
                    iv_ngrid_layout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Position 9 is mapped to 0 before opening the viewer; every other
                            // position indexes mImg directly.
                            if (position == 9) {
                                position = 0;
                            }
                            System.out.println("点击" + position);
                            // The viewer opens at the tapped position over the full-size URLs.
                            // Dismissing it posts EVENT_POPUP_DISMISSED with payload "0" through
                            // EventBusUtils.
                            new XPopup.Builder(getContext()).
                                    setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                                        }
                                    })
                                    .asImageViewer((ImageView) view, position, mImg, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // 切换图片时更新对应的缩略图
                                            popupView.updateSrcView((ImageView) (((ViewGroup) view.getParent()).getChildAt(position)));
                                        }
                                    }, new SmartGlideImageLoader(R.mipmap.imgs_err), null).show();
                        }
                    });
                    // The grid shows the photos, so the single-photo view and plaza_sp are hidden.
                    holder.getView(R.id.plaza_sp).setVisibility(View.GONE);
                    holder.getView(R.id.img_video).setVisibility(View.GONE);
                }
                break;
            case 2://视频
                // For a video, the cover goes in img_video with plaza_sp shown, and the grid is
                // hidden whatever the photo count.
                holder.getView(R.id.img_video).setVisibility(View.VISIBLE);
                holder.getView(R.id.plaza_sp).setVisibility(View.VISIBLE);
                iv_ngrid_layout.setVisibility(View.GONE);
                Glide.with(getContext()).asBitmap()
                        .load(infoBean.getVideoCover())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // The cover bitmap gets the same half-screen-width fitting as the
                                // single photo, e.g. 1280×720 on a 1080-pixel screen gives 540×303
                                // after truncation.
                                double aLong = bitmap.getWidth();
                                double aH = bitmap.getHeight();
                                double bWidth = 0;
                                double bHeight = 0;
                                int wd = CommonUtils.getScreenWidth(getContext()) / 2;

                                if (aLong > aH) {
                                    bWidth = wd;
                                    bHeight = (wd / (aLong / aH));
                                } else if (aLong < aH) {
                                    bHeight = wd;
                                    bWidth = (wd * (aLong / aH));
                                } else bHeight = bWidth = wd;


                                holder.getView(R.id.img_video)
                                        .setLayoutParams(new FrameLayout.LayoutParams((int) bWidth, (int) bHeight));

                                holder.getView(R.id.img_video).layout(0, 0, (int) bWidth, (int) bHeight);

                                GlideLoader.setPicture(getContext(), (ImageView) holder.getView(R.id.img_video), infoBean.getVideoCover(), 5);

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

                break;
        }

        //判断是否点赞
        TextView plaza_fabulous = holder.getView(R.id.plaza_fabulous);

        // isLike 0 shows the outline heart; any other value shows the selected one. The like count
        // is set in both branches.
        if (infoBean.getIsLike() == 0) {//未点赞
            Drawable nan = getContext().getResources().getDrawable(R.mipmap.icon_xh);
            nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
            plaza_fabulous.setCompoundDrawables(nan, null, null, null);
            plaza_fabulous.setText(String.valueOf(infoBean.getLike()));
        } else {
            Drawable nv = getContext().getResources().getDrawable(R.mipmap.icon_xhselect);
            nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
            plaza_fabulous.setCompoundDrawables(nv, null, null, null);
            plaza_fabulous.setText(String.valueOf(infoBean.getLike()));
        }
        // The link text uses the total comment count, which is independent of how many previews
        // follow.
        holder.setText(R.id.tv_comments_size, "查看全部" + infoBean.getComment() + "条评论 >>");

        // Each preview line reads as nickname, "：", then the content in #333333. Both parts are
        // escaped before Html.fromHtml, so user text cannot add markup. A list size above three
        // matches no case and changes none of these views.
        switch (infoBean.getComments().size()) {
            case 0:
                holder.getView(R.id.lin_comments).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(R.id.lin_comments).setVisibility(View.VISIBLE);
                holder.setText(R.id.comments_1, Html.fromHtml(escapeHtml(infoBean.getComments().get(0).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(0).getContent()) + "</font>"));
                holder.getView(R.id.comments_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.comments_2).setVisibility(View.GONE);
                holder.getView(R.id.comments_3).setVisibility(View.GONE);
                break;
            case 2:
                holder.getView(R.id.lin_comments).setVisibility(View.VISIBLE);
                Spanned text = Html.fromHtml(escapeHtml(infoBean.getComments().get(0).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(0).getContent()) + "</font>");
                Spanned text1 = Html.fromHtml(escapeHtml(infoBean.getComments().get(1).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(1).getContent()) + "</font>");
                holder.setText(R.id.comments_1, text);
                holder.setText(R.id.comments_2, text1);

                holder.getView(R.id.comments_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.comments_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.comments_3).setVisibility(View.GONE);
                break;
            case 3:
                holder.getView(R.id.lin_comments).setVisibility(View.VISIBLE);
                Spanned text_1 = Html.fromHtml(escapeHtml(infoBean.getComments().get(0).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(0).getContent()) + "</font>");
                Spanned text_11 = Html.fromHtml(escapeHtml(infoBean.getComments().get(1).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(1).getContent()) + "</font>");
                Spanned text_111 = Html.fromHtml(escapeHtml(infoBean.getComments().get(2).getNickname())
                        + "：<font color=#333333>" + escapeHtml(infoBean.getComments().get(2).getContent()) + "</font>");
                holder.setText(R.id.comments_1, text_1);
                holder.setText(R.id.comments_2, text_11);
                holder.setText(R.id.comments_3, text_111);

                holder.getView(R.id.comments_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.comments_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.comments_3).setVisibility(View.VISIBLE);
                break;
        }


    }

    // 转义用户文本，避免其中内容被当作 HTML 标签解析
    private static String escapeHtml(Object text) {
        // String.valueOf turns null into "null" before htmlEncode, so the result is never null.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Stores the flag, then rebinds every row so convert applies it.
     */
    public void setHideView(int num) {
        this.num = num;
        notifyDataSetChanged();
    }
}
