/*
 * Fetches the room list with a GET that carries the user token, and turns each room object into a
 * TCVideoInfo. Only live rooms are produced, and isEnd is always true, so one call returns the
 * whole list. Each fetch reports once, with retCode 0 when the reply says success and -1
 * otherwise.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.content.Context;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.livex.bean.TCVideoInfo;
import com.garrolia.wisdomFarm.livex.bean.req.GetRoomListReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 直播列表：从服务器取开着的直播间，每个直播间成为一条 TCVideoInfo（群组 "room_" + roomId）。
 * The listener is called once per fetch, on the main thread; on failure with retCode -1 and an
 * empty list.
 */
public class TCVideoListMgr {

    /**
     * retCode is 0 or -1, and the list is never null.
     */
    public interface Listener {
        void onVideoList(int retCode, ArrayList<TCVideoInfo> videoList, boolean isEnd);
    }

    private static TCVideoListMgr instance;

    /**
     * Synchronized lazy creation; the instance keeps no state between fetches.
     */
    public static synchronized TCVideoListMgr getInstance() {
        if (instance == null) {
            instance = new TCVideoListMgr();
        }
        return instance;
    }

    private TCVideoListMgr() {
    }

    public void fetchLiveList(Context context, final Listener listener) {
        OkHttpUtil.doGet(new GetRoomListReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A null listener makes the result be dropped in both branches.
                if (listener != null) {
                    listener.onVideoList(-1, new ArrayList<>(), true);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (listener == null) {
                    return;
                }
                ArrayList<TCVideoInfo> list = new ArrayList<>();
                // Stays -1 when success is false or missing, or when the reply cannot be parsed,
                // and the list is then empty.
                int retCode = -1;
                try {
                    JSONObject res = new JSONObject(response);
                    if (res.optBoolean("success", false)) {
                        retCode = 0;
                        JSONArray rooms = res.optJSONArray("resultData");
                        // A missing or non-array resultData still gives retCode 0 with an empty
                        // list.
                        for (int i = 0; rooms != null && i < rooms.length(); i++) {
                            JSONObject room = rooms.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            if (room != null) {
                                list.add(toVideoInfo(room));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onVideoList(retCode, list, true);
            }
        });
    }

    /**
     * Missing keys become "" or 0. For example, roomId "12" gives groupId "room_12", and no roomId
     * gives "room_". playUrl, fileId and viewerCount are left unset.
     */
    private static TCVideoInfo toVideoInfo(JSONObject room) {
        TCVideoInfo info = new TCVideoInfo();
        info.groupId = "room_" + room.optString("roomId", "");
        info.userId = room.optString("userId", "");
        info.nickname = room.optString("nickName", "");
        info.avatar = room.optString("headPic", "");
        info.title = room.optString("roomTitle", "");
        info.frontCover = room.optString("coverUrl", "");
        info.createTime = room.optString("startTime", "");
        info.likeCount = room.optInt("praiseCount", 0);
        info.livePlay = true;
        return info;
    }
}
