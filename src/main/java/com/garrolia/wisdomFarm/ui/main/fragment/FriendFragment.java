/*
 * Shows the friend-circle feed: a two-column grid of recommended items, a list of hot topics and a
 * paged list of circle posts, all inside a pull-to-refresh scroll view. Requests go through
 * FriendFragPresent, which calls back the onResponse methods with raw JSON; each parses it with
 * Gson before updating its adapter. circleList is the one backing list for the post adapter, and
 * clicks, server replies and event-bus messages all edit it in place and then push it back to the
 * adapter. pageNo and loadingMore track paging so that a failed load-more can step the page back.
 * Actions that need an account send logged-out users to LoginActivity instead.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;
import com.garrolia.wisdomFarm.bean.res.RecommendRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.livex.audience.LivexPlayListActivity;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.main.activity.SearchActivity;
import com.garrolia.wisdomFarm.ui.main.adapter.CircleFriendAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.RecommendAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.TopicAdapter;
import com.garrolia.wisdomFarm.ui.main.present.FriendFragContact;
import com.garrolia.wisdomFarm.ui.main.present.FriendFragPresent;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.special.activity.AllSpecialActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.FullyGridLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友圈
 */

public class FriendFragment extends BaseFragment<FriendFragContact.Presenter> implements
        FriendFragContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.searchLeftIcon)
    ImageView searchLeftIcon;
    @BindView(R.id.searchContent)
    TextView searchContent;
    @BindView(R.id.searchRightIcon)
    ImageView searchRightIcon;
    @BindView(R.id.searchRightTv)
    TextView searchRightTv;
    @BindView(R.id.healthRecycle)
    MaxRecyclerView healthRecycle;
    @BindView(R.id.topicRecycle)
    MaxRecyclerView topicRecycle;
    @BindView(R.id.circleRecycle)
    MaxRecyclerView circleRecycle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private Unbinder unbinder;
    private FriendFragPresent present;
    private TopicAdapter topicAdapter;
    private RecommendAdapter recommendAdapter;
    private CircleFriendAdapter circleFriendAdapter;
    /**
     * One-based page of circle posts. It is reset to 1 on refresh, on login or logout and on the
     * feed-refresh event, and incremented by load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True only between a load-more request and its reply or error, so those handlers know whether
     * to roll pageNo back.
     */
    private boolean loadingMore;

    /**
     * Created once in init and never replaced, so the adapter and every handler work on the same
     * list, and adapter positions index straight into it.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> circleList;

    /**
     * Returning true opts this fragment into receiving messages through receiveEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Dispatches on the event code; each block runs on its own, and any code not listed is ignored
     * here.
     */
    @Override
    public void receiveEvent(EventBean msg) {
        super.receiveEvent(msg);
        // Reloads the first page with the current user id so that follow and like flags match the
        // new account; recommendations and topics are not reloaded.
        if (msg.getEventCode() == Config.EventBus_Code_LoginOrExit) {
            pageNo = 1;
            present.onGetCircle("", pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
        }
        if (msg.getEventCode() == Config.EventBus_Code_DeleteCircle) {
            // Removes only the first post whose dynamic id matches, then stops.
            String circleId = (String) msg.getData();
            if (circleList != null && !TextUtils.isEmpty(circleId)) {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getDynamicId().equals(circleId)) {
                        circleList.remove(i);
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }
        if (msg.getEventCode() == Config.EventBus_Code_LoveFursh) {
            String circleId = (String) msg.getData();
            if (circleList != null && !TextUtils.isEmpty(circleId)) {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getDynamicId().equals(circleId)) {
                        CircleFriendRes.ResultDataBean.ListBean friendItem = circleList.get(i);
                        // Flips the flag and moves the count in step. For example, isPraise 0 with
                        // count 5 becomes 1 with count 6, and a second event brings it back to 0
                        // with 5.
                        friendItem.setIsPraise(friendItem.getIsPraise() == 0 ? 1 : 0);

                        int likeCount = friendItem.getPraiseCount();
                        if (friendItem.getIsPraise() == 1) {
                            likeCount = likeCount + 1;
                        } else {
                            likeCount = likeCount - 1;
                        }
                        friendItem.setPraiseCount(likeCount);
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }
        if (msg.getEventCode() == Config.EventBus_Code_Attention) {
            String followId = (String) msg.getData();
            if (circleList != null && !TextUtils.isEmpty(followId)) {
                for (int i = 0; i < circleList.size(); i++) {
                    // There is no break, so every post by that author is checked.
                    if (circleList.get(i).getUserId().equals(followId)) {
                        CircleFriendRes.ResultDataBean.ListBean friendItem  = circleList.get(i);
                        // Flips every post by this author, as onResponseFollow does once the server confirms.
                        friendItem.setConcerned(friendItem.getConcerned() == 0 ? 1: 0);;
                        circleFriendAdapter.setList(circleList);
                    }
                }
            }
        }
        if (msg.getEventCode() == Config.EventBus_Code_FrushFriendFrag) {
            // Scrolls to the top before reloading page 1 so the replaced list is seen from its
            // start.
            scrollView.smoothScrollTo(0, 0);
            pageNo = 1;
            present.onGetCircle("", pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views must be bound before init uses them, and init creates the
        // presenter and adapters before setListener and getData rely on them.
        View view = inflater.inflate(R.layout.fragment_friend, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        setListener();
        initRefresh();
        getData();
        return view;
    }

    private void init() {
        searchContent.setText("搜索话题、专栏");
        // The search bar is set up with the live-play icon on the left and a text button on the
        // right in place of the right icon.
        searchRightIcon.setVisibility(View.GONE);
        searchRightTv.setVisibility(View.VISIBLE);
        searchLeftIcon.setVisibility(View.VISIBLE);
        searchLeftIcon.setImageResource(R.mipmap.icon_liveplay);
        circleList = new ArrayList<>();
        present = new FriendFragPresent(this);
        recommendAdapter = new RecommendAdapter(getActivity());
        healthRecycle.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        healthRecycle.setAdapter(recommendAdapter);
        topicAdapter = new TopicAdapter(getActivity());
        topicRecycle.setLayoutManager(new FullLinearLayoutManager(getActivity()));
        // Nested scrolling is turned off on the topic list so the outer ScrollView handles all
        // scrolling.
        topicRecycle.setNestedScrollingEnabled(false);
        topicRecycle.setAdapter(topicAdapter);
        circleFriendAdapter = new CircleFriendAdapter(getActivity());
        circleRecycle.setLayoutManager(new FullLinearLayoutManager(getActivity()));
        circleRecycle.setAdapter(circleFriendAdapter);
    }

    private void setListener() {
        // Positions passed to these callbacks come from the post adapter and index circleList
        // directly.
        circleFriendAdapter.setCircleFriendListener(new CircleFriendListener() {
            @Override
            public void onClickPoint(int position) {
                openActionSheet(position);
            }

            @Override
            public void onClickLike(int position) {
                if (!MyApplication.iSOnline()){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Only the request is sent here. The shown like state and count change in the
                // like-refresh branch of receiveEvent, not in onResponseLove.
                present.onLoveContent(circleList.get(position).getDynamicId(), "0", MyApplication.getUserId_2());
            }

            @Override
            public void onClickShare(int position) {
                if (!MyApplication.iSOnline()){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Sends the post id, type "0" and the author id to the share dialog.
                share(circleList.get(position).getDynamicId(), "0", circleList.get(position).getUserId());
            }
        });
    }

    /**
     * 分享
     */
    private void share(String dynamicId, String type, String userId) {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setShareMessage(dynamicId, type, userId);
        dialog.show();
    }

    private void openActionSheet(int position) {
        // The login check comes first, so logged-out users never see the sheet.
        if (!MyApplication.iSOnline()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        List<String> itemList = new ArrayList<>();
        ActionSheetDialog dialog = new ActionSheetDialog(getContext());
        dialog.builder();
        dialog.setTitle("温馨提示");

        // The author of the post sees only the delete entry. Others see follow or unfollow, chosen
        // by the concerned flag, followed by report.
        if (circleList.get(position).getUserId().equals(MyApplication.getUserId_2())) {
            itemList.add("删除");
        } else {
            if (circleList.get(position).getConcerned() == 0) {
                itemList.add("关注");
            } else {
                itemList.add("取消关注");
            }
            itemList.add("举报");
        }

        for (String item : itemList) {
            dialog.addSheetItem(item, ActionSheetDialog.SheetItemColor.Blue, which -> {
                // Ownership is checked again when an item is clicked. For the author, any item
                // deletes the post, and the position is passed along so onResponseDelete can
                // remove that index.
                if (circleList.get(position).getUserId().equals(MyApplication.getUserId_2())) {
                    present.onDeleteContent(position, "", "", circleList.get(position).getDynamicId(),
                            circleList.get(position).getUserId(), "0", MyApplication.getUserId_2());
                } else {
                    // The switch expects which 1 for the follow or unfollow entry and 2 for the
                    // report entry, matching the order in which the items were added.
                    switch (which) {
                        case 1:
                            present.onFollowOrCancle(circleList.get(position).getUserId(), MyApplication.getUserId_2());
                            break;

                        case 2:
                            AlertEditDialog reportDialog = new AlertEditDialog(getActivity());
                            reportDialog.setTitle("请输入举报内容");
                            reportDialog.setReportEdit();
                            // The text entered in the dialog is sent as the report content,
                            // together with type "0", the author id and the post id.
                            reportDialog.setAlterEditInputListener((number) -> {
                                present.onReportContent("0", number, circleList.get(position).getUserId(),
                                        circleList.get(position).getDynamicId(), MyApplication.getUserId_2());
                            });
                            reportDialog.show();
                            break;
                    }
                }
            });
        }
        dialog.show();
    }

    private void initRefresh() {
        // With the fragment as delegate, a pull-down calls onBGARefreshLayoutBeginRefreshing and
        // reaching the bottom calls onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getData() {
        // Sends three independent requests. Recommendations and topics use fixed arguments, and
        // posts use the current pageNo. Each reply ends the refresh animation on its own.
        present.onGetRecommend("1");
        present.onGetTopic("1", "3", null, "1");
        present.onGetCircle("", pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
    }

    @OnClick({R.id.searchLeftIcon, R.id.searchLinear, R.id.searchRightTv, R.id.dailyHealth,
            R.id.hotTopic, 2131296619})
    public void onViewClicked(View view) {
        // Live play, search and publish need a logged-in user; the column and topic lists open for
        // anyone.
        switch (view.getId()) {
            case R.id.searchLeftIcon:
                if (MyApplication.iSOnline()){
                    Intent i = new Intent(getActivity(), LivexPlayListActivity.class);
                    startActivity(i);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }
                break;

            case R.id.searchLinear:
                Intent intent3;
                if (MyApplication.iSOnline()){
                    intent3 = new Intent(getActivity(), SearchActivity.class);
                    // Marks the search as a friend-circle search.
                    intent3.putExtra("type", SearchActivity.SEARCH_TYPE_FRIEND);
                } else {
                    intent3 = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent3);
                break;

            case R.id.searchRightTv:
                Intent intent2;
                if (!MyApplication.iSOnline()){
                    intent2 = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent2 = new Intent(getActivity(), PublishActivity.class);
                    // Opens the publish screen with type 0.
                    intent2.putExtra("type", 0);
                }
                startActivity(intent2);
                break;

            case R.id.dailyHealth:
                startActivity(new Intent(getActivity(), AllSpecialActivity.class));
                break;

            case R.id.hotTopic:
                Intent intent = new Intent(getActivity(), AllTopicActivity.class);
                intent.putExtra("topic",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets paging and clears loadingMore so the reply replaces the post list instead of
        // appending to it.
        pageNo = 1;
        loadingMore = false;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request. Returning true keeps the loading-more view
        // shown until a reply or error calls endLoadList.
        pageNo++;
        loadingMore = true;
        present.onGetCircle("", pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
        return true;
    }

    @Override
    public void onErrorCallBack(Exception e) {
        // This error path is shared by all requests, and pageNo is rolled back only when a
        // load-more is pending. For example, if page 3 fails, pageNo goes back to 2 and the next
        // pull asks for 3 again. The rollback runs before the activity check, so the counter stays
        // correct even while the screen is closing.
        super.onErrorCallBack(e);
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseTopic(String string) {
        // A null reply is ignored. The activity check keeps the handler from touching views once
        // the host activity is gone or finishing.
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            Gson gson = new Gson();
            HotTopicRes res = gson.fromJson(string, HotTopicRes.class);
            if (res.isSuccess()) {
                // The adapter update is posted to the UI thread.
                getActivity().runOnUiThread(() -> topicAdapter.setList(res.getResultData().getList()));
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseRecommend(String string) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            Gson gson = new Gson();
            RecommendRes res = gson.fromJson(string, RecommendRes.class);
            if (res.isSuccess()) {
                getActivity().runOnUiThread(() -> recommendAdapter.setList(res.getResultData()));
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseCircle(String string) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        // The flag is saved and then cleared before parsing, so a failed reply can still roll the
        // page back while the next request starts clean. A parse exception leaves pageNo as it is.
        boolean wasLoadingMore = loadingMore;
        loadingMore = false;
        try {
            Gson gson = new Gson();
            CircleFriendRes res = gson.fromJson(string, CircleFriendRes.class);
            if (res.isSuccess()) {
                // An empty or missing list leaves the posts already shown unchanged.
                if (res.getResultData().getList() != null && res.getResultData().getList().size() > 0) {
                    // Page 1 replaces the contents. Later pages are appended, and the adapter is
                    // told the start index and count: with 10 posts shown and 10 new ones,
                    // curIndex is 10, remain is 10 and the list grows to 20.
                    if (pageNo == 1) {
                        circleList.clear();
                        circleList.addAll(res.getResultData().getList());
                        circleFriendAdapter.setList(circleList);
                    } else {
                        int curIndex = circleList.size();
                        int remain  = res.getResultData().getList().size();
                        circleList.addAll(res.getResultData().getList());
                        circleFriendAdapter.loadMoreData(circleList, curIndex, remain);
                    }
                }
            } else {
                if (wasLoadingMore) {
                    pageNo--;
                }
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseFollow(String string, String userId) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(string, CommonRes.class);
            // On success, flips the concerned flag on every post by that user so all of that
            // author's menus agree; a failed reply changes nothing and shows no message.
            if (res.isSuccess()) {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getUserId().equals(userId)) {
                        if (circleList.get(i).getConcerned() == 0) {
                            circleList.get(i).setConcerned(1);
                        } else {
                            circleList.get(i).setConcerned(0);
                        }
                    }
                }
                circleFriendAdapter.setList(circleList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReport(String string) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(string, CommonRes.class);
            if (res.isSuccess()) {
                showToast("感谢您的提交，请耐心等待审核!");
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseDelete(String string, int position) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(string, CommonRes.class);
            if (res.isSuccess()) {
                // The position was captured when the sheet was opened. The size check keeps remove
                // from throwing if the list has shrunk since then, for instance through a delete
                // event.
                if (circleList.size() > position) {
                    circleList.remove(position);
                    circleFriendAdapter.setList(circleList);
                }
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseLove(String string) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(string, CommonRes.class);
            // Only failures are reported here; on success the display is left to the like-refresh
            // event.
            if (!res.isSuccess()) {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseShare(String string) {
        if (string == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(string, CommonRes.class);
            // As with likes, only a failed share reply shows a message.
            if (!res.isSuccess()) {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
