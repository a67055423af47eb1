/*
 * Robolectric tests for the photo album screen, reached from the album row of the profile screen.
 * openAlbum seeds the signed-in user's photo URLs, opens the profile, follows the intent it starts
 * and launches the album from it. The first test removes one photo, picks a new one through a
 * simulated picker result and saves. It then polls the backend until the uploaded URL appears. The
 * second test checks that the only photo cannot be removed and that saving leaves the backend list
 * unchanged.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.AlbumActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.google.gson.JsonArray;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendState;

/** My photo album, opened from the album row of my profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    /**
     * Runs once before the tests, so the backend exists before users are seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Signs the user in with the given photo URLs in profile order. It then opens the profile
     * screen and asserts that tapping the album row starts the album screen. The album is launched
     * from that exact intent, so any extras the profile adds are kept.
     */
    private static AlbumActivity openAlbum(String mobile, String... photos) throws Exception {
        BackendState.User me = People.signedIn(mobile, "相册", 2);
        JsonArray list = new JsonArray();
        for (String photo : photos) {
            list.add(photo);
        }
        me.profile.add("photos", list);
        // Storage and camera permissions are granted before any screen opens, so neither the album
        // nor the picker waits on a permission request.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserDataActivity profile = AppTestSupport.launch(UserDataActivity.class);
        People.tapItem(profile, R.id.re_album, photos.length);
        Intent album = AppTestSupport.nextStarted();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        return AppTestSupport.launch(album);
    }

    @Test
    public void aPickedPhotoIsUploadedAndSaved() throws Exception {
        String first = AppTestSupport.backend().baseUrl() + "asset/upload/first.png";
        AlbumActivity album = openAlbum("13912120010", first, AppTestSupport.backend().baseUrl() + "asset/upload/second.png");
        // 同一次里先删掉第二张再添新图：保存的是格子里的，删掉的不回来
        People.tap(album, "×");
        // With one photo left, position 1 is the cell after it, which starts the picker for a
        // result.
        People.tapItem(album, R.id.rec_album, 1);
        Intent picker = shadowOf(album).getNextStartedActivityForResult().intent;

        // A real 40×30 PNG is written to the cache directory, so the upload has a file to read;
        // the fill colour does not matter.
        File file = new File(album.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF6FA8DC);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The declared width and height match the bitmap written above.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setWidth(40);
        media.setHeight(30);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's answer is delivered with PictureSelector's own result encoding, as if the
        // user had chosen this file.
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppTestSupport.settle(Duration.ofMillis(300));
        AppTestSupport.screenshot(album, "AlbumActivity");

        // Saving uploads the new picture and then sends the album list to the backend.
        People.tap(album, R.id.image_butt);
        BackendState.User me = AppTestSupport.backend().state().userByMobile("13912120010");
        // Polls up to 50 times at 200 ms, about 10 seconds, until the saved list holds a URL with
        // the album upload path.
        for (int i = 0; i < 50 && !me.profile.get("photos").toString().contains("/album/"); i++) {
            AppTestSupport.settle(Duration.ofMillis(200));
        }
        // A further settle lets the screen show its submitted notice after the save answer
        // arrives.
        AppTestSupport.settle(Duration.ofMillis(300));
        JsonArray photos = me.profile.getAsJsonArray("photos");
        // Two photos: the kept first one in its original place and the new upload; the removed
        // second one is not saved.
        assertEquals(2, photos.size());
        assertEquals(first, photos.get(0).getAsString());
        // The upload is stored under the user's own id in the album path.
        assertTrue(photos.get(1).getAsString(), photos.get(1).getAsString().contains("/album/" + me.id + "/"));
        assertTrue(People.find(album, "相册已提交，审核中") != null);
    }

    @Test
    public void theLastPhotoCannotBeDeleted() throws Exception {
        String only = AppTestSupport.backend().baseUrl() + "asset/upload/only.png";
        AlbumActivity album = openAlbum("13912120011", only);
        People.tap(album, "×");
        // Removing the only photo is refused with a toast, so the grid keeps it.
        assertTrue(ShadowToast.showedToast("相册最少保留一张"));
        People.tap(album, R.id.image_butt);
        // With nothing changed, the save button just closes the screen.
        assertTrue(album.isFinishing());
        // The backend still holds the one original photo.
        assertEquals(1, AppTestSupport.backend().state().userByMobile("13912120011").profile.getAsJsonArray("photos").size());
    }
}
