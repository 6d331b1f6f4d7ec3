/*
 * Shows a list of live rooms built by joining two sources. onCreate binds the views, sets up the
 * adapter and pull-to-refresh, then startTxLiveplay fetches a signature for the stored "phone"
 * user. loginMLVB logs in with that signature, and only a successful login leads to getData.
 * getData requests the server's room list and TCVideoListMgr's live streams. Each response
 * replaces its own list and calls setPlayList, which keeps only the streams that match a server
 * room and copies that room's fields onto them. Pull-to-refresh and returning from the player call
 * getData again, and adapter clicks look up their position in showPlayList.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.livex.TCUserMgr;
import com.garrolia.wisdomFarm.livex.bean.TCVideoInfo;
import com.garrolia.wisdomFarm.livex.bean.req.GetRoomListReq;
import com.garrolia.wisdomFarm.livex.bean.req.GetSignReq;
import com.garrolia.wisdomFarm.livex.bean.req.UpdataPraiseReq;
import com.garrolia.wisdomFarm.livex.bean.res.GetRoomListRes;
import com.garrolia.wisdomFarm.livex.bean.res.GetSignRes;
import com.garrolia.wisdomFarm.livex.bean.res.UpdataPraiseRes;
import com.garrolia.wisdomFarm.livex.common.net.TCHTTPMgr;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @desc 直播列表
 */
