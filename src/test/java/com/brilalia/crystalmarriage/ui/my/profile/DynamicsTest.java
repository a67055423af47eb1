/*
 * A Robolectric test for the own-dynamics screen. It signs a user in and posts two dynamics, then
 * launches the screen with the extras the my tab supplies. It checks the count, both posts and the
 * add button, then deletes the newest post and checks that the list and count drop to one.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendState;

/** My dynamics, opened from the my tab with my id, age and gender (type 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicsTest {

    /**
     * Runs once before the test, so the backend exists before the user is seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void myDynamicsAreListedAndOneIsDeleted() throws Exception {
        BackendState.User me = People.signedIn("13912120070", "晨光", 2);
        People.post("周末去爬山，风景很好");
        People.post("今天学会了做红烧肉");
        // user_id, type 1, age and gender are the extras this screen is launched with; type 1
        // marks the list as the viewer's own.
        Intent intent = new Intent(AppTestSupport.app(), PersonalDynamicsActivity.class);
        intent.putExtra("user_id", me.id);
        intent.putExtra("type", 1);
        intent.putExtra("age", 28);
        intent.putExtra("gender", 2);
        PersonalDynamicsActivity screen = AppTestSupport.launch(intent);
        assertEquals("2", People.text(screen, R.id.tv_total));
        assertNotNull(People.find(screen, "今天学会了做红烧肉"));
        assertNotNull(People.find(screen, "周末去爬山，风景很好"));
        // The add button shows on the own list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgs_add).getVisibility());
        AppTestSupport.screenshot(screen, "PersonalDynamicsActivity");

        // Row 0 holds the newest post, so deleting it removes the second one posted, as the check
        // below confirms.
        People.tapChild(screen, R.id.recycler, 0, R.id.imgs_delete);
        People.tap(screen, "确定");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertNull(People.find(screen, "今天学会了做红烧肉"));
        // The total label follows the deletion, from 2 to 1.
        assertEquals("1", People.text(screen, R.id.tv_total));
    }
}
