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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.garrolia.wisdomFarm.ui.mine.activity.MineCollectActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFansActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFollowActivity;
import com.garrolia.wisdomFarm.ui.special.activity.AllSpecialActivity;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialActivity;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialDetailActivity;
import com.garrolia.wisdomFarm.ui.special.activity.VoiceSpecialActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import org.robolectric.Robolectric;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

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
        rv.scrollToPosition(pos);
        int width = 1080;
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, width, rv.getMeasuredHeight());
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
        Robolectric.buildActivity(MyHouseActivity.class, next(main, MyHouseActivity.class)).setup();
        click(home.findViewById(R.id.homePrecise));
        Robolectric.buildActivity(PrecisehealthActivity.class, next(main, PrecisehealthActivity.class)).setup();
        click(home.findViewById(R.id.homeScan));
        Robolectric.buildActivity(QRCodeActivity.class, next(main, QRCodeActivity.class)).setup();
    }

    @Test
    public void searchFindsFoodsGoodsAndTopicsOnTheServer() {
        signIn("13622220001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.searchLinear));
        SearchActivity food = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        View foodRoot = food.getWindow().getDecorView();
        ((EditText) food.findViewById(R.id.searchContent)).setText("巧克力");
        waitUntil(() -> food.findViewById(R.id.emptyLinear).getVisibility() == View.VISIBLE);
        ((EditText) food.findViewById(R.id.searchContent)).setText("西");
        waitUntil(() -> count(foodRoot, R.id.searchRecycle) == 2);
        assertEquals(View.GONE, food.findViewById(R.id.emptyLinear).getVisibility());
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

    @Test
    public void someonesPostIsReportedAndItsAuthorFollowedFromTheirPage() {
        String[] other = otherUser("13622220031");
        post(Url.addDynamic, "token", other[1], "content", "我家的桃树开花了");
        signIn("13622220032");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        waitUntil(() -> "我家的桃树开花了".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        View first = row(friend, R.id.circleRecycle, 0);

        click(first.findViewById(R.id.more_imageview));
        clickText(latestDialog(), "举报");
        View report = latestDialog();
        click(report.findViewById(R.id.btn_txt_sure));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edtTxt_txt_input)).setText("广告");
        click(report.findViewById(R.id.btn_txt_sure));
        waitUntil(() -> "感谢您的提交，请耐心等待审核!".equals(ShadowToast.getTextOfLatestToast()));

        // no WeChat on this device: nothing is shared
        click(first.findViewById(R.id.shareTv));
        click(latestDialog().findViewById(R.id.tv_share_weChat));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        click(first.findViewById(R.id.circleHeadImage));
        OtherPersonalActivity page = Robolectric.buildActivity(OtherPersonalActivity.class,
                next(main, OtherPersonalActivity.class)).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        waitUntil(() -> count(pageRoot, R.id.circleRecycle) == 1);
        assertEquals("关注", text(pageRoot, R.id.follow));
        click(page.findViewById(R.id.follow));
        waitUntil(() -> "已关注".equals(text(pageRoot, R.id.follow)));
        JsonObject info = JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject();
        assertEquals(1, info.getAsJsonObject("resultData").get("fanCount").getAsInt());
        // the friends list marks the author as followed
        waitUntil(() -> row(friend, R.id.circleRecycle, 0).findViewById(R.id.follow_TextView).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.follow));
        waitUntil(() -> "关注".equals(text(pageRoot, R.id.follow)));
        assertEquals(0, JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject()
                .getAsJsonObject("resultData").get("fanCount").getAsInt());
    }

    @Test
    public void friendsListPagesAndRefreshes() {
        String[] other = otherUser("13622220041");
        for (int i = 1; i <= 12; i++) post(Url.addDynamic, "token", other[1], "content", "第" + i + "条");
        int total = JsonParser.parseString(post(Url.getDynamicList, "pageSize", "1")).getAsJsonObject()
                .getAsJsonObject("resultData").get("total").getAsInt();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        assertEquals(10, count(friend, R.id.circleRecycle));
        BGARefreshLayout refresh = friend.findViewById(R.id.refreshLayout);
        refresh.beginLoadingMore();
        waitUntil(() -> count(friend, R.id.circleRecycle) == Math.min(20, total));

        post(Url.addDynamic, "token", other[1], "content", "刚刚发的");
        refresh.beginRefreshing();
        waitUntil(() -> "刚刚发的".equals(text(row(friend, R.id.circleRecycle, 0), R.id.content_TextView)));
        assertEquals(10, count(friend, R.id.circleRecycle));
    }

    @Test
    public void loggedOutUserIsSentToLoginToPostCommentPraiseOrFollow() {
        String[] other = otherUser("13622220051");
        post(Url.addDynamic, "token", other[1], "content", "游客看到的动态");
        MyApplication.setOnline(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View friend = friendTab(main);
        View first = row(friend, R.id.circleRecycle, 0);
        click(friend.findViewById(R.id.searchRightTv));
        next(main, LoginActivity.class);
        click(first.findViewById(R.id.loveTv));
        next(main, LoginActivity.class);
        click(first.findViewById(R.id.more_imageview));
        next(main, LoginActivity.class);
        click(first);
        next(main, LoginActivity.class);
        assertEquals(0, postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt());
    }

    @Test
    public void topicDetailShowsItsPostsTakesANewOneAndIsFollowed() {
        String me = signIn("13622220061");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeTopicMore));
        AllTopicActivity all = Robolectric.buildActivity(AllTopicActivity.class, next(main, AllTopicActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        waitUntil(() -> count(allRoot, R.id.recycle) == 3);
        click(row(allRoot, R.id.recycle, 2));
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, next(all, TopicDetailActivity.class)).setup().get();
        View root = topic.getWindow().getDecorView();
        waitUntil(() -> "农场日记".equals(text(root, R.id.topicTitle)));
        JsonObject before = topicOnServer("t3");
        assertEquals(before.get("discussCount").getAsInt() + "讨论 " + before.get("attentionCount").getAsInt() + "关注",
                text(root, R.id.topicTalkAmount));

        click(topic.findViewById(R.id.follow));
        waitUntil(() -> topic.findViewById(R.id.cancleFollow).getVisibility() == View.VISIBLE);
        assertEquals(before.get("attentionCount").getAsInt() + 1, topicOnServer("t3").get("attentionCount").getAsInt());

        click(topic.findViewById(R.id.talkLinear));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(topic, PublishActivity.class)).setup().get();
        assertEquals("# 农场日记", text(publish.getWindow().getDecorView(), R.id.topic));
        ((EditText) publish.findViewById(R.id.content)).setText("番茄发芽了");
        click(publish.findViewById(R.id.headRightTv));
        waitUntil(publish::isFinishing);
        waitUntil(() -> count(root, R.id.circleRecycle) > 0
                && "番茄发芽了".equals(text(row(root, R.id.circleRecycle, 0), R.id.content_TextView)));
        assertEquals("t3", postsOf(me).get(0).getAsJsonObject().get("topicId").getAsString());
    }

    static JsonObject topicOnServer(String topicId) {
        return JsonParser.parseString(post(Url.getTopicDetail, "topicId", topicId)).getAsJsonObject().getAsJsonObject("resultData");
    }

    @Test
    public void specialsShowIllustratedDetailWithCommentAndCollectAndPlayTheAudio() throws Exception {
        signIn("13622220071");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeRecommendMore));
        AllSpecialActivity all = Robolectric.buildActivity(AllSpecialActivity.class, next(main, AllSpecialActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        waitUntil(() -> count(allRoot, R.id.imageRecycle) == 1 && count(allRoot, R.id.voiceRecycle) == 2);

        click(row(allRoot, R.id.imageRecycle, 0));
        ImageSpecialActivity image = Robolectric.buildActivity(ImageSpecialActivity.class, next(all, ImageSpecialActivity.class)).setup().get();
        View imageRoot = image.getWindow().getDecorView();
        waitUntil(() -> count(imageRoot, R.id.recycleview) == 2);
        assertEquals("节气与饮食", text(imageRoot, R.id.specialTitle));
        click(row(imageRoot, R.id.recycleview, 1));
        ImageSpecialDetailActivity detail = Robolectric.buildActivity(ImageSpecialDetailActivity.class,
                next(image, ImageSpecialDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertEquals("雨水节气的饮食", text(detailRoot, R.id.detailTitle));

        click(detail.findViewById(R.id.collect));
        waitUntil(() -> detail.findViewById(R.id.cancleCollect).getVisibility() == View.VISIBLE);
        assertTrue(post(Url.getMyCollectInfo, "token", MyApplication.getToken()).contains("\"subjectId\":\"s1-2\""));

        click(detail.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("雨水喝粥");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 1);
        assertEquals("热评(1)", text(detailRoot, R.id.commentSize));

        click(row(allRoot, R.id.voiceRecycle, 0));
        VoiceSpecialActivity voice = Robolectric.buildActivity(VoiceSpecialActivity.class, next(all, VoiceSpecialActivity.class)).setup().get();
        View voiceRoot = voice.getWindow().getDecorView();
        waitUntil(() -> count(voiceRoot, R.id.subRecycle) == 2);
        assertEquals("农场故事", text(voiceRoot, R.id.videoTitle));
        // the first episode is handed to the player's audio page, which the app carries
        View player = voice.findViewById(R.id.playerViewShow);
        assertTrue(player.findViewById(R.id.playOrStop).isSelected());
        assertTrue(ReflectionHelpers.<String>getField(player, "playUrl").endsWith("static/s2-1.mp3"));
        assertTrue(new String(voice.getAssets().open("music.html").readAllBytes(), "UTF-8").contains("function setAudioUrl"));
    }

    @Test
    public void mineListsFansWithFollowBackFollowsAndCollections() {
        String[] other = otherUser("13622220081");
        String me = signIn("13622220082");
        String token = MyApplication.getToken();
        post(Url.addUserAttention, "token", other[1], "attentionUserId", me);
        post(Url.addDynamicAttention, "token", token, "topicId", "t1");
        post(Url.addFarmAttention, "token", token, "farmId", "f1");
        post(Url.addSubjectAttention, "token", token, "subjectId", "s1-2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        waitUntil(() -> tab(main, "3") != null);
        View mine = tab(main, "3");
        waitUntil(() -> "1".equals(text(mine, R.id.fansAcount)) && "1".equals(text(mine, R.id.collectAcount)));

        click(mine.findViewById(R.id.fansLinear));
        MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class, next(main, MineFansActivity.class)).setup().get();
        View fansRoot = fans.getWindow().getDecorView();
        waitUntil(() -> count(fansRoot, R.id.recycleview) == 1);
        View fan = row(fansRoot, R.id.recycleview, 0);
        assertEquals("用户0081", text(fan, R.id.name));
        click(fan.findViewById(R.id.follow));
        waitUntil(() -> JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject()
                .getAsJsonObject("resultData").get("fanCount").getAsInt() == 1);

        click(mine.findViewById(R.id.followLinear));
        MineFollowActivity follow = Robolectric.buildActivity(MineFollowActivity.class, next(main, MineFollowActivity.class)).setup().get();
        ViewPager pager = follow.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        String[] expected = {"用户0081", "晒晒我的菜园", "紫金生态农场"};
        int[] nameIds = {R.id.name, R.id.tv_topic_title, R.id.name};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            int page = i;
            waitUntil(() -> pages.getItem(page).getView() != null && count(pages.getItem(page).getView(), R.id.recyclerView) == 1);
            assertTrue(text(row(pages.getItem(page).getView(), R.id.recyclerView, 0), nameIds[i]).contains(expected[i]));
        }

        click(mine.findViewById(R.id.collectLinear));
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, next(main, MineCollectActivity.class)).setup().get();
        View collectRoot = collect.getWindow().getDecorView();
        waitUntil(() -> count(collectRoot, R.id.recycleview) == 1);
        assertEquals("雨水节气的饮食", text(row(collectRoot, R.id.recycleview, 0), R.id.name));
    }

    @Test
    public void audioSpecialCommentGoesToTheEpisodeBeingPlayed() {
        signIn("13622220091");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeRecommendMore));
        AllSpecialActivity all = Robolectric.buildActivity(AllSpecialActivity.class, next(main, AllSpecialActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        waitUntil(() -> count(allRoot, R.id.voiceRecycle) == 2);
        click(row(allRoot, R.id.voiceRecycle, 0));
        VoiceSpecialActivity voice = Robolectric.buildActivity(VoiceSpecialActivity.class, next(all, VoiceSpecialActivity.class)).setup().get();
        View root = voice.getWindow().getDecorView();
        waitUntil(() -> count(root, R.id.subRecycle) == 2);
        click(row(root, R.id.subRecycle, 1));
        View player = voice.findViewById(R.id.playerViewShow);
        assertTrue(ReflectionHelpers.<String>getField(player, "playUrl").endsWith("static/s2-2.mp3"));

        click(voice.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(voice, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("有机肥讲得好");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        waitUntil(() -> count(root, R.id.commentRecycle) == 1);
        assertEquals("热评(1)", text(root, R.id.commentSize));
        assertTrue(post(Url.getSubjectCommentList, "subjectId", "s2-2").contains("有机肥讲得好"));
        assertTrue(!post(Url.getSubjectCommentList, "subjectId", "s2-1").contains("有机肥讲得好"));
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
        click(empty.findViewById(R.id.headRightTv));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!empty.isFinishing());
        assertEquals(0, postsOf(me).size());

        // praise twice in the list: the server counts it once, then not at all
        View first = row(friend, R.id.circleRecycle, 0);
        click(first.findViewById(R.id.loveTv));
        waitUntil(() -> postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 1);
        assertEquals("1", text(first, R.id.loveTv));
        click(first.findViewById(R.id.loveTv));
        waitUntil(() -> postsOf(other[0]).get(0).getAsJsonObject().get("praiseCount").getAsInt() == 0);
        assertEquals("0", text(first, R.id.loveTv));

        click(first);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, next(main, CircleDetailActivity.class)).setup().get();
        String dynamicId = postsOf(other[0]).get(0).getAsJsonObject().get("dynamicId").getAsString();
        post(Url.delDynamicOrComment, "token", other[1], "dynamicId", dynamicId, "operationType", "0");
        click(detail.findViewById(R.id.loveTv));
        waitUntil(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("还在吗");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!comment.isFinishing());
    }
}
