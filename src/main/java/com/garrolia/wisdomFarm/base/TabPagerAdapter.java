/*
 * Pairs fragments and titles by index for a FragmentPagerAdapter. Both lists are kept as given,
 * not copied, so later changes to them show up in the pager.
 */
package com.garrolia.wisdomFarm.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager + TabLayout 的页面适配器：第 i 页是 fragList 的第 i 个，标题是 titles 的第 i 个
 * （TabLayout.setupWithViewPager 从这里取标签文字）。
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragList;
    private final List<String> titles;

    /**
     * @param behavior FragmentPagerAdapter.BEHAVIOR_*（1 即 BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT）
     */
    public TabPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragList, List<String> titles) {
        super(fm, behavior);
        this.fragList = fragList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragList == null ? 0 : fragList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fewer titles than fragments is allowed: pages past the end of titles, or every page when
        // titles is null, get no title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
