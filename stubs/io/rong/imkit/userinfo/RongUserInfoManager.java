// Stand-in for the IM kit's user info cache (io.rong.imkit.userinfo.RongUserInfoManager): names,
// portraits and extras of users as the app supplies them; the kit's views redraw when one changes.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> requested = new HashSet<>();
    private final CopyOnWriteArrayList<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvided;

    /** 用户信息更新 */
    public interface UserDataObserver {
        /**
         * Only user updates reach observers here, while the IM kit's observer also has callbacks
         * for group and group member info changes.
         */
        void onUserUpdate(UserInfo info);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param isCacheUserInfo provider 直接返回的信息是否存入缓存
     */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
        synchronized (requested) {
            requested.clear();
        }
    }

    /** 先查缓存；没有时问 provider（每个 id 只问一次，直到其信息被刷新） */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = cache.get(userId);
        if (info != null || provider == null) {
            return info;
        }
        synchronized (requested) {
            if (!requested.add(userId)) {
                return null;
            }
        }
        info = provider.getUserInfo(userId);
        if (info != null && cacheProvided) {
            cache.put(userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        cache.put(info.getUserId(), info);
        synchronized (requested) {
            requested.remove(info.getUserId());
        }
        for (UserDataObserver observer : observers) {
            observer.onUserUpdate(info);
        }
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
