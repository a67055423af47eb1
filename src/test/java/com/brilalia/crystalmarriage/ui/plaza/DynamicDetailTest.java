/*
 * Posts dynamics as one user through the Plaza API helper, opens the plaza feed as another user,
 * and drives the detail screen that a feed row starts. The tests check likes, comments, comment
 * deletion and following against the detail the API returns. They also cover the hidden comment
 * bar when comments are closed, deleting one's own dynamic, the comment count written back to the
 * feed row, and a dynamic removed after the feed showed it. openFromFeed and detail are linked by
 * the weibo id that the detail screen receives as its "id" extra.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** A dynamic's detail, opened from the feed: likes, comments, follow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicDetailTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Posts a dynamic as another user and opens its detail from the plaza feed as the given user. */
    private static DynamicDetailActivity openFromFeed(String mobile, BackendState.User author, String content,
                                                      int closeComment) throws Exception {
        // close_comment goes as a string; 1 closes comments on the new dynamic and 0 leaves them
        // open.
        Plaza.api(author, "app/Weibo/create", "type", "1", "content", content, "city", "深圳市",
                "close_comment", String.valueOf(closeComment));
        // The feed is opened after posting, so the new dynamic is among its rows.
        MainActivity main = Plaza.open(mobile, Plaza.PLAZA_TAB);
        RecyclerView feed = main.findViewById(R.id.recycler);
        AppTestSupport.tap(Plaza.row(feed, content));
        // Tapping the row only starts an intent; the test checks that it targets the detail screen
        // and then launches it.
        Intent detail = AppTestSupport.nextStarted();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        return AppTestSupport.launch(detail);
    }

    private static JsonObject detail(BackendState.User user, DynamicDetailActivity activity) throws Exception {
        // Reads the detail as the given user through the API, using the open screen's id extra; a
        // missing extra sends 0.
        return Plaza.api(user, "app/Weibo/detail", "weibo_id", String.valueOf(activity.getIntent().getIntExtra("id", 0)));
    }

    @Test
    public void aLikeAndACommentChangeTheDetail() throws Exception {
        BackendState.User me = Plaza.user("13911100021", "详情甲", 1);
        BackendState.User author = Plaza.user("13911100022", "详情乙", 2);
        DynamicDetailActivity activity = openFromFeed("13911100021", author, "海边的日落", 0);
        assertEquals("海边的日落", ((TextView) activity.findViewById(R.id.expand_content)).getText().toString());
        assertEquals("详情乙", ((TextView) activity.findViewById(R.id.plaza_nickname)).getText().toString());

        // The like button sends the like and also shows the count as its own text.
        AppTestSupport.tap(activity, R.id.plaza_fabulous);
        assertEquals(1, detail(me, activity).get("is_like").getAsInt());
        assertEquals("1", ((TextView) activity.findViewById(R.id.plaza_fabulous)).getText().toString());

        AppTestSupport.type(activity, R.id.et_comment, "真好看");
        AppTestSupport.tap(activity, R.id.send_mood_comment);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JsonObject comment = detail(me, activity).getAsJsonArray("comment_list").get(0).getAsJsonObject();
        assertEquals("真好看", comment.get("content").getAsString());
        // The stored comment carries the viewer's id, not the author's.
        assertEquals(me.id, comment.get("user_id").getAsInt());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_comment_count)).getText().toString());
        AppTestSupport.screenshot(activity, "detail-liked-commented");
    }

    @Test
    public void aFourthCommentRaisesTheCountInTheFeed() throws Exception {
        Plaza.user("15970000001", "详情辛", 1);
        BackendState.User author = Plaza.user("15970000002", "详情壬", 2);
        // The author adds three comments through the API before the viewer opens the feed, so the
        // comment sent from the app is the fourth.
        Plaza.api(author, "app/Weibo/create", "type", "1", "content", "第四条评论", "city", "深圳市");
        String id = Plaza.api(author, "app/User/weiboList").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 1; i <= 3; i++) {
            Plaza.api(author, "app/Weibo/comment", "weibo_id", id, "content", "评论" + i);
        }
        MainActivity main = Plaza.open("15970000001", Plaza.PLAZA_TAB);
        RecyclerView feed = main.findViewById(R.id.recycler);
        AppTestSupport.tap(Plaza.row(feed, "第四条评论"));
        DynamicDetailActivity activity = AppTestSupport.launch(AppTestSupport.nextStarted());
        AppTestSupport.type(activity, R.id.et_comment, "我是第四条");
        AppTestSupport.tap(activity, R.id.send_mood_comment);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The row is looked up again in the feed behind the detail screen; sending the comment
        // raised that row's count to 4, not just the count on the detail screen.
        assertEquals("4", ((TextView) Plaza.row(feed, "第四条评论").findViewById(R.id.plaza_comment)).getText().toString());
    }

    @Test
    public void emptyCommentsAreRefusedAndOwnCommentsCanBeRemoved() throws Exception {
        BackendState.User me = Plaza.user("13911100023", "详情丙", 1);
        BackendState.User author = Plaza.user("13911100024", "详情丁", 2);
        DynamicDetailActivity activity = openFromFeed("13911100023", author, "一起去看展吧", 0);
        // Text made only of spaces counts as empty: it is refused and the backend's comment list
        // stays empty.
        AppTestSupport.type(activity, R.id.et_comment, "   ");
        AppTestSupport.tap(activity, R.id.send_mood_comment);
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, detail(me, activity).getAsJsonArray("comment_list").size());

        AppTestSupport.type(activity, R.id.et_comment, "算我一个");
        AppTestSupport.tap(activity, R.id.send_mood_comment);
        RecyclerView comments = activity.findViewById(R.id.rv_comment_hot);
        // Tapping one's own comment opens a confirmation popup, and its confirm button deletes the
        // comment.
        AppTestSupport.tap(comments.getChildAt(0));
        AppTestSupport.tap(Plaza.text(Plaza.popup(activity), "确定"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, detail(me, activity).getAsJsonArray("comment_list").size());

        // Following records the follow in the backend and hides the follow button.
        AppTestSupport.tap(activity, R.id.tv_follow);
        assertTrue(me.follows(author.id));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_follow).getVisibility());
    }

    @Test
    public void aDynamicWithCommentsClosedHidesTheCommentBar() throws Exception {
        Plaza.user("13911100025", "详情戊", 1);
        BackendState.User author = Plaza.user("13911100026", "详情己", 2);
        // Posted with close_comment set to 1, so both the comment input and the comment list are
        // hidden.
        DynamicDetailActivity activity = openFromFeed("13911100025", author, "不想听评论", 1);
        assertEquals(View.GONE, activity.findViewById(R.id.lin_comment).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_comment_list).getVisibility());
    }

    @Test
    public void myOwnDynamicCanBeRemovedFromItsDetail() throws Exception {
        BackendState.User me = Plaza.user("13911100027", "详情庚", 1);
        // The plaza is opened before posting; the detail screen below is launched directly, not
        // from the feed.
        Plaza.open("13911100027", Plaza.PLAZA_TAB);
        Plaza.api(me, "app/Weibo/create", "type", "1", "content", "删掉这条");
        int id = Plaza.api(me, "app/User/weiboList").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        // As my dynamics list (PersonalDynamicsActivity) opens it: type 1 offers the delete button
        Intent intent = new Intent(AppTestSupport.app(), DynamicDetailActivity.class)
                .putExtra("id", id).putExtra("pos", 0).putExtra("type", 1);
        DynamicDetailActivity activity = AppTestSupport.launch(intent);
        // Delete, then confirm in the popup; the screen finishes and the user's dynamic list ends
        // up empty.
        AppTestSupport.tap(activity, R.id.imgs_delete);
        AppTestSupport.tap(Plaza.text(Plaza.popup(activity), "确定"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(0, Plaza.api(me, "app/User/weiboList").getAsJsonArray("list").size());
    }

    /** The author removes a dynamic that the feed still shows: its detail doesn't load, and a tap on the like does nothing. */
    @Test
    public void aDynamicRemovedAfterTheFeedShowedItIgnoresALike() throws Exception {
        Plaza.user("15610000001", "详情癸", 1);
        BackendState.User author = Plaza.user("15610000002", "详情子", 2);
        Plaza.api(author, "app/Weibo/create", "type", "1", "content", "发完就删", "city", "深圳市");
        String id = Plaza.api(author, "app/User/weiboList").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = Plaza.open("15610000001", Plaza.PLAZA_TAB);
        // The row is taken while the dynamic still exists, and the author removes it before the
        // tap.
        View row = Plaza.row(main.findViewById(R.id.recycler), "发完就删");
        Plaza.api(author, "app/User/removeWeibo", "weibo_id", id);
        AppTestSupport.tap(row);
        // The detail screen still opens, but loading it fails with a not-found toast.
        DynamicDetailActivity activity = AppTestSupport.launch(AppTestSupport.nextStarted());
        assertEquals("动态不存在或已删除", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(activity, R.id.plaza_fabulous);
        // After the like tap, the screen is still open.
        assertFalse(activity.isFinishing());
    }
}
