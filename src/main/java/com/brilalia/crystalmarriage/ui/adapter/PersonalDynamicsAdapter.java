/*
 * Binds one post per list row into the plaza_list_adapter layout, filling in the author avatar,
 * nickname, relative time, age and gender badge, city, text, comment count, delete icon and like
 * state. The media area depends on the post type: type 1 shows photos, with a single photo in
 * img_video sized from its bitmap and two or more in a nine-grid that opens a full-screen viewer;
 * type 2 shows getVideoCover in img_video with the plaza_sp overlay visible. Images load
 * asynchronously through Glide, so the single-photo callback checks a tag on img_video and skips
 * rows that have since been rebound. The two constructor flags only decide whether the delete icon
 * shows.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brilalia.crystalmarriage.core.bean.UserWeiboListBean;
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

public class PersonalDynamicsAdapter extends BaseQuickAdapter<UserWeiboListBean, MyHolder> {

    /**
     * Mode flag: with 0, the delete icon depends on isSadmin; with any other value it is always
     * shown.
     */
    private int type = 0;

    /**
     * Read only when type is 0.
     */
    private boolean isSadmin = false;

    public PersonalDynamicsAdapter(List<UserWeiboListBean> data, int type, boolean isSadmin) {
        super(R.layout.plaza_list_adapter, data);
        this.type = type;
        this.isSadmin = isSadmin;
    }


    /**
     * Runs each time a recycled holder is bound to a post, so views hidden for one post must be
     * shown again for the next; most branches set visibility both ways for that reason.
     */
    @Override
    protected void convert(MyHolder helper, UserWeiboListBean item) {
        // imgs1 collects thumbnail URLs for the grid cells, and imgs collects the matching
        // full-size sources for the viewer, in the same order.
        List<String> imgs1 = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        List<Object> imgsall = new ArrayList<>();
        NineGridlayout ngridLayout = (NineGridlayout) helper.getView(R.id.iv_ngrid_layout);
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.plaza_avatar), item.getUserAvatar());
        helper.setText(R.id.plaza_nickname, item.getUserNickname());
        // The appended "000" turns a seconds value into milliseconds for Date, so 1234 becomes
        // 1234000; a non-numeric create time makes parseLong throw NumberFormatException.
        helper.setText(R.id.plaza_time, TimeUtil.getTimeFormatText(new Date(Long.parseLong(item.getCreateTime() + "000"))));
        TextView tvSex = helper.getView(R.id.tv_sex);
        // Appending "" picks setText(CharSequence); passing the int directly would be treated as a
        // string resource id.
        tvSex.setText(item.getAge() + "");
        helper.setBackgroundResource(R.id.view_bj, R.drawable.bg_draw_white_6);
        helper.setBackgroundResource(R.id.tv_city, R.drawable.bg_white_personal);
        // Only the value 1 hides the comment count; any other value shows it.
        if (item.getIsCloseComment() == 1) {
            helper.getView(R.id.plaza_comment).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.plaza_comment).setVisibility(View.VISIBLE);
        }
        // Genders other than 1 and 2 set neither the icon nor the badge background here.
        switch (item.getGender()) {
            case 1:
                Drawable drawableNa = getContext().getResources().getDrawable(R.mipmap.nan);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic minimum size first; without bounds it would not be visible.
                drawableNa.setBounds(0, 0, drawableNa.getMinimumWidth(), drawableNa.getMinimumHeight());
                tvSex.setCompoundDrawables(drawableNa, null, null, null);
                tvSex.setBackgroundResource(R.drawable.bg_plaza_nan);
                break;
            case 2:
                Drawable drawableNv = getContext().getResources().getDrawable(R.mipmap.nv);
                drawableNv.setBounds(0, 0, drawableNv.getMinimumWidth(), drawableNv.getMinimumHeight());
                tvSex.setCompoundDrawables(drawableNv, null, null, null);
                tvSex.setBackgroundResource(R.drawable.bg_plaza_sex);
                break;
        }

        //城市
        if (TextUtils.isEmpty(item.getCity())) {
            helper.getView(R.id.tv_city).setVisibility(View.GONE);
        } else {
            String city = item.getCity();
            helper.setText(R.id.tv_city, city);
            helper.getView(R.id.tv_city).setVisibility(View.VISIBLE);
        }
        //内容
        ExpandTextView content = helper.getView(R.id.expand_content);
        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(item.getContent());
            content.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.plaza_comment, item.getComment() + "");
        // Decides whether the delete icon is shown, based on type and isSadmin.
        if (type == 0) {
            if (isSadmin) {
                helper.getView(R.id.imgs_delete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.imgs_delete).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.imgs_delete).setVisibility(View.VISIBLE);
        }

        // getPhotos must not be null, because size() is called directly. An empty list hides the
        // grid before the type switch runs.
        if (item.getPhotos().size()==0){
            ngridLayout.setVisibility(View.GONE);
        }else {
            ngridLayout.setVisibility(View.VISIBLE);
        }
        //图片 / 视频
        helper.getView(R.id.img_video).setTag(R.id.img_video, item);
        // Posts of any other type leave img_video, plaza_sp and the grid in whatever state the
        // earlier steps left them.
        switch (item.getType()) {
            case 1:
                imgs1.clear();
                imgs.clear();
                for (int i = 0; i < item.getPhotos().size(); i++) {
                    imgs1.add(item.getPhotos().get(i).getThumb());
                    imgs.add(item.getPhotos().get(i).getSrc());
                }
                // Exactly one photo skips the grid and uses the larger img_video view, sized to
                // the image's aspect ratio.
                if (item.getPhotos().size() == 1) {
                    ngridLayout.setVisibility(View.GONE);
                    helper.getView(R.id.img_video).setVisibility(View.VISIBLE);
                    helper.getView(R.id.plaza_sp).setVisibility(View.GONE);
                    Glide.with(getContext()).asBitmap().load(item.getPhotos().get(0).getThumb()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The holder was rebound to another post while the bitmap loaded, so
                            // applying this size would resize the wrong row.
                            if (helper.getView(R.id.img_video).getTag(R.id.img_video) != item) {
                                return;
                            }
                            double pictureWidth = resource.getWidth();
                            double pictureHeigh = resource.getHeight();
                            // The longer side is set to half the screen width and the other side
                            // is scaled to keep the ratio. On a 1080-pixel screen the long side is
                            // 540, so 800x400 gives 540x270, 300x600 gives 270x540 and a square
                            // gives 540x540.
                            int wight = CommonUtils.getScreenWidth(getContext()) / 2;
                            int width, height;
                            if (pictureWidth > pictureHeigh) {
                                width = wight;
                                height = (int) (width / (pictureWidth / pictureHeigh));
                            } else if (pictureWidth < pictureHeigh) {
                                height = wight;
                                width = (int) (height * (pictureWidth / pictureHeigh));
                            } else {
                                width = wight;
                                height = wight;
                            }
                            helper.getView(R.id.img_video).setLayoutParams(new FrameLayout.LayoutParams(width, height));
                            // Calling layout applies the new bounds at once rather than waiting
                            // for the next layout pass.
                            helper.getView(R.id.img_video).layout(0, 0, width, height);
                            // The measured bitmap only sets the size; the displayed image is
                            // loaded again through GlideLoader with the argument 5.
                            GlideLoader.setPicture(getContext(), (ImageView) helper.getView(R.id.img_video), item.getPhotos().get(0).getThumb(), 5);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                } else {
                    // Two or more photos: the grid adapter receives the thumbnails, while the
                    // click handler below opens the full-size sources.
                    ngridLayout.setAdapter(new NewNineGridAdapter(getContext(), imgs1));
                    ngridLayout.setVisibility(View.VISIBLE);
                    ngridLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View v, int pos) {
                            // Opens a full-screen viewer over imgs at the tapped index, using v as
                            // the source view for the open and close transition.
                            new XPopup.Builder(getContext())
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // Posts event EVENT_POPUP_DISMISSED with "0" whenever the image viewer
                                            // closes.
                                            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                                        }
                                    })
                                    .asImageViewer((ImageView) v, pos, imgs, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // Assumes the tapped cell's parent is the grid and
                                            // that its children follow the photo order, so the
                                            // close transition returns to the cell for the photo
                                            // now shown.
                                            View childView = (View) v.getParent();
                                            popupView.updateSrcView((ImageView) (((ViewGroup) childView).getChildAt(position)));
                                        }
                                    }, new SmartGlideImageLoader(R.mipmap.imgs_err), null).show();

                        }
                    });
                    // The grid is the only media view for multi-photo posts, so the single-image
                    // view and its overlay are hidden.
                    helper.getView(R.id.plaza_sp).setVisibility(View.GONE);
                    helper.getView(R.id.img_video).setVisibility(View.GONE);
                }
                break;
            case 2:
                imgs1.clear();
                imgsall.clear();
                // Video posts show the cover in img_video with plaza_sp left visible above it.
                helper.getView(R.id.img_video).setVisibility(View.VISIBLE);
                helper.getView(R.id.plaza_sp).setVisibility(View.VISIBLE);
                Glide.with(getContext()).asBitmap().load(item.getVideoCover()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        double pictureWidth = resource.getWidth();
                        double pictureHeigh = resource.getHeight();
                        // Uses the same half-screen-width sizing as the single-photo branch, based
                        // on the cover bitmap.
                        int wight = CommonUtils.getScreenWidth(getContext()) / 2;
                        int width, height;
                        if (pictureWidth > pictureHeigh) {
                            width = wight;
                            height = (int) (width / (pictureWidth / pictureHeigh));
                        } else if (pictureWidth < pictureHeigh) {
                            height = wight;
                            width = (int) (height * (pictureWidth / pictureHeigh));
                        } else {
                            width = wight;
                            height = wight;
                        }
                        helper.getView(R.id.img_video).setLayoutParams(new FrameLayout.LayoutParams(width, height));
                        helper.getView(R.id.img_video).layout(0, 0, width, height);
                        GlideLoader.setPicture(getContext(), (ImageView) helper.getView(R.id.img_video), item.getVideoCover(), 5);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                break;
        }
        TextView like = helper.getView(R.id.plaza_fabulous);
        // isLike 0 uses the plain icon and any other value uses the selected one; the count text
        // is the same in both branches.
        if (item.getIsLike() == 0) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_xh);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable, null, null, null);
            like.setText(item.getLike() + "");
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_xhselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable, null, null, null);
            like.setText(item.getLike() + "");
        }
    }
}
