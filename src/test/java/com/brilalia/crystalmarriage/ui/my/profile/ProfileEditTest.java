/*
 * Robolectric tests that edit the signed-in user's profile through UserDataActivity and
 * LiveEditUserActivity. Each test picks values in popups by tapping their shown text, then lets
 * the save requests finish with settle. It checks the saved fields on the backend user, and
 * sometimes the screen, a relaunched screen or a toast. Each test signs in with its own mobile
 * number. Some tests set backend fields before launching a screen, so the screen loads those
 * values.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.LiveEditUserActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

import com.google.gson.JsonArray;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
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

import backend.BackendState;

/** Editing my profile (UserDataActivity from the my tab, LiveEditUserActivity, their pickers). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest {

    /**
     * Calls AppTestSupport.backend() before any test, so its setup exists before the first
     * sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void pickedValuesComeBackEdited() throws Exception {
        BackendState.User me = People.signedIn("13912120001", "晴天", 2);
        UserDataActivity screen = AppTestSupport.launch(UserDataActivity.class);
        assertEquals("晴天", People.text(screen, R.id.tv_nickname));

        People.tap(screen, R.id.rel_height);
        People.tap(screen, "145");
        People.tap(screen, R.id.rel_education);
        People.tap(screen, "本科");
        // The occupation popup offers a self-entered job; getGlobalVisibleRect returns false when
        // occ_tv is fully clipped, which would leave its confirm key out of reach.
        People.tap(screen, R.id.rel_occupation);
        // 自己填写职业的确定键在屏幕内
        assertTrue(screen.getWindow().getDecorView().findViewById(R.id.occ_tv).getGlobalVisibleRect(new Rect()));
        People.tap(screen, "教师");
        // The hometown and age-preference pickers are confirmed without changing anything, so
        // their first values are saved: 北京市-北京市 and a minimum age of 18.
        People.tap(screen, R.id.rel_hometown);
        People.tap(screen, "确定");
        People.tap(screen, R.id.rel_selection_age);
        People.tap(screen, "确定");
        // One settle covers every save request queued by the picks above.
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals(145, me.getInt("height"));
        assertEquals(18, me.getInt("pref_age_min"));
        // The 本科 pick is stored as the number 3, not as its text.
        assertEquals(3, me.getInt("education"));
        assertEquals("教师", me.getString("job"));
        assertEquals("北京市-北京市", me.getString("native_place"));
        assertTrue(ShadowToast.showedToast("修改成功"));
        AppTestSupport.screenshot(screen, "UserDataActivity");

        // A fresh screen loads from the backend, so these values prove the save; height comes back
        // as 145 with the CM suffix.
        UserDataActivity again = AppTestSupport.launch(UserDataActivity.class);
        assertEquals("145CM", People.text(again, R.id.tv_height));
        assertEquals("本科", People.text(again, R.id.tv_education));
        assertEquals("教师", People.text(again, R.id.tv_occupation));
        assertEquals("北京市-北京市", People.text(again, R.id.tv_hometown));
        assertEquals("18-18岁", People.text(again, R.id.tv_selection_age));

        // The permissions are granted up front, so tapping 从相册选择 goes straight to the picture
        // selector instead of asking for permission.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        People.tap(again, R.id.re_head);
        People.tap(again, "从相册选择");
        assertEquals(PictureSelectorSupporterActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    /** The nickname costs 20 diamonds and must be 2 to 10 characters; the sex can't be changed. */
    @Test
    public void nicknameRulesAndItsFee() throws Exception {
        // A newly created user starts with 100 diamonds (see People.signedIn), which is what the
        // fee is counted from.
        BackendState.User me = People.signedIn("13912120002", "小雨", 2);
        UserDataActivity screen = AppTestSupport.launch(UserDataActivity.class);
        // The sex row only shows a toast and never opens a picker.
        People.tap(screen, R.id.rel_sex);
        assertTrue(ShadowToast.showedToast("用户性别信息不允许更改哟"));

        // One character is too short and eleven are too long; both are rejected on the device, so
        // the nickname stays 小雨.
        rename(screen, "雨");
        assertTrue(ShadowToast.showedToast("请输入2-10个字的新昵称"));
        rename(screen, "一二三四五六七八九十一");
        assertTrue(ShadowToast.showedToast("输入超过10个字！"));
        assertEquals("小雨", me.getString("nickname"));

        rename(screen, "小雨点");
        assertTrue(ShadowToast.showedToast("修改昵称成功"));
        assertEquals("小雨点", me.getString("nickname"));
        assertEquals("小雨点", People.text(screen, R.id.tv_nickname));
        // 100 - 20 = 80, so only the accepted rename was charged and the two rejected ones cost
        // nothing.
        assertEquals(80, me.getInt("bal_diamond"));
    }

    /**
     * The nickname row first warns about the fee; 继续修改 passes that warning, and the popup's input
     * is the topmost shown EditText.
     */
    private static void rename(UserDataActivity screen, String name) throws Exception {
        People.tap(screen, R.id.rel_nickname);
        People.tap(screen, "继续修改");
        People.editable(screen).setText(name);
        People.tap(screen, "确定");
        AppTestSupport.settle(Duration.ofMillis(500));
    }

    /** A house status changed and then changed back is saved back as well. */
    @Test
    public void aValuePickedBackIsSavedBack() throws Exception {
        BackendState.User me = People.signedIn("15960000003", "林风", 1);
        // This is set on the backend before launch, so the screen opens showing 已购房 (1).
        me.set("buy_house", 1);
        UserDataActivity screen = AppTestSupport.launch(UserDataActivity.class);
        People.tap(screen, R.id.rel_house);
        People.tap(screen, "未购房");
        AppTestSupport.settle(Duration.ofMillis(500));
        // 未购房 is saved as 2, and picking 已购房 again must send 1 even though it equals the value the
        // screen was opened with.
        assertEquals(2, me.getInt("buy_house"));
        People.tap(screen, R.id.rel_house);
        People.tap(screen, "已购房");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals(1, me.getInt("buy_house"));
    }

    /** LiveEditUserActivity saves the whole form at once, after checking what it needs. */
    @Test
    public void theCompleteFormIsSavedWhole() throws Exception {
        BackendState.User me = People.signedIn("13912120003", "阿杰", 1);
        LiveEditUserActivity screen = AppTestSupport.launch(LiveEditUserActivity.class);
        // Saving an empty form stops at the first missing item, the avatar, and sends nothing.
        People.tap(screen, R.id.but_save);
        assertTrue(ShadowToast.showedToast("请上传头像"));

        // The avatar and photos are put on the backend and the screen is relaunched to load them,
        // so validation moves on to the height.
        me.set("avatar", AppTestSupport.backend().baseUrl() + "asset/upload/a.png");
        JsonArray photos = new JsonArray();
        photos.add(AppTestSupport.backend().baseUrl() + "asset/upload/p.png");
        me.profile.add("photos", photos);
        screen = AppTestSupport.launch(LiveEditUserActivity.class);
        People.tap(screen, R.id.but_save);
        assertTrue(ShadowToast.showedToast("请选择身高"));

        People.tap(screen, R.id.rel_age);
        People.tap(screen, "28");
        People.tap(screen, R.id.rel_height);
        People.tap(screen, "145");
        People.tap(screen, R.id.rel_emotion);
        People.tap(screen, "未婚");
        People.tap(screen, R.id.rel_education);
        People.tap(screen, "硕士");
        People.tap(screen, R.id.rel_income);
        People.tap(screen, "5000-8000");
        People.tap(screen, R.id.rel_occupation);
        People.tap(screen, "工程师");
        // Once these picks are made, the screen fills the minimum preferred height with 130cm, for
        // a picked height of 145.
        assertEquals("130cm", People.text(screen, R.id.tv_minimum_height));
        AppTestSupport.screenshot(screen, "LiveEditUserActivity");
        People.tap(screen, R.id.but_save);
        AppTestSupport.settle(Duration.ofMillis(500));

        assertEquals(145, me.getInt("height"));
        assertEquals(4, me.getInt("education"));
        assertEquals(3, me.getInt("salary"));
        assertEquals("工程师", me.getString("job"));
        // With age 28 picked, the saved minimum preferred age is 23; the 5000-8000 income is saved
        // as salary 3 and 硕士 as education 4.
        assertEquals(23, me.getInt("pref_age_min"));
        assertEquals(130, me.getInt("pref_height_min"));
        // A successful save closes the screen.
        assertTrue(screen.isFinishing());
    }

    /** A photo picked in the album for the avatar is cropped to a square, uploaded and becomes the avatar. */
    @Test
    public void anAvatarPickedInTheAlbumIsCroppedAndSaved() throws Exception {
        BackendState.User me = People.signedIn("15610000003", "换头像", 2);
        String before = me.getString("avatar");
        // The READ_MEDIA permissions are added alongside the storage ones, so the selector's
        // permission check passes on newer API levels as well.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        UserDataActivity screen = AppTestSupport.launch(UserDataActivity.class);
        People.tap(screen, R.id.re_head);
        People.tap(screen, "从相册选择");
        // The selector is launched from the intent the avatar popup started, so it receives the
        // request the screen made.
        PictureSelectorSupporterActivity gallery = AppTestSupport.launch(AppTestSupport.nextStarted());

        File file = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 1200 by 900 picture is not square, so the crop to a square actually has something
            // to cut.
            Bitmap photo = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF6FA8DC);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        // The size is set on the LocalMedia to match the bitmap written above.
        media.setWidth(1200);
        media.setHeight(900);
        // The selector's first fragment is taken to be the picker, and confirmSelect adds the file
        // to the selection without going through the grid.
        PictureCommonFragment picker = (PictureCommonFragment) gallery.getSupportFragmentManager().getFragments().get(0);
        picker.confirmSelect(media, false);
        AppTestSupport.tap(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // Cropping and uploading take several looper turns, so the loop polls up to 50 times at
        // 200 ms each (10 s of looper time) and stops as soon as the avatar changes.
        for (int i = 0; i < 50 && me.getString("avatar").equals(before); i++) {
            AppTestSupport.settle(Duration.ofMillis(200));
        }
        assertNotEquals(before, me.getString("avatar"));
    }
}
