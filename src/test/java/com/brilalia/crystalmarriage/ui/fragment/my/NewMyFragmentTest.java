package com.brilalia.crystalmarriage.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.plaza.Plaza;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendState;

/** J15: the my tab shows the signed-in user's profile and level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMyFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMyTabShowsTheProfileAndLevel() throws Exception {
        BackendState.User me = Plaza.user("13911100031", "我的甲", 1);
        me.set("level", 2);
        me.set("score", 150);
        MainActivity main = Plaza.open("13911100031", Plaza.MY_TAB);
        assertNotNull(Plaza.fragment(main, NewMyFragment.class));
        assertEquals("我的甲", text(main, R.id.my_name));
        assertEquals("ID:" + me.id, text(main, R.id.tv_id));
        assertEquals("Lv.2", text(main, R.id.my_grade));
        assertEquals("150", text(main, R.id.tv_score));
        assertEquals("/200", text(main, R.id.tv_total_score));
        assertEquals("还需50分可升级至Lv.3", text(main, R.id.tv_level));
        assertEquals("开通会员可享更多福利及特权", text(main, R.id.tv_isvip));
        AppTestSupport.screenshot(main, "my-tab");
    }
}
