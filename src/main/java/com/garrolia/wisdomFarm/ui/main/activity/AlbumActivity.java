/*
 * Full-screen image viewer built on a ViewPager. init copies the "extra_image" list into imageList
 * as strings, clamps the start index into range, attaches an adapter that builds one ImageView per
 * page when asked, and keeps an "n/total" counter in step with a page-change listener. imageList
 * is filled before the adapter is set, because the adapter reads it for both the page count and
 * the image URLs.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：extra "extra_image" 是图片地址列表（ArrayList&lt;String&gt;），"extra_index" 是先显示的那一张。
 * Swipe between the pictures; a tap on a picture closes the screen.
 */
public class AlbumActivity extends BaseActivity {

    private ViewPager albumPager;
    private TextView albumIndex;
    private List<String> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setVBlackToppicStates(this);
        setContentView(R.layout.activity_album);
        albumPager = findViewById(R.id.albumPager);
        albumIndex = findViewById(R.id.albumIndex);
        init();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        imageList = new ArrayList<>();
        // Any List is accepted; a missing extra or one of another type leaves imageList empty.
        Object images = getIntent().getSerializableExtra("extra_image");
        if (images instanceof List) {
            for (Object item : (List<Object>) images) {
                // Null entries are dropped and the rest are turned into strings, so [a, null, b]
                // becomes [a, b] and later indices shift down by one.
                if (item != null) {
                    imageList.add(item.toString());
                }
            }
        }
        int index = getIntent().getIntExtra("extra_index", 0);
        // An out-of-range index falls back to 0; for example, 5 with three images becomes 0, and
        // with no images any index becomes 0.
        if (index < 0 || index >= imageList.size()) {
            index = 0;
        }
        albumPager.setAdapter(new AlbumAdapter());
        albumPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The jump has no animation, and the counter is set directly because onPageSelected may
        // not fire when the page is already current, as with index 0.
        albumPager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        if (imageList.isEmpty()) {
            albumIndex.setText("");
        } else {
            // position is zero-based, so the second of three images shows "2/3".
            albumIndex.setText((position + 1) + "/" + imageList.size());
        }
    }

    private class AlbumAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call builds a fresh ImageView, so a page that was destroyed loads its image
            // again when it comes back.
            ImageView imageView = new ImageView(AlbumActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            Glide.with(AlbumActivity.this)
                    .load(imageList.get(position))
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned for this page.
            container.removeView((View) object);
        }
    }
}
