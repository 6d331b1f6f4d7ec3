/*
 * Shows one image-text subject item passed in the launching Intent: its title, its time and read
 * count, and its content loaded into a WebView as a URL. Below that is a paged list of comments
 * requested through ImageSpecialDetailPresent. User actions go to the presenter: collecting,
 * liking, sharing, following, reporting, deleting and commenting. Results come back through the
 * Contact.View callbacks as raw JSON, which Gson parses into CommonRes or CircleFriendRes. The
 * fields pageNo, commentList and totalCommentSize link each request to its callback. Page 1
 * replaces the list and later pages append to it. Actions that need a login open LoginActivity
 * instead when the user is offline.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.bean.res.SpecialSubjectRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.circle.adapter.CommentAdapter;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.special.present.ImageSepecialDetailContact;
import com.garrolia.wisdomFarm.ui.special.present.ImageSpecialDetailPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.ShareDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class ImageSpecialDetailActivity
    extends BaseActivity<ImageSepecialDetailContact.Presenter>
    implements ImageSepecialDetailContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

  @BindView(R.id.headTitle)
  TextView headTitle;
  @BindView(R.id.detailTitle)
  TextView detailTitle;
  @BindView(R.id.detailTime)
  TextView detailTime;
  @BindView(R.id.detailDes)
  WebView detailDes;
  @BindView(R.id.commentSize)
  TextView commentSize;
  @BindView(R.id.commentRecycle)
  MaxRecyclerView commentRecycle;
  @BindView(R.id.collect)
  TextView collect;
  @BindView(R.id.cancleCollect)
  TextView cancleCollect;
  @BindView(R.id.refreshLayout)
  BGARefreshLayout refreshLayout;

  /**
   * Intent extra key. The launching Intent must carry a serializable TxtSampleDOListBean under it,
   * because init reads its fields straight away.
   */
  public static final String INTENT_SPECIAL_IMAGE = "specialImageBean";
  private CommentAdapter commentAdapter;
  /**
   * Backs the comment adapter. Click handlers and responses both index it by adapter position, so
   * it must stay in the same order as the adapter rows.
   */
  private List<CircleFriendRes.ResultDataBean.ListBean> commentList;
  private SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean
      specialImageBean;
  private ImageSpecialDetailPresent detailPresent;
  /**
   * 1 means the subject is collected. It starts from the bean's isCollect and flips locally after
   * each successful toggle.
   */
  private int mCollect = 0;
  /**
   * 1-based page of comments requested next. It is reset to 1 on refresh and advanced on
   * load-more.
   */
  private int pageNo = 1;
  private int pageSize = 10;
  /**
   * Comment total from the server's page-1 response. It is decremented locally after each delete
   * so the header stays current.
   */
  private int totalCommentSize = 0;

  @Override
  public void receiveEvent(EventBean bean) {
    super.receiveEvent(bean);
    // Matching events reload comments from the first page, which replaces the current list.
    if (bean.getEventCode() == Config.EventBus_Code_Subdetail) {
      pageNo = 1;
      getData();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setToppicStates(this);
    // The layout must be set and bound before init. init also has to create detailPresent and
    // commentAdapter before setListener and getData use them.
    setContentView(R.layout.activity_special_image_detail);
    ButterKnife.bind(this);
    init();
    initRefresh();
    setListener();
    getData();
  }

  private void init() {
    headTitle.setText("详情");
    detailPresent = new ImageSpecialDetailPresent(this);
    specialImageBean =
        (SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean)
            this.getIntent().getSerializableExtra(INTENT_SPECIAL_IMAGE);
    detailTitle.setText(specialImageBean.getTitle());
    // Joins creation time and click count with a space. For example, a time T and a count of 12
    // display as "T 12" followed by the read suffix.
    detailTime.setText(
        specialImageBean.getCreateTime() + " " + specialImageBean.getClickCount() + "阅读");
    String content = specialImageBean.getPicAreicleContent();
    mCollect = specialImageBean.getIsCollect();
    // Shows the collect or uncollect button to match the value just read. It does nothing while
    // offline.
    setFollow();
    // The content string is loaded as a URL. When it is empty, web setup is skipped and the
    // WebView stays blank.
    if (content != null && !TextUtils.isEmpty(content)) {
      WebSettings settings = detailDes.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setSupportZoom(true);
      settings.setTextSize(WebSettings.TextSize.LARGER);
      settings.setDefaultTextEncodingName("utf-8");
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      detailDes.loadUrl(content);
      detailDes.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView p0, String p1) {
          p0.loadUrl(p1);
          return true;
        }

        @Override
        public void onPageFinished(WebView p0, String p1) {
          super.onPageFinished(p0, p1);
        }
      });
    }
    commentList = new ArrayList<>();
    commentAdapter = new CommentAdapter(this);
    commentRecycle.setLayoutManager(new FullLinearLayoutManager(this));
    commentRecycle.setAdapter(commentAdapter);
  }

  private void initRefresh() {
    refreshLayout.setDelegate(this);
    refreshLayout.setRefreshViewHolder(
        new BGANormalRefreshViewHolder(this,true));
    refreshLayout.setIsShowLoadingMoreView(false);
  }

  private void setListener() {
    // Every callback receives an adapter position and uses it directly as an index into
    // commentList.
    commentAdapter.setCircleFriendListener(new CircleFriendListener() {
      @Override
      public void onClickPoint(int position) {
        openActionSheet(position);
      }

      @Override
      public void onClickLike(int position) {
        if (!MyApplication.iSOnline()) {
          Intent intent = new Intent(ImageSpecialDetailActivity.this, LoginActivity.class);
          startActivity(intent);
          return;
        }
        // Only failures are surfaced, in onResponseLove. The comment list is not changed after a
        // like.
        detailPresent.onLoveContent(commentList.get(position).getCommentId(), "1",
            MyApplication.getUserId_2());
      }

      @Override
      public void onClickShare(int position) {
        share(commentList.get(position).getCommentId(), "0",
            commentList.get(position).getUserId());
      }
    });
  }

  /**
   * Builds the menu from ownership. The user's own comment gets a single delete item. Any other
   * comment gets follow or unfollow, chosen by getConcerned() == 0, followed by report.
   */
  private void openActionSheet(int position) {
    if (!MyApplication.iSOnline()) {
      startActivity(new Intent(this, LoginActivity.class));
      return;
    }
    final List<String> list = new ArrayList<>();
    ActionSheetDialog dialog = new ActionSheetDialog(this);
    dialog.builder();
    dialog.setTitle("温馨提示");
    if (commentList.get(position).getUserId().equals(MyApplication.getUserId_2())) {
      list.add("删除");
    } else {
      if (commentList.get(position).getConcerned() == 0) {
        list.add("关注");
      } else {
        list.add("取消关注");
      }
      list.add("举报");
    }
    for (int i = 0; i < list.size(); i++) {
      // The callback checks ownership again. For an own comment every tap deletes, since delete is
      // the only item. For other comments, the switch treats 1 as the first item added (follow
      // toggle) and 2 as the second (report).
      dialog.addSheetItem(list.get(i), ActionSheetDialog.SheetItemColor.Blue, which -> {
        if (commentList.get(position).getUserId().equals(MyApplication.getUserId_2())) {
          // Passes position along so onResponseDelete can remove the same row.
          detailPresent.onDeleteContent(position, commentList.get(position).getCommentId(),
              specialImageBean.getSubjectId(), MyApplication.getUserId_2());
        } else {
          switch (which) {
            case 1:
              detailPresent.onFollowOrCancleUser(commentList.get(position).getUserId(),
                  MyApplication.getUserId_2());
              break;
            case 2:
              AlertEditDialog editDialog = new AlertEditDialog(this);
              editDialog.setTitle("请输入举报内容");
              editDialog.setReportEdit();
              editDialog.setAlterEditInputListener(content -> {
                // The report sends the comment's own commentId with type "3".
                detailPresent.onReportContent("3", content,
                    commentList.get(position).getUserId(),
                    commentList.get(position).getCommentId(),
                    MyApplication.getUserId_2());
              });
              editDialog.show();
              break;
          }
        }
      });
    }
    dialog.show();
  }

  private void share(String commentId, String s,
                     String userId) {
    ShareDialog dialog = new ShareDialog(this);
    dialog.setShareMessage(commentId, s, userId);
    dialog.show();
  }

  private void getData() {
    // pageNo and pageSize are sent as strings. The result arrives in onResponse, or in
    // onErrorCallBack on failure.
    detailPresent.onGetComment(specialImageBean.getSubjectId(), "" + pageNo, "" + pageSize,
        MyApplication.getUserId_2());
  }

  @OnClick({
      R.id.collect, R.id.cancleCollect, R.id.talkLinear, R.id.headLeftBack
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.collect:
      // Both buttons make the same toggle request. onResponseAttentionSub then flips mCollect to
      // match.
      case R.id.cancleCollect:
        if (MyApplication.iSOnline()) {
          detailPresent.onCancleOrFollowSub(specialImageBean.getSubjectId(),
              MyApplication.getUserId_2());
        } else {
          startActivity(new Intent(this, LoginActivity.class));
        }
        break;
      case R.id.talkLinear:
        if (!MyApplication.iSOnline()) {
          startActivity(new Intent(this, LoginActivity.class));
          return;
        }
        Intent talkIntent = new Intent(this, PublishActivity.class);
        talkIntent.putExtra("type", 3);
        talkIntent.putExtra("subId", specialImageBean.getSubjectId());
        startActivity(talkIntent);
        break;
      case R.id.headLeftBack:
        finish();
        break;
    }
  }

  @Override
  public void onErrorCallBack(Exception e) {
    super.onErrorCallBack(e);
    if (isFinishing()) {
      return;
    }
    // A failure during load-more steps pageNo back, so the next load-more asks for the same page
    // again. For example, a failed request for page 3 leaves pageNo at 2.
    if (refreshLayout.isLoadingMore()) pageNo--;
    Utils.endLoadList(refreshLayout);
    showToast("网络连接失败...");
  }

  @Override
  public void onResponse(String response) {
    if (isFinishing()) {
      return;
    }
    if (response == null) return;
    // Ends the refresh or load-more indicator before parsing, so it stops even if parsing throws.
    Utils.endLoadList(refreshLayout);
    try {
      CircleFriendRes res = new Gson().fromJson(response, CircleFriendRes.class);
      if (res.isSuccess()) {
        // An empty page returns without touching the list. On page 1 this also leaves the previous
        // list and count in place.
        if (res.getResultData().getList() == null ||
            res.getResultData().getList().size() <= 0) {
          return;
        }
        // Page 1 takes the server total for the header and replaces the list. Later pages append
        // to it.
        if (pageNo == 1) {
          totalCommentSize = res.getResultData().getTotal();
          commentSize.setText("热评(" + totalCommentSize + ")");
          commentList.clear();
          commentList.addAll(res.getResultData().getList());
          commentAdapter.setList(commentList);
        } else {
          // For example, with 10 rows shown and 10 new ones, positionStart is 10 and itemCount is
          // 10, so the adapter is told about rows 10 to 19 only.
          int positionStart = commentList.size();
          int itemCount = res.getResultData().getList().size();
          commentList.addAll(res.getResultData().getList());
          commentAdapter.loadMoreData(commentList, positionStart, itemCount);
        }
      } else {
        showToast(res.getResultCode());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResponseAttentionSub(String response) {
    if (isFinishing()) return;
    if (response == null) return;
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
      if (res.isSuccess()) {
        // Flips 1 to 0 or 0 to 1, then setFollow swaps which of the two buttons is visible.
        mCollect = mCollect == 1 ? 0 : 1;
        setFollow();
      } else {
        showToast(res.getResultCode());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void setFollow() {
    // While offline neither button's visibility is changed, so the layout's own defaults remain.
    if (!MyApplication.iSOnline()) {
      return;
    }
    if (mCollect == 1) {//收藏
      collect.setVisibility(View.GONE);
      cancleCollect.setVisibility(View.VISIBLE);
    } else {
      collect.setVisibility(View.VISIBLE);
      cancleCollect.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResponseFollowUser(String response, String userId) {
    if (response == null) return;
    if (isFinishing()) {
      return;
    }
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
      if (res.isSuccess()) {
        // Posts the attention event with the userId. Every comment by that user is then flipped,
        // since one author can have several comments in the list.
        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Attention, userId));
        for (int i = 0; i < commentList.size(); i++) {
          if (commentList.get(i).getUserId().equals(userId)) {
            if (commentList.get(i).getConcerned() == 0) {
              commentList.get(i).setConcerned(1);
            } else {
              commentList.get(i).setConcerned(0);
            }
          }
        }
        commentAdapter.setList(commentList);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResponseReport(String response) {
    if (response == null) return;
    if (isFinishing()) {
      return;
    }
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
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
  public void onResponseDelete(String response, int position) {
    if (response == null) return;
    if (isFinishing()) {
      return;
    }
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
      if (res.isSuccess()) {
        // The bounds check covers a list that shrank after the request was sent, for example when
        // a refresh returned fewer rows.
        if (commentList.size() > position) {
          commentList.remove(position);
          commentAdapter.setList(commentList);
          // Keeps the header count in step with the removal without refetching the total.
          totalCommentSize--;
          commentSize.setText("热评(" + totalCommentSize + ")");
        }
      } else {
        showToast(res.getResultCode());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResponseLove(String response) {
    if (response == null) return;
    if (isFinishing()) {
      return;
    }
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
      if (res.isSuccess()) {
      } else {
        showToast(res.getResultCode());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResponseShare(String response) {
    if (response == null) return;
    if (isFinishing()) {
      return;
    }
    try {
      CommonRes res = new Gson().fromJson(response, CommonRes.class);
      if (res.isSuccess()) {
      } else {
        showToast(res.getResultCode());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Resetting to page 1 makes onResponse replace the list instead of appending.
    pageNo = 1;
    getData();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // pageNo is advanced before the request; onErrorCallBack steps it back when the request
    // fails, but not when it returns empty.
    pageNo++;
    getData();
    return true;
  }

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }
}