public class LivexPlayListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    private LivexPlayListAdapter playListAdapter;
    /**
     * Rooms from the app server, replaced as a whole on each successful room-list response.
     */
    private List<GetRoomListRes.ResultDataBean> playList;//接口
    /**
     * Streams from TCVideoListMgr; setPlayList mutates these same objects in place when it merges
     * room fields into them.
     */
    private List<TCVideoInfo> txPlayList;//腾讯
    /**
     * Merged result handed to the adapter; click positions from the adapter are looked up here, so
     * it must stay in step with what the adapter shows.
     */
    private List<TCVideoInfo> showPlayList;
    private boolean isLoginSuccess = false;

    /**
     * ButterKnife.bind must run before init because init touches the bound views, and setListener
     * must follow init because it needs playListAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_livexplay_list);
        ButterKnife.bind(this);
        init();
        setListener();
        initRefresh();
        startTxLiveplay();
    }

    /**
     * The lists are created here, before startTxLiveplay can start any callback that fills them.
     */
    private void init() {
        headTitle.setText("直播");

        emptyTv.setText("还没有直播哦~");
        playList = new ArrayList<>();
        txPlayList = new ArrayList<>();
        showPlayList = new ArrayList<>();
        playListAdapter = new LivexPlayListAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(playListAdapter);

    }

    /**
     * The holder enables load-more, but the load-more view is hidden and
     * onBGARefreshLayoutBeginLoadingMore returns false, so only pull-down refresh has an effect.
     */
    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        refreshLayout.setIsShowLoadingMoreView(false);
    }

    private void setListener() {
        playListAdapter.setLivexAdapterlistener(new LivexPlayListAdapter.LivexAdapterlistener() {

            @Override
            public void clickPraise(int pos) {
                priseVideo(showPlayList.get(pos));
            }

            @Override
            public void clickItem(int pos) {
                startLivePlay(showPlayList.get(pos));
            }
        });
    }

    /**
     * When MyApplication.iSOnline() is false, this returns before showing loading, so no login and
     * no list request happen and the list stays unfilled.
     */
    private void startTxLiveplay() {
        if (!MyApplication.iSOnline()) {
            return;
        }
        showLoading();
        GetSignReq req = new GetSignReq();
        // The stored "phone" value is the user identity here and again as the login user in
        // loginMLVB.
        req.userId = SpUtil.getString(this, "phone");
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing()) return;
                hideLoading();
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String s, int i) {
                if (isFinishing()) return;
                if (s == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    GetSignRes res = gson.fromJson(s, GetSignRes.class);
                    // On success, the loading indicator stays up; loginMLVB hides it once the
                    // login callback arrives.
                    if (res.isSuccess()) {
                        loginMLVB(res.getResultData().getSdkAppId(), res.getResultData().getSign());

                    } else {
                        showToast(res.getResultCode());
                        hideLoading();
                    }
                } catch (Exception e) {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Logs in as the stored "phone" user; success hides loading and starts the first getData, and
     * failure shows a dialog that closes the activity.
     */
    private void loginMLVB(long sdkAppId, String sign) {
        TCUserMgr.getInstance().loginInternal(SpUtil.getString(this, "phone"), sdkAppId, sign, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                getData();
            }

            @Override
            public void onFailure(int code, final String msg) {
                hideLoading();
                showLoginError();
            }
        });
    }

    /**
     * The single button dismisses the dialog and finishes the activity, so the user never stays on
     * a list that could not be initialised.
     */
    private void showLoginError() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.setTitleText("提示");
        dialog.setContentText("直播间初始化失败！");
        dialog.setSingleButton(true);
        dialog.setOkText("");
        dialog.setOnDialogSingleButtonCalback(new NormalDialog.OnDialogSingleButtonCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Both requests start at once and are not ordered, so setPlayList runs after each of them.
     */
    private void getData() {
        // Server room list: on success playList is cleared before addAll, so repeated refreshes
        // replace entries rather than appending duplicates.
        OkHttpUtil.doGet(new GetRoomListReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing()) return;
                showToast("连接失败...");
            }

            @Override
            public void onResponse(String s, int i) {
                if (isFinishing()) return;
                if (s == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    GetRoomListRes res = gson.fromJson(s, GetRoomListRes.class);
                    if (res.isSuccess()) {
                        playList.clear();
                        playList.addAll(res.getResultData());
                        setPlayList();
                    } else {
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                }
            }
        });
        // The Tencent list callback ignores retCode and isEnd and replaces txPlayList with
        // whatever list arrives before re-merging.
        TCVideoListMgr.getInstance().fetchLiveList(this, new TCVideoListMgr.Listener() {
            @Override
            public void onVideoList(int retCode, ArrayList<TCVideoInfo> arrayList, boolean isEnd) {
                txPlayList.clear();
                txPlayList.addAll(arrayList);
                setPlayList();
            }
        });
    }

    /**
     * Sends the room and praise user that setPlayList copied onto the item; the result only
     * produces a toast, and the list is not reloaded.
     */
    private void priseVideo(final TCVideoInfo video) {
        UpdataPraiseReq req = new UpdataPraiseReq();
        req.roomId = video.getRoom();
        req.praiseUserId = video.getPriseUserId();
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing()) return;
                showToast("连接失败...");
            }

            @Override
            public void onResponse(String s, int i) {
                if (isFinishing()) return;
                if (s == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    UpdataPraiseRes res = gson.fromJson(s, UpdataPraiseRes.class);
                    if (res.isSuccess()) {
                        showToast("点赞成功");
                    } else {
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Rebuilds showPlayList from scratch. For each stream, it finds the first room whose "room_" +
     * roomId equals the stream's groupId. For example, roomId 12 matches groupId "room_12", and
     * that stream gets the room's id, user id, cover and start time (as a string) before it is
     * added. A stream with no matching room is dropped, and so is a room with no stream. The break
     * means each stream is added at most once.
     */
    private void setPlayList() {
        try {
            showPlayList.clear();
            for (TCVideoInfo tcvideo : txPlayList) {
                String id = tcvideo.groupId;
                for (GetRoomListRes.ResultDataBean resBean : playList) {
                    if (("room_" + resBean.getRoomId()).equals(id)) {
                        //视频号  点赞用户ID 封面图片   开始时间
                        tcvideo.setRoom(resBean.getRoomId());
                        tcvideo.setPriseUserId(resBean.getUserId());
                        tcvideo.setFrontCover(resBean.getCoverUrl());
                        tcvideo.setCreateTime(resBean.getStartTime() + "");
                        showPlayList.add(tcvideo);
                        break;
                    }
                }
            }
        } catch (Exception e) {

        } finally {
            // This runs in finally even if the merge loop throws, so the empty view or the list
            // reflects whatever was collected. The adapter only receives the list when it is
            // non-empty.
            if (showPlayList == null || showPlayList.size() == 0) {
                emptyLinear.setVisibility(View.VISIBLE);
                recycleview.setVisibility(View.GONE);
            } else {
                emptyLinear.setVisibility(View.GONE);
                recycleview.setVisibility(View.VISIBLE);
                playListAdapter.setList(showPlayList);
            }
        }
    }

    /**
     * Only the back arrow is bound to this handler; it simply closes the screen.
     */
    @OnClick(R.id.headLeftBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.headLeftBack) {
            finish();
        }
    }

    /*下拉刷新*/
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The refresh indicator is ended right after getData starts the requests, without waiting
        // for them; the lists update later in their callbacks.
        getData();
        Utils.endLoadList(bgaRefreshLayout);
    }

    /*上拉加载*/
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load.
        return false;
    }

    /**
     * Null userId and fileId become "", and an empty nickname falls back to userId. The like and
     * viewer counts are sent as strings, and the request code lets onActivityResult reload the
     * list afterwards.
     */
    private void startLivePlay(TCVideoInfo pos) {
        Intent intent = new Intent(LivexPlayListActivity.this, TCAudienceActivity.class);
        intent.putExtra("play_url", pos.playUrl);
        intent.putExtra("pusher_id", pos.userId != null ? pos.userId : "");
        intent.putExtra("pusher_name", TextUtils.isEmpty(pos.nickname) ? pos.userId : pos.nickname);
        intent.putExtra("pusher_avatar", pos.avatar);
        intent.putExtra("heart_count", pos.likeCount + "");
        intent.putExtra("member_count", pos.viewerCount + "");
        intent.putExtra("group_id", pos.groupId);
        intent.putExtra("play_type", pos.livePlay);
        intent.putExtra("file_id", pos.fileId != null ? pos.fileId : "");
        intent.putExtra("cover_pic", pos.frontCover);
        intent.putExtra("timestamp", pos.createTime);
        intent.putExtra("room_title", pos.title);
        startActivityForResult(intent, START_LIVE_PLAY);
    }

    /**
     * Request code for the player screen, matched in onActivityResult.
     */
    public static final int START_LIVE_PLAY = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list for any result code from the player, so the counts and rooms are fresh
        // on return.
        if (START_LIVE_PLAY == requestCode) {
            try {
                getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
