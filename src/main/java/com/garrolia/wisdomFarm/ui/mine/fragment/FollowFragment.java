/*
 * Shows one paged list of what the user from MyApplication.getUserId_2() follows (friends, topics
 * or farms), chosen by the "position" argument, inside a pull-to-refresh layout. onCreateView
 * binds the views, builds the adapter for that one kind and wires the refresh delegate. onResume,
 * pull-down and load-more all call getData, which asks FollowPresent for a page using the shared
 * pageNo counter. The presenter answers through onResponseFollow, which parses the JSON and
 * replaces the list on page 1 or appends to it otherwise, or through onErrorCallBack, which rolls
 * back a failed load-more page. init creates at most one list/adapter pair, so every callback
 * switches on position to reach it.
 */
package com.garrolia.wisdomFarm.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.GetMyAttentionInfoRes;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmDetailActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.mine.adapter.FollowFarmAdapter;
import com.garrolia.wisdomFarm.ui.mine.adapter.FollowFriendAdapter;
import com.garrolia.wisdomFarm.ui.mine.adapter.FollowTopicAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.FollowContact;
import com.garrolia.wisdomFarm.ui.mine.present.FollowPresent;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseFragment<FollowContact.Presenter> implements FollowContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Argument key whose int value selects which of the three lists this fragment shows.
     */
    public static final String BUND_POS = "position";
    /**
     * Tab index read from the arguments. It is also sent to the server as the dataFlag string, so
     * position 2 goes out as "2".
     */
    private int position = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    /**
     * Created in init, so getData must not run before onCreateView has bound the views and built
     * the presenter.
     */
    private FollowPresent followPresent;

    private FollowTopicAdapter followTopicAdapter;
    private FollowFriendAdapter followFriendAdapter;
    private FollowFarmAdapter followFarmAdapter;

    /**
     * init allocates only the list that matches position; the other two stay null. Each list is
     * the backing data handed to its adapter through setList, and the click handlers index into it
     * with the adapter position.
     */
    private List<GetMyAttentionInfoRes.ResultDataBean.TopicDOListBean.ListBeanXX> topicList;
    private List<GetMyAttentionInfoRes.ResultDataBean.FriendUserDOListBean.ListBeanX> friendList;
    private List<GetMyAttentionInfoRes.ResultDataBean.FarmAttentionDOListBean.ListBean> farmList;

    /**
     * 1-based page counter shared by every request. It is reset to 1 on resume and on pull-down,
     * and advanced on load-more; pageSize stays at 10 items per page.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rvRootView = inflater.inflate(R.layout.fragment_follow, container, false);
        // Binding must happen before init and initRefresh, because both use the bound views.
        ButterKnife.bind(this, rvRootView);
        init();
        initRefresh();
        return rvRootView;

    }

    /**
     * Reloads the first page on every resume, which replaces the list when the response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    private void init() {
        followPresent = new FollowPresent(this);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when the key is absent, which selects the friends list.
        position = bundle.getInt(BUND_POS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 0: friends, 1: topics, 2: farms
        switch (position) {
            case 0:
                friendList = new ArrayList<>();
                followFriendAdapter = new FollowFriendAdapter(getContext());
                recyclerView.setAdapter(followFriendAdapter);
                followFriendAdapter.setOnClickItem(new FollowFriendAdapter.OnClickItem() {
                    @Override
                    public void onClickItem(int postion) {
                        Intent intent = new Intent(getActivity(), OtherPersonalActivity.class);
                        intent.putExtra("follow", 1);
                        // The user id is read from friendList at click time, so it matches the
                        // last list that was handed to the adapter.
                        intent.putExtra("userId", friendList.get(postion).getUserId());
                        startActivity(intent);
                    }

                    @Override
                    public void onClickItemFollow(int postion) {
                        // Asks the presenter to toggle the follow relation between the clicked
                        // friend and the current user id. The result comes back through this
                        // fragment's onFollowOrCancleUser.
                        followPresent.onFollowOrCancleUser(friendList.get(postion).getUserId(), MyApplication.getUserId_2());
                    }
                });
                break;
            case 1:
                topicList = new ArrayList<>();
                followTopicAdapter = new FollowTopicAdapter(getContext());
                recyclerView.setAdapter(followTopicAdapter);
                followTopicAdapter.setOnRecyclerItemClickListener((view, i) -> {
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("topicId", topicList.get(i).getTopicId());
                    intent.putExtra("topicIdcontent", topicList.get(i).getTitle());
                    startActivity(intent);
                });
                break;
            case 2:
                farmList = new ArrayList<>();
                followFarmAdapter = new FollowFarmAdapter(getContext());
                recyclerView.setAdapter(followFarmAdapter);
                followFarmAdapter.setOnRecyclerItemClickListener((view, i) -> {
                    Intent intent = new Intent(getActivity(), FarmDetailActivity.class);
                    intent.putExtra("farmId", farmList.get(i).getFarmId());
                    intent.putExtra("isFollow", true);
                    startActivity(intent);
                });
                break;
        }
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The second argument enables the load-more footer of the refresh view holder.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);//设置是否显示加载更多视图
    }

    private void getData() {
        // All four values are sent as strings. For example, the second page of the farms tab is
        // sent as dataFlag "2", pageNo "2", pageSize "10".
        followPresent.onGetMyFollow(position + "", pageNo + "", pageSize + "", MyApplication.getUserId_2());
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Callbacks can arrive after the host activity is gone or finishing; in that case the
        // views are left untouched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Undoes the increment made in onBGARefreshLayoutBeginLoadingMore so that the next
        // load-more retries the same page. For example, a failed request for page 3 sets pageNo
        // back to 2, and the next load-more asks for 3 again. A failed page-1 refresh leaves
        // pageNo unchanged.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseFollow(String response) {
        // A null body returns before endLoadList, so the refresh or load-more indicator is not
        // stopped here.
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The indicators are stopped before parsing, so they end even when the JSON is malformed
        // or the server reports failure.
        Utils.endLoadList(refreshLayout);
        try {
            Gson gson = new Gson();
            GetMyAttentionInfoRes infoRes = gson.fromJson(response, GetMyAttentionInfoRes.class);
            // On failure the result code is shown as a toast, and the list and the empty view stay
            // as they were.
            if (infoRes.isSuccess()) {
                switch (position) {
                    case 0:
                        List<GetMyAttentionInfoRes.ResultDataBean.FriendUserDOListBean.ListBeanX> list0 = infoRes.getResultData().getFriendUserDOList().getList();
                        if (list0 != null) {
                            // Page 1 replaces the list, so a resume or pull-down does not
                            // duplicate entries; later pages append. A null page list leaves both
                            // the list and the empty view unchanged.
                            if (pageNo == 1) {
                                friendList.clear();
                            }
                            friendList.addAll(list0);
                            // The empty view reflects the whole accumulated list, not just this
                            // page. An empty page 3 after 20 items keeps the view hidden.
                            if (friendList.size() == 0) {
                                emptyLinear.setVisibility(View.VISIBLE);
                            } else {
                                emptyLinear.setVisibility(View.GONE);
                            }
                            // The adapter always receives the full accumulated list, not only the
                            // newly loaded page.
                            followFriendAdapter.setList(friendList);
                        }
                        break;
                    case 1:
                        List<GetMyAttentionInfoRes.ResultDataBean.TopicDOListBean.ListBeanXX> list1 = infoRes.getResultData().getTopicDOList().getList();
                        if (list1 != null) {
                            if (pageNo == 1) {
                                topicList.clear();
                            }
                            topicList.addAll(list1);
                            if (topicList.size() == 0) {
                                emptyLinear.setVisibility(View.VISIBLE);
                            } else {
                                emptyLinear.setVisibility(View.GONE);
                            }
                            followTopicAdapter.setList(topicList);
                        }
                        break;
                    case 2:
                        List<GetMyAttentionInfoRes.ResultDataBean.FarmAttentionDOListBean.ListBean> list2 = infoRes.getResultData().getFarmAttentionDOList().getList();
                        if (list2 != null) {
                            if (pageNo == 1) {
                                farmList.clear();
                            }
                            farmList.addAll(list2);
                            if (farmList.size() == 0) {
                                emptyLinear.setVisibility(View.VISIBLE);
                            } else {
                                emptyLinear.setVisibility(View.GONE);
                            }
                            followFarmAdapter.setList(farmList);
                        }
                        break;
                }
            } else {
                showToast(infoRes.getResultCode());
            }
        } catch (Exception e) {
            // Parse errors land here, and so do null nested objects such as a missing resultData,
            // which surface as a NullPointerException. They are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowOrCancleUser(String response, String userId) {
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // This also stops the refresh indicators, even though the callback answers a follow toggle
        // rather than a page load.
        Utils.endLoadList(refreshLayout);
        try {
            Gson gson = new Gson();
            CommonRes infoRes = gson.fromJson(response, CommonRes.class);
            if (infoRes.isSuccess()) {
                // On success, the friend whose userId equals the returned id is removed.
                // friendList is null on the topic and farm tabs, so nothing changes there.
                if (friendList != null && friendList.size() > 0) {
                    for (int i = 0; i < friendList.size(); i++) {
                        if (friendList.get(i).getUserId().equals(userId)) {
                            friendList.remove(i);
                        }
                    }
                    if (friendList.size() == 0) {
                        emptyLinear.setVisibility(View.VISIBLE);
                    }
                    followFriendAdapter.setList(friendList);
                }
            } else {
                showToast(infoRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down restarts at page 1, so the response replaces the list instead of appending to
        // it.
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page number advances before the response arrives and is rolled back on error.
        // Returning true tells the layout that loading more is in progress.
        pageNo++;
        getData();
        return true;
    }
}
