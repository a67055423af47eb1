// Stand-in for the IM kit's message list adapter (io.rong.imkit.conversation.MessageListAdapter):
// each message is drawn by the first row provider of RongConfigCenter.conversationConfig() that
// accepts its body.
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected final List<UiMessage> mDataList = new ArrayList<>();
    protected final IViewProviderListener<UiMessage> mListener;

    public MessageListAdapter(IViewProviderListener<UiMessage> viewProviderListener) {
        this.mListener = viewProviderListener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    public UiMessage getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    private ProviderManager<UiMessage> providers() {
        return RongConfigCenter.conversationConfig().getMessageListProvider();
    }

    @Override
    public int getItemViewType(int position) {
        return providers().getProviderIndex(mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return providers().getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        providers().getProvider(getItemViewType(position)).bindViewHolder(holder, mDataList.get(position), position, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
