// Stand-in for the IM cloud SDK's image message (io.rong.message.ImageMessage): a picture file
// sent as a media message, with its thumbnail.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String url = json.optString("imageUri", null);
            setMediaUrl(url == null ? null : Uri.parse(url));
            String thumb = json.optString("thumUri", null);
            thumUri = thumb == null ? null : Uri.parse(thumb);
            setExtra(json.optString("extra", null));
        } catch (JSONException e) {
            RLog.e("ImageMessage", "decode", e);
        }
    }

    protected ImageMessage(Parcel in) {
        String local = ParcelUtils.readFromParcel(in);
        String remote = ParcelUtils.readFromParcel(in);
        String thumb = ParcelUtils.readFromParcel(in);
        setLocalPath(local == null ? null : Uri.parse(local));
        setMediaUrl(remote == null ? null : Uri.parse(remote));
        thumUri = thumb == null ? null : Uri.parse(thumb);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("imageUri", getMediaUrl() == null ? null : getMediaUrl().toString());
            // The thumbnail goes out only as its URI under "thumUri", unlike the SDK's
            // ImageMessage, which sends the thumbnail image itself, Base64-encoded, under
            // "content".
            json.putOpt("thumUri", thumUri == null ? null : thumUri.toString());
            json.putOpt("extra", getExtra());
        } catch (JSONException e) {
            RLog.e("ImageMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getLocalPath() == null ? null : getLocalPath().toString());
        ParcelUtils.writeToParcel(dest, getMediaUrl() == null ? null : getMediaUrl().toString());
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
