/*
 * Taps the home tab's location button under Robolectric and checks the toast that each permission
 * state produces. AppTestSupport.backend() runs once before the test. The test then sets up a user
 * through MainScreens, starts MainActivity for that mobile and closes its start-up popups. After
 * that it steps the permission state from refused with rationale, to refused without rationale, to
 * half granted, to fully granted, tapping once at each step.
 */
package com.brilalia.crystalmarriage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab's location button and the permission answers it gets. */
@RunWith(RobolectricTestRunner.class)
public class MainStandInsTest {

    /**
     * Both texts are compared whole against the toasts, so they must match the app's strings
     * character for character.
     */
    private static final String ASK_AGAIN = "您好，不开启权限影响附近交友哦";
    private static final String DENIED = "您好，禁止权限影响附近交友哦，快去设置权限设置那把我打开哟";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** The home tab's location button asks RxPermissions, which answers from the permissions the phone has. */
    @Test
    public void theLocationButtonAnswersFromThePermissionState() throws Exception {
        MainScreens.user("13916400012", "定位", 1, 30);
        MainActivity main = MainScreens.start("13916400012");
        MainScreens.closeStartPopups(main);
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        // Nothing is granted and the rationale is on for fine location, so the tap is expected to
        // end in ASK_AGAIN.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(location[1], true);
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(ASK_AGAIN, ShadowToast.getTextOfLatestToast());

        // With the rationale off and still nothing granted, the same tap is expected to end in
        // DENIED instead.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(location[1], false);
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());

        // 两项中只授予一项：合并的回答仍是拒绝；都授予后不再提示
        shadowOf(AppTestSupport.app()).grantPermissions(location[0]);
        // The reset clears the toast left by the previous tap. Without it, that earlier DENIED
        // toast could satisfy the next assertion even if this tap showed nothing.
        ShadowToast.reset();
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        shadowOf(AppTestSupport.app()).grantPermissions(location);
        ShadowToast.reset();
        AppTestSupport.tap(main, R.id.home_location);
        // showedToast looks at every toast since the reset, not only the latest, so this proves
        // that neither text appeared once both permissions are granted.
        assertFalse(ShadowToast.showedToast(DENIED));
        assertFalse(ShadowToast.showedToast(ASK_AGAIN));
    }
}
