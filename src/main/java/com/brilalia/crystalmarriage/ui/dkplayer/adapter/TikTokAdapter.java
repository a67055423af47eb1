/*
 * Adapter for a full-page video list. Each bind queues the page's video with PreloadManager, fills
 * in cover, author, text and counters, and wires clicks to an optional OnClickTiktokListener;
 * detaching a page cancels its preload. Partial updates go through the payload overload, which
 * redraws only the like or the comment counter. Each VideoHolder owns a TikTokView that switches
 * between cover and play icon as the player state changes, and the holder is stored as its item
 * view's tag so it can be found from a page view.
 */
package com.brilalia.crystalmarriage.ui.dkplayer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;
import com.brilalia.crystalmarriage.ui.dkplayer.util.PreloadManager;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频整页列表（ViewPager2）：每页封面、作者、文案与点赞/评论/分享按钮；
 * 播放器由 TikTokListFragment 放入当前页的 mPlayerContainer。
 * notifyItemChanged 的 payload：0 只刷新点赞，1 只刷新评论数。
 */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    /**
     * These are Integer payloads sent with notifyItemChanged; any other payload value is ignored.
     */
    private static final int PAYLOAD_LIKE = 0;
    private static final int PAYLOAD_COMMENT = 1;

    /**
     * The backing list is kept by reference, not copied, so callers change it and then notify the
     * adapter.
     */
    private final List<WeiboVideoBean> mVideoBeans;
    /**
     * Null until setOnClickTiktokListener is called, and clicks are dropped while it is null.
     */
    private OnClickTiktokListener mListener;

    public TikTokAdapter(List<WeiboVideoBean> videoBeans) {
        this.mVideoBeans = videoBeans;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        WeiboVideoBean item = mVideoBeans.get(position);
        // The position is stored on the holder so click handlers and the detach callback read the
        // item last bound here. The bind then queues this page's video, and the manager skips
        // empty or already cached URLs and reuses a task already registered for the same URL.
        holder.mPosition = position;
        //开始预加载
        PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(item.getVideo(), position);
        GlideLoader.loader(holder.itemView.getContext(), item.getVideoCover(), holder.mThumb);
        GlideLoader.setCirclePicture(holder.itemView.getContext(), holder.mAvatar, item.getAvatar());
        // A null nickname still shows the bare @ sign.
        holder.mNickname.setText("@" + (item.getNickname() == null ? "" : item.getNickname()));
        holder.mContent.setText(item.getContent());
        // The text view is hidden for null or empty content so it takes no space.
        holder.mContent.setVisibility(item.getContent() == null || item.getContent().isEmpty() ? View.GONE : View.VISIBLE);
        bindLike(holder, item);
        bindComment(holder, item);

        // Listeners are replaced on every full bind, and each one looks up its item through the
        // holder's position at the moment of the click.
        holder.mLike.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickFabulous(mVideoBeans.get(holder.mPosition), holder.mPosition);
            }
        });
        holder.mComment.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickComment(mVideoBeans.get(holder.mPosition), holder.mPosition);
            }
        });
        holder.mShare.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickShare(mVideoBeans.get(holder.mPosition));
            }
        });
        holder.mAvatar.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickUser(mVideoBeans.get(holder.mPosition));
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which is what RecyclerView passes for a plain
        // notify.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Partial binds keep the mPosition and the listeners from the last full bind.
        WeiboVideoBean item = mVideoBeans.get(position);
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == PAYLOAD_LIKE) {
                bindLike(holder, item);
            } else if (payload instanceof Integer && (Integer) payload == PAYLOAD_COMMENT) {
                bindComment(holder, item);
            }
        }
    }

    private void bindLike(VideoHolder holder, WeiboVideoBean item) {
        // A null like count shows 0.
        holder.mLike.setText(String.valueOf(item.getLike() == null ? 0 : item.getLike()));
        // Only an isLike value of exactly 1 counts as liked and turns the count red; null or any
        // other value keeps it white.
        boolean liked = item.getIsLike() != null && item.getIsLike() == 1;
        holder.mLike.setTextColor(liked ? Color.parseColor("#FF3F3F") : Color.WHITE);
    }

    private void bindComment(VideoHolder holder, WeiboVideoBean item) {
        // A null comment count shows 0.
        holder.mComment.setText(String.valueOf(item.getComment() == null ? 0 : item.getComment()));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The stored position can lie past the end if the list shrank, and in that case the cancel
        // is simply skipped rather than reading outside the list.
        if (holder.mPosition < mVideoBeans.size()) {
            //取消预加载
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(mVideoBeans.get(holder.mPosition).getVideo());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    public void setOnClickTiktokListener(OnClickTiktokListener listener) {
        this.mListener = listener;
    }

    public interface OnClickTiktokListener {
        void onClickFabulous(WeiboVideoBean bean, int position);

        void onClickComment(WeiboVideoBean bean, int position);

        void onClickShare(WeiboVideoBean bean);

        void onClickUser(WeiboVideoBean bean);
    }

    /**
     * Holds the views of one page together with its player container and its play-state overlay.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * Written on each full bind and read by the click listeners and the detach callback.
         */
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        ImageView mThumb;
        ImageView mAvatar;
        TextView mNickname;
        TextView mContent;
        TextView mLike;
        TextView mComment;
        TextView mShare;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.tiktok_container);
            mThumb = itemView.findViewById(R.id.iv_thumb);
            mAvatar = itemView.findViewById(R.id.img_avatar);
            mNickname = itemView.findViewById(R.id.tv_nickname);
            mContent = itemView.findViewById(R.id.tv_content);
            mLike = itemView.findViewById(R.id.tv_like);
            mComment = itemView.findViewById(R.id.tv_comment);
            mShare = itemView.findViewById(R.id.tv_share);
            // TikTokView uses the player container as its clickable root and toggles the cover and
            // the iv_play icon.
            mTikTokView = new TikTokView(mPlayerContainer, mThumb, itemView.findViewById(R.id.iv_play));
            // TikTokListFragment 通过页面视图的 tag 找到对应的 holder
            itemView.setTag(this);
        }
    }

    /**
     * 每页的播放状态显示：未播放时显示封面，暂停时显示播放图标，点击画面切换播放/暂停
     */
    public static class TikTokView implements IControlComponent {
        /**
         * This is the player container, returned as the component's view and used as the tap
         * target.
         */
        private final View mRoot;
        private final ImageView mThumb;
        private final ImageView mPlay;
        /**
         * Set in attach, and taps do nothing before that.
         */
        private ControlWrapper mControlWrapper;

        TikTokView(View root, ImageView thumb, ImageView play) {
            this.mRoot = root;
            this.mThumb = thumb;
            this.mPlay = play;
            mRoot.setOnClickListener(v -> {
                if (mControlWrapper != null) {
                    // Switches between playing and paused through the player this wrapper
                    // controls.
                    mControlWrapper.togglePlay();
                }
            });
        }

        @Override
        public void attach(@NonNull ControlWrapper controlWrapper) {
            mControlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            return mRoot;
        }

        /**
         * Visibility changes don't affect this component.
         */
        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Idle and error show the cover, playing hides both cover and icon, and paused shows
            // the icon over the frame. Any other state leaves the current visibility as it is.
            switch (playState) {
                case VideoView.STATE_IDLE:
                case VideoView.STATE_ERROR:
                    mThumb.setVisibility(View.VISIBLE);
                    mPlay.setVisibility(View.GONE);
                    break;
                case VideoView.STATE_PLAYING:
                    mThumb.setVisibility(View.GONE);
                    mPlay.setVisibility(View.GONE);
                    break;
                case VideoView.STATE_PAUSED:
                    mThumb.setVisibility(View.GONE);
                    mPlay.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Player mode, progress and lock state are ignored by this overlay.
         */
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }
}
