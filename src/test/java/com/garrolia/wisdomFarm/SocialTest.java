package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MyHouseActivity;
import com.garrolia.wisdomFarm.ui.main.activity.PrecisehealthActivity;
import com.garrolia.wisdomFarm.ui.main.activity.QRCodeActivity;
import com.garrolia.wisdomFarm.ui.main.activity.SearchActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.circle.activity.CircleDetailActivity;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import org.robolectric.Robolectric;

import cn.bingoogolapple.bgabanner.BGABanner;

/** Jobs 7 to 10 and 15: home tab, search, friends circle, topics, specials, follows. */
public class SocialTest extends AppTest {

    /** The view of the main screen's tab fragment with the given tag ("0" home ... "3" mine). */
    static View tab(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    static int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The item view at pos, after laying the list out in full. */
    static View row(View root, int id, int pos) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks v once the main looper is idle (ButterKnife ignores a click until its last one is done). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers and logs in another user on the server only (not on this device); returns {id, token}. */
    static String[] otherUser(String phone) {
        post(Url.getMessage, "phone", phone, "type", "1");
        post(Url.register, "phone", phone, "code", server.lastSmsCode(phone), "password", PASSWORD);
        JsonObject u = JsonParser.parseString(post(Url.login, "phone", phone, "password", PASSWORD))
                .getAsJsonObject().getAsJsonObject("resultData");
        return new String[]{u.get("id").getAsString(), u.get("token").getAsString()};
    }

    /** The server's posts of a user, newest first, as the server reports them. */
    static JsonArray postsOf(String userId) {
        return JsonParser.parseString(post(Url.getDynamicList, "dynamicUserId", userId, "pageSize", "50"))
                .getAsJsonObject().getAsJsonObject("resultData").getAsJsonArray("list");
    }

    /** Clicks the view showing exactly text under root. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view reads " + text);
        v.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The friends tab of a new main screen, with its first page of posts loaded. */
    static View friendTab(MainActivity main) {
        click(main.findViewById(R.id.friendLinear));
        waitUntil(() -> tab(main, "1") != null && count(tab(main, "1"), R.id.circleRecycle) > 0);
        return tab(main, "1");
    }

    @Test
    public void homeTabShowsServerSectionsAndOpensItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = tab(main, "0");
        BGABanner banner = home.findViewById(R.id.homeBanner);
        waitUntil(() -> banner.getItemCount() == 2 && count(home, R.id.homeTopicRecycle) == 3
                && count(home, R.id.homeRecommendRecycle) == 2 && count(home, R.id.homeLifeRecycle) == 3);
        View topic = row(home, R.id.homeTopicRecycle, 0);
        assertEquals("晒晒我的菜园", text(topic, R.id.tv_topic_title));
        click(topic);
        assertEquals("t1", next(main, TopicDetailActivity.class).getStringExtra("topicId"));

        click(home.findViewById(R.id.homeHouse));
        next(main, MyHouseActivity.class);
        click(home.findViewById(R.id.homePrecise));
        next(main, PrecisehealthActivity.class);
        click(home.findViewById(R.id.homeScan));
        next(main, QRCodeActivity.class);
    }

