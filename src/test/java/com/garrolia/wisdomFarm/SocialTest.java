/*
 * Runs the home, search, topic, special and mine screens of the app under Robolectric and checks
 * each against the answers of the backend that the shared steps talk to. Each test builds
 * MainActivity and opens an entry by clicking it. It then takes the intent that click started
 * through next and builds the target activity from it, so the chain of screens follows the app's
 * own navigation. Lists fill only after the server answers, so checks wait on a condition instead
 * of asserting at once. Server state is set up or read back directly through post on Url
 * endpoints, which lets a test compare what a screen shows with what the server stored.
 */
package com.garrolia.wisdomFarm;

import static com.garrolia.wisdomFarm.SocialSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MyHouseActivity;
import com.garrolia.wisdomFarm.ui.main.activity.PrecisehealthActivity;
import com.garrolia.wisdomFarm.ui.main.activity.QRCodeActivity;
import com.garrolia.wisdomFarm.ui.main.activity.SearchActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineCollectActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFansActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFollowActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.GoodsDetailActivity;
import com.garrolia.wisdomFarm.ui.special.activity.AllSpecialActivity;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialActivity;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialDetailActivity;
import com.garrolia.wisdomFarm.ui.special.activity.VoiceSpecialActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Jobs 7, 9, 10 and 15: home tab and search, topics, specials, follows, fans and collections. */
public class SocialTest extends AppTest {

    /**
     * The wait covers all four home sections together (2 banners, 3 topics, 1 recommended special,
     * 3 goods), so no row is clicked before its section has filled.
     */
    @Test
    public void homeTabShowsServerSectionsAndOpensItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = tab(main, "0");
        BGABanner banner = home.findViewById(R.id.homeBanner);
        waitUntil(() -> banner.getItemCount() == 2 && count(home, R.id.homeTopicRecycle) == 3
                && count(home, R.id.homeRecommendRecycle) == 1 && count(home, R.id.homeLifeRecycle) == 3);
        // The first topic row must show the title "晒晒我的菜园", and clicking it must carry the id
        // "t1"; this ties the row on screen to the server's id.
        View topic = row(home, R.id.homeTopicRecycle, 0);
        assertEquals("晒晒我的菜园", text(topic, R.id.tv_topic_title));
        click(topic);
        assertEquals("t1", next(main, TopicDetailActivity.class).getStringExtra("topicId"));
        click(row(home, R.id.homeRecommendRecycle, 0));
        assertEquals("s1", next(main, ImageSpecialActivity.class).getStringExtra("subjectId"));
        click(row(home, R.id.homeLifeRecycle, 2));
        assertEquals("g5", next(main, GoodsDetailActivity.class).getStringExtra("productId"));
        // The "more" link under goods opens no new screen: it switches MainActivity to the shop
        // tab, which shows as the shop button being selected.
        click(home.findViewById(R.id.homeLifeMore));
        assertTrue(main.findViewById(R.id.shopLinear).isSelected());

        // The house, health and scan entries are only launched. Building each from the intent it
        // was given checks that it starts with that intent; there is no further assertion.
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
        // The same SearchActivity is opened from the search bar of each of the first three tabs.
        // The results expected differ by tab (foods here, specials and topics on the friend tab,
        // goods on the shop tab).
        click(tab(main, "0").findViewById(R.id.searchLinear));
        SearchActivity food = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        View foodRoot = food.getWindow().getDecorView();
        ((EditText) food.findViewById(R.id.searchContent)).setText("巧克力");
        // A word with no match must first show the empty view, so that the GONE check after the
        // next search proves a hit hides it again.
        waitUntil(() -> food.findViewById(R.id.emptyLinear).getVisibility() == View.VISIBLE);
        ((EditText) food.findViewById(R.id.searchContent)).setText("西");
        waitUntil(() -> count(foodRoot, R.id.searchRecycle) == 2);
        assertEquals(View.GONE, food.findViewById(R.id.emptyLinear).getVisibility());
        assertEquals("西红柿", text(row(foodRoot, R.id.searchRecycle, 0), R.id.tv_home_name));

