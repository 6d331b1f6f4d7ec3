/*
 * Covers live video across two users in one app. The first user opens the anchor prepare screen
 * from the mine tab and is stopped by the missing-title and missing-cover checks. That user then
 * uploads a cover picked through a faked album result and starts the camera screen. The second
 * user finds the room in the live list opened from the friends tab, praises it and opens the
 * viewer screen. The first user's login is then put back to end the live, after which the server's
 * room list and the refreshed viewer list no longer hold the room. The second test shows that an
 * expired token starts no room.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.livex.TCUserMgr;
import com.garrolia.wisdomFarm.livex.anchor.TCAnchorPrepareActivity;
import com.garrolia.wisdomFarm.livex.anchor.TCCameraAnchorActivity;
import com.garrolia.wisdomFarm.livex.audience.LivexPlayListActivity;
import com.garrolia.wisdomFarm.livex.audience.TCAudienceActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Live video, from the mine tab's live entry to closing the room. */
public class LiveTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The live entry, cover upload and room opening, a viewer's list and praise, closing the room. */
    @Test
    public void anchorOpensRoomWithCoverViewerPraisesAnchorCloses() throws Exception {
        signIn("13355550004");
        // Storage, phone-state and audio are granted, but location is left out, so the prepare
        // screen still requests it.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO);
        MainActivity main = ServicesTest.startMain();
        main.findViewById(R.id.mineLinear).performClick();
        // The live entry must be visible and the nickname must show the anchor's name, which means
        // the mine tab's user reply has arrived.
        waitUntil(() -> main.findViewById(R.id.livePlayerLinear) != null && main.findViewById(R.id.livePlayerLinear).getVisibility() == View.VISIBLE
                && "用户0004".contentEquals(((TextView) main.findViewById(R.id.mineNickName)).getText()));
        main.findViewById(R.id.livePlayerLinear).performClick();
        TCAnchorPrepareActivity prepare = Robolectric.buildActivity(TCAnchorPrepareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView startPlay = prepare.findViewById(R.id.startPlay);
        waitUntil(() -> "开始直播".contentEquals(startPlay.getText()));
        // the room's address: the location is asked for once the screen's permissions are granted
        assertTrue(Arrays.asList(shadowOf(prepare).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.ACCESS_FINE_LOCATION));

        // The title check comes before the cover check, and an idle pass after each lets the toast
        // work settle before the next click.
        startPlay.performClick();
        assertEquals("请输入直播间标题", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) prepare.findViewById(R.id.content)).setText("Harvest 0004");
        startPlay.performClick();
        assertEquals("请设置直播封面", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // the album answers with one picture, which is uploaded as the cover
        GridView grid = prepare.findViewById(R.id.imageGrid);
        // The grid is measured and laid out so that it creates its child views; before layout,
        // getChildAt(0) has nothing to return.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1080);
        grid.getChildAt(0).findViewById(R.id.addImage).performClick();
        // An 8x8 PNG is written to the cache directory so that the upload reads a real file.
        File picture = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("cover.png", picture.getPath(), 0, 8, 8, picture.length(), "image/png"));
        // The album result is delivered to the screen's pending request with one Photo under the
        // key the picker result is read from.
        shadowOf(prepare).receiveResult(shadowOf(prepare).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // The cover URL starts with the server's base URL only once the upload reply is in.
        waitUntil(() -> TCUserMgr.getInstance().getCoverPic().startsWith(server.baseUrl()));
        startPlay.performClick();
        waitUntil(prepare::isFinishing);
        Intent camera = shadowOf(prepare).getNextStartedActivity();
        assertEquals(TCCameraAnchorActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("Harvest 0004", camera.getStringExtra("room_title"));

        // a viewer finds the room on the friends tab's live list and praises it
        String anchorToken = SpUtil.getString(app, "token");
        String anchorId = SpUtil.getString(app, "userId");
        signIn("13355550005");
        MainActivity viewerMain = ServicesTest.startMain();
        viewerMain.findViewById(R.id.friendLinear).performClick();
        waitUntil(() -> viewerMain.findViewById(R.id.searchLeftIcon) != null);
        viewerMain.findViewById(R.id.searchLeftIcon).performClick();
        LivexPlayListActivity rooms = Robolectric.buildActivity(LivexPlayListActivity.class, shadowOf(viewerMain).getNextStartedActivity()).setup().get();
        RecyclerView list = rooms.findViewById(R.id.recycleview);
        // The one-element array lets the lambda record the row. Each poll lays the list out again
        // at 5000 pixels high so that newly bound rows exist as children, and the last row with
        // the title wins.
        View[] row = new View[1];
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Harvest 0004".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.videoTitle)).getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.praise).performClick();
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        row[0].performClick();
        Intent watch = shadowOf(rooms).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), watch.getComponent().getClassName());
        // The viewer intent names the anchor by the nickname the mine tab showed earlier.
        assertEquals("用户0004", watch.getStringExtra("pusher_name"));

        // the anchor ends the live: the room closes and the summary shows the praise
        SpUtil.putString(app, "token", anchorToken);
        SpUtil.putString(app, "userId", anchorId);
        SpUtil.putString(app, "phone", "13355550004");
        TCCameraAnchorActivity anchor = Robolectric.buildActivity(TCCameraAnchorActivity.class, camera).setup().get();
        anchor.findViewById(R.id.anchorStop).performClick();
        dialogTitled("提示").findViewById(R.id.btn_dialog_ok).performClick();
        // The summary dialog reports one praise, the viewer's single click above.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_admires) != null);
        assertEquals("点赞：1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_admires)).getText().toString());
        assertFalse(post(Url.getLiveRoomList).contains("Harvest 0004"));
        // the viewer's list, pulled down, no longer offers the closed room
        ((BGARefreshLayout) rooms.findViewById(R.id.refreshLayout)).beginRefreshing();
        waitUntil(() -> rooms.findViewById(R.id.emptyLinear).getVisibility() == View.VISIBLE);
    }

    /** An expired login on the anchor screen gets the server's message, and its button retries the login instead of opening a room. */
    @Test
    public void expiredLoginOnAnchorScreenIsSaidAndOpensNoRoom() {
        signIn("13355550007");
        // An expired token replaces the stored one, so the prepare screen's first request is
        // refused with the login-expired toast.
        SpUtil.putString(app, "token", "expired-0007");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        TCAnchorPrepareActivity prepare = Robolectric.buildActivity(TCAnchorPrepareActivity.class).setup().get();
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) prepare.findViewById(R.id.content)).setText("Harvest 0007");
        // Toasts are reset so that the second wait can only pass on a new toast from the start
        // click, not on the one shown on opening.
        ShadowToast.reset();
        prepare.findViewById(R.id.startPlay).performClick();
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started and the server lists no room with this title, so the refused
        // login opened nothing.
        assertNull(shadowOf(prepare).getNextStartedActivity());
        assertFalse(post(Url.getLiveRoomList).contains("Harvest 0007"));
    }
}
