// Stand-in for the IM cloud SDK's media message base (io.rong.imlib.model.MediaMessageContent): a
// body with a local file and the URL it was uploaded to. The in-process IM server's "upload" makes
// the local file's URI the media URL, which every client in this process can read.
package io.rong.imlib.model;

import android.net.Uri;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
