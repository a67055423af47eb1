/*
 * Shows a user's newest post as a one-row feed list, built from a HomePageBean passed in the
 * fragment arguments, and opens either a video player or the user's full post list on tap.
 * newInstance stores the bean under the "type" key, and initEventAndData reads it back. It then
 * copies the newest post's fields, along with the owner's profile fields, into a single
 * WeiboListBean and hands that one-item list to PlazaListAdapter. When the post has no content,
 * the list is left empty with an empty-state view and the more link is hidden. The video tap
 * listener is attached only when an adapter was created.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.UserDynamicContract;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.UserDynamicPresenter;
import com.brilalia.crystalmarriage.ui.adapter.PlazaListAdapter;
import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicFragment extends BaseFragment<UserDynamicPresenter> implements UserDynamicContract.View {
    /**
     * Argument key used by both newInstance and initEventAndData; the two must agree or the bean
     * is lost.
     */
    private static final String PLAZA_TYPE = "type";
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tv_more)
    public TextView tv_more;

    private PlazaListAdapter mAdapter;
    /**
     * Profile plus newest post taken from the arguments. It stays null when no bean was passed,
     * and then no list is built and the more link does nothing.
     */
    private HomePageBean mData;

    /**
     * The bean goes in through putSerializable, so it is restored with the arguments when the
     * fragment is re-created.
     */
    public static UserDynamicFragment newInstance(HomePageBean strings) {
        UserDynamicFragment fragment = new UserDynamicFragment();
        Bundle args = new Bundle();
        args.putSerializable(PLAZA_TYPE, strings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_dynamic;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            mData = (HomePageBean) getArguments().getSerializable(PLAZA_TYPE);
        }
        // The layout manager is set before the data checks, so the RecyclerView gets one even when
        // no bean arrived.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mData != null){
            List<WeiboListBean> weiboListBeans = new ArrayList<>();
            WeiboListBean bean = new WeiboListBean();
            // Content decides the branch: a newest post whose content is null is shown as the
            // empty state instead of a row.
            if (mData.getWeibo().getNewX().getContent() != null){
                bean.setAge(mData.getAge());
                bean.setGender(mData.getGender());
                bean.setComment(mData.getWeibo().getNewX().getComment());
                bean.setLike(mData.getWeibo().getNewX().getLike());
                // The liked flag is fixed at 0 rather than copied from the source bean.
                bean.setIsLike(0);
                bean.setAvatar(mData.getAvatar());
                bean.setCity(mData.getCity());
                // Comments start as an empty, non-null list; none are copied from the source bean.
                List<WeiboListBean.CommentsDTO> commentsBeans = new ArrayList<>();
                bean.setComments(commentsBeans);
                bean.setContent(mData.getWeibo().getNewX().getContent());
                bean.setCreateTime(mData.getWeibo().getNewX().getCreateTime());
                bean.setNickname(mData.getNickname());
                bean.setId(mData.getWeibo().getNewX().getId());
                bean.setPhotos(mData.getWeibo().getNewX().getPhotos());
                bean.setType(mData.getWeibo().getNewX().getType());
                bean.setUserId(mData.getUserId());
                bean.setVideo(mData.getWeibo().getNewX().getVideo());
                bean.setVideoCover(mData.getWeibo().getNewX().getVideoCover());
                bean.setIsCloseComment(mData.getWeibo().getNewX().getIsCloseComment());
                weiboListBeans.add(bean);

                mAdapter = new PlazaListAdapter(weiboListBeans);
                recycler.setAdapter(mAdapter);
                mAdapter.setHideView(1);
            }else {
                mAdapter = new PlazaListAdapter(new ArrayList<>());
                recycler.setAdapter(mAdapter);
                mAdapter.setEmptyView(R.layout.view_state_empty);
                tv_more.setVisibility(View.GONE);
            }
        }

        // The adapter is null only when no bean was passed. This return keeps the listener setup
        // below from throwing a NullPointerException.
        if (mAdapter == null) return;
        // Only taps on the video thumbnail reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.img_video);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter holds at most one item here, so position is 0 whenever a row exists
                // to be tapped.
                WeiboListBean bean = (WeiboListBean) adapter.getData().get(position);
                if (view.getId() == R.id.img_video) {
                    Bundle bundle = new Bundle();
                    // The player receives the video and cover addresses under the keys video_url
                    // and img_url.
                    bundle.putString("video_url", bean.getVideo());
                    bundle.putString("img_url", bean.getVideoCover());
                    startActivity(VideoPlaybackActivity.class,bundle);
                }
            }
        });

    }

    /**
     * Opens the full post list for this user, passing user_id, age, gender and type 0. It acts
     * only when ClickUtils.isFastClick() returns true and a bean was passed.
     */
    @OnClick({R.id.tv_more})
    public void onBindClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_more) {
            if (ClickUtils.isFastClick() && mData != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", mData.getUserId());
                bundle.putInt("type", 0);
                bundle.putInt("age", mData.getAge());
                bundle.putInt("gender", mData.getGender());
                startActivity(PersonalDynamicsActivity.class,bundle);
            }
        }
    }

}
