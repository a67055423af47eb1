/*
 * Builds and reuses one seat view per seat index for a live layout. Subclasses supply inflate to
 * create a view and convert to fill it. provideSeatView keeps a holder cache keyed by seat index,
 * tags each root view with its seat's user id, and rebuilds a seat's view when that id changes.
 * Switching the mix type clears the whole cache.
 */
package cn.rongcloud.liveroom.api;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

public abstract class RCLiveSeatViewProvider implements SeatViewProvider {
    private SparseArray<RCHolder> holdes = new SparseArray<>(16);
    /**
     * Starts at the one-to-one code, the same value used when no parameter is passed, so the first
     * plain call keeps the cache.
     */
    private int currentMixType = RCLiveMixType.RCMixTypeOneToOne.getValue();

    public abstract void convert(RCHolder rCHolder, RCLiveSeatInfo rCLiveSeatInfo, RCParamter rCParamter);

    public abstract View inflate(RCLiveSeatInfo rCLiveSeatInfo, RCParamter rCParamter);

    public void clear() {
        this.holdes.clear();
    }

    public abstract void onListenerHolds(SparseArray<RCHolder> holds);

    @Override // cn.rongcloud.liveroom.api.SeatViewProvider
    public View provideSeatView(RCLiveSeatInfo seatInfo, RCParamter paramter) {
        // A change of layout, for example from code 1 to code 3, clears every holder, so every
        // seat inflates a fresh view for the new layout.
        int mixType = paramter == null ? RCLiveMixType.RCMixTypeOneToOne.getValue() : paramter.getMixType();
        if (mixType != this.currentMixType) {
            clear();
            this.currentMixType = mixType;
        }
        if (seatInfo == null) {
            return null;
        }
        int index = seatInfo.getIndex();
        RCHolder holder = this.holdes.get(index);
        if (holder == null) {
            View target = inflateView(seatInfo, paramter);
            holder = new RCHolder(target);
            // append on an index already in the array replaces its holder, so each seat index
            // keeps only its latest holder.
            this.holdes.append(index, holder);
        } else {
            String oldId = null;
            if (holder.rootView() != null && holder.rootView().getTag() != null) {
                oldId = holder.rootView().getTag().toString();
            }
            // Re-inflate when the seat is now occupied by a different user
            if (!TextUtils.equals(oldId, seatInfo.getUserId())) {
                View target = inflateView(seatInfo, paramter);
                holder = new RCHolder(target);
                this.holdes.append(index, holder);
            }
        }
        // Subclasses see the whole cache after every non-null seat update, not only the seat just
        // changed.
        onListenerHolds(this.holdes);
        if (holder == null) {
            return null;
        }
        convert(holder, seatInfo, paramter);
        return holder.rootView();
    }

    public View inflateView(RCLiveSeatInfo info, RCParamter paramter) {
        View rootView = inflate(info, paramter);
        String userId = info.getUserId();
        if (rootView != null) {
            // The tag is the user id the view was built for; provideSeatView compares it with
            // toString against the seat's current user id.
            rootView.setTag(userId);
        }
        return rootView;
    }
}
