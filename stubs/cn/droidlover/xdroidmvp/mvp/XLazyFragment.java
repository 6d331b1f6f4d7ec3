// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

/**
 * Fragment base of the older screens: inflates getLayoutId(), binds the ButterKnife fields,
 * creates the presenter with newP() and attaches itself to it, subscribes bindEvent() when
 * useEventBus() is true, then calls initData(Bundle). onStartLazy()/onStopLazy() run when the
 * fragment becomes shown to / hidden from the user (ViewPager hint, show/hide, resume/pause).
 * bindToLifecycle() comes from RxFragment.
 */
public abstract class XLazyFragment<P extends IPresent> extends RxFragment {

    protected Activity context;

    private P p;
    private VDelegate vDelegate;
    private Unbinder unbinder;
    private boolean resumed;
    private boolean lazyStarted;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() > 0) {
            View view = inflater.inflate(getLayoutId(), container, false);
            unbinder = KnifeKit.bind(this, view);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getP();
        if (useEventBus()) {
            bindEvent();
        }
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    public abstract int getLayoutId();

    public abstract P newP();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * True to have bindEvent() called (its bus subscriptions end when the view is destroyed).
     */
    public boolean useEventBus() {
        return false;
    }

    public void bindEvent() {
    }

    /**
     * Called when the fragment becomes visible to the user.
     */
    protected void onStartLazy() {
    }

    /**
     * Called when the fragment stops being visible to the user.
     */
    protected void onStopLazy() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateLazyState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateLazyState();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateLazyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateLazyState();
    }

    @SuppressWarnings("deprecation")
    private void updateLazyState() {
        boolean shown = getView() != null && resumed && getUserVisibleHint() && !isHidden();
        if (shown && !lazyStarted) {
            lazyStarted = true;
            onStartLazy();
        } else if (!shown && lazyStarted) {
            lazyStarted = false;
            onStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bindEvent runs again when the view is made again (ViewPager pages), so its
        // subscriptions end with the view
        BusProvider.getBus().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        if (p != null) {
            p.detachV();
            p = null;
        }
        if (vDelegate != null) {
            vDelegate.destory();
            vDelegate = null;
        }
    }
}
