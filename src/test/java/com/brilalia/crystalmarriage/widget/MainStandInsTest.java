package com.brilalia.crystalmarriage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.sun.net.httpserver.HttpServer;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.DeflaterOutputStream;

import backend.BackendState;

/** Issue 8: the stand-ins the main screen reaches: XUpdate's check, SVGAPlayer's garland, RxPermissions' answers. */
@RunWith(RobolectricTestRunner.class)
public class MainStandInsTest {

    private static final String ASK_AGAIN = "您好，不开启权限影响附近交友哦";
    private static final String DENIED = "您好，禁止权限影响附近交友哦，快去设置权限设置那把我打开哟";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theStartFindsNoNewVersionAndTheMyTabPlaysTheGarland() throws Exception {
        Field field = XUpdate.class.getDeclaredField("mOnUpdateFailureListener");
        field.setAccessible(true);
        OnUpdateFailureListener appListener = (OnUpdateFailureListener) field.get(XUpdate.get());
        List<UpdateError> reported = new ArrayList<>();
        XUpdate.get().setOnUpdateFailureListener(error -> {
            reported.add(error);
            appListener.onFailure(error);
        });
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] garland = svga(20, 10);
        CountDownLatch served = new CountDownLatch(1);
        files.createContext("/garland.svga", exchange -> {
            try {
                served.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, garland.length);
            exchange.getResponseBody().write(garland);
            exchange.close();
        });
        files.start();
        try {
            BackendState.User me = MainScreens.user("13916400011", "花环", 2, 26);
            me.set("garland", "http://127.0.0.1:" + files.getAddress().getPort() + "/garland.svga");
            MainActivity main = MainScreens.start("13916400011");

            // 版本检查经 OKHttpUpdateHttpService 问到服务器：没有新版本，应用不提示
            assertEquals(1, reported.size());
            assertEquals(UpdateError.CHECK_NO_NEW_VERSION, reported.get(0).getCode());
            assertFalse(ShadowToast.showedToast(reported.get(0).toString()));

            // 我的页：头像花环从地址解析后循环播放，帧按顺序走
            MainScreens.closeStartPopups(main);
            Fragment my = MainScreens.tab(main, 4);
            assertTrue(my instanceof NewMyFragment);
            SVGAImageView svga = my.getView().findViewById(R.id.svga_img);
            StringBuilder played = new StringBuilder();
            svga.setCallback(new SVGACallback() {
                public void onPause() {
                    played.append("pause ");
                }

                public void onFinished() {
                    played.append("end ");
                }

                public void onRepeat() {
                    played.append("| ");
                }

                public void onStep(int frame, double percentage) {
                    played.append(frame).append(' ');
                }
            });
            served.countDown();
            for (int i = 0; i < 50 && !(svga.getDrawable() instanceof SVGADrawable); i++) {
                AppTestSupport.settle(Duration.ofMillis(50));
            }
            // 不设循环次数即无限循环（Robolectric 把无限次改成重复一次）
            AppTestSupport.settle(Duration.ofMillis(1200));
            String[] loops = played.toString().split("\\| ");
            assertTrue(played.toString(), loops.length > 1 && loops[0].startsWith("0 1 2 ") && loops[1].startsWith("0 1 "));
            assertTrue(played.toString(), increasing(loops[0]));
        } finally {
            files.stop(0);
        }
    }

    /** The home tab's location button asks RxPermissions, which answers from the permissions the phone has. */
    @Test
    public void theLocationButtonAnswersFromThePermissionState() throws Exception {
        MainScreens.user("13916400012", "定位", 1, 30);
        MainActivity main = MainScreens.start("13916400012");
        MainScreens.closeStartPopups(main);
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(location[1], true);
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(ASK_AGAIN, ShadowToast.getTextOfLatestToast());

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(location[1], false);
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());

        // 两项中只授予一项：合并的回答仍是拒绝；都授予后不再提示
        shadowOf(AppTestSupport.app()).grantPermissions(location[0]);
        ShadowToast.reset();
        AppTestSupport.tap(main, R.id.home_location);
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        shadowOf(AppTestSupport.app()).grantPermissions(location);
        ShadowToast.reset();
        AppTestSupport.tap(main, R.id.home_location);
        assertFalse(ShadowToast.showedToast(DENIED));
        assertFalse(ShadowToast.showedToast(ASK_AGAIN));
    }

    private static boolean increasing(String steps) {
        int last = -1;
        for (String step : steps.trim().split(" ")) {
            if (Integer.parseInt(step) <= last) {
                return false;
            }
            last = Integer.parseInt(step);
        }
        return last >= 8;
    }

    /** An SVGA 2 file: the zlib-deflated movie with its size, frame rate and frame count. */
    private static byte[] svga(int fps, int frames) throws Exception {
        ByteBuffer params = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        params.put((byte) 0x0D).putFloat(100f).put((byte) 0x15).putFloat(100f);
        params.put((byte) 0x18).put((byte) fps).put((byte) 0x20).put((byte) frames);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(new byte[]{0x12, (byte) params.position()});
            out.write(params.array(), 0, params.position());
        }
        return zipped.toByteArray();
    }
}
