/*
 * Carries a log-pull request or its reply between two users as IM message content, holding an int
 * kind, a file name in content and a JSON result in response. It travels as UTF-8 JSON through
 * encode and the byte[] constructor, and through a Parcel via CREATOR, the Parcel constructor,
 * writeToParcel and readFromParcel, which must all keep the same field order.
 */
package cn.rongcloud.voiceroom.model.messagemodel;

import android.os.Parcel;
import android.os.Parcelable;

import cn.rongcloud.liveroom.utils.JsonUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * Registered under the same string that the public ObjectName field holds, so the two must stay
 * equal.
 */
@MessageTag(value = "RC:VRPullMsg", flag = 0)
public class RCPullMessage extends MessageContent {
    public static String ObjectName = "RC:VRPullMsg";
    private static final String TAG = "RCPullMessage";
    public static final Parcelable.Creator<RCPullMessage> CREATOR = new Parcelable.Creator<RCPullMessage>() {
        @Override
        public RCPullMessage createFromParcel(Parcel source) {
            return new RCPullMessage(source);
        }

        @Override
        public RCPullMessage[] newArray(int size) {
            return new RCPullMessage[size];
        }
    };


    /**
     * 0 代表 提取日志信息
     * 1 代表 接收响应信息
     */
    public enum Type {
        pull(0), response(1);
        int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Holds the int code from Type; getType maps 0 to pull and every other value to response.
     */
    private int type;
    private String content;
    private String response;

    @Override
    public byte[] encode() {
        String json = JsonUtils.toJson(this);
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads int, string, string in exactly the order writeToParcel writes them; changing one side
     * alone shifts every later field.
     */
    protected RCPullMessage(Parcel in) {
        type = in.readInt();
        content = in.readString();
        response = in.readString();
    }

    public RCPullMessage(byte[] data) {
        super(data);
        String json = new String(data, StandardCharsets.UTF_8);
        // If parsing yields null, the fields keep their defaults: type 0, which getType reports as
        // pull, and null content and response.
        RCPullMessage parsedMessage = JsonUtils.fromJson(json, RCPullMessage.class);
        if (parsedMessage != null) {
            this.type = parsedMessage.type;
            this.content = parsedMessage.content;
            this.response = parsedMessage.response;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.content = source.readString();
        this.response = source.readString();
    }

    public Type getType() {
        if (type == Type.pull.getType()) {
            return Type.pull;
        } else {
            return Type.response;
        }
    }

    public void setType(Type type) {
        this.type = type.getType();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Used for outgoing messages, which the sender fills through the setters.
     */
    public RCPullMessage() {
    }

    @Override
    public String toString() {
        return "RCPullMessage{" +
                "type='" + getType() + '\'' +
                ", content='" + content + '\'' +
                ", response='" + response + '\'' +
                '}';
    }
}