        click(main.findViewById(R.id.friendLinear));
        // The friend tab's view exists only after that tab is chosen, so the wait holds until tab
        // gives a non-null view.
        waitUntil(() -> tab(main, "1") != null);
        click(tab(main, "1").findViewById(R.id.searchLinear));
        SearchActivity friend = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        ((EditText) friend.findViewById(R.id.searchContent)).setText("农场");
        View friendRoot = friend.getWindow().getDecorView();
        // the audio special "农场故事" and the topic "农场日记"
        waitUntil(() -> count(friendRoot, R.id.searchRecycle) == 2);
        // the next page holds nothing more: the list is not repeated
        BGARefreshLayout more = friend.findViewById(R.id.refreshLayout);
        more.beginLoadingMore();
        // the layout ends its loading-more view after a short delay
        waitUntil(() -> {
            // Delayed main-thread tasks run only when Robolectric's clock is moved on, so each
            // poll advances it 100 ms. Without this, the layout's delayed end of loading would
            // never run and isLoadingMore would stay true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !more.isLoadingMore();
        });
        assertEquals(2, count(friendRoot, R.id.searchRecycle));
        // Row 1 is the topic, after the audio special in row 0; its click must start
        // TopicDetailActivity from the search screen with the id "t3".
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
    public void topicDetailShowsItsPostsTakesANewOneAndIsFollowed() {
        String me = signIn("13622220061");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeTopicMore));
        AllTopicActivity all = Robolectric.buildActivity(AllTopicActivity.class, next(main, AllTopicActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        // Row 2 of the three topics listed is "农场日记", the topic with id "t3" that the rest of this
        // test works on.
        waitUntil(() -> count(allRoot, R.id.recycle) == 3);
        click(row(allRoot, R.id.recycle, 2));
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, next(all, TopicDetailActivity.class)).setup().get();
        View root = topic.getWindow().getDecorView();
        waitUntil(() -> "农场日记".equals(text(root, R.id.topicTitle)));
        // The counts are read from the server rather than fixed, so the check holds for whatever
        // the server has at this point. The label joins them as discussCount + "讨论 " +
        // attentionCount + "关注"; for example, 4 and 2 give "4讨论 2关注".
        JsonObject before = topicOnServer("t3");
        assertEquals(before.get("discussCount").getAsInt() + "讨论 " + before.get("attentionCount").getAsInt() + "关注",
                text(root, R.id.topicTalkAmount));

        // Following swaps the follow button for cancleFollow and must raise the server's
        // attentionCount by exactly one. Unfollowing must bring the count back to the value read
        // before.
        click(topic.findViewById(R.id.follow));
        waitUntil(() -> topic.findViewById(R.id.cancleFollow).getVisibility() == View.VISIBLE);
        assertEquals(before.get("attentionCount").getAsInt() + 1, topicOnServer("t3").get("attentionCount").getAsInt());

        click(topic.findViewById(R.id.cancleFollow));
        waitUntil(() -> topic.findViewById(R.id.follow).getVisibility() == View.VISIBLE);
        assertEquals(before.get("attentionCount").getAsInt(), topicOnServer("t3").get("attentionCount").getAsInt());

        // Posting from the topic opens PublishActivity with the topic preset, shown as "# "
        // followed by the topic title.
        click(topic.findViewById(R.id.talkLinear));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(topic, PublishActivity.class)).setup().get();
        assertEquals("# 农场日记", text(publish.getWindow().getDecorView(), R.id.topic));
        ((EditText) publish.findViewById(R.id.content)).setText("番茄发芽了");
        click(publish.findViewById(R.id.headRightTv));
        // Publishing ends by finishing the activity; only then is the topic page expected to show
        // the new text in the first row of its list.
        waitUntil(publish::isFinishing);
        waitUntil(() -> count(root, R.id.circleRecycle) > 0
                && "番茄发芽了".equals(text(row(root, R.id.circleRecycle, 0), R.id.content_TextView)));
        // The post at index 0 of this user's posts must carry topicId "t3", so the post was filed
        // under the topic it was written from.
        assertEquals("t3", postsOf(me).get(0).getAsJsonObject().get("topicId").getAsString());

        // sharing a post (to QQ, which answers a failure here) counts a share of that post
        PackageInfo qq = new PackageInfo();
        // Registering a package under QQ's package name in Robolectric's package manager makes a
        // lookup of that package succeed, so the share goes on to the QQ choice in the dialog.
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(topic.getPackageManager()).installPackage(qq);
        click(row(root, R.id.circleRecycle, 0).findViewById(R.id.shareTv));
        click(latestDialog().findViewById(R.id.tv_share_qq));
        // The new post starts with no shares, so a count of 1 means exactly this one share was
        // recorded.
        waitUntil(() -> postsOf(me).get(0).getAsJsonObject().get("shareCount").getAsInt() == 1);
    }


    @Test
    public void specialsShowIllustratedDetailWithCommentAndCollectAndPlayTheAudio() throws Exception {
        signIn("13622220071");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeRecommendMore));
        AllSpecialActivity all = Robolectric.buildActivity(AllSpecialActivity.class, next(main, AllSpecialActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        // The all-specials page must list 1 illustrated special and 2 audio specials before any
        // row is opened.
        waitUntil(() -> count(allRoot, R.id.imageRecycle) == 1 && count(allRoot, R.id.voiceRecycle) == 2);

        click(row(allRoot, R.id.imageRecycle, 0));
        ImageSpecialActivity image = Robolectric.buildActivity(ImageSpecialActivity.class, next(all, ImageSpecialActivity.class)).setup().get();
        View imageRoot = image.getWindow().getDecorView();
        waitUntil(() -> count(imageRoot, R.id.recycleview) == 2);
        assertEquals("节气与饮食", text(imageRoot, R.id.specialTitle));
        // Another user comments on article "s1-2" before the detail opens, so its list holds one
        // comment from someone else. The token passed is index 1 of what otherUser returns.
        post(Url.addSubjectComment, "token", otherUser("13622220072")[1], "subjectId", "s1-2", "content", "雨水吃春笋");
        click(row(imageRoot, R.id.recycleview, 1));
        ImageSpecialDetailActivity detail = Robolectric.buildActivity(ImageSpecialDetailActivity.class,
                next(image, ImageSpecialDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        // Row 1 of the illustrated special is article "s1-2", whose detail title is "雨水节气的饮食".
        assertEquals("雨水节气的饮食", text(detailRoot, R.id.detailTitle));
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 1);
        reportFirstComment(detailRoot, post(Url.getSubjectCommentList, "subjectId", "s1-2"), "3");

        click(detail.findViewById(R.id.collect));
        waitUntil(() -> detail.findViewById(R.id.cancleCollect).getVisibility() == View.VISIBLE);
        // Collecting is checked twice: on screen, cancleCollect appears; on the server, the
        // collection read with this user's token must name subjectId "s1-2".
        assertTrue(post(Url.getMyCollectInfo, "token", MyApplication.getToken()).contains("\"subjectId\":\"s1-2\""));

        click(detail.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(detail, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("雨水喝粥");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        // After this user's own comment, the list holds 2 (the other user's and this one), and the
        // header shows the same total.
        waitUntil(() -> count(detailRoot, R.id.commentRecycle) == 2);
        assertEquals("热评(2)", text(detailRoot, R.id.commentSize));

        // AllSpecialActivity is still alive, so its root is reused to open the first audio
        // special.
        click(row(allRoot, R.id.voiceRecycle, 0));
        VoiceSpecialActivity voice = Robolectric.buildActivity(VoiceSpecialActivity.class, next(all, VoiceSpecialActivity.class)).setup().get();
        View voiceRoot = voice.getWindow().getDecorView();
        waitUntil(() -> count(voiceRoot, R.id.subRecycle) == 2);
        assertEquals("农场故事", text(voiceRoot, R.id.videoTitle));
        // the first episode is handed to the player's audio page, which the app carries
        View player = voice.findViewById(R.id.playerViewShow);
        // The first episode plays on opening. The play button is selected, and the player's
        // private playUrl, read by reflection, ends with the first episode's audio file
        // "s2-1.mp3".
        assertTrue(player.findViewById(R.id.playOrStop).isSelected());
        assertTrue(ReflectionHelpers.<String>getField(player, "playUrl").endsWith("static/s2-1.mp3"));
        // Opening the asset throws if the app does not carry music.html, and the content check
        // makes sure the page defines setAudioUrl.
        assertTrue(new String(voice.getAssets().open("music.html").readAllBytes(), "UTF-8").contains("function setAudioUrl"));
    }

    @Test
    public void mineListsFansWithFollowBackFollowsAndCollections() {
        String[] other = otherUser("13622220081");
        String me = signIn("13622220082");
        String token = MyApplication.getToken();
        // The server state is set up before any screen opens. The other user follows this user
        // (one fan), and this user follows topic "t1", farm "f1" and subject "s1-2"; the subject
        // is what the mine tab counts as the one collection.
        post(Url.addUserAttention, "token", other[1], "attentionUserId", me);
        post(Url.addDynamicAttention, "token", token, "topicId", "t1");
        post(Url.addFarmAttention, "token", token, "farmId", "f1");
        post(Url.addSubjectAttention, "token", token, "subjectId", "s1-2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        waitUntil(() -> tab(main, "3") != null);
        View mine = tab(main, "3");
        // Both the fans count and the collect count must read "1" before the lists are opened.
        waitUntil(() -> "1".equals(text(mine, R.id.fansAcount)) && "1".equals(text(mine, R.id.collectAcount)));

        click(mine.findViewById(R.id.fansLinear));
        MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class, next(main, MineFansActivity.class)).setup().get();
        View fansRoot = fans.getWindow().getDecorView();
        waitUntil(() -> count(fansRoot, R.id.recycleview) == 1);
        View fan = row(fansRoot, R.id.recycleview, 0);
        assertEquals("用户0081", text(fan, R.id.name));
        // A fan not yet followed back shows "互相关注" on the button. After the click, the same row
        // reads "已关注", and the other user's fanCount on the server becomes 1.
        assertEquals("互相关注", text(fan, R.id.follow));
        click(fan.findViewById(R.id.follow));
        waitUntil(() -> "已关注".equals(text(row(fansRoot, R.id.recycleview, 0), R.id.follow)));
        // other[0] is sent as dynamicUserId, so it is the other user's id, while other[1] served
        // as their token above.
        waitUntil(() -> JsonParser.parseString(post(Url.getFriendInfo, "dynamicUserId", other[0])).getAsJsonObject()
                .getAsJsonObject("resultData").get("fanCount").getAsInt() == 1);

        click(mine.findViewById(R.id.followLinear));
        MineFollowActivity follow = Robolectric.buildActivity(MineFollowActivity.class, next(main, MineFollowActivity.class)).setup().get();
        ViewPager pager = follow.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // The three follow pages come in this order: users, topics, farms. Each index pairs the
        // expected name with the view id it appears in, so pass i checks page i.
        String[] expected = {"用户0081", "晒晒我的菜园", "紫金生态农场"};
        int[] nameIds = {R.id.name, R.id.tv_topic_title, R.id.name};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            // The lambda needs an effectively final copy of i.
            int page = i;
            // A page's view exists only once the pager has created its fragment, so the wait
            // checks for a view before counting its single row.
            waitUntil(() -> pages.getItem(page).getView() != null && count(pages.getItem(page).getView(), R.id.recyclerView) == 1);
            assertTrue(text(row(pages.getItem(page).getView(), R.id.recyclerView, 0), nameIds[i]).contains(expected[i]));
        }

        // unfollowing a friend takes them off the list
        pager.setCurrentItem(0);
        waitUntil(() -> pages.getItem(0).getView() != null && count(pages.getItem(0).getView(), R.id.recyclerView) == 1);
        View friends = pages.getItem(0).getView();
        // On a followed friend, the follow button unfollows. The row leaves the list, the empty
        // view shows, and the other user's fanCount on the server drops back to 0.
        click(row(friends, R.id.recyclerView, 0).findViewById(R.id.follow));
        waitUntil(() -> count(friends, R.id.recyclerView) == 0);
        assertEquals(View.VISIBLE, friends.findViewById(R.id.emptyLinear).getVisibility());
        assertTrue(post(Url.getFriendInfo, "dynamicUserId", other[0]).contains("\"fanCount\":0"));

        click(mine.findViewById(R.id.collectLinear));
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, next(main, MineCollectActivity.class)).setup().get();
        View collectRoot = collect.getWindow().getDecorView();
        waitUntil(() -> count(collectRoot, R.id.recycleview) == 1);
        // The single collection is the "s1-2" article followed at the start, listed under its
        // title.
        assertEquals("雨水节气的饮食", text(row(collectRoot, R.id.recycleview, 0), R.id.name));
    }

    @Test
    public void audioSpecialCommentGoesToTheEpisodeBeingPlayed() {
        signIn("13622220091");
        // The other user's comment on the second episode, "s2-2", is posted before the screen
        // opens. After switching to that episode, its list shows exactly one comment.
        post(Url.addSubjectComment, "token", otherUser("13622220092")[1], "subjectId", "s2-2", "content", "讲得真好");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, "0").findViewById(R.id.homeRecommendMore));
        AllSpecialActivity all = Robolectric.buildActivity(AllSpecialActivity.class, next(main, AllSpecialActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        waitUntil(() -> count(allRoot, R.id.voiceRecycle) == 2);
        click(row(allRoot, R.id.voiceRecycle, 0));
        VoiceSpecialActivity voice = Robolectric.buildActivity(VoiceSpecialActivity.class, next(all, VoiceSpecialActivity.class)).setup().get();
        View root = voice.getWindow().getDecorView();
        waitUntil(() -> count(root, R.id.subRecycle) == 2);
        // Clicking the second episode switches the player to "s2-2"'s audio, and the comment list
        // that follows belongs to that episode.
        click(row(root, R.id.subRecycle, 1));
        View player = voice.findViewById(R.id.playerViewShow);
        assertTrue(ReflectionHelpers.<String>getField(player, "playUrl").endsWith("static/s2-2.mp3"));
        waitUntil(() -> count(root, R.id.commentRecycle) == 1);
        reportFirstComment(root, post(Url.getSubjectCommentList, "subjectId", "s2-2"), "2");

        click(voice.findViewById(R.id.talkLinear));
        PublishActivity comment = Robolectric.buildActivity(PublishActivity.class, next(voice, PublishActivity.class)).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("有机肥讲得好");
        click(comment.findViewById(R.id.headRightTv));
        waitUntil(comment::isFinishing);
        waitUntil(() -> count(root, R.id.commentRecycle) == 2);
        assertEquals("热评(2)", text(root, R.id.commentSize));
        // The server check covers both episodes: the new text must be under "s2-2" and absent from
        // "s2-1", the episode that played on opening.
        assertTrue(post(Url.getSubjectCommentList, "subjectId", "s2-2").contains("有机肥讲得好"));
        assertTrue(!post(Url.getSubjectCommentList, "subjectId", "s2-1").contains("有机肥讲得好"));
    }
}
