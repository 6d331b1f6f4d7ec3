package com.garrolia.wisdomFarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's tests: one backend stand-in per test class loader, with Url.BASE_URL pointed at it
 * before any app class reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer s = BackendServer.start(0);
            System.setProperty("wisdomfarm.baseUrl", s.baseUrl());
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The login password of the users that signIn makes. */
    protected static final String PASSWORD = "abc12345";

    /** Posts form fields to the backend stand-in, as an operator or another device would, and returns its reply. */
    protected static String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers phone on the server and stores its login the way LoginActivity does; returns the user id. */
    protected static String signIn(String phone) {
        post(Url.getMessage, "phone", phone, "type", "1");
        post(Url.register, "phone", phone, "code", server.lastSmsCode(phone), "password", PASSWORD);
        JsonObject user = JsonParser.parseString(post(Url.login, "phone", phone, "password", PASSWORD))
                .getAsJsonObject().getAsJsonObject("resultData");
        Context ctx = RuntimeEnvironment.getApplication();
        SpUtil.putString(ctx, "token", user.get("token").getAsString());
        SpUtil.putString(ctx, "userId", user.get("id").getAsString());
        SpUtil.putString(ctx, "phone", phone);
        MyApplication.setOnline(true);
        return user.get("id").getAsString();
    }

    /** Runs the main looper until done holds: replies arrive from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what a test left queued: ButterKnife's click listeners stay off until the main looper runs after a click. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog whose title view reads title. */
    protected static Dialog dialogTitled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_dialog_title);
            if (d.isShowing() && t != null && title.contentEquals(t.getText())) {
                return d;
            }
        }
        throw new AssertionError("no dialog titled " + title);
    }
}