    @Test
    public void searchFindsFoodsGoodsAndTopicsOnTheServer() {
        signIn("13622220001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.searchLinear));
        SearchActivity food = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        ((EditText) food.findViewById(R.id.searchContent)).setText("西");
        View foodRoot = food.getWindow().getDecorView();
        waitUntil(() -> count(foodRoot, R.id.searchRecycle) == 2);
        assertEquals("西红柿", text(row(foodRoot, R.id.searchRecycle, 0), R.id.tv_home_name));

        click(main.findViewById(R.id.friendLinear));
        waitUntil(() -> tab(main, "1") != null);
        click(tab(main, "1").findViewById(R.id.searchLinear));
        SearchActivity friend = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        ((EditText) friend.findViewById(R.id.searchContent)).setText("农场");
        View friendRoot = friend.getWindow().getDecorView();
        // the audio special "农场故事" and the topic "农场日记"
        waitUntil(() -> count(friendRoot, R.id.searchRecycle) == 2);
        View topicRow = row(friendRoot, R.id.searchRecycle, 1);
        assertEquals("农场日记", text(topicRow, R.id.title));
        click(topicRow);
        assertEquals("t3", next(friend, TopicDetailActivity.class).getStringExtra("topicId"));

        click(main.findViewById(R.id.shopLinear));
        waitUntil(() -> tab(main, "2") != null);
        click(tab(main, "2").findViewById(R.id.searchLinear));
        SearchActivity shop = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        ((EditText) shop.findViewById(R.id.searchContent)).setText("苹果");
        View shopRoot = shop.getWindow().getDecorView();
        waitUntil(() -> count(shopRoot, R.id.searchRecycle) == 1);
        assertEquals("红富士苹果", text(row(shopRoot, R.id.searchRecycle, 0), R.id.tv_marketGoods_name));
    }

    @Test
    public void publishPostWithPictureAndTopicThenCommentPraiseViewAndDeleteIt() throws Exception {
        String me = signIn("13622220011");
        otherUser("13622220012");
        post(Url.addDynamic, "token", otherUser("13622220013")[1], "content", "别人的动态");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);

        click(friend.findViewById(R.id.searchRightTv));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(main, PublishActivity.class)).setup().get();
        ((EditText) publish.findViewById(R.id.content)).setText("今天的早餐");
        // the topic is chosen on the all-topics screen, which answers with the topic
        click(publish.findViewById(R.id.ly_topic));
        ShadowActivity.IntentForResult pickTopic = shadowOf(publish).getNextStartedActivityForResult();
        AllTopicActivity topics = Robolectric.buildActivity(AllTopicActivity.class, pickTopic.intent).setup().get();
        View topicsRoot = topics.getWindow().getDecorView();
        waitUntil(() -> count(topicsRoot, R.id.recycle) == 3);
        click(row(topicsRoot, R.id.recycle, 1));
        assertTrue(topics.isFinishing());
        shadowOf(publish).receiveResult(pickTopic.intent, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("# 健康早餐", text(publish.getWindow().getDecorView(), R.id.topic));
        // the album picker answers with one real picture
        click(publish.findViewById(R.id.ly_image));
        ShadowActivity.IntentForResult pickImage = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), pickImage.intent.getComponent().getClassName());
        File picture = new File(publish.getCacheDir(), "breakfast.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("breakfast.png", picture.getPath(), 0, 64, 48, picture.length(), "image/png"));
        shadowOf(publish).receiveResult(pickImage.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        click(publish.findViewById(R.id.headRightTv));
        waitUntil(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonObject mine = postsOf(me).get(0).getAsJsonObject();
        assertEquals("t2", mine.get("topicId").getAsString());
        assertEquals(1, mine.getAsJsonArray("accessoryLinks").size());
        // the friends list reloads with the new post on top
        waitUntil(() -> "今天的早餐".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        View first = row(friend, R.id.circleRecycle, 0);
        assertEquals("#健康早餐#", text(first, R.id.huati_TextView));

        click(first);
        Intent detailIntent = next(main, CircleDetailActivity.class);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, detailIntent).setup().get();
        click(detail.findViewById(R.id.loveTv));
        waitUntil(() -> postsOf(me).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 1);

        click(detail.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("看起来不错");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        View detailRoot = detail.getWindow().getDecorView();
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 1);
        assertEquals("热评(1)", text(detailRoot, R.id.commentTitle));

        ViewGroup grid = detail.findViewById(R.id.img_gridview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next(detail, AlbumActivity.class)).setup().get();
        assertEquals("1/1", text(album.getWindow().getDecorView(), R.id.albumIndex));

        click(detail.findViewById(R.id.more_imageview));
        clickText(latestDialog(), "删除");
        waitUntil(detail::isFinishing);
        assertEquals(0, postsOf(me).size());
        waitUntil(() -> !"今天的早餐".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
    }
}
