/*
 * Drives the release screen the way a user reaches it. Each test signs a user in on the plaza tab
 * through Plaza.open, then uses release() to get a ReleaseDynamicActivity for one kind, fills it
 * in and taps publish. It checks both the toast and what the backend stored, which myDynamics
 * reads as that user. Picked media come back through receiveResult on the picker's request, as the
 * selector would return them. For video, pickVideo registers a decoder frame for the clip, and
 * publishVideo waits for the processed output*.mp4 files and registers frames for them. Each test
 * signs in a different mobile number, so every user's list starts with only that test's posts.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendState;

/** Posting a dynamic with text, pictures or a video from the plaza tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseDynamicTest {

    /**
     * Reaches the backend once, before any test signs in, so that Plaza.user and the app's
     * requests have a running backend to talk to.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Opens the plaza tab, taps 发布 and picks one of the sheet's kinds (lin_pictures, lin_video, lin_written). */
    private static ReleaseDynamicActivity release(MainActivity main, int kind) throws Exception {
        // Plaza.tap waits a real second first, because the release button's repeat-tap guard reads
        // the wall clock. The second tap picks the sheet entry by its view id inside the main
        // activity.
        Plaza.tap(main.findViewById(R.id.tv_release));
        AppTestSupport.tap(main, kind);
        Intent intent = AppTestSupport.nextStarted();
        // Checking the started screen before launching it means a wrong target fails here, not
        // later at a missing view.
        assertEquals(ReleaseDynamicActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    private static JsonArray myDynamics(BackendState.User me) throws Exception {
        // Asks weiboList for the user's own id, signed in as that user, and returns the result's
        // "list" array. An account with no posts gives size 0, as the refusal test expects.
        return Plaza.api(me, "app/User/weiboList", "user_id", String.valueOf(me.id)).getAsJsonArray("list");
    }

    @Test
    public void aTextDynamicIsPostedAndShowsInTheFeed() throws Exception {
        BackendState.User me = Plaza.user("13911100011", "发布甲", 2);
        // 运营配置里没有隐藏位置的用户（空列表）
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        // The old hide_position value is kept so that the finally block can put it back. The
        // change is made on the object entranceConfig() returns, so only the sign-in and the
        // opening of the release screen see an empty list.
        String hidden = config.get("hide_position").getAsString();
        config.addProperty("hide_position", "");
        MainActivity main;
        ReleaseDynamicActivity release;
        try {
            main = Plaza.open("13911100011", Plaza.PLAZA_TAB);
            release = release(main, R.id.lin_written);
        } finally {
            // Runs even if open or release throws, so later tests in the same backend never see
            // the emptied hide_position.
            config.addProperty("hide_position", hidden);
        }
        AppTestSupport.type(release, R.id.ed_con, "第一条动态");
        // The balance is read before publishing so the reward can be checked as a difference: for
        // example, 50 coins must become 60 after the tv_wzd tap.
        int coins = me.getInt("bal_coin");
        Plaza.tap(release.findViewById(R.id.head_tv_publish));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The first entry of the user's list is taken as the dynamic just posted; a text post
        // carries an empty photos array.
        JsonObject posted = myDynamics(me).get(0).getAsJsonObject();
        assertEquals("第一条动态", posted.get("content").getAsString());
        assertEquals(0, posted.getAsJsonArray("photos").size());
        AppTestSupport.screenshot(release, "release-text");

        // After a successful post, tapping tv_wzd must toast the +10 reward, raise bal_coin by 10
        // and finish the release screen.
        Plaza.tap(release.findViewById(R.id.tv_wzd));
        assertEquals("+10金币", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 10, me.getInt("bal_coin"));
        assertTrue(release.isFinishing());
        // Plaza.row scrolls the main screen's feed until a row shows the posted text, so a post
        // far down the list is still found.
        assertNotNull(Plaza.row((RecyclerView) main.findViewById(R.id.recycler), "第一条动态"));
        AppTestSupport.screenshot(main, "release-feed");
    }

    @Test
    public void aDynamicWithPicturesIsPosted() throws Exception {
        BackendState.User me = Plaza.user("13911100012", "发布乙", 1);
        MainActivity main = Plaza.open("13911100012", Plaza.PLAZA_TAB);
        ReleaseDynamicActivity release = release(main, R.id.lin_pictures);
        RecyclerView grid = release.findViewById(R.id.rv_images);
        // The empty grid's first cell holds iv_add; tapping it must start the picture selector for
        // a result, and the request code it used is checked.
        AppTestSupport.tap(grid.getChildAt(0).findViewById(R.id.iv_add));
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);

        // What the picture selector hands back: the chosen pictures, each compressed
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            // Two solid-colour 60×40 PNGs are written to the cache dir. Path and compress path
            // name the same file, so whichever one the screen reads exists.
            File file = new File(release.getCacheDir(), "pick" + picked.size() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setCompressPath(file.getAbsolutePath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Delivers the selection to the screen's result handler as the selector's OK result. The
        // settle lets the grid rebind before its count is read.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        AppTestSupport.settle(Duration.ofMillis(500));
        // Two items means the grid holds just the two pictures, with no add cell counted.
        assertEquals(2, grid.getAdapter().getItemCount());
        AppTestSupport.screenshot(release, "release-pictures");

        // 点第一张看大图，滑到第二张：关闭时缩回的源 View 是第二格的缩略图
        AppTestSupport.tap(grid.getChildAt(0).findViewById(R.id.iv_thum));
        // popup() returns the newest popup on the decor view; the thumbnail tap has just opened
        // the image viewer, so the cast holds.
        ImageViewerPopupView viewer = (ImageViewerPopupView) Plaza.popup(release);
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.getChildAt(0)).getChildAt(0);
        pager.setCurrentItem(1);
        // srcView is private to the viewer, so it is read by reflection. After paging to item 1 it
        // must be the second cell's thumbnail, the view the viewer shrinks back into on close.
        Field srcView = ImageViewerPopupView.class.getDeclaredField("srcView");
        srcView.setAccessible(true);
        assertEquals(grid.getChildAt(1).findViewById(R.id.iv_thum), srcView.get(viewer));
        viewer.dismiss();
        // Lets the dismissal finish before typing, so the viewer no longer covers the screen.
        AppTestSupport.settle(Duration.ofMillis(500));

        AppTestSupport.type(release, R.id.ed_con, "两张图");
        Plaza.tap(release.findViewById(R.id.head_tv_publish));
        // Two seconds of settling give the picture uploads and the post request time to finish
        // before the toast is read.
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject posted = myDynamics(me).get(0).getAsJsonObject();
        assertEquals("两张图", posted.get("content").getAsString());
        assertEquals(2, posted.getAsJsonArray("photos").size());
    }

    @Test
    public void aVideoDynamicIsPostedWithItsVideoAndCover() throws Exception {
        BackendState.User me = Plaza.user("13911100015", "发布戊", 2);
        MainActivity main = Plaza.open("13911100015", Plaza.PLAZA_TAB);
        ReleaseDynamicActivity release = release(main, R.id.lin_video);
        // 选中的一段视频（路径里有空格）；封面是手机解码器从视频（及处理后的视频）取出的一帧
        pickVideo(release, "my clip.mp4", 0);
        AppTestSupport.type(release, R.id.ed_con, "一段视频");
        AppTestSupport.screenshot(release, "release-video");

        // 发布：处理后的视频写成 files 下的 output*.mp4，发布页再从它取封面
        release.findViewById(R.id.head_tv_publish).performClick();
        // Polls the external files dir for up to 100 × 50 ms = 5 s of real time, using
        // Thread.sleep rather than looper settling, until the processed output file appears.
        File[] out = {};
        for (int i = 0; i < 100 && out.length == 0; i++) {
            Thread.sleep(50);
            out = release.getExternalFilesDir(null).listFiles((dir, name) -> name.startsWith("output"));
        }
        assertEquals(1, out.length);
        // The cover is taken from the processed file, so a frame is registered for that file's
        // path before the screen reads it; the settle then lets the upload and the post complete.
        ShadowMediaMetadataRetriever.addFrame(out[0].getPath(), 1, Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888));
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        AppTestSupport.screenshot(release, "release-video-posted");
        JsonObject posted = myDynamics(me).get(0).getAsJsonObject();
        assertEquals("一段视频", posted.get("content").getAsString());
        // posted.toString() is the failure message, so a wrong record is shown whole.
        assertTrue(posted.toString(), posted.get("video").getAsString().endsWith(".mp4"));
        assertTrue(posted.toString(), posted.get("video_cover").getAsString().endsWith(".jpg"));
    }

    /** Picks a video in the gallery: a short clip that ends in this byte, with one frame for its cover. */
    private static void pickVideo(ReleaseDynamicActivity release, String name, int mark) throws Exception {
        // Tapping imgs_video must start the gallery for a result; its request code is checked
        // before the pick is delivered.
        AppTestSupport.tap(release, R.id.imgs_video);
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(909, pick.requestCode);
        File clip = new File(release.getCacheDir(), name);
        // Nine bytes: an ftyp box header, then the mark byte last. The file's last byte therefore
        // tells which pick was posted.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', (byte) mark});
        Bitmap frame = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        // The frame is registered at time 1 for the clip's own path, so a frame read for the
        // picked clip finds one.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, frame);
        LocalMedia media = LocalMedia.generateLocalMedia(clip.getPath(), "video/mp4");
        media.setWidth(360);
        media.setHeight(640);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // 1.2 s of settling lets the screen handle the pick and read the clip's frame before the
        // caller goes on.
        AppTestSupport.settle(Duration.ofMillis(1200));
    }

    /** Taps 发布; the processed video (a new output*.mp4) gives the phone's decoder a frame for the cover. */
    private static void publishVideo(ReleaseDynamicActivity release) throws Exception {
        File dir = release.getExternalFilesDir(null);
        // Output files left by earlier publishes in the same test are counted first, so only a new
        // one ends the wait: with before = 1, the loop waits for a second file.
        int before = dir.listFiles((d, name) -> name.startsWith("output")).length;
        release.findViewById(R.id.head_tv_publish).performClick();
        File[] out = {};
        for (int i = 0; i < 100 && out.length <= before; i++) {
            Thread.sleep(50);
            out = dir.listFiles((d, name) -> name.startsWith("output"));
        }
        // Every output file gets a frame, old ones included, so the cover read works whichever
        // file the screen opens.
        for (File video : out) {
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888));
        }
        AppTestSupport.settle(Duration.ofSeconds(2));
        // Checked after the settle: exactly one new output file must have been written by this
        // publish.
        assertEquals(before + 1, out.length);
    }

    @Test
    public void afterAFailedUploadTheVideoPickedAgainIsPosted() throws Exception {
        BackendState.User me = Plaza.user("13911100017", "发布庚", 2);
        MainActivity main = Plaza.open("13911100017", Plaza.PLAZA_TAB);
        ReleaseDynamicActivity release = release(main, R.id.lin_video);
        AppTestSupport.type(release, R.id.ed_con, "再传一次");
        // without storage credentials (as when asking for them failed) the upload fails
        Field oss = ReleaseDynamicActivity.class.getDeclaredField("mOss");
        oss.setAccessible(true);
        Object credentials = oss.get(release);

        // 选中的视频在发布前被删掉：处理失败，进度框关闭并告知
        pickVideo(release, "gone.mp4", 0);
        // The picked clip is deleted before publishing, so processing has no input and must fail.
        new File(release.getCacheDir(), "gone.mp4").delete();
        release.findViewById(R.id.head_tv_publish).performClick();
        // The real 300 ms sleep gives the processing time to fail; the settle then runs the
        // main-thread toast and closes the dialog.
        Thread.sleep(300);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("视频处理失败，请重试！", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the progress box the publish opened; after the failure it must no
        // longer be showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        // With mOss null the upload fails; the expected toast is the picture-upload one, even for
        // a video.
        oss.set(release, null);
        pickVideo(release, "first.mp4", 1);
        publishVideo(release);
        assertEquals("图片上传失败，请重试！", ShadowToast.getTextOfLatestToast());

        oss.set(release, credentials);
        // Mark 2 tells second.mp4 apart from first.mp4 (mark 1). The check below downloads the
        // posted video and expects its last byte to be 2.
        pickVideo(release, "second.mp4", 2);
        publishVideo(release);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        byte[] video = new URL(myDynamics(me).get(0).getAsJsonObject().get("video").getAsString()).openStream().readAllBytes();
        assertEquals(2, video[video.length - 1]);
    }

    @Test
    public void emptyDynamicsAreRefusedAndAnUncertifiedUserIsSentToCertify() throws Exception {
        BackendState.User me = Plaza.user("13911100013", "发布丙", 1);
        MainActivity main = Plaza.open("13911100013", Plaza.PLAZA_TAB);
        // Kinds and refusal toasts are parallel arrays; index i pairs a sheet entry with the toast
        // its empty publish must show.
        int[] kinds = {R.id.lin_written, R.id.lin_pictures, R.id.lin_video};
        String[] refusals = {"请输入内容！", "请上传图片！", "请上传视频！"};
        for (int i = 0; i < kinds.length; i++) {
            ReleaseDynamicActivity release = release(main, kinds[i]);
            Plaza.tap(release.findViewById(R.id.head_tv_publish));
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            // Each release screen is finished, so the next loop iteration opens its sheet from the
            // main screen again.
            release.finish();
        }
        // None of the three refused publishes may reach the backend.
        assertEquals(0, myDynamics(me).size());

        BackendState.User uncertified = Plaza.user("13911100014", "发布丁", 2);
        // Plaza.user sets is_real only when it creates the user, so the field is cleared
        // afterwards.
        uncertified.set("is_real", 0);
        main = Plaza.open("13911100014", Plaza.PLAZA_TAB);
        Plaza.tap(main.findViewById(R.id.tv_release));
        // Tapping 发布 as an uncertified user must show the real-name popup, and the kind sheet must
        // not appear: lin_written is absent from the decor view.
        assertTrue(Plaza.popup(main) instanceof RealNameAuthenticationPopup);
        assertEquals(null, main.getWindow().getDecorView().findViewById(R.id.lin_written));
    }
}
