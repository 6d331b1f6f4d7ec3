/*
 * Provides a SmartRefreshLayout footer that accepts the pull-up gesture but never starts a load.
 * On initialization it turns off automatic load-more, and on release it moves the kernel straight
 * to a finished state so the footer springs back.
 */
package com.garrolia.wisdomFarm.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrolia.wisdomFarm.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class MyFalsifyFooter extends InternalAbstract implements RefreshFooter{

    /**
     * Set only in onInitialized; until then, onReleased does nothing.
     */
    private RefreshKernel mRefreshKernel;

    public MyFalsifyFooter(Context context) {
        this(context, null);
    }

    public MyFalsifyFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFalsifyFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }


    private void initView(){

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Attaches the inflated layout as this footer's own child, so the footer view displays it.
        inflater.inflate(R.layout.my_falsify_footer, this, true);

    }

    /**
     * 初始化，关闭自动加载更多
     * @param kernel RefreshKernel
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    /**
     * 手指释放了，回调此方法
     * @param layout RefreshLayout
     */
    @Override
    public void onReleased(RefreshLayout layout, int footerHeight, int maxDragHeight) {
        if(mRefreshKernel != null){
            // Passing through None before LoadFinish skips the loading state for this pull.
            mRefreshKernel.setState(RefreshState.None);
            mRefreshKernel.setState(RefreshState.LoadFinish);
        }
    }


}
