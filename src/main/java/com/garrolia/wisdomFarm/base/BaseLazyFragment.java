/*
 * Base for lazily loaded fragments that adds a status overlay (loading, empty and error screens)
 * and a progress dialog on top of XLazyFragment. initData first lets the subclass read its
 * arguments, then wraps the view from getStatusLayout in a StatusLayoutManager. Tapping the reload
 * view on the empty screen or the retry view on the error screen shows the loading layout and
 * calls loadData, which then calls the subclass's loadNetData. mStatusLayoutManager stays null
 * when no status view is given, and each use in this class checks for that.
 */
package com.garrolia.wisdomFarm.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.util.DialogUtils;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseLazyFragment<P extends IPresent> extends XLazyFragment<P> {

    /**
     * Set by showProgress and handed to DialogUtils.closeDialog by closeProgress.
     */
    private Dialog mProgress;

    protected StatusLayoutManager mStatusLayoutManager;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read before the status layout is built, so getStatusLayout may depend on
        // them.
        getArgumentsData();
        showStatusLayout(getStatusLayout());
    }

    /**
     * 获取从Activity中传进来的值
     */
    protected abstract void getArgumentsData();

    /**
     * 获取空，加载，错误的布局的View（结果布局根据页面的需求可能不一样）
     * @return
     */
    protected abstract View getStatusLayout();

    /**
     * 初始化空，加载和错误布局
     * @param view
     */
    protected void showStatusLayout(View view) {
        // A null view means the page has no overlay; mStatusLayoutManager then stays null. The
        // click ids set below must exist in the empty and error layouts for the reload and retry
        // callbacks to fire.
        if (view != null) {
            mStatusLayoutManager = new StatusLayoutManager.Builder(view)
                    .setLoadingLayout(getLoadingLayout())
                    .setEmptyLayout(getEmptyLayout())
                    .setErrorLayout(getErrorLayout())
                    .setEmptyClickViewID(R.id.tv_empty_reload)
                    .setErrorClickViewID(R.id.tv_error_retry)
                    .setOnStatusChildClickListener(new OnStatusChildClickListener() {

                        @Override
                        public void onEmptyChildClick(View view) {
                            loadEmptyReload();
                        }

                        @Override
                        public void onErrorChildClick(View view) {
                            loadErrorRetry();
                        }

                        @Override
                        public void onCustomerChildClick(View view) {

                        }
                    })
                    .build();
        }
    }

    /**
     * Subclasses can override these three getters for page-specific layouts; each is read once,
     * when the manager is built.
     */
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
     * Reached from the reload view on the empty screen; it goes through the same loadData path as
     * a retry on the error screen.
     */
    private void loadEmptyReload() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }

        loadData();
    }

    private void loadErrorRetry() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }

        loadData();
    }

    /**
     * Both retry paths and subclasses come through here, so when an overlay exists the loading
     * screen is up before loadNetData sends the request.
     */
    protected void loadData() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }

        loadNetData();
    }

    protected abstract void loadNetData();

    public void showProgress() {
        // context comes from XLazyFragment; the returned dialog is kept so closeProgress can close
        // it.
        mProgress = DialogUtils.createProgress(context);
    }

    public void closeProgress() {
        DialogUtils.closeDialog(mProgress);
    }
}
