package com.garrolia.wisdomFarm.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.mvp.VDelegateBase;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.listener.BaseView;
import com.garrolia.wisdomFarm.util.DialogUtils;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.util.AppManager;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.views.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有页面的基类，两种写法共用。
 * <p>
 * Screens of the program (ui/**) set their own content view and bind ButterKnife themselves after
 * super.onCreate, talk to a presenter through BaseView (showLoading, hideLoading, onErrorCallBack)
 * and get EventBus events in receiveEvent(EventBean) when isRegisterEventBus() is true.
 * <p>
 * The older screens return a layout from getLayoutId(); only then does this class set the content
 * view, bind ButterKnife (their bindings include the shared title bar), and call getIntentData,
 * initTitle, the status layout from getStatusLayout, bindEvent (when useEventBus) and initData in
 * that order. Their presenter is made by newP() on the first getP() and attached to this screen.
 * bindToLifecycle() comes from RxAppCompatActivity.
 */
public class BaseActivity<P> extends RxAppCompatActivity implements BaseView<P> {
    private static final String TAG = "BaseActivity";

    protected Activity context;

    //region 标题栏（由 BaseActivity_ViewBinding 绑定，只有旧版页面的布局带标题栏）
    @BindView(R.id.rl_title_lay)
    protected RelativeLayout mRltitleLay;
    @BindView(R.id.iv_title_back)
    protected ImageView mIvTitleBack;
    @BindView(R.id.tv_title_titleName)
    protected TextView mTvTitleTitleName;
    @BindView(R.id.tv_title_right)
    protected TextView mTvTitleRight;
    @BindView(R.id.iv_title_right)
    protected ImageView mIvTitleRight;
    //endregion

    /**
     * 空、加载、错误布局的切换；getStatusLayout() 为 null 时没有。
     */
    protected StatusLayoutManager mStatusLayoutManager;

    /**
     * 页面是否在前台（onResume 到 onPause 之间）。
     */
    protected boolean isForeground;

    private P p;
    private VDelegate vDelegate;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private Dialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showProgress() builds its dialog on this context.
        context = this;
        // Every screen of both kinds is tracked here and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // Called during super.onCreate, so an override cannot rely on fields the subclass sets in
        // its own onCreate.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        // Without a layout from getLayoutId() the subclass sets its content view itself (and may
        // first request window features), so nothing is set up here.
        if (getLayoutId() > 0) {
            // getLayoutId() is called a second time here; an override must return the same value
            // on every call.
            setContentView(getLayoutId());
            // Binding needs the content view, the title bar included, so it must come after
            // setContentView and before initTitle.
            unbinder = ButterKnife.bind(this);
            getIntentData();
            initTitle();
            // Built before initData, so initData can call loadData() and get the loading layout.
            showStatusLayout(getStatusLayout());
            if (useEventBus()) {
                bindEvent();
            }
            initData(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Called for every screen, whether or not it registered.
        EventBusUtil.unregister(this);
        if (useEventBus()) {
            // useEventBus() is asked again here; it must give the same answer as in onCreate, or
            // the bindEvent subscriptions are left in place or an unregister happens without one.
            BusProvider.getBus().unregister(this);
        }
        // Both dialogs are closed so that neither outlives this window.
        hideLoading();
        closeProgress();
        // The presenter is detached before it is dropped; a later getP() would build a new one
        // through newP().
        if (p instanceof IPresent) {
            ((IPresent) p).detachV();
        }
        p = null;
        if (vDelegate != null) {
            vDelegate.destory();
            vDelegate = null;
        }
        if (unbinder != null) {
            // unbinder is set only for screens with getLayoutId() > 0.
            unbinder.unbind();
            unbinder = null;
        }
    }

    //region 新版页面（ui/**）使用的成员
    public void showToast(String msg) {
        // Empty text and a finishing screen give no toast.
        if (TextUtils.isEmpty(msg) || isFinishing()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(P presenter) {
        this.p = presenter;
    }

    @Override
    public void showLoading() {
        // No dialog on a finishing window; the dialog is created once and reused.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求失败：关闭加载框。Subclasses add their own message after calling super.
     */
    @Override
    public void onErrorCallBack(Exception e) {
        hideLoading();
        // The class name in the log tells which screen failed.
        Log.w(TAG, getClass().getSimpleName() + " request failed", e);
    }

    /**
     * 返回 true 时本页面注册 EventBus，事件交给 receiveEvent。
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 收到 EventBus 事件（只有 isRegisterEventBus() 为 true 时才会收到）。
     */
    public void receiveEvent(EventBean event) {
    }

    /**
     * Delivered on the main thread so receiveEvent can touch views; null events are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean event) {
        if (event != null) {
            receiveEvent(event);
        }
    }
    //endregion

    //region 旧版页面使用的成员
    /**
     * 页面布局；返回 0（默认）表示子类自己 setContentView。
     */
    public int getLayoutId() {
        return 0;
    }

    public void initData(Bundle savedInstanceState) {
    }

    public P newP() {
        return null;
    }

    /**
     * 本页面的 presenter：第一次调用时由 newP() 创建并把本页面交给它。
     */
    @SuppressWarnings("unchecked")
    public P getP() {
        // If newP() returns null, the next call tries again; a presenter from setPresenter is
        // returned as it is.
        if (p == null) {
            p = newP();
            if (p instanceof IPresent) {
                ((IPresent) p).attachV(this);
            }
        }
        return p;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(this);
        }
        return vDelegate;
    }

    protected void getIntentData() {
    }

    protected void initTitle() {
    }

    /**
     * 设置标题栏。
     *
     * @param titleRes     标题文字，-1 不设置
     * @param showBack     是否显示返回按钮
     * @param rightTextRes 右侧文字，-1 隐藏
     * @param rightImgRes  右侧图标，-1 隐藏
     */
    protected void showTitle(int titleRes, boolean showBack, int rightTextRes, int rightImgRes) {
        // Ids are tested with > 0, so -1 and 0 both leave the title alone or hide the right views;
        // each view is null when the layout has no title bar, and its step is then skipped.
        if (mTvTitleTitleName != null && titleRes > 0) {
            mTvTitleTitleName.setText(titleRes);
        }
        if (mIvTitleBack != null) {
            mIvTitleBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
        if (mTvTitleRight != null) {
            if (rightTextRes > 0) {
                mTvTitleRight.setText(rightTextRes);
                mTvTitleRight.setVisibility(View.VISIBLE);
            } else {
                mTvTitleRight.setVisibility(View.GONE);
            }
        }
        if (mIvTitleRight != null) {
            if (rightImgRes > 0) {
                mIvTitleRight.setImageResource(rightImgRes);
                mIvTitleRight.setVisibility(View.VISIBLE);
            } else {
                mIvTitleRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 标题栏右侧文字或图标被点击。
     */
    protected void rightClick() {
    }

    /**
     * 标题栏的点击：返回按钮关闭页面，右侧文字和图标交给 rightClick()。
     */
    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.iv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right || id == R.id.iv_title_right) {
            rightClick();
        }
    }

    /**
     * 显示加载布局，然后请求数据（loadNetData）。
     */
    protected void loadData() {
        // The loading layout appears only when a status layout exists; loadNetData runs either
        // way.
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }
        loadNetData();
    }

    protected void loadNetData() {
    }

    /**
     * 需要显示空、加载、错误布局的 View；null 表示不需要。
     */
    protected View getStatusLayout() {
        return null;
    }

    protected int getLoadingLayout() {
        return R.layout.loading_layout;
    }

    protected int getEmptyLayout() {
        return R.layout.empty_layout;
    }

    protected int getErrorLayout() {
        return R.layout.error_layout;
    }

    /**
     * 初始化空、加载、错误布局；空布局的“重新加载”和错误布局的“重试”都会重新 loadData()。
     */
    protected void showStatusLayout(View view) {
        // With no view, mStatusLayoutManager stays null and loadData() only calls loadNetData().
        if (view == null) {
            return;
        }
        mStatusLayoutManager = new StatusLayoutManager.Builder(view)
                .setLoadingLayout(getLoadingLayout())
                .setEmptyLayout(getEmptyLayout())
                .setErrorLayout(getErrorLayout())
                .setEmptyClickViewID(R.id.tv_empty_reload)
                .setErrorClickViewID(R.id.tv_error_retry)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        loadData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
    }

    /**
     * 返回 true 时在 onCreate 里调用 bindEvent()（在那里订阅 BusProvider 的事件），页面销毁时取消订阅。
     */
    public boolean useEventBus() {
        return false;
    }

    public void bindEvent() {
    }

    public void showProgress() {
        // Any open progress dialog is closed first, so at most one is held.
        closeProgress();
        mProgress = DialogUtils.createProgress(context);
    }

    public void closeProgress() {
        if (mProgress != null) {
            DialogUtils.closeDialog(mProgress);
            // Cleared so that a second close does nothing.
            mProgress = null;
        }
    }
    //endregion
}
