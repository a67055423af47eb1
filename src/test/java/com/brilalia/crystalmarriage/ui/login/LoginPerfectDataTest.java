/*
 * Drives the profile screen that a new phone number reaches after signing in, then checks what the
 * backend stored for that number. Each test gets its own number and its own screen through signUp,
 * and reads the user back from the backend state by that number. One test fills in the nickname,
 * gender and age and confirms. One feeds a generated PNG to the picture selector's result listener
 * and waits for the upload. One checks the refusals for empty fields and for denied storage.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendState;

/** A new phone number signs up and completes its profile (random nickname, age picker, avatar upload). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginPerfectDataTest {

    /**
     * JUnit runs this once for the class, before any test signs in. Each test uses a different
     * number, so the users they read back by mobile stay apart.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Fails the test unless sign-in leads to LoginPerfectDataActivity, which is the screen a new
     * number gets. It then launches that intent and returns the live screen.
     */
    private static LoginPerfectDataActivity signUp(String phone) throws Exception {
        Intent next = AppTestSupport.signIn(phone);
        assertEquals(LoginPerfectDataActivity.class.getName(), next.getComponent().getClassName());
        return AppTestSupport.launch(next);
    }

    @Test
    public void aNewNumberCompletesItsProfile() throws Exception {
        LoginPerfectDataActivity screen = signUp("13910100051");
        // The random button fills the nickname field. The test only requires it to be non-empty
        // and keeps the value to compare with the backend at the end.
        AppTestSupport.tap(screen, R.id.login_tv_random);
        String nickname = ((TextView) screen.findViewById(R.id.login_et_nickname)).getText().toString();
        assertFalse(nickname.isEmpty());
        // This radio button is the choice that the final check expects to be stored as gender 2.
        AppTestSupport.tap(screen, R.id.rbFou);
        // The age picker is captured while open. After "24" is tapped, the age field must show
        // exactly "24".
        AppTestSupport.tap(screen, R.id.lin_age);
        AppTestSupport.screenshot(screen, "perfect_data_age_picker");
        AppTestSupport.tap(Views.withText(screen, "24"));
        assertEquals("24", ((TextView) screen.findViewById(R.id.login_et_age)).getText().toString());
        AppTestSupport.screenshot(screen, "perfect_data");

        // Views.tap waits a real second, so the click throttle does not drop this tap after the
        // taps just made.
        Views.tap(screen, R.id.login_butt_complete);
        // Completing opens a confirmation popup. MainActivity starts only after its "继续" button is
        // tapped.
        AppTestSupport.tap(Views.withText(screen, "继续"));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // The backend record must hold the nickname shown on screen, age 24 and gender 2.
        BackendState.User user = AppTestSupport.backend().state().userByMobile("13910100051");
        assertEquals(nickname, user.getString("nickname"));
        assertEquals(24, user.getInt("age"));
        assertEquals(2, user.getInt("gender"));
    }

    @Test
    public void theChosenPictureIsUploadedAsTheAvatar() throws Exception {
        LoginPerfectDataActivity screen = signUp("13910100052");
        // Granting storage up front makes the avatar tap open the picker popup. Without it the tap
        // takes the permission path that the third test covers.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppTestSupport.tap(screen, R.id.my_imgas_acatar);
        AppTestSupport.screenshot(screen, "perfect_data_upload_avatar");
        // re_xc is found from the decor view because it sits in a popup window, not in the
        // activity's layout.
        AppTestSupport.tap(screen.getWindow().getDecorView().findViewById(R.id.re_xc));
        assertNotNull("the gallery did not open", AppTestSupport.nextStarted());

        // The user picks a picture in the gallery.
        File picture = new File(AppTestSupport.app().getCacheDir(), "avatar.png");
        // Writes a 64x64 single-colour PNG to the cache directory. Its bytes are later compared
        // with what the backend serves.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF2EAD6B);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Describes that file to the selector, with a path, mime type and size that match the
        // bitmap.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Calls the selector's result callback directly with the one picture, as a pick in the
        // gallery would. This is what starts the upload.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);

        BackendState.User user = AppTestSupport.backend().state().userByMobile("13910100052");
        // The upload finishes later than the callback returns. The loop settles up to 50 × 100 ms,
        // about 5 seconds, and stops as soon as the user has an avatar.
        for (int i = 0; i < 50 && !user.hasAvatar(); i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        assertTrue("the avatar was not saved", user.hasAvatar());
        // The URL the backend stored must serve exactly the bytes of the picked file, so the
        // upload sent the PNG unchanged.
        try (InputStream in = new URL(user.getString("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        assertNotNull(Views.withText(screen, "头像已提交，审核中"));
        AppTestSupport.screenshot(screen, "perfect_data_avatar_uploaded");
    }

    @Test
    public void anEmptyNicknameOrAgeAndADeniedStorageAreShown() throws Exception {
        LoginPerfectDataActivity screen = signUp("13910100053");
        // With both fields empty, the nickname is asked for first. Once a nickname is typed, the
        // age is asked for next, and no "继续" confirmation appears.
        Views.tap(screen, R.id.login_butt_complete);
        assertEquals("请输入昵称~", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(screen, R.id.login_et_nickname, "小雨");
        Views.tap(screen, R.id.login_butt_complete);
        assertEquals("请输入年龄~", ShadowToast.getTextOfLatestToast());
        assertNull(Views.withText(screen, "继续"));

        // while the storage request is open, PermissionsMsgPopup tells what storage is for; the denial closes it
        screen.findViewById(R.id.my_imgas_acatar).performClick();
        // No storage permission is granted in this test, so the avatar tap starts a request, and
        // its explanation popup is visible while the request is open.
        assertTrue(screen.getWindow().getDecorView().findViewById(R.id.lin_storage).isShown());
        AppTestSupport.screenshot(screen, "perfect_data_storage_asked");
        // After 300 ms the request has been denied. The toast points the user to settings, and
        // both the explanation popup and the picker popup are gone.
        AppTestSupport.settle(Duration.ofMillis(300));
        assertEquals("您的手机权限已被禁用，为保证应用正常使用，请前往设置", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getWindow().getDecorView().findViewById(R.id.lin_storage));
        assertNull(screen.getWindow().getDecorView().findViewById(R.id.re_xc));
        // Nothing was submitted, so the backend nickname for this number is still empty.
        assertEquals("", AppTestSupport.backend().state().userByMobile("13910100053").getString("nickname"));
    }
}
