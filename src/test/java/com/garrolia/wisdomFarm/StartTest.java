/*
 * Drives the app's start with Robolectric: the splash screen checks a stored login and then opens
 * the main screen, where the agreement dialog and the bottom tabs are exercised. Every test reads
 * or seeds the same preference store through SpUtil, so the order of the steps inside a test
 * matters. Waiting for a condition and finding a dialog by its title come from the AppTest base
 * class.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.LaunchActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start, from the splash to the main screen's tabs. */
public class StartTest extends AppTest {

    @Test
    public void splashChecksStoredLoginThenMainShowsAgreementAndTabs() {
        // Seed a login that the backend does not recognise, so the splash's login check fails and
        // has to clear all three keys.
        Context ctx = RuntimeEnvironment.getApplication();
        SpUtil.putString(ctx, "token", "stale-token");
        SpUtil.putString(ctx, "userId", "no-such-user");
        SpUtil.putString(ctx, "phone", "13900000000");

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // the server refuses the stored login: it is cleared
        waitUntil(() -> SpUtil.getString(ctx, "token").isEmpty());
        assertEquals("", SpUtil.getString(ctx, "userId"));
        assertEquals("", SpUtil.getString(ctx, "phone"));
        assertFalse(MyApplication.iSOnline());

        // idleFor moves the main looper's clock ahead two seconds and runs the delayed posts that
        // fall due by then; this is what lets the splash's delayed hand-off to MainActivity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the captured intent starts it with exactly what the splash
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Dialog agreement = dialogTitled("用户使用协议");
        agreement.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(agreement.isShowing());
        // The default of true comes back only when the key was never written, so false here shows
        // that the OK click stored it.
        assertFalse(SpUtil.getBoolean(ctx, "firstLogin", true));

        main.findViewById(R.id.mineLinear).performClick();
        assertTrue(main.findViewById(R.id.mineLinear).isSelected());
        assertFalse(main.findViewById(R.id.homeLinear).isSelected());
        // The tab can also be switched by an EventBus event rather than a click, and the event
        // must move the selection away from the previously chosen tab.
        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_MainFriend));
        assertTrue(main.findViewById(R.id.friendLinear).isSelected());
        assertFalse(main.findViewById(R.id.mineLinear).isSelected());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoMainScreen() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Destroying the splash before its delay runs must drop the pending start, so nothing is
        // recorded once the looper is idled.
        launch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenWebPagesAndCancelClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog agreement = dialogTitled("用户使用协议");
        TextView message = agreement.findViewById(R.id.tv_dialog_message);
        // The agreement text carries its links as ClickableSpans; each one is invoked directly, as
        // a tap would invoke it.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(message);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").startsWith("http"));
        }
        agreement.findViewById(R.id.btn_dialog_cancel).performClick();
        // Cancel finishes the main screen and never writes firstLogin, so the default of true is
        // still what gets read.
        assertTrue(main.isFinishing());
        assertTrue(SpUtil.getBoolean(main, "firstLogin", true));
    }
}
