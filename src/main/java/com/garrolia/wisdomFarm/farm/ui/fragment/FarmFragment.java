package com.garrolia.wisdomFarm.farm.ui.fragment;

import android.view.View;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseLazyFragment;

/**
 * 牧场（HomeActivity 的“牧场”标签）。HomeActivity 只用到无参构造，所以这里没有自己的数据和请求：
 * 只显示 fragment_farm 布局。
 */
public class FarmFragment extends BaseLazyFragment<IPresent> {

    public FarmFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_farm;
    }

    @Override
    public IPresent newP() {
        return null;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void loadNetData() {

    }
}
