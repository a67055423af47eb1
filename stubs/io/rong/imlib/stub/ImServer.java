// Part of the stand-in for the IM cloud SDK (RongCloud IMLib, IM kit): the IM server and every
// client's local message store, in this process.
//
// The cloud service can't be had, so RongCoreClient, RongIMClient, RongChatRoomClient and the kit
// talk to this one object. It holds:
//  - the user each client is connected as (TokenRegistry decides; see there) and who is online;
//  - the message types (@MessageTag value -> class): a message is encode()d when sent and built
//    again through the registered class's (byte[]) constructor for each receiver;
//  - per user: the stored messages by conversation (history, conversation list, unread counts),
//    the blacklist, and the messages that came while the user was offline;
//  - chat rooms (members, attributes, recent messages) and groups (members, filled by the backend
//    stand-in through joinGroup / quitGroup);
//  - the listeners. Several users may be simulated in one JVM: a listener belongs to the user
//    connected when it was registered and hears only what is addressed to that user; one registered
//    while nobody was connected, or whose user has logged out since, belongs to whoever is connected
//    when something arrives (as on a phone where another account logs in).
// Every callback and delivery is posted to the main Looper, as the SDK calls back on the UI thread.
//
// For the backend stand-in: TokenRegistry.accept(token, userId) at login, joinGroup/quitGroup for
// group members, sendFromServer(...) for messages the server itself sends (system notices).
package io.rong.imlib.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.JoinChatRoomResponse;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImServer {
    private static final String TAG = "ImServer";
    /** 进入聊天室时最多补发的历史消息条数 */
    private static final int MAX_ROOM_HISTORY = 50;
    /** “对方正在输入”在无新输入后保持的毫秒数 */
    private static final long TYPING_TIMEOUT = 6000;
    private static final ImServer INSTANCE = new ImServer();

    public static ImServer get() {
        return INSTANCE;
    }

    /** 异步操作的结果：code 为 SUCCESS 时 value 有效 */
    public interface Result<T> {
        void done(CoreErrorCode code, T value);
    }

    /** 发送过程：先 onAttached（已入库），再 onSuccess 或 onError */
    public interface SendResult {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, CoreErrorCode code);
    }

    /** 某用户的消息存储有变化（新消息、已读、状态） */
    public interface StoreObserver {
        void onStoreChanged(String userId, Conversation.ConversationType type, String targetId);
    }

    /** 未注册类型的消息体：保留原始数据 */
    public static final class UnknownContent extends MessageContent {
        private final String objectName;
        private final byte[] data;

        UnknownContent(String objectName, byte[] data) {
            this.objectName = objectName;
            this.data = data;
        }

        public String getObjectName() {
            return objectName;
        }

        @Override
        public byte[] encode() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(objectName);
            dest.writeByteArray(data);
        }
    }

    private static final class Reg {
        final String owner;
        final Object listener;

        Reg(String owner, Object listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }

    /** 服务端上的一条消息：发送方视角的会话、编码后的消息体 */
    private static final class Envelope {
        Conversation.ConversationType type;
        String senderId;
        String targetId;
        String objectName;
        byte[] data;
        int flag;
        long sentTime;
        String uid;
    }

    private static final class Entry {
        String value;
        String owner;
        boolean autoDelete;
    }

    private static final class Room {
        final String id;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>();
        final List<Envelope> history = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    private static final class UserStore {
        final Map<String, List<Message>> conversations = new LinkedHashMap<>();
        final Set<String> blacklist = new HashSet<>();
        final List<Message> offline = new ArrayList<>();
    }

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, UserStore> stores = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<Class<?>, List<Reg>> listeners = new HashMap<>();
    private final List<StoreObserver> observers = new CopyOnWriteArrayList<>();
    private final AtomicInteger messageIds = new AtomicInteger();
    private String currentUser;
    private Handler handler;

    private ImServer() {
        registerTypes(Arrays.<Class<? extends MessageContent>>asList(TextMessage.class, ImageMessage.class,
                VoiceMessage.class, HQVoiceMessage.class, CommandMessage.class));
    }

    // ---------------------------------------------------------------- threads

    /** 在主线程执行（SDK 的回调都在 UI 线程） */
    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    void postDelayed(Runnable runnable, long delay) {
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.postDelayed(runnable, delay);
    }

    // ---------------------------------------------------------------- connection

    public synchronized String currentUser() {
        return currentUser;
    }

    public synchronized boolean isOnline(String userId) {
        return online.contains(userId);
    }

    /** 以 userId 连上：成为当前用户；离线期间收到的消息随后补发给他的监听 */
    public void login(String userId) {
        List<Message> held;
        synchronized (this) {
            online.add(userId);
            currentUser = userId;
            UserStore store = store(userId);
            held = new ArrayList<>(store.offline);
            store.offline.clear();
        }
        for (int i = 0; i < held.size(); i++) {
            dispatch(userId, held.get(i), held.size() - 1 - i, true);
        }
    }

    /** 当前用户下线：退出所在聊天室，不再在线接收 */
    public void logout() {
        String user;
        List<String> joined = new ArrayList<>();
        synchronized (this) {
            user = currentUser;
            if (user == null) {
                return;
            }
            for (Room room : rooms.values()) {
                if (room.members.contains(user)) {
                    joined.add(room.id);
                }
            }
        }
        for (String roomId : joined) {
            leaveRoom(user, roomId);
        }
        synchronized (this) {
            online.remove(user);
            if (user.equals(currentUser)) {
                currentUser = null;
            }
        }
    }

    // ---------------------------------------------------------------- listeners

    /** 登记监听，归属当前用户；同一对象再次登记时改归当前用户 */
    public synchronized void addListener(Class<?> kind, Object listener) {
        if (listener == null) {
            return;
        }
        List<Reg> list = regs(kind);
        for (Iterator<Reg> it = list.iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
        list.add(new Reg(currentUser, listener));
    }

    public synchronized void removeListener(Class<?> kind, Object listener) {
        for (Iterator<Reg> it = regs(kind).iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
    }

    /** 单个监听的设置（setXxxListener）：替换当前用户名下的那一个，null 为清除 */
    public synchronized void setListener(Class<?> kind, Object listener) {
        for (Iterator<Reg> it = regs(kind).iterator(); it.hasNext(); ) {
            String owner = ownerOf(it.next());
            if (owner == null ? currentUser == null : owner.equals(currentUser)) {
                it.remove();
            }
        }
        if (listener != null) {
            regs(kind).add(new Reg(currentUser, listener));
        }
    }

    /** userId 名下的监听：他登记的；以及他正是当前用户时，无主的（登记时无人连接或登记者已下线） */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> listenersOf(Class<T> kind, String userId) {
        List<T> result = new ArrayList<>();
        if (userId == null) {
            return result;
        }
        for (Reg reg : regs(kind)) {
            if (userId.equals(ownerOf(reg))) {
                result.add((T) reg.listener);
            }
        }
        return result;
    }

    private String ownerOf(Reg reg) {
        return reg.owner != null && online.contains(reg.owner) ? reg.owner : currentUser;
    }

    private List<Reg> regs(Class<?> kind) {
        List<Reg> list = listeners.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(kind, list);
        }
        return list;
    }

    public void addStoreObserver(StoreObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeStoreObserver(StoreObserver observer) {
        observers.remove(observer);
    }

    private void notifyStore(final String userId, final Conversation.ConversationType type, final String targetId) {
        post(new Runnable() {
            @Override
            public void run() {
                for (StoreObserver observer : observers) {
                    observer.onStoreChanged(userId, type, targetId);
                }
            }
        });
    }

    // ---------------------------------------------------------------- message types

    public synchronized void registerTypes(Collection<Class<? extends MessageContent>> classes) {
        if (classes == null) {
            return;
        }
        for (Class<? extends MessageContent> cls : classes) {
            MessageTag tag = cls.getAnnotation(MessageTag.class);
            if (tag == null) {
                RLog.e(TAG, "registerMessageType: no @MessageTag on " + cls.getName());
                continue;
            }
            types.put(tag.value(), cls);
        }
    }

    private MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> cls;
        synchronized (this) {
            cls = types.get(objectName);
        }
        // An object name with no registered class yields an UnknownContent that keeps the raw
        // bytes and returns them unchanged from encode(); the IM SDK instead hands such messages
        // over with its own UnknownMessage content, so code that tests for that class finds no
        // match in this stub.
        if (cls == null) {
            RLog.w(TAG, "unregistered message type " + objectName);
            return new UnknownContent(objectName, data);
        }
        try {
            Constructor<? extends MessageContent> constructor = cls.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            RLog.e(TAG, "decode " + objectName, e);
            return new UnknownContent(objectName, data);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static boolean isStored(int flag) {
        return (flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0;
    }

    private static boolean isCounted(int flag) {
        return (flag & MessageTag.ISCOUNTED) != 0;
    }

    // ---------------------------------------------------------------- sending

    /** 当前用户发送 message（目标与会话类型取自 message） */
    public void send(final Message message, final SendResult result) {
        String sender = currentUser();
        final MessageContent content = message.getContent();
        if (content == null || content.getClass().getAnnotation(MessageTag.class) == null
                || message.getTargetId() == null || message.getConversationType() == null) {
            fail(message, CoreErrorCode.PARAMETER_ERROR, result);
            return;
        }
        if (sender == null || !isOnline(sender)) {
            fail(message, CoreErrorCode.RC_NOT_CONNECTED, result);
            return;
        }
        Envelope envelope = new Envelope();
        envelope.type = message.getConversationType();
        envelope.senderId = sender;
        envelope.targetId = message.getTargetId();
        envelope.objectName = content.getClass().getAnnotation(MessageTag.class).value();
        envelope.data = content.encode();
        envelope.flag = flagOf(content);
        envelope.sentTime = System.currentTimeMillis();
        envelope.uid = UUID.randomUUID().toString();

        message.setSenderUserId(sender);
        message.setObjectName(envelope.objectName);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(envelope.sentTime);
        message.setUId(envelope.uid);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setMessageId(messageIds.incrementAndGet());
        if (isStored(envelope.flag)) {
            storeLocal(sender, message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.onAttached(message);
            }
        });
        List<String> recipients = new ArrayList<>();
        final CoreErrorCode code = route(envelope, recipients);
        message.setSentStatus(code == CoreErrorCode.SUCCESS ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        post(new Runnable() {
            @Override
            public void run() {
                if (code == CoreErrorCode.SUCCESS) {
                    result.onSuccess(message);
                } else {
                    result.onError(message, code);
                }
            }
        });
        if (code == CoreErrorCode.SUCCESS) {
            for (String recipient : recipients) {
                deliver(envelope, recipient);
            }
        }
        notifyStore(sender, message.getConversationType(), message.getTargetId());
    }

    private void fail(final Message message, final CoreErrorCode code, final SendResult result) {
        message.setSentStatus(Message.SentStatus.FAILED);
        post(new Runnable() {
            @Override
            public void run() {
                result.onError(message, code);
            }
        });
    }

    /**
     * 服务端自己发出的消息（系统通知等，供后端替身调用）：从 fromUserId 发往 targetId，
     * 只投递给接收方，不进任何客户端的发件记录。
     */
    public void sendFromServer(Conversation.ConversationType type, String fromUserId, String targetId, MessageContent content) {
        Envelope envelope = new Envelope();
        envelope.type = type;
        envelope.senderId = fromUserId;
        envelope.targetId = targetId;
        envelope.objectName = content.getClass().getAnnotation(MessageTag.class).value();
        envelope.data = content.encode();
        envelope.flag = flagOf(content);
        envelope.sentTime = System.currentTimeMillis();
        envelope.uid = UUID.randomUUID().toString();
        List<String> recipients = new ArrayList<>();
        if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM
                || type == Conversation.ConversationType.ENCRYPTED) {
            recipients.add(targetId);
        } else {
            synchronized (this) {
                Collection<String> members = type == Conversation.ConversationType.CHATROOM
                        ? (rooms.containsKey(targetId) ? rooms.get(targetId).members : Collections.<String>emptySet())
                        : (groups.containsKey(targetId) ? groups.get(targetId) : Collections.<String>emptySet());
                recipients.addAll(members);
                if (type == Conversation.ConversationType.CHATROOM && rooms.containsKey(targetId) && isStored(envelope.flag)) {
                    rooms.get(targetId).history.add(envelope);
                }
            }
            recipients.remove(fromUserId);
        }
        for (String recipient : recipients) {
            deliver(envelope, recipient);
        }
    }

    /** 按会话类型找出接收方；不能发送时返回错误码 */
    private synchronized CoreErrorCode route(Envelope envelope, List<String> recipients) {
        switch (envelope.type) {
            case GROUP: {
                Set<String> members = groups.get(envelope.targetId);
                if (members == null || !members.contains(envelope.senderId)) {
                    return CoreErrorCode.NOT_IN_GROUP;
                }
                recipients.addAll(members);
                break;
            }
            case CHATROOM: {
                Room room = rooms.get(envelope.targetId);
                if (room == null || !room.members.contains(envelope.senderId)) {
                    return CoreErrorCode.NOT_IN_CHATROOM;
                }
                recipients.addAll(room.members);
                if (isStored(envelope.flag)) {
                    room.history.add(envelope);
                }
                break;
            }
            default:
                if (store(envelope.targetId).blacklist.contains(envelope.senderId)) {
                    return CoreErrorCode.REJECTED_BY_BLACKLIST;
                }
                recipients.add(envelope.targetId);
                break;
        }
        recipients.remove(envelope.senderId);
        return CoreErrorCode.SUCCESS;
    }

    /** 交给一个接收方：解码成他自己的消息对象，存储，在线则通知其监听，离线则待其上线补发 */
    private void deliver(Envelope envelope, String recipient) {
        Message message = toMessage(envelope, recipient);
        boolean stored = isStored(envelope.flag);
        boolean isOnline;
        synchronized (this) {
            isOnline = online.contains(recipient);
            if (stored) {
                storeLocal(recipient, message);
                if (!isOnline) {
                    store(recipient).offline.add(message);
                }
            }
        }
        if (isOnline) {
            dispatch(recipient, message, 0, false);
        }
        if (stored) {
            notifyStore(recipient, message.getConversationType(), message.getTargetId());
        }
    }

    private Message toMessage(Envelope envelope, String recipient) {
        Message message = new Message();
        message.setConversationType(envelope.type);
        boolean oneToOne = envelope.type != Conversation.ConversationType.GROUP
                && envelope.type != Conversation.ConversationType.CHATROOM;
        message.setTargetId(oneToOne ? envelope.senderId : envelope.targetId);
        message.setSenderUserId(envelope.senderId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSentTime(envelope.sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setUId(envelope.uid);
        message.setMessageId(messageIds.incrementAndGet());
        message.setContent(decode(envelope.objectName, envelope.data));
        message.setObjectName(envelope.objectName);
        return message;
    }

    private void dispatch(String userId, final Message message, int left, boolean offline) {
        // hasPackage is always false in this stub, even while login replays held offline messages;
        // in the IM SDK it is true while more offline message packages are still to be pulled from
        // the server.
        final ReceivedProfile profile = new ReceivedProfile(left, false, offline);
        for (final OnReceiveMessageWrapperListener listener : listenersOf(OnReceiveMessageWrapperListener.class, userId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onReceivedMessage(message, profile);
                }
            });
        }
    }

    /** 对方正在输入：只用于单聊，一段时间无新输入后以空集合通知结束 */
    public void typing(Conversation.ConversationType type, String targetId, String typingContentType) {
        final String sender = currentUser();
        if (sender == null || type != Conversation.ConversationType.PRIVATE || targetId == null) {
            return;
        }
        final Conversation.ConversationType t = type;
        final List<TypingStatus> statuses = Collections.singletonList(
                new TypingStatus(sender, typingContentType, System.currentTimeMillis()));
        for (final RongIMClient.TypingStatusListener listener : listenersOf(RongIMClient.TypingStatusListener.class, targetId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onTypingStatusChanged(t, sender, statuses);
                }
            });
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onTypingStatusChanged(t, sender, Collections.<TypingStatus>emptyList());
                }
            }, TYPING_TIMEOUT);
        }
    }

    // ---------------------------------------------------------------- local store of a user

    private UserStore store(String userId) {
        UserStore store = stores.get(userId);
        if (store == null) {
            store = new UserStore();
            stores.put(userId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private synchronized void storeLocal(String userId, Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = store(userId).conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store(userId).conversations.put(key, list);
        }
        list.add(message);
    }

    /** 当前用户在本地插入一条消息（不发送） */
    public Message insertLocal(Message message) {
        String user = currentUser();
        if (user == null) {
            return null;
        }
        message.setMessageId(messageIds.incrementAndGet());
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        if (message.getObjectName() == null && message.getContent() != null) {
            message.setObjectName(message.getContent().getClass().getAnnotation(MessageTag.class).value());
        }
        storeLocal(user, message);
        notifyStore(user, message.getConversationType(), message.getTargetId());
        return message;
    }

    /** 当前用户某会话的消息，按发送时间排序 */
    public synchronized List<Message> history(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        if (currentUser != null) {
            List<Message> list = store(currentUser).conversations.get(key(type, targetId));
            if (list != null) {
                result.addAll(list);
            }
        }
        Collections.sort(result, BY_TIME);
        return result;
    }

    private static final Comparator<Message> BY_TIME = new Comparator<Message>() {
        @Override
        public int compare(Message a, Message b) {
            return Long.compare(a.getSentTime(), b.getSentTime());
        }
    };

    /** 当前用户的会话列表，最新的在前；不给类型时为聊天室以外的全部 */
    public synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        if (currentUser == null) {
            return result;
        }
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        for (List<Message> list : store(currentUser).conversations.values()) {
            if (list.isEmpty()) {
                continue;
            }
            List<Message> sorted = new ArrayList<>(list);
            Collections.sort(sorted, BY_TIME);
            Message latest = sorted.get(sorted.size() - 1);
            Conversation.ConversationType type = latest.getConversationType();
            if (wanted == null ? type == Conversation.ConversationType.CHATROOM : !wanted.contains(type)) {
                continue;
            }
            Conversation conversation = Conversation.obtain(type, latest.getTargetId(), null);
            conversation.setLatestMessage(latest.getContent());
            conversation.setObjectName(latest.getObjectName());
            conversation.setSenderUserId(latest.getSenderUserId());
            conversation.setSentTime(latest.getSentTime());
            conversation.setReceivedTime(latest.getReceivedTime());
            conversation.setUnreadMessageCount(unread(sorted));
            result.add(conversation);
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return result;
    }

    private static int unread(List<Message> list) {
        int count = 0;
        for (Message message : list) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead()
                    && message.getContent() != null && isCounted(flagOf(message.getContent()))) {
                count++;
            }
        }
        return count;
    }

    /** 当前用户这些类型会话的未读总数；不给类型时为聊天室以外的全部 */
    public int unreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation conversation : conversations(types)) {
            total += conversation.getUnreadMessageCount();
        }
        return total;
    }

    /** 把当前用户某会话中发送时间不晚于 upTo 的收到消息标为已读 */
    public void clearUnread(Conversation.ConversationType type, String targetId, long upTo) {
        String user;
        synchronized (this) {
            user = currentUser;
            if (user == null) {
                return;
            }
            List<Message> list = store(user).conversations.get(key(type, targetId));
            if (list == null) {
                return;
            }
            for (Message message : list) {
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && message.getSentTime() <= upTo) {
                    message.getReceivedStatus().setRead();
                }
            }
        }
        notifyStore(user, type, targetId);
    }

    /** 已读回执：对方（单聊的 targetId）发来的、当前用户已读到 upTo 为止的消息，在对方那边标为已读 */
    public void readReceipt(Conversation.ConversationType type, String targetId, long upTo) {
        String reader;
        synchronized (this) {
            reader = currentUser;
            if (reader == null || targetId == null) {
                return;
            }
            List<Message> list = store(targetId).conversations.get(key(type, reader));
            if (list == null) {
                return;
            }
            for (Message message : list) {
                if (message.getMessageDirection() == Message.MessageDirection.SEND && message.getSentTime() <= upTo
                        && message.getSentStatus() == Message.SentStatus.SENT) {
                    message.setSentStatus(Message.SentStatus.READ);
                }
            }
        }
        notifyStore(targetId, type, reader);
    }

    public synchronized Message findByUid(String uid) {
        if (currentUser == null || uid == null) {
            return null;
        }
        for (List<Message> list : store(currentUser).conversations.values()) {
            for (Message message : list) {
                if (uid.equals(message.getUId())) {
                    return message;
                }
            }
        }
        return null;
    }

    /** 改当前用户所存那条消息（按 messageId）的发送状态 */
    public boolean updateSentStatus(Message message) {
        String user;
        synchronized (this) {
            user = currentUser;
            if (user == null) {
                return false;
            }
            List<Message> list = store(user).conversations.get(key(message.getConversationType(), message.getTargetId()));
            Message found = null;
            if (list != null) {
                for (Message stored : list) {
                    if (stored.getMessageId() == message.getMessageId()) {
                        found = stored;
                    }
                }
            }
            if (found == null) {
                return false;
            }
            found.setSentStatus(message.getSentStatus());
        }
        notifyStore(user, message.getConversationType(), message.getTargetId());
        return true;
    }

    public synchronized void setBlocked(String userId, boolean blocked) {
        if (currentUser == null || userId == null) {
            return;
        }
        if (blocked) {
            store(currentUser).blacklist.add(userId);
        } else {
            store(currentUser).blacklist.remove(userId);
        }
    }

    // ---------------------------------------------------------------- groups (backend stand-in)

    public synchronized void joinGroup(String groupId, String userId) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupId, members);
        }
        members.add(userId);
    }

    public synchronized void quitGroup(String groupId, String userId) {
        Set<String> members = groups.get(groupId);
        if (members != null) {
            members.remove(userId);
        }
    }

    // ---------------------------------------------------------------- chat rooms

    /**
     * 当前用户进入聊天室（可同时在几个聊天室里：房间与全站通知室 10010）。
     * mustExist 为 true 时聊天室须已存在；historyCount > 0 时补发最近的几条消息。
     */
    public void joinRoom(final String roomId, int historyCount, boolean mustExist, final Result<Void> result) {
        final String user = currentUser();
        if (user == null || !isOnline(user) || roomId == null) {
            final CoreErrorCode code = roomId == null ? CoreErrorCode.PARAMETER_ERROR : CoreErrorCode.RC_NOT_CONNECTED;
            post(new Runnable() {
                @Override
                public void run() {
                    result.done(code, null);
                }
            });
            return;
        }
        final List<RongChatRoomClient.ChatRoomAdvancedActionListener> advanced =
                listenersOf(RongChatRoomClient.ChatRoomAdvancedActionListener.class, user);
        final Map<String, String> entries = new LinkedHashMap<>();
        final List<Envelope> recent = new ArrayList<>();
        boolean joined;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null && mustExist) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (RongChatRoomClient.ChatRoomAdvancedActionListener l : advanced) {
                            l.onError(roomId, CoreErrorCode.RC_CHATROOM_NOT_EXIST);
                        }
                        result.done(CoreErrorCode.RC_CHATROOM_NOT_EXIST, null);
                    }
                });
                return;
            }
            if (room == null) {
                room = new Room(roomId);
                rooms.put(roomId, room);
            }
            joined = room.members.add(user);
            for (Map.Entry<String, Entry> e : room.entries.entrySet()) {
                entries.put(e.getKey(), e.getValue().value);
            }
            if (joined && historyCount > 0) {
                int count = Math.min(historyCount, MAX_ROOM_HISTORY);
                recent.addAll(room.history.subList(Math.max(0, room.history.size() - count), room.history.size()));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RongChatRoomClient.ChatRoomAdvancedActionListener l : advanced) {
                    l.onJoining(roomId);
                    l.onJoined(roomId);
                    l.onJoined(roomId, new JoinChatRoomResponse());
                }
                result.done(CoreErrorCode.SUCCESS, null);
            }
        });
        if (joined) {
            memberAction(roomId, user, ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_JOIN);
        }
        for (final RongChatRoomClient.KVStatusListener l : listenersOf(RongChatRoomClient.KVStatusListener.class, user)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!entries.isEmpty()) {
                        l.onChatRoomKVUpdate(roomId, new HashMap<>(entries));
                    }
                    l.onChatRoomKVSync(roomId);
                }
            });
        }
        for (int i = 0; i < recent.size(); i++) {
            Envelope envelope = recent.get(i);
            if (user.equals(envelope.senderId)) {
                continue;
            }
            Message message = toMessage(envelope, user);
            storeLocal(user, message);
            dispatch(user, message, recent.size() - 1 - i, false);
        }
    }

    /** 当前用户退出聊天室 */
    public void quitRoom(String roomId, final Result<Void> result) {
        final String user = currentUser();
        if (user != null && roomId != null) {
            leaveRoom(user, roomId);
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.done(CoreErrorCode.SUCCESS, null);
            }
        });
    }

    /** 离开聊天室：去掉随该用户自动删除的属性，通知其余成员，清掉他本地的聊天室消息 */
    private void leaveRoom(final String user, final String roomId) {
        final Map<String, String> removed = new LinkedHashMap<>();
        List<String> rest;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || !room.members.remove(user)) {
                return;
            }
            for (Iterator<Map.Entry<String, Entry>> it = room.entries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Entry> e = it.next();
                if (e.getValue().autoDelete && user.equals(e.getValue().owner)) {
                    removed.put(e.getKey(), e.getValue().value);
                    it.remove();
                }
            }
            rest = new ArrayList<>(room.members);
            store(user).conversations.remove(key(Conversation.ConversationType.CHATROOM, roomId));
        }
        for (final RongChatRoomClient.ChatRoomAdvancedActionListener l
                : listenersOf(RongChatRoomClient.ChatRoomAdvancedActionListener.class, user)) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onQuited(roomId);
                }
            });
        }
        memberAction(roomId, user, ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_QUIT);
        if (!removed.isEmpty()) {
            for (String member : rest) {
                kvEvent(member, roomId, removed, false);
            }
        }
    }

    private void memberAction(final String roomId, String user, ChatRoomMemberAction.ChatRoomMemberActionType type) {
        List<String> members;
        synchronized (this) {
            members = new ArrayList<>(rooms.get(roomId).members);
        }
        members.remove(user);
        final List<ChatRoomMemberAction> actions = Collections.singletonList(new ChatRoomMemberAction(user, type));
        for (String member : members) {
            for (final RongChatRoomClient.ChatRoomMemberActionListener l
                    : listenersOf(RongChatRoomClient.ChatRoomMemberActionListener.class, member)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        l.onMemberChange(actions, roomId);
                    }
                });
            }
        }
    }

    private void kvEvent(String member, final String roomId, Map<String, String> changed, final boolean update) {
        final Map<String, String> copy = new HashMap<>(changed);
        for (final RongChatRoomClient.KVStatusListener l : listenersOf(RongChatRoomClient.KVStatusListener.class, member)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (update) {
                        l.onChatRoomKVUpdate(roomId, copy);
                    } else {
                        l.onChatRoomKVRemove(roomId, copy);
                    }
                }
            });
        }
    }

    public void roomInfo(String roomId, final Result<ChatRoomInfo> result) {
        final ChatRoomInfo info;
        synchronized (this) {
            Room room = roomId == null ? null : rooms.get(roomId);
            info = room == null ? null : new ChatRoomInfo(room.members.size());
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.done(info == null ? CoreErrorCode.RC_CHATROOM_NOT_EXIST : CoreErrorCode.SUCCESS, info);
            }
        });
    }

    /**
     * 当前用户设置聊天室属性。force 为 true 时总是覆盖；否则 overwrite 为 false 时已有的 key 不改并
     * 报 KV_KEY_EXIST。autoDelete 的属性在设置者离开聊天室时删除。须在聊天室中。
     */
    public void setEntries(final String roomId, Map<String, String> values, boolean autoDelete, boolean overwrite,
                           boolean force, final Result<Map<String, CoreErrorCode>> result) {
        final String user = currentUser();
        final Map<String, CoreErrorCode> errors = new HashMap<>();
        final Map<String, String> changed = new LinkedHashMap<>();
        List<String> members = new ArrayList<>();
        final CoreErrorCode code;
        synchronized (this) {
            Room room = roomId == null ? null : rooms.get(roomId);
            if (room == null || user == null || !room.members.contains(user) || values == null) {
                code = values == null ? CoreErrorCode.PARAMETER_ERROR : CoreErrorCode.NOT_IN_CHATROOM;
            } else {
                for (Map.Entry<String, String> e : values.entrySet()) {
                    if (!force && !overwrite && room.entries.containsKey(e.getKey())) {
                        errors.put(e.getKey(), CoreErrorCode.KV_KEY_EXIST);
                        continue;
                    }
                    Entry entry = new Entry();
                    entry.value = e.getValue();
                    entry.owner = user;
                    entry.autoDelete = autoDelete;
                    room.entries.put(e.getKey(), entry);
                    changed.put(e.getKey(), e.getValue());
                }
                members.addAll(room.members);
                code = errors.isEmpty() ? CoreErrorCode.SUCCESS : errors.values().iterator().next();
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.done(code, errors);
            }
        });
        if (!changed.isEmpty()) {
            for (String member : members) {
                kvEvent(member, roomId, changed, true);
            }
        }
    }

    /** 当前用户删除聊天室属性（不存在的 key 略过）。须在聊天室中。 */
    public void removeEntries(final String roomId, Collection<String> keys, final Result<Map<String, CoreErrorCode>> result) {
        final String user = currentUser();
        final Map<String, String> removed = new LinkedHashMap<>();
        List<String> members = new ArrayList<>();
        final CoreErrorCode code;
        synchronized (this) {
            Room room = roomId == null ? null : rooms.get(roomId);
            if (room == null || user == null || !room.members.contains(user) || keys == null) {
                code = keys == null ? CoreErrorCode.PARAMETER_ERROR : CoreErrorCode.NOT_IN_CHATROOM;
            } else {
                for (String key : keys) {
                    Entry entry = room.entries.remove(key);
                    if (entry != null) {
                        removed.put(key, entry.value);
                    }
                }
                members.addAll(room.members);
                code = CoreErrorCode.SUCCESS;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.done(code, new HashMap<String, CoreErrorCode>());
            }
        });
        if (!removed.isEmpty()) {
            for (String member : members) {
                kvEvent(member, roomId, removed, false);
            }
        }
    }

    public void allEntries(String roomId, final Result<Map<String, String>> result) {
        final Map<String, String> values = new HashMap<>();
        final CoreErrorCode code;
        synchronized (this) {
            Room room = roomId == null ? null : rooms.get(roomId);
            if (room == null || currentUser == null || !room.members.contains(currentUser)) {
                code = CoreErrorCode.NOT_IN_CHATROOM;
            } else {
                for (Map.Entry<String, Entry> e : room.entries.entrySet()) {
                    values.put(e.getKey(), e.getValue().value);
                }
                code = CoreErrorCode.SUCCESS;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                result.done(code, code == CoreErrorCode.SUCCESS ? values : null);
            }
        });
    }
}
