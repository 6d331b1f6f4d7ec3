package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the health and house tests share: new users, screens started as the app starts them, clicks and dialogs. */
abstract class HealthTestSupport extends AppTest {

    /**
     * Counts the users made in this run, so each newUser signs in a fresh phone number: the first
     * call gives 13444440001.
     */
    static int phones;

    /** A new user, signed in, with the agreement already accepted; returns the user id. */
    static String newUser() {
        // With firstLogin false the main screen does not open the user agreement, so tests can
        // click straight into it.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", false);
        return signIn("1344444" + String.format("%04d", ++phones));
    }

    /** The main screen on its mine tab. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        // Runs the tab switch the click posted before the caller looks at the mine tab.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the screen that from last started, checking it is cls. */
    static <T extends Activity> ActivityController<T> nextScreen(Activity from, Class<T> cls) {
        // Fails with a NullPointerException if from started nothing since the last call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return nextScreen(from, cls).get();
    }

    /** Clicks v as a user would: ButterKnife takes one click per main looper turn. */
    static void click(View v) {
        // Idling first lets a click that follows another one be taken; idling after runs what the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view reading text in the most recently shown dialog that has one. */
    static void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog opened later wins over an older one that is still up with the
        // same text.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            // Only dialogs still showing are searched; a dismissed dialog's views are never
            // clicked.
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    static View find(View v, String text) {
        // EditTexts are skipped so a field whose input equals the text is not taken for the label
        // or button.
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of row position in list, laid out. */
    static View row(RecyclerView list, int position) {
        // A fixed 1080x5000 layout makes the list bind rows without a window; a row that does not
        // fit has no holder, and the call below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // No adapter yet counts as 0, so waitUntil can poll before the screen has its first reply.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The records the server keeps for the signed-in user. */
    static JsonArray serverRecords() {
        String token = SpUtil.getString(RuntimeEnvironment.getApplication(), "token");
        return JsonParser.parseString(postAs(token, "home/queryUserList")).getAsJsonObject().getAsJsonArray("resultData");
    }

    static String postAs(String token, String path, String... fields) {
        // The token goes first as a name/value pair; fields must also come as name, value, name,
        // value.
        String[] all = new String[fields.length + 2];
        all[0] = "token";
        all[1] = token;
        System.arraycopy(fields, 0, all, 2, fields.length);
        return post(path, all);
    }

    /** The view with id in the latest shown dialog that has one. */
    static View dialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no dialog view " + id);
    }
}
