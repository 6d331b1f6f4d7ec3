/*
 * Runs a search screen for one of three result kinds chosen by the "type" intent extra: home
 * entries, friend subjects and topics, or shop items. init builds only the list and adapter for
 * that kind, and each text edit resets to page one and asks SearchPresent for results. The results
 * come back through onResponseHome, onResponseFriend or onResponseShop, each of which parses the
 * JSON with Gson, fills its list and toggles the empty view. Pull-to-refresh and load-more reuse
 * getData with pageNo reset or raised, and an error during load-more takes the raised page back.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.garrolia.wisdomFarm.bean.res.FriendSearchRes;
import com.garrolia.wisdomFarm.bean.res.HomeSearchRes;
import com.garrolia.wisdomFarm.bean.res.ShoppingListRes;
import com.garrolia.wisdomFarm.ui.main.adapter.FriendSearchAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.HomeSearchAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.ShopListAdapter;
import com.garrolia.wisdomFarm.ui.main.present.SearchContact;
import com.garrolia.wisdomFarm.ui.main.present.SearchPresent;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchContact.Presenter> implements SearchContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * The type constants are compared with the intent extra; only the lists and adapter for the
     * chosen type are created, so those of the other two types stay null.
     */
    public static int SEARCH_TYPE_FRIEND = 1;
    public static int SEARCH_TYPE_HOME = 0;
    public static int SEARCH_TYPE_SHOP = 2;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    private FriendSearchAdapter friendSearchAdapter;
    private List<HomeSearchRes.ResultDataBean> homeList;
    private HomeSearchAdapter homeSearchAdapter;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.searchContent)
    EditText searchContent;
    private SearchPresent searchPresent;
    @BindView(R.id.searchRecycle)
    RecyclerView searchRecycle;
    private List<ShoppingListRes.ResultDataBean.ListBean> shopList;
    private ShopListAdapter shopListAdapter;
    private List<FriendSearchRes.ResultDataBean.SubjectsDOListBean> subFriendList;
    private List<FriendSearchRes.ResultDataBean.TopicDOListBean> topicFriendList;
    /**
     * Falls back to SEARCH_TYPE_HOME when the intent has no "type" extra.
     */
    private int type = 0;
    /**
     * Only the friend search sends pageNo and pageNum; the home and shop requests built in getData
     * pass no paging values.
     */
    private int pageNo = 1;
    private int pageNum = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_search);
        // Binding must precede init, which reads searchContent and searchRecycle.
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
    }

    private void init() {
        this.type = getIntent().getIntExtra("type", 0);
        this.searchPresent = new SearchPresent(this);
        this.searchContent.setFocusable(true);
        this.searchContent.setFocusableInTouchMode(true);
        // Focus goes to the input on open so typing can start at once.
        this.searchContent.requestFocus();
        int i = this.type;
        if (i == SEARCH_TYPE_HOME) {
            this.homeList = new ArrayList<>();
            this.homeSearchAdapter = new HomeSearchAdapter(this);
            this.searchRecycle.setLayoutManager(new LinearLayoutManager(this));
            this.searchRecycle.setAdapter(this.homeSearchAdapter);
            // A tap opens a web page built from the tapped entry's id with a fixed title; position
            // indexes homeList, the same entries the adapter was given.
            this.homeSearchAdapter.setOnRecyclerItemClickListener((view, position) ->
                    WebViewActivity.startWebviewActivity(SearchActivity.this, 0, "http://www.farm-portal.example/wap/food.html?id=" + homeList.get(position).getId(), "一般营养成分"));
        } else if (i == SEARCH_TYPE_FRIEND) {
            this.subFriendList = new ArrayList<>();
            this.topicFriendList = new ArrayList<>();
            this.friendSearchAdapter = new FriendSearchAdapter(this);
            this.searchRecycle.setLayoutManager(new LinearLayoutManager(this));
            this.searchRecycle.setAdapter(this.friendSearchAdapter);
            // Subjects are listed first, topics follow them
            this.friendSearchAdapter.setOnItemClickListener(position -> {
                // Positions below the subject count open the subject gallery at index 0; anything
                // past them is a topic.
                if (position < this.subFriendList.size()) {
                    Intent intent = new Intent(SearchActivity.this, ImageSpecialActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("subjectId", this.subFriendList.get(position).getPid());
                    SearchActivity.this.startActivity(intent);
                    return;
                }
                // Subtracting the subject count gives the topic index: with 3 subjects, position 5
                // maps to topic 2.
                int size = position - this.subFriendList.size();
                Intent intent2 = new Intent(SearchActivity.this, TopicDetailActivity.class);
                intent2.putExtra("topicId", this.topicFriendList.get(size).getTopicId());
                intent2.putExtra("topicIdcontent", this.topicFriendList.get(size).getTitle());
                SearchActivity.this.startActivity(intent2);
            });
        } else if (i == SEARCH_TYPE_SHOP) {
            this.shopList = new ArrayList<>();
            this.shopListAdapter = new ShopListAdapter(this);
            // Shop results use a two-column grid, and no item click handler is set for this type.
            this.searchRecycle.setLayoutManager(new GridLayoutManager(this, 2));
            this.searchRecycle.setAdapter(this.shopListAdapter);
        }
    }

    private void initRefresh() {
        this.refreshLayout.setDelegate(this);
        // The true flag turns on the load-more footer, matching setIsShowLoadingMoreView below.
        this.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        this.refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        this.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search from page one, so results follow the text as it
                // is typed.
                SearchActivity.this.pageNo = 1;
                SearchActivity.this.getData();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void getData() {
        String content = this.searchContent.getText().toString();
        // An empty field sends no request and leaves the current results on screen.
        if (!TextUtils.isEmpty(content)) {
            int i = this.type;
            if (i == SEARCH_TYPE_HOME) {
                this.searchPresent.onSearchHome(content);
            } else if (i == SEARCH_TYPE_FRIEND) {
                // Page number and page size go to the presenter as strings, together with the user
                // id from MyApplication.
                this.searchPresent.onSearchFriend(content, this.pageNo + "", this.pageNum + "", MyApplication.getUserId_2());
            } else if (i == SEARCH_TYPE_SHOP) {
                // Only the keyword argument is filled; the other six parameters are passed as
                // null.
                this.searchPresent.onSearchShop(null, null, null, null, content, null, null);
            }
        }
    }

    @OnClick({R.id.searchLeftIcon, R.id.searchRightTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The left icon closes the screen; the right text empties the input, which through the
        // text watcher reaches getData with empty text and so sends nothing.
        if (id == R.id.searchLeftIcon) {
            finish();
        } else if (id == R.id.searchRightTv) {
            this.searchContent.setText("");
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (!isFinishing()) {
            // A failed load-more undoes the increment from onBGARefreshLayoutBeginLoadingMore, so
            // the next attempt asks for the same page again.
            if (this.refreshLayout.isLoadingMore()) this.pageNo--;
            Utils.endLoadList(this.refreshLayout);
            // The toast shows only while the activity is not finishing, like the rest of this
            // handler.
            showToast("网络连接失败...");
        }
    }

    @Override
    public void onResponseHome(String json) {
        if (!isFinishing()) {
            if (json == null) {
                return;
            }
            // The loading state ends before parsing, so an exception caught below does not leave
            // the refresh layout spinning.
            Utils.endLoadList(this.refreshLayout);
            try {
                HomeSearchRes res = new Gson().fromJson(json, HomeSearchRes.class);
                if (res.isSuccess()) {
                    // Home results replace the list on every response, whatever pageNo is.
                    this.homeList.clear();
                    this.homeList.addAll(res.getResultData());
                    List<HomeSearchRes.ResultDataBean> list = this.homeList;
                    if (list == null || list.size() == 0) {
                        this.emptyLinear.setVisibility(View.VISIBLE);
                    } else {
                        this.emptyLinear.setVisibility(View.GONE);
                        this.homeSearchAdapter.setList(this.homeList);
                    }
                } else {
                    // When the result is not a success, its result code is shown as a toast.
                    showToast(res.getResultCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponseFriend(String json) {
        if (!isFinishing()) {
            if (json == null) {
                return;
            }
            Utils.endLoadList(this.refreshLayout);
            try {
                FriendSearchRes res = new Gson().fromJson(json, FriendSearchRes.class);
                if (res.isSuccess()) {
                    // Page one starts both lists over and later pages append: after page 2 both
                    // lists hold pages 1 and 2 in order.
                    if (this.pageNo == 1) {
                        this.subFriendList.clear();
                        this.topicFriendList.clear();
                    }
                    this.subFriendList.addAll(res.getResultData().getSubjectsDOList());
                    this.topicFriendList.addAll(res.getResultData().getTopicDOList());
                    List<FriendSearchRes.ResultDataBean.SubjectsDOListBean> list = this.subFriendList;
                    if (list == null || this.topicFriendList == null) {
                        this.emptyLinear.setVisibility(View.VISIBLE);
                    } else if (list.size() == 0 && this.topicFriendList.size() == 0) {
                        this.emptyLinear.setVisibility(View.VISIBLE);
                    } else {
                        this.emptyLinear.setVisibility(View.GONE);
                        // The adapter gets both lists so its positions line up with the
                        // subject-then-topic mapping in the click handler from init.
                        this.friendSearchAdapter.setList(this.subFriendList, this.topicFriendList);
                    }
                } else {
                    showToast(res.getResultCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponseShop(String json) {
        // Same flow as the home search: replace the list, then show the empty view or hand the
        // list to the adapter.
        if (json != null) {
            if (!isFinishing()) {
                Utils.endLoadList(this.refreshLayout);
                try {
                    ShoppingListRes res = new Gson().fromJson(json, ShoppingListRes.class);
                    if (res.isSuccess()) {
                        this.shopList.clear();
                        this.shopList.addAll(res.getResultData().getList());
                        List<ShoppingListRes.ResultDataBean.ListBean> list = this.shopList;
                        if (list == null || list.size() == 0) {
                            this.emptyLinear.setVisibility(View.VISIBLE);
                        } else {
                            this.emptyLinear.setVisibility(View.GONE);
                            this.shopListAdapter.setList(this.shopList);
                        }
                    } else {
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        // Pulling down restarts at page one.
        this.pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        // pageNo is raised before getData so the friend search asks for the next page; returning
        // true keeps the load-more state until a response or error ends it.
        this.pageNo++;
        getData();
        return true;
    }
}
