package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

/** Steps the social tests share: lists, clicks, started screens, and users and posts made on the server. */
final class SocialSteps extends AppTest {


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

    /** Reports the first comment under root from its action sheet; waits until the server holds it as that comment's report of the type. */
    static void reportFirstComment(View root, String commentList, String type) {
        click(row(root, R.id.commentRecycle, 0).findViewById(R.id.more_imageview));
        clickText(latestDialog(), "举报");
        ((EditText) latestDialog().findViewById(R.id.edtTxt_txt_input)).setText("广告");
        click(latestDialog().findViewById(R.id.btn_txt_sure));
        String commentId = JsonParser.parseString(commentList).getAsJsonObject().getAsJsonObject("resultData")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("commentId").getAsString();
        waitUntil(() -> server.reports().contains("\"commentType\":\"" + type + "\",\"oldId\":\"" + commentId + "\""));
    }

    static JsonObject topicOnServer(String topicId) {
        return JsonParser.parseString(post(Url.getTopicDetail, "topicId", topicId)).getAsJsonObject().getAsJsonObject("resultData");
    }
}
