/*
 * Drives the friends circle end to end under Robolectric against a test server. Each test seeds
 * users, posts and comments with direct server requests, builds MainActivity and opens the friends
 * tab, then acts through the screens. Each started screen is followed by building the next
 * activity from the intent its parent started, and answers are handed back by hand with
 * receiveResult. Assertions check both what the screens show and what the server now holds,
 * through postsOf or raw list responses. The SocialSteps helpers are shared throughout, and click
 * idles the main looper before each click.
 */
package com.garrolia.wisdomFarm;

import static com.garrolia.wisdomFarm.SocialSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.circle.activity.CircleDetailActivity;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The friends circle: posts, publish, detail, comments, praise, report, share, delete, someone's page, follow. */
public class CircleTest extends AppTest {

    @Test
    public void publishPostWithPictureAndTopicThenCommentPraiseViewAndDeleteIt() throws Exception {
        String me = signIn("13622220011");
        otherUser("13622220012");
        // A post must exist before the main screen loads, because friendTab waits until the list
        // holds at least one row.
        post(Url.addDynamic, "token", otherUser("13622220013")[1], "content", "别人的动态");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // friendTab opens fragment "1" and returns its view once the first page of posts has
        // arrived.
        View friend = friendTab(main);

        click(friend.findViewById(R.id.searchRightTv));
        // searchRightTv on the friends tab opens the composer, and next fails the test if the
        // started intent targets any other class.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(main, PublishActivity.class)).setup().get();
        ((EditText) publish.findViewById(R.id.content)).setText("今天的早餐");
        // the topic is chosen on the all-topics screen, which answers with the topic
        click(publish.findViewById(R.id.ly_topic));
        // The for-result intent is kept because it carries the request that receiveResult must
        // match when the topic comes back.
        ShadowActivity.IntentForResult pickTopic = shadowOf(publish).getNextStartedActivityForResult();
        AllTopicActivity topics = Robolectric.buildActivity(AllTopicActivity.class, pickTopic.intent).setup().get();
        View topicsRoot = topics.getWindow().getDecorView();
        // The server offers three topics, and row 1 is the second. The later checks tie that row
        // to topicId "t2" and its displayed name.
        waitUntil(() -> count(topicsRoot, R.id.recycle) == 3);
        click(row(topicsRoot, R.id.recycle, 1));
        // Picking a row sets the result and finishes the topics screen.
        assertTrue(topics.isFinishing());
        // Separately built activities do not pass results to each other, so the topics screen's
        // result intent is delivered to publish by hand.
        shadowOf(publish).receiveResult(pickTopic.intent, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("# 健康早餐", text(publish.getWindow().getDecorView(), R.id.topic));
        // two pictures picked in the system picker come back through the album picker
        click(publish.findViewById(R.id.ly_image));
        ShadowActivity.IntentForResult pickImage = shadowOf(publish).getNextStartedActivityForResult();
        // EasyPhotosActivity in turn starts its own picker, and that request is answered at the
        // next result step.
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pickImage.intent).setup().get();
        Intent picked = new Intent();
        // A multi-select result is built: the first file creates the ClipData and the second is
        // appended as another item, which gives two URIs.
        for (String name : new String[]{"breakfast.png", "lunch.png"}) {
            File picture = new File(publish.getCacheDir(), name);
            // A real 64x48 PNG is written so the file exists and decodes as an image.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
            Uri uri = Uri.fromFile(picture);
            if (picked.getClipData() == null) picked.setClipData(ClipData.newRawUri(name, uri));
            else picked.getClipData().addItem(new ClipData.Item(uri));
        }
        // The picker's own pending request receives the two-URI result. Its result code and intent
        // are then forwarded to publish on the next line.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(publish).receiveResult(pickImage.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // headRightTv submits the post, and the composer finishes only after the server accepts
        // it.
        click(publish.findViewById(R.id.headRightTv));
        waitUntil(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // postsOf lists newest first, so index 0 is the post just published. Its two accessory
        // links match the two picked pictures.
        JsonObject mine = postsOf(me).get(0).getAsJsonObject();
        assertEquals("t2", mine.get("topicId").getAsString());
        assertEquals(2, mine.getAsJsonArray("accessoryLinks").size());
        // the friends list reloads with the new post on top
        waitUntil(() -> "今天的早餐".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        View first = row(friend, R.id.circleRecycle, 0);
        // In the list row the topic is shown between two '#' signs, while the composer shows it as
        // "# " plus the name.
        assertEquals("#健康早餐#", text(first, R.id.huati_TextView));

        click(first);
        Intent detailIntent = next(main, CircleDetailActivity.class);
        // The detail screen is built from the intent the main screen started when the row was
        // clicked.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, detailIntent).setup().get();
        click(detail.findViewById(R.id.loveTv));
        // Praise on the detail screen is checked on the server, where praiseCount goes from 0 to
        // 1.
        waitUntil(() -> postsOf(me).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 1);

        click(detail.findViewById(R.id.talkLinear));
        // The same PublishActivity serves as the comment composer when it is started from the
        // detail screen.
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("看起来不错");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        View detailRoot = detail.getWindow().getDecorView();
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 1);
        // The comment section title carries the comment count in parentheses.
        assertEquals("热评(1)", text(detailRoot, R.id.commentTitle));
        // The id comes from the snapshot taken before any of the comment steps, which still names
        // the same post.
        String dynamicId = mine.get("dynamicId").getAsString();
        View commentRow = row(detailRoot, R.id.commentRecycle, 0);
        click(commentRow.findViewById(R.id.loveTv));
        // Praise on a comment is checked by looking for the field in the raw comment-list
        // response.
        waitUntil(() -> post(Url.getDynamicCommentList, "dynamicId", dynamicId).contains("\"praiseCount\":1"));
        click(commentRow.findViewById(R.id.more_imageview));
        clickText(latestDialog(), "删除");
        // Deleting through the comment's action sheet removes the row and updates the title to
        // zero.
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 0);
        assertEquals("热评(0)", text(detailRoot, R.id.commentTitle));
        assertTrue(post(Url.getDynamicCommentList, "dynamicId", dynamicId).contains("\"total\":0"));

        ViewGroup grid = detail.findViewById(R.id.img_gridview);
        // The picture grid is measured at 1080 wide and laid out so that its child views exist.
        // Without that, getChildAt(0) would have no picture to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        click(grid.getChildAt(0).findViewById(R.id.pic));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next(detail, AlbumActivity.class)).setup().get();
        // The album opens on the first picture of two, which gives "1/2".
        assertEquals("1/2", text(album.getWindow().getDecorView(), R.id.albumIndex));

        click(detail.findViewById(R.id.more_imageview));
        // The post's own action sheet offers delete. Afterwards detail finishes, the server holds
        // no posts for me, and the list's top row changes.
        clickText(latestDialog(), "删除");
        waitUntil(detail::isFinishing);
        assertEquals(0, postsOf(me).size());
        waitUntil(() -> !"今天的早餐".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
    }

    @Test
    public void someonesPostIsReportedAndItsAuthorFollowedFromTheirPage() {
        String[] other = otherUser("13622220031");
        // Two posts are made so that the author's page later lists two, and the second one, being
        // newest, is on top of the list.
        post(Url.addDynamic, "token", other[1], "content", "桃园除草");
        post(Url.addDynamic, "token", other[1], "content", "我家的桃树开花了");
        signIn("13622220032");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        waitUntil(() -> "我家的桃树开花了".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        View first = row(friend, R.id.circleRecycle, 0);

        click(first.findViewById(R.id.more_imageview));
        clickText(latestDialog(), "举报");
        View report = latestDialog();
        // Confirming an empty report is refused with a toast, and the dialog stays usable for the
        // second try.
        click(report.findViewById(R.id.btn_txt_sure));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edtTxt_txt_input)).setText("广告");
        click(report.findViewById(R.id.btn_txt_sure));
        waitUntil(() -> "感谢您的提交，请耐心等待审核!".equals(ShadowToast.getTextOfLatestToast()));

        // a comment on the detail is reported by its own id
        String dynamicId = postsOf(other[0]).get(0).getAsJsonObject().get("dynamicId").getAsString();
        // The comment is added on the server before the detail screen opens, so the detail's first
        // load includes it.
        post(Url.addDynamicComment, "token", other[1], "dynamicId", dynamicId, "content", "快来买桃");
        click(first);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, next(main, CircleDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 1);
        // The comment list response supplies the comment id. reportFirstComment then waits until
        // the server holds a report of type "1" for that id.
        reportFirstComment(detailRoot, post(Url.getDynamicCommentList, "dynamicId", dynamicId), "1");

        // no WeChat on this device: nothing is shared
        click(first.findViewById(R.id.shareTv));
        // No WeChat package is installed in the test package manager, so sharing stops at a toast.
        click(latestDialog().findViewById(R.id.tv_share_weChat));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // The avatar in the list row opens the author's page, which lists both of their posts.
        click(first.findViewById(R.id.circleHeadImage));
        OtherPersonalActivity page = Robolectric.buildActivity(OtherPersonalActivity.class,
                next(main, OtherPersonalActivity.class)).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        waitUntil(() -> count(pageRoot, R.id.circleRecycle) == 2);
        assertEquals("关注", text(pageRoot, R.id.follow));
        click(page.findViewById(R.id.follow));
        waitUntil(() -> "已关注".equals(text(pageRoot, R.id.follow)));
        // Following is checked on the server through the author's fan count, first 1 and then 0
        // after unfollowing.
        JsonObject info = JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject();
        assertEquals(1, info.getAsJsonObject("resultData").get("fanCount").getAsInt());
        // the friends list marks each post of the author as followed
        waitUntil(() -> row(friend, R.id.circleRecycle, 0).findViewById(R.id.follow_TextView).getVisibility() == View.VISIBLE);
        // Both top rows belong to the author, so both show the followed marker.
        assertEquals(View.VISIBLE, row(friend, R.id.circleRecycle, 1).findViewById(R.id.follow_TextView).getVisibility());
        click(page.findViewById(R.id.follow));
        waitUntil(() -> "关注".equals(text(pageRoot, R.id.follow)));
        assertEquals(0, JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject()
                .getAsJsonObject("resultData").get("fanCount").getAsInt());
    }

