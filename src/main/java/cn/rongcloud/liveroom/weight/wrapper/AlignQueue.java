/*
 * Polls a condition on a background thread and runs a callback on the main thread once the
 * condition holds. A caller passes an action id and a listener. If onChecked is already true,
 * onAlign is posted at once. Otherwise the listener is stored under that id and rechecked every
 * 300 ms through handler messages whose `what` equals the id. A later align call with the same id
 * replaces the stored listener and its queued message. RCAliginListener instances stop being
 * rechecked 15 seconds after they were created, while plain listeners are rechecked until they
 * pass.
 */
package cn.rongcloud.liveroom.weight.wrapper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.liveroom.utils.VMLog;

import java.util.HashMap;
import java.util.Map;

/** 对齐队列 */
public class AlignQueue extends HandlerThread {
  private static final String TAG = "AlignQueue";
  /**
   * Created lazily in get() with double-checked locking. The field is volatile so other threads
   * see a fully constructed queue.
   */
  private static volatile AlignQueue queue = null;
  private Map<Integer, OnAlignListener> alignListeners = new HashMap<>(4);
  private Handler handler;
  /**
   * Despite its name, this is the recheck interval in milliseconds, not a message code.
   */
  private static final int WHAT_DELAY = 300;
  /**
   * The 15-second limit applies only to RCAliginListener instances.
   */
  private static final long MAX_DELAY = 15 * 1000;

  private AlignQueue() {
    super("Align-Queue");
    // The thread must be started before getLooper(), so that the handler is bound to this thread's
    // looper.
    start();
    handler =
        new Handler(getLooper()) {
          @Override
          public void handleMessage(Message msg) {
            // Every message is forwarded to the synchronized handleMessage on the singleton, so
            // polling and align calls never interleave.
            AlignQueue.queue.handleMessage(msg);
          }
        };
  }

  public static AlignQueue get() {
    if (queue == null) {
      synchronized (AlignQueue.class) {
        if (queue == null) {
          queue = new AlignQueue();
        }
      }
    }
    return queue;
  }

  public synchronized void align(int action, OnAlignListener alignListener) {
    if (alignListeners == null) {
      alignListeners = new HashMap<>(4);
    }
    // Drops any pending recheck for this id, so one action never has two timers running.
    handler.removeMessages(action);
    if (alignListener.onChecked()) {
      Dispatcher.get().runOnMainThread(new Runnable() {
        @Override
        public void run() {
          alignListener.onAlign();
        }
      });
      // Clears a listener stored by an earlier call with the same id, so that old listener is not
      // rechecked later.
      alignListeners.remove(action);
    } else {
      alignListeners.put(action, alignListener);
      handler.sendEmptyMessageDelayed(action, WHAT_DELAY);
    }
  }

  public synchronized void handleMessage(Message msg) {
    if (alignListeners == null || alignListeners.isEmpty()) {
      return;
    }
    int what = msg.what;
    // Ids missing from the map, for example already aligned ones, are ignored.
    OnAlignListener alignListener = alignListeners.get(what);
    if (alignListener == null) return;
    if (alignListener.onChecked()) {
      Dispatcher.get().runOnMainThread(new Runnable() {
        @Override
        public void run() {
          alignListener.onAlign();
        }
      });
      alignListeners.remove(what);
    } else {
      // Clears queued duplicates before rescheduling, so exactly one message for this id stays
      // pending.
      handler.removeMessages(what);
      if (alignListener instanceof RCAliginListener) {
        RCAliginListener rcAliginListener = (RCAliginListener) alignListener;
        // Elapsed time is measured from when the listener was constructed. For example, at 16 s,
        // 16000 > 15000, so no new message is sent and the entry stays in the map without a timer.
        if (System.currentTimeMillis() - rcAliginListener.getStartTime() > MAX_DELAY) {
          VMLog.d(TAG, "handleMessage:timeOut action = " + what);
          return;
        }
      }
      handler.sendEmptyMessageDelayed(what, WHAT_DELAY);
    }
  }

  public interface OnAlignListener {
    boolean onChecked();

    void onAlign();
  }

  /**
   * Records the time of construction, so the timeout counts from when the listener object was
   * created, not from the first align call.
   */
  public abstract static class RCAliginListener implements OnAlignListener {
    private long startTime;

    public RCAliginListener() {
      startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
      return startTime;
    }
  }
}
