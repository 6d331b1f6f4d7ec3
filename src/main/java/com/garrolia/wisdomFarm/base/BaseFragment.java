/*
 * Gives fragments the view side of the presenter contract: setPresenter stores the presenter,
 * showLoading builds one loading dialog on the host activity when first needed, and
 * onErrorCallBack closes that dialog and logs. EventBus registration is decided once in onCreate
 * and undone in onDestroy, which also dismisses the dialog, so subclasses overriding either method
 * must call super.
 */
package com.garrolia.wisdomFarm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolia.wisdomFarm.listener.BaseView;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.views.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版页面里 Fragment 的基类：子类自己在 onCreateView 里加载布局和绑定 ButterKnife，
 * 通过 BaseView 和 presenter 交互；isRegisterEventBus() 为 true 时从 onCreate 到 onDestroy
 * 注册 EventBus（隐藏的 Fragment 也能收到），事件交给 receiveEvent(EventBean)。
 */
public class BaseFragment<P> extends Fragment implements BaseView<P> {
    private static final String TAG = "BaseFragment";

    private P p;
    /**
     * Built on the first showLoading and reused afterwards, so it stays tied to the activity it
     * was first created with.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called whether or not isRegisterEventBus() returned true in onCreate.
        EventBusUtil.unregister(this);
        hideLoading();
    }

    public void showToast(String msg) {
        // Returns silently for empty text, once the fragment is detached (getActivity() is null),
        // or while the host activity is finishing.
        if (TextUtils.isEmpty(msg) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(P presenter) {
        this.p = presenter;
    }

    @Override
    public void showLoading() {
        FragmentActivity activity = getActivity();
        // Without a live host activity there is no window for the dialog, so the request is
        // dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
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
        Log.w(TAG, getClass().getSimpleName() + " request failed", e);
    }

    /**
     * Read only once, in onCreate; override it to return true to get receiveEvent calls.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    public void receiveEvent(EventBean event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean event) {
        if (event != null) {
            receiveEvent(event);
        }
    }
}
