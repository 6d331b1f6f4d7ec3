/*
 * Shows the room title, cover, anchor name and location from the intent extras, plus a timer
 * counting up from when the screen opened. Stopping, either from the button or from back, first
 * asks for confirmation. closeRoom then freezes the timer and posts the close request. When the
 * reply arrives, or the request fails, showDetail opens the summary dialog. If the activity state
 * has already been saved, the dialog waits in pendingDetail until onPostResume runs.
 */
package com.garrolia.wisdomFarm.livex.anchor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.livex.bean.req.OpenOrCloseLiveRoomReq;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;

import org.json.JSONObject;

import java.util.Locale;

import okhttp3.Call;

/**
 * 主播页。摄像头推流是替身：这里不开摄像头、不推流，只显示直播间标题、封面、主播和开播时长，
 * 以及结束直播的按钮。Ending closes the room on the server (openFlag "0") and shows the summary
 * (FinishDetailDialogFragment), whose button closes this screen.
 * Extras: room_title, user_id, user_nick, user_headpic, cover_pic, user_location.
 */
public class TCCameraAnchorActivity extends BaseActivity {

    private TextView anchorTime;
    private TextView anchorStop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Uses elapsedRealtime, so the shown duration is not affected by changes to the wall clock.
     */
    private long startTime;
    /**
     * Set once the close request starts. After that, back works normally and confirmStop does
     * nothing.
     */
    private boolean isStopped = false;
    /**
     * True between onSaveInstanceState and the next onPostResume, when showing a fragment dialog
     * is not allowed.
     */
    private boolean stateSaved = false;
    /**
     * Holds at most one deferred summary; a later one replaces it.
     */
    private Runnable pendingDetail;

    /**
     * Reposts itself every second until removed in closeRoom or onDestroy.
     */
    private final Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            anchorTime.setText("已开播 " + formatDuration(SystemClock.elapsedRealtime() - startTime));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_camera_anchor);
        init();
    }

    private void init() {
        TextView anchorTitle = findViewById(R.id.anchorTitle);
        TextView anchorName = findViewById(R.id.anchorName);
        TextView anchorLocation = findViewById(R.id.anchorLocation);
        ImageView anchorCover = findViewById(R.id.anchorCover);
        anchorTime = findViewById(R.id.anchorTime);
        anchorStop = findViewById(R.id.anchorStop);

        String nick = getIntent().getStringExtra("user_nick");
        anchorTitle.setText(getIntent().getStringExtra("room_title"));
        // Falls back to user_id when user_nick is null or empty.
        anchorName.setText(TextUtils.isEmpty(nick) ? getIntent().getStringExtra("user_id") : nick);
        anchorLocation.setText(getIntent().getStringExtra("user_location"));
        Glide.with(this)
                .load(getIntent().getStringExtra("cover_pic"))
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(anchorCover);

        anchorStop.setOnClickListener(v -> confirmStop());
        // Must be set before the first post, or the first tick would measure from zero.
        startTime = SystemClock.elapsedRealtime();
        // post rather than postDelayed, so "00:00:00" shows immediately instead of after one
        // second.
        handler.post(timeTask);
    }

    /**
     * The first back press asks for confirmation instead of leaving. Once stopped, it behaves as
     * usual.
     */
    @Override
    public void onBackPressed() {
        if (isStopped) {
            super.onBackPressed();
            return;
        }
        confirmStop();
    }

    private void confirmStop() {
        if (isStopped) return;
        NormalDialog dialog = new NormalDialog(this);
        dialog.setTitleText("提示");
        dialog.setContentText("确定结束直播吗？");
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog okDialog) {
                okDialog.dismiss();
                closeRoom();
            }

            @Override
            public void onCancel(NormalDialog cancelDialog) {
                cancelDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 关闭直播间（房间号与开播时一样是登录手机号），然后显示本场小结。
     */
    private void closeRoom() {
        // Marked stopped before the request, so another confirm or back press cannot send a second
        // close.
        isStopped = true;
        anchorStop.setEnabled(false);
        handler.removeCallbacks(timeTask);
        // Measured here, so the summary shows the time up to the tap and not the network delay.
        // For example, 3725000 ms becomes "01:02:05".
        final String duration = formatDuration(SystemClock.elapsedRealtime() - startTime);

        OpenOrCloseLiveRoomReq request = new OpenOrCloseLiveRoomReq();
        request.openFlag = "0";
        // Room id is the stored login phone, matching the id used when the room was opened.
        request.roomId = SpUtil.getString(this, "phone");
        request.userId = MyApplication.getUserId_2();
        request.roomTitle = getIntent().getStringExtra("room_title");
        showLoading();
        OkHttpUtil.doPostJson(request.url, new Gson().toJson(request), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // If the activity is already finishing, the reply is dropped and no dialog is
                // shown.
                if (isFinishing()) return;
                hideLoading();
                showToast("网络连接失败...");
                // On a network error the summary still appears, with "-" for the counts.
                showDetail(duration, null);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) return;
                hideLoading();
                JSONObject data = null;
                try {
                    JSONObject res = new JSONObject(response);
                    // When success is false or missing, the resultCode text is toasted and data
                    // stays null, so the counts show "-".
                    if (res.optBoolean("success", false)) {
                        data = res.optJSONObject("resultData");
                    } else {
                        showToast(res.optString("resultCode"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showDetail(duration, data);
            }
        });
    }

    /**
     * 本场小结：时长，以及服务器回复里的点赞数、观看人数（回复里没有时显示 "-"）。
     */
    private void showDetail(String duration, JSONObject data) {
        // Showing a fragment after onSaveInstanceState throws IllegalStateException, so the call
        // is kept and retried in onPostResume.
        if (stateSaved) {
            pendingDetail = () -> showDetail(duration, data);
            return;
        }
        FinishDetailDialogFragment fragment = new FinishDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("time", "直播时长：" + duration);
        // optString returns "-" when the key is absent, so a missing count and a missing reply
        // look the same.
        args.putString("heartCount", "点赞：" + (data == null ? "-" : data.optString("praiseCount", "-")));
        args.putString("totalMemberCount", "观看：" + (data == null ? "-" : data.optString("memberCount", "-")));
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), "FinishDetailDialogFragment");
    }

    /**
     * Whole seconds only; hours are not capped, so 100 hours prints as "100:00:00".
     */
    private static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostResume() {
        // The deferred runnable is cleared before it runs, so the call inside showDetail cannot
        // loop.
        super.onPostResume();
        stateSaved = false;
        if (pendingDetail != null) {
            Runnable task = pendingDetail;
            pendingDetail = null;
            task.run();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not keep updating a destroyed view.
        handler.removeCallbacks(timeTask);
        super.onDestroy();
    }
}
