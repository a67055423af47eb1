// Stand-in for the IM kit's conversation list screen (io.rong.imkit.conversationlist.ConversationListFragment):
// a RecyclerView of the connected user's conversations (chat rooms aside), newest first, redrawn
// whenever that user's messages or the user info cache change. With an app DataProcessor the list
// holds only its supportedTypes(), filtered by it, and gathers the types it names into one entry;
// the rows come from RongConfigCenter.conversationListConfig()'s providers. A tap opens the
// conversation through RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.stub.ImServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation>,
        ImServer.StoreObserver, RongUserInfoManager.UserDataObserver {
    protected RecyclerView mList;
    protected final List<BaseUiConversation> mData = new ArrayList<>();
    protected final RecyclerView.Adapter<ViewHolder> mAdapter = new RecyclerView.Adapter<ViewHolder>() {
        private ProviderManager<BaseUiConversation> providers() {
            return RongConfigCenter.conversationListConfig().getProviderManager();
        }

        @Override
        public int getItemViewType(int position) {
            return providers().getProviderIndex(mData.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers().getProvider(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            providers().getProvider(getItemViewType(position))
                    .bindViewHolder(holder, mData.get(position), position, mData, ConversationListFragment.this);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(mAdapter);
        mList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImServer.get().addStoreObserver(this);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeStoreObserver(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
        super.onDestroyView();
    }

    /** 重新读会话列表 */
    public void refresh() {
        if (getContext() == null) {
            return;
        }
        List<Conversation> all = ImServer.get().conversations();
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> shown = all;
        if (processor != null) {
            List<Conversation.ConversationType> supported = processor.supportedTypes() == null
                    ? new ArrayList<Conversation.ConversationType>() : Arrays.asList(processor.supportedTypes());
            List<Conversation> passed = new ArrayList<>();
            for (Conversation c : all) {
                if (supported.contains(c.getConversationType())) {
                    passed.add(c);
                }
            }
            List<Conversation> kept = processor.filtered(passed);
            shown = new ArrayList<>();
            Map<Conversation.ConversationType, Conversation> gathered = new LinkedHashMap<>();
            for (Conversation c : all) {
                if (!supported.contains(c.getConversationType()) || kept == null || !kept.contains(c)) {
                    continue;
                }
                if (!processor.isGathered(c.getConversationType())) {
                    shown.add(c);
                    continue;
                }
                Conversation group = gathered.get(c.getConversationType());
                if (group == null) {
                    // 列表按时间倒序，第一个即最新的，代表这一类
                    group = Conversation.obtain(c.getConversationType(), c.getTargetId(), c.getConversationTitle());
                    group.setLatestMessage(c.getLatestMessage());
                    group.setObjectName(c.getObjectName());
                    group.setSentTime(c.getSentTime());
                    group.setSenderUserId(c.getSenderUserId());
                    gathered.put(c.getConversationType(), group);
                    shown.add(group);
                }
                group.setUnreadMessageCount(group.getUnreadMessageCount() + c.getUnreadMessageCount());
            }
        }
        mData.clear();
        for (Conversation c : shown) {
            mData.add(new BaseUiConversation(getContext(), c));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreChanged(String userId, Conversation.ConversationType type, String targetId) {
        if (userId.equals(ImServer.get().currentUser())) {
            refresh();
        }
    }

    @Override
    public void onUserUpdate(UserInfo info) {
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewClick(int clickType, BaseUiConversation data) {
        RouteUtils.routeToConversationActivity(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId(), null);
    }

    @Override
    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
        return false;
    }
}
