/*
 * Static helpers that connect the RTC engine's rooms to the seat layout math. The stream lookups
 * scan the remote users of the current RTC room and then, if one is set, the other room held by
 * RCDataManagerImpl. Each lookup stops early with only the main room's results when no other room
 * is set, and with empty results when there is no main room. Geometry helpers treat an RCRect as
 * fractions of a canvas and convert it into pixel layout params, clip rectangles or an RCParamter
 * size. The measure methods fit the LayoutManager canvas aspect ratio into an available width and
 * height. They write the result into the canvas object returned by LayoutManager.getCanvas and
 * return that same object.
 */
package cn.rongcloud.liveroom.weight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightUtil {

    /**
     * Returns the first video stream in the user's stream list; any further video streams of the
     * same user are not reached.
     */
    public static RCRTCVideoInputStream getVideoStream(RCRTCRemoteUser remoteUser) {
        if (remoteUser != null) {
            List<RCRTCInputStream> inputStreams = remoteUser.getStreams();
            for (RCRTCInputStream stream : inputStreams) {
                if (stream instanceof RCRTCVideoInputStream) {
                    return (RCRTCVideoInputStream) stream;
                }
            }
        }
        return null;
    }

    public static RCRTCAudioInputStream getAudioStream(RCRTCRemoteUser remoteUser) {
        if (remoteUser != null) {
            List<RCRTCInputStream> inputStreams = remoteUser.getStreams();
            for (RCRTCInputStream stream : inputStreams) {
                if (stream instanceof RCRTCAudioInputStream) {
                    return (RCRTCAudioInputStream) stream;
                }
            }
        }
        return null;
    }

    /**
     * 获取全部远端的视频流
     */
    public static Map<String, RCRTCVideoInputStream> getAllRemoteVideoStream() {
        // Keyed by the stream's user id, so a user found in both rooms keeps the entry from the
        // other room, which is scanned last.
        Map<String, RCRTCVideoInputStream> map = new HashMap<>();
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        // Without a main room the other room is not consulted, even if one is set.
        if (room == null) return map;
        List<RCRTCRemoteUser> users = room.getRemoteUsers();
        for (RCRTCRemoteUser user : users) {
            RCRTCVideoInputStream stream = getVideoStream(user);
            if (stream != null) {
                map.put(stream.getUserId(), stream);
            }
        }

        RCRTCOtherRoom otherRoom = RCDataManagerImpl.get().getRcrtcOtherRoom();
        if (otherRoom == null) return map;
        users = otherRoom.getRemoteUsers();
        for (RCRTCRemoteUser user : users) {
            RCRTCVideoInputStream stream = getVideoStream(user);
            if (stream != null) {
                map.put(stream.getUserId(), stream);
            }
        }
        return map;
    }

    /**
     * 获取全部远端的音频流
     */
    public static Map<String, RCRTCAudioInputStream> getAllRemoteAudioStream() {
        // Same two-room scan as the video variant, with the other room's entry winning on a shared
        // user id.
        Map<String, RCRTCAudioInputStream> map = new HashMap<>();
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (room == null) return map;
        List<RCRTCRemoteUser> users = room.getRemoteUsers();
        for (RCRTCRemoteUser user : users) {
            RCRTCAudioInputStream stream = getAudioStream(user);
            if (stream != null) {
                map.put(stream.getUserId(), stream);
            }
        }

        RCRTCOtherRoom otherRoom = RCDataManagerImpl.get().getRcrtcOtherRoom();
        if (otherRoom == null) return map;
        users = otherRoom.getRemoteUsers();
        for (RCRTCRemoteUser user : users) {
            RCRTCAudioInputStream stream = getAudioStream(user);
            if (stream != null) {
                map.put(stream.getUserId(), stream);
            }
        }
        return map;
    }

    /**
     * Users without any stream are skipped; a user present in both rooms is added twice, since
     * nothing removes duplicates.
     */
    public static ArrayList<String> getRemoteUserId() {
        ArrayList<String> userIdList = new ArrayList<>();
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (room == null) {
            return userIdList;
        }
        List<RCRTCRemoteUser> userList = room.getRemoteUsers();
        for (RCRTCRemoteUser user : userList) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            userIdList.add(user.getUserId());
        }

        RCRTCOtherRoom otherRoom = RCDataManagerImpl.get().getRcrtcOtherRoom();
        if (otherRoom == null) {
            return userIdList;
        }
        userList = otherRoom.getRemoteUsers();
        for (RCRTCRemoteUser user : userList) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            userIdList.add(user.getUserId());
        }
        return userIdList;
    }

    public static FrameLayout.LayoutParams getLayoutParams(RCRect rect,
                                                    int w, int h, int devLeft, int devTop) {
        VMLog.d("RCLive#getLayoutParams", "w: " + w + " h:" + h + " left:" + devLeft + " top:" + devTop);
        VMLog.d("RCLive#getLayoutParams", "rect = " + (rect == null ? null : rect.toJson()));
        // A missing rect or a non-positive size gives WRAP_CONTENT params with no margins.
        if (rect == null || w < 1 || h < 1) {
            return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        float attrWidth = rect.getWidth();
        float attrHeight = rect.getHeight();
        float attrX = rect.getX();
        float attrY = rect.getY();

        // Adding 0.5 before truncating rounds non-negative values. Example: w 1080 with width 0.5
        // and x 0.25 gives a width of 540 and a left margin of 270 plus devLeft.
        float intentWidth = (int) (w * attrWidth + 0.5);
        float intentHeight = (int) (h * attrHeight + 0.5);
        int marginLeft = (int) (w * attrX + 0.5) + devLeft;
        int marginTop = (int) (h * attrY + 0.5) + devTop;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)intentWidth, (int)intentHeight);
        // Only left and top margins are set, so the child is offset from the top-left corner of
        // its FrameLayout.
        lp.setMargins(marginLeft, marginTop, 0, 0);
        return lp;
    }

    public static RectF getClipRectF(RCRect rect, int width, int height, int px, int py) {
        VMLog.d("RCLive#getClipRect", "w: " + width + " h:" + height + " left:" + px + " top:" + py);
        VMLog.d("RCLive#getClipRect", "rect = " + (rect == null ? null : rect.toJson()));
        // A missing rect or a non-positive size gives an empty rectangle at the origin.
        if (rect == null || width < 1 || height < 1) {
            return new RectF(0, 0, 0, 0);
        }

        float attrWidth = rect.getWidth();
        float attrHeight = rect.getHeight();
        float attrX = rect.getX();
        float attrY = rect.getY();

        // Unlike the integer variants, this one keeps fractional pixels and does not round.
        float left = width * attrX + px;
        float top = height * attrY + py;
        float rectWidth = (attrWidth * width);
        float rectHeight = (attrHeight * height);
        return new RectF(left, top, left + rectWidth, top + rectHeight);
    }

    public static Rect getClipRect(RCRect rect, int width, int height, int px, int py) {
        VMLog.d("RCLive#getClipRect", "w: " + width + " h:" + height + " left:" + px + " top:" + py);
        VMLog.d("RCLive#getClipRect", "rect = " + (rect == null ? null : rect.toJson()));
        if (rect == null || width < 1 || height < 1) {
            return new Rect(0, 0, 0, 0);
        }
        float attrWidth = rect.getWidth();
        float attrHeight = rect.getHeight();
        float attrX = rect.getX();
        float attrY = rect.getY();

        // Same rounding as getLayoutParams; Rect takes right and bottom edges, so the width and
        // height are added to the left and top.
        float intentWidth = (int) (width * attrWidth + 0.5);
        float intentHeight = (int) (height * attrHeight + 0.5);
        int marginLeft = (int) (width * attrX + 0.5) + px;
        int marginTop = (int) (height * attrY + 0.5) + py;
        return new Rect(marginLeft, marginTop, (int)intentWidth + marginLeft, (int)intentHeight + marginTop);
    }

    public static RCParamter getRCParamter(RCRect rcRect, int w, int h) {
        if (rcRect == null) {
            // Without a frame only the mix type is passed on and no pixel size is given.
            return new RCParamter(RCDataManagerImpl.get().getMixType());
        }
        int rw = (int) (rcRect.getWidth() * w + 0.5);
        int rh = (int) (rcRect.getHeight() * h + 0.5);
        return new RCParamter(rw, rh, RCDataManagerImpl.get().getMixType());
    }

    /**
     * 根据实际传入的width && height 适配出来画布的宽、高
     */
    public static RCLiveCanvas measureCanvas(int width, int height) {

        // In one-to-one mode the whole available area is the canvas, unchanged.
        if (RCLiveMixType.RCMixTypeOneToOne.getValue() == RCDataManagerImpl.get().getMixType()) {
            return new RCLiveCanvas(width, height);
        }
        RCLiveCanvas canvas = LayoutManager.get().getCanvas();
        // sfix is the canvas height-to-width ratio and wfix the available area's. Example: canvas
        // 720x1280 gives sfix 1.778, and an area of 1080x1500 gives wfix 1.389.
        double sfix = canvas.frameHeight * 1.0 / canvas.frameWidth;
        double wfix = height * 1.0 / width;
        VMLog.d("RCLive#measureCanvas", "sfix = " + sfix + " wfix = " + wfix);
        VMLog.d("RCLive#measureCanvas", "fw = " + canvas.frameWidth + " fh = " + canvas.frameHeight);
        VMLog.d("RCLive#measureCanvas", "w = " + width + " h = " + height);
        // Here the area is wider than the canvas ratio, so height is kept and width is reduced.
        // Example: 1500 height gives (int)(1500/1.778+0.5)=844 width, which fits inside 1080.
        if (wfix < sfix) {
            // 超宽
            canvas.frameHeight = height;
            canvas.frameWidth = (int)(height / sfix + 0.5 );
        } else {
            // The area is taller or equal, so width is kept and height becomes width times sfix,
            // which fits inside the area.
            canvas.frameWidth = width;
            canvas.frameHeight = (int)(width * sfix + 0.5);
        }

        return canvas;
    }

    public static RCLiveCanvas measureAudienceCanvas(int width, int height) {
        RCLiveCanvas canvas = LayoutManager.get().getCanvas();
        double sfix = canvas.frameHeight * 1.0 / canvas.frameWidth;
        double wfix = height * 1.0 / width;
        VMLog.d("RCLive#measureCanvas", "sfix = " + sfix + " wfix = " + wfix);
        VMLog.d("RCLive#measureCanvas", "fw = " + canvas.frameWidth + " fh = " + canvas.frameHeight);
        VMLog.d("RCLive#measureCanvas", "w = " + width + " h = " + height);

        // In one-to-one mode the comparison is reversed, so the canvas covers the area instead of
        // fitting inside it. Example: sfix 1.778 and an area of 1080x2400 (wfix 2.222) keep height
        // 2400 and give width 1350, which is wider than the area.
        if (RCLiveMixType.RCMixTypeOneToOne.getValue() == RCDataManagerImpl.get().getMixType()) {
            if (wfix > sfix) {
                canvas.frameHeight = height;
                canvas.frameWidth = (int)(height / sfix + 0.5 );
            } else {
                canvas.frameWidth = width;
                canvas.frameHeight = (int)(width * sfix + 0.5);
            }
        } else {
            // Other mix types use the same fit-inside rule as measureCanvas.
            if (wfix < sfix) {
                // 超宽
                canvas.frameHeight = height;
                canvas.frameWidth = (int)(height / sfix + 0.5 );
            } else {
                canvas.frameWidth = width;
                canvas.frameHeight = (int)(width * sfix + 0.5);
            }
        }
        return canvas;
    }

}
