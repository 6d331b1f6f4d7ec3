/*
 * Runs one complete start, from a stored login to the four-tab main screen, and reports on it.
 * After a friend's post and two sign-ins, the test restarts from LaunchActivity, waits for the
 * server to confirm the login and reads the intent the splash starts. It then opens each tab in
 * turn. settle pumps the main looper until the counts from counts and collect stop changing, and
 * those counts are printed through say and asserted non-zero. png renders the window to files
 * under target once the lists are in.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.LaunchActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The program's start, run as a user runs it (README "Start the program"): the backend stand-in (AppTest) where a friend
 * has posted, a user who logged in before, LaunchActivity under Robolectric with the manifest's MyApplication, the splash, MainActivity with
 * the user agreement accepted, each of the four tabs opened once with its first data from the backend. It prints
 * what it opened and how many items each list got, and leaves PNGs of the main screen in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchRun extends AppTest {
    /**
     * The two arrays are parallel: index i pairs a tab name with its button and with the fragment
     * tag "" + i, so their order must match.
     */
    private static final String[] TABS = {"home", "friends", "shop", "mine"};
    private static final int[] TAB_VIEWS = {R.id.homeLinear, R.id.friendLinear, R.id.shopLinear, R.id.mineLinear};

    @Test
    public void startToMainScreen() throws Exception {
        // The first account posts to the circle so that the friends tab has at least one item; the
        // second sign-in then becomes the stored login.
        signIn("13700000002"); // a friend posts in the circle from another device
        post(Url.addDynamic, "token", MyApplication.getToken(), "content", "今天农场的番茄熟了，欢迎来摘！");
        String phone = "13700000001";
        signIn(phone);
        MyApplication.setOnline(false); // a new start: only the stored login is left
        say("application " + RuntimeEnvironment.getApplication().getClass().getName() + ", backend " + server.baseUrl());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        say("opened LaunchActivity (splash); stored login of " + phone + " sent to the server");
        waitUntil(MyApplication::iSOnline);
        say("the server confirmed the stored login: online");
        // Advancing the main looper two seconds runs the splash's timed work, so the next started
        // intent is there to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        say("opened MainActivity");
        // MainActivity shows the user agreement on this run because firstLogin was not set, and it
        // must be accepted before the tabs are used.
        dialogTitled("用户使用协议").findViewById(R.id.btn_dialog_ok).performClick();
        say("first run: user agreement shown and accepted");

        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TAB_VIEWS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tab's fragment is found by its index tag, and its view is the root whose lists
            // are counted.
            View tab = main.getSupportFragmentManager().findFragmentByTag("" + i).getView();
            Map<String, Integer> counts = settle(tab);
            StringBuilder line = new StringBuilder(TABS[i] + " tab (" + main.getSupportFragmentManager()
                    .findFragmentByTag("" + i).getClass().getSimpleName() + "):");
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                line.append(' ').append(e.getKey()).append('=').append(e.getValue());
                // Every list, banner, pager and tab row found must hold at least one item,
                // otherwise the tab got no data for it.
                assertTrue(TABS[i] + " tab got no " + e.getKey(), e.getValue() > 0);
            }
            // The mine tab (index 3) is judged by its nickname and balance, and it must no longer
            // show the login placeholder; the other tabs must show at least one counted list.
            if (i == 3) {
                String name = ((TextView) tab.findViewById(R.id.mineNickName)).getText().toString();
                line.append(" nickName=").append(name).append(" balance=")
                        .append(((TextView) tab.findViewById(R.id.banlance)).getText());
                assertNotEquals("点击登录", name);
            } else {
                assertTrue(TABS[i] + " tab shows no list", !counts.isEmpty());
            }
            say(line.toString());
            // Tabs 1 to 3 are pictured here, and the home tab is pictured last, after the test
            // returns to it.
            if (i > 0) {
                say("picture: " + png(main, "target/main-" + TABS[i] + ".png"));
            }
        }
        main.findViewById(R.id.homeLinear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle(main.getSupportFragmentManager().findFragmentByTag("0").getView());
        say("main screen (home tab): " + png(main, "target/main-screen.png"));
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    /** Runs the main looper until the lists under root have stopped changing for a while (replies and pictures in). */
    private static Map<String, Integer> settle(View root) throws InterruptedException {
        // Gives up after 15 seconds but still returns the last counts; otherwise it stops once the
        // counts have been unchanged for 1.5 seconds and none is zero. For example, counts last
        // changing at 2 s end the loop soon after 3.5 s.
        long end = System.currentTimeMillis() + 15_000;
        long stableSince = System.currentTimeMillis();
        Map<String, Integer> last = counts(root);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // idle only runs queued main-looper work, so the real sleep lets network and image
            // threads make progress between checks.
            Thread.sleep(50);
            Map<String, Integer> now = counts(root);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 1500 && !now.containsValue(0)) {
                break;
            }
        }
        // A final idle delivers anything posted during the last sleep before the counts are
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return last;
    }

    /** Item counts of the lists, banners, pagers and tab rows under view, by view id name. */
    private static Map<String, Integer> counts(View view) {
        // LinkedHashMap keeps the tree's walk order, so the printed line lists views top to
        // bottom.
        Map<String, Integer> counts = new LinkedHashMap<>();
        collect(view, counts);
        return counts;
    }

    private static void collect(View view, Map<String, Integer> counts) {
        Integer count = null;
        // A RecyclerView or ViewPager without an adapter yet is skipped rather than counted as
        // zero.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            count = ((RecyclerView) view).getAdapter().getItemCount();
        } else if (view instanceof BGABanner) {
            count = ((BGABanner) view).getItemCount();
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            count = ((ViewPager) view).getAdapter().getCount();
        } else if (view instanceof TabLayout) {
            count = ((TabLayout) view).getTabCount();
        }
        if (count != null) {
            // The key is the view's id entry name, or its class name when it has no id.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            String key = name;
            // Repeated names get a numbered suffix, so two views named recycleview become
            // recycleview and recycleview#2.
            for (int n = 2; counts.containsKey(key); n++) {
                key = name + "#" + n;
            }
            counts.put(key, count);
        }
        // A banner's own children are not walked, so its inner views add no entries beside the
        // banner's count.
        if (view instanceof ViewGroup && !(view instanceof BGABanner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), counts);
            }
        }
    }

    /** Draws the activity's window into a PNG file and returns its path. */
    private static String png(MainActivity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp qualifier fixes
        // for every tab.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates target if needed; the quality of 100 has no effect because PNG is lossless.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
