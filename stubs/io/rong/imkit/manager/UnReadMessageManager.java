// Stand-in for the IM kit's unread counter (io.rong.imkit.manager.UnReadMessageManager): tells each
// observer the connected user's unread total over its conversation types, at once and after every
// change of that user's messages.
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager implements ImServer.StoreObserver {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    private UnReadMessageManager() {
        ImServer.get().addStoreObserver(this);
    }

    public void addObserver(Conversation.ConversationType[] types, final IUnReadMessageObserver observer) {
        if (observer == null) {
            return;
        }
        final Conversation.ConversationType[] copy = types == null ? null : types.clone();
        synchronized (observers) {
            observers.put(observer, copy);
        }
        final int count = ImServer.get().unreadCount(copy);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                observer.onCountChanged(count);
            }
        });
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public void onStoreChanged(String userId, Conversation.ConversationType type, String targetId) {
        if (!userId.equals(ImServer.get().currentUser())) {
            return;
        }
        Map<IUnReadMessageObserver, Conversation.ConversationType[]> copy;
        synchronized (observers) {
            copy = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : copy.entrySet()) {
            e.getKey().onCountChanged(ImServer.get().unreadCount(e.getValue()));
        }
    }
}
