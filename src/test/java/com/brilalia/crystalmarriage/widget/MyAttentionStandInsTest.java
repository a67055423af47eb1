package com.brilalia.crystalmarriage.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.ui.my.MyAttentionActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Issue 8: MagicIndicator's CommonNavigator on the follows screen follows its pager, and a title selects a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAttentionStandInsTest {

    private static final int NORMAL = Color.parseColor("#999999");
    private static final int SELECTED = Color.parseColor("#333333");
    private static final int LINE = Color.parseColor("#A478FF");

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theTitlesAndTheLineFollowThePager() throws Exception {
        MainScreens.user("13916400013", "关注", 2, 25);
        AppTestSupport.launch(WelcomeActivity.class);
        AppTestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn("13916400013").getComponent().getClassName());
        MyAttentionActivity screen = AppTestSupport.launch(MyAttentionActivity.class);
        MagicIndicator indicator = screen.findViewById(R.id.blind_title_indicator);
        ViewPager pager = screen.findViewById(R.id.blind_vp_content);
        TextView mine = MainScreens.withText(indicator, "我关注的");
        TextView theirs = MainScreens.withText(indicator, "关注我的");
        assertEquals("selected, normal, line under 0", SELECTED + ", " + NORMAL + ", " + lineUnder(indicator, mine),
                mine.getCurrentTextColor() + ", " + theirs.getCurrentTextColor() + ", true");

        // 手指拖到一半：两个标题的颜色各过渡一半
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 2f);
        AppTestSupport.settle(Duration.ofMillis(100));
        assertEquals(mine.getCurrentTextColor(), theirs.getCurrentTextColor());
        pager.endFakeDrag();
        pager.setCurrentItem(1);
        AppTestSupport.settle(Duration.ofMillis(800));
        assertEquals(NORMAL + ", " + SELECTED + ", false, true", mine.getCurrentTextColor() + ", "
                + theirs.getCurrentTextColor() + ", " + lineUnder(indicator, mine) + ", " + lineUnder(indicator, theirs));
        AppTestSupport.screenshot(screen, "issue8-indicator-page-2");

        AppTestSupport.tap(mine);
        AppTestSupport.settle(Duration.ofMillis(800));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(SELECTED + ", " + NORMAL + ", true", mine.getCurrentTextColor() + ", "
                + theirs.getCurrentTextColor() + ", " + lineUnder(indicator, mine));
    }

    /** Whether the indicator draws its line colour under the middle of the title. */
    private static boolean lineUnder(MagicIndicator indicator, TextView title) {
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        int[] at = new int[2];
        int[] origin = new int[2];
        title.getLocationInWindow(at);
        indicator.getLocationInWindow(origin);
        int x = at[0] - origin[0] + title.getWidth() / 2;
        for (int y = indicator.getHeight() / 2; y < indicator.getHeight(); y++) {
            if (bitmap.getPixel(x, y) == LINE) {
                return true;
            }
        }
        return false;
    }
}