    @Test
    public void friendsListPagesAndRefreshes() {
        String[] other = otherUser("13622220041");
        // Twelve posts are more than the first page of ten, so loading more has something to
        // fetch.
        for (int i = 1; i <= 12; i++) post(Url.addDynamic, "token", other[1], "content", "第" + i + "条");
        // total counts every post on the server, not just these twelve, and it bounds the count
        // expected after one more page.
        int total = JsonParser.parseString(post(Url.getDynamicList, "pageSize", "1")).getAsJsonObject()
                .getAsJsonObject("resultData").get("total").getAsInt();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        assertEquals(10, count(friend, R.id.circleRecycle));
        BGARefreshLayout refresh = friend.findViewById(R.id.refreshLayout);
        refresh.beginLoadingMore();
        // After a second page the list holds two pages or fewer: with total 12 it waits for 12
        // rows, and with total 25 it waits for 20.
        waitUntil(() -> count(friend, R.id.circleRecycle) == Math.min(20, total));

        post(Url.addDynamic, "token", other[1], "content", "刚刚发的");
        refresh.beginRefreshing();
        waitUntil(() -> "刚刚发的".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        // Refreshing replaces the list with the first page again, so the count drops back to 10
        // with the new post on top.
        assertEquals(10, count(friend, R.id.circleRecycle));
    }

    @Test
    public void loggedOutUserIsSentToLoginToPostCommentPraiseOrFollow() {
        String[] other = otherUser("13622220051");
        post(Url.addDynamic, "token", other[1], "content", "游客看到的动态");
        // With setOnline(false) the app treats the device as logged out. No signIn is made in this
        // test.
        MyApplication.setOnline(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        // The row is fetched once and reused for every click that follows.
        View first = row(friend, R.id.circleRecycle, 0);
        click(friend.findViewById(R.id.searchRightTv));
        // next asserts that each of the four actions starts LoginActivity instead of doing the
        // action.
        next(main, LoginActivity.class);
        click(first.findViewById(R.id.loveTv));
        next(main, LoginActivity.class);
        click(first.findViewById(R.id.more_imageview));
        next(main, LoginActivity.class);
        click(first);
        next(main, LoginActivity.class);
        // The praise click never reached the server, so the count stays 0.
        assertEquals(0, postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt());
    }

    @Test
    public void circleRulesEmptyPostRefusedPraiseTogglesAndGoneContentIsReported() {
        String me = signIn("13622220101");
        String[] other = otherUser("13622220102");
        post(Url.addDynamic, "token", other[1], "content", "马上就删");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        waitUntil(() -> "马上就删".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));

        click(friend.findViewById(R.id.searchRightTv));
        PublishActivity empty = Robolectric.buildActivity(PublishActivity.class, next(main, PublishActivity.class)).setup().get();
        // Submitting with no content shows a toast, keeps the composer open and creates nothing on
        // the server.
        click(empty.findViewById(R.id.headRightTv));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!empty.isFinishing());
        assertEquals(0, postsOf(me).size());

        // praise twice in the list: the server counts it once, then not at all
        View first = row(friend, R.id.circleRecycle, 0);
        click(first.findViewById(R.id.loveTv));
        waitUntil(() -> postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 1);
        // The row's praise label follows the server count after each toggle.
        assertEquals("1", text(first, R.id.loveTv));
        click(first.findViewById(R.id.loveTv));
        waitUntil(() -> postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 0);
        assertEquals("0", text(first, R.id.loveTv));

        click(first);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, next(main, CircleDetailActivity.class)).setup().get();
        String dynamicId = postsOf(other[0]).get(0).getAsJsonObject().get("dynamicId").getAsString();
        // The author deletes the post on the server (operationType "0") while the detail screen
        // still shows it.
        post(Url.delDynamicOrComment, "token", other[1], "dynamicId", dynamicId, "operationType", "0");
        click(detail.findViewById(R.id.loveTv));
        // Praising the deleted post gets the server's refusal as a toast.
        waitUntil(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("还在吗");
        click(comment.findViewById(R.id.headRightTv));
        // A comment on the deleted post is refused with a different message, and the composer
        // stays open.
        waitUntil(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!comment.isFinishing());
    }
}
