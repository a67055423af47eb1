/*
 * Plays one video from a URL passed in the launching Intent, showing a cover image until playback
 * starts. initEventAndData reads the extras, loads the cover with Glide, and builds a VideoView
 * with no controller. It then adds the view to container and starts it. A state listener swaps the
 * cover and play button as the player moves between playing, paused, idle and error. Lifecycle
 * callbacks pause, resume and release the same mVideoView field, and tapping fralmeVideo toggles
 * between pause and play.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.plaza.VideoPlaybackContract;
import com.brilalia.crystalmarriage.presenter.plaza.VideoPlaybackPresenter;
import com.brilalia.crystalmarriage.utils.LogHelper;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * @ Describe 视频播放
 */

public class VideoPlaybackActivity extends BaseActivity<VideoPlaybackPresenter> implements VideoPlaybackContract.View {


    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.img_fh)
    ImageView imgFh;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.fralme_video)
    FrameLayout fralmeVideo;
    /**
     * Created in initEventAndData; onPause, onResume and onDestroy check it for null before using
     * it.
     */
    private VideoView mVideoView;
    /**
     * Both defaults are overwritten in initEventAndData, and getStringExtra gives null for an
     * absent extra, so the empty strings do not survive a missing extra.
     */
    private String videoUrl = "";
    private String coverImgUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_video_playback;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTransparent();

        // The caller must supply the extras "video_url" and "img_url"; the cover stays white (the
        // placeholder) until Glide finishes loading img_url.
        videoUrl = getIntent().getStringExtra("video_url");
        coverImgUrl = getIntent().getStringExtra("img_url");
        Glide.with(this)
                .load(coverImgUrl)
                .placeholder(android.R.color.white)
                .into(ivThumb);

        showLoading("");
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);//循环播放
        //监听播放状态
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        //controller（一个UI组件，显示播放器的状态和控制播放器的操作）

        mVideoView.setVideoController(null);
        mVideoView.release();

        mVideoView.setUrl(videoUrl);//设置视频链接

        container.addView(mVideoView);
        mVideoView.start();//开始播放，不调用则不自动播放
        fralmeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap pauses while playing and starts otherwise; the resulting state change
                // reaches mOnStateChangeListener, which updates playBtn and ivThumb.
                if (mVideoView.isPlaying()) {
                    if (mVideoView != null) {
                        mVideoView.pause();
                    }
                } else {
                    if (mVideoView != null) {
                        mVideoView.start();
                    }
                }
            }
        });


        // The back image finishes the activity directly, without going through
        // onBackPressedSupport.
        imgFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //监听播放的状态
    private BaseVideoView.OnStateChangeListener mOnStateChangeListener = new BaseVideoView.SimpleOnStateChangeListener() {
        // Maps play states to the UI. Playing hides both the cover and the play button. Paused
        // hides the cover but shows the play button. Idle shows the cover again, error shows a
        // toast, and prepared only logs.
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case BaseVideoView.STATE_ERROR:
                    LogHelper.e("播放器--播放出错");
                    showToast("出了点小问题，请稍后重试");
                    break;
                case BaseVideoView.STATE_IDLE:
                    LogHelper.e("播放器--静止状态，此时播放器还未进行初始化");
                    ivThumb.setVisibility(View.VISIBLE);
                    break;
                case BaseVideoView.STATE_PREPARED:
                    LogHelper.e("播放器--准备完成状态，播放器此时会回调了onPrepared()方法");
                    break;
                case BaseVideoView.STATE_PLAYING:
                    ivThumb.setVisibility(View.GONE);
                    playBtn.setVisibility(View.GONE);
                    showError();
                    LogHelper.e("播放器--正在播放状态，调用了start()方法即进入此状态");
                    break;
                case BaseVideoView.STATE_PAUSED:
                    LogHelper.e("播放器--暂停播放状态，调用了pause()方法即进入此状态");
                    ivThumb.setVisibility(View.GONE);
                    playBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Player-level state changes are ignored; only play states drive the UI.
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

    };

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // A false result means the player did not consume back, so the activity's own
        // onBackPressed runs.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Pausing here and resuming in onResume keeps playback in step with whether the screen is
     * visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Listeners are removed before release so that no later state callback touches the
            // views of a destroyed activity.
            mVideoView.clearOnStateChangeListeners();
            mVideoView.release();
            LogHelper.e("播放器--关闭界面");
        }
    }
}
