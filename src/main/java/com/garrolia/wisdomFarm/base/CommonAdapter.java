/*
 * Backs a ListView or GridView with a list that setList replaces as a whole. Counts and items come
 * from mList, each row view comes from the subclass's getItemView, and a row's position doubles as
 * its item id.
 */
package com.garrolia.wisdomFarm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 用的通用适配器：数据放在 mList，子类只实现 getItemView。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();

    /**
     * This constructor leaves mContext and mInflater null, so subclasses that use it must not rely
     * on them.
     */
    public CommonAdapter() {
    }

    public CommonAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 替换数据并刷新；null 视为空列表。The adapter keeps the given list itself, not a copy.
     */
    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for a position outside 0..getCount()-1, as List.get does.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
