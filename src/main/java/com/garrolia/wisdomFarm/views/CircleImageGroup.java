/*
 * LinearLayout that inflates a grid and shows a list of image URLs in one, two or three columns,
 * depending on how many there are. setAttachList copies the URLs into imgList, picks the column
 * count, installs a new adapter and hands it the list. The adapter loads each URL with Glide and
 * reports taps through OnImageClick with the tapped position and the whole imgList. A single image
 * is drawn as one large square RoundImageView instead of the grid item layout.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonAdapter;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;

public class CircleImageGroup extends LinearLayout {

    private GridView gridView;
    private CircleImageAdapter adapter;
    /**
     * Copy of the latest list, cleared and refilled on each setAttachList call and passed to the
     * click callback.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private OnImageClick onImageClick;

    public interface OnImageClick {
        void onImageClick(int position, ArrayList<String> images);
    }

    public CircleImageGroup(Context context) {
        super(context);
        init();
    }

    public CircleImageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_circle_image, this);

        gridView = (GridView) findViewById(R.id.img_gridview);

        // Item clicks at grid level do nothing. Each image view sets its own tap listener in the
        // adapter.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
        });
    }

    /**
     * Column choice: one URL gives 1 column, two give 2, and zero or three or more give 3. Setting
     * a new adapter drops views recycled under the old list, so a single-image wrapper is not
     * reused as a grid cell.
     */
    public void setAttachList(ArrayList<String> list) {
        imgList.clear();
        imgList.addAll(list);
        int column = 3;
        if (imgList.size() == 1) {
            column = 1;
        } else if (imgList.size() == 2) {
            column = 2;
        }
        gridView.setNumColumns(column);
        adapter = new CircleImageAdapter();
        gridView.setAdapter(adapter);
        adapter.setList(list);
    }

    private class CircleImageAdapter extends CommonAdapter<String> {

        @Override
        public View getItemView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;//利用缓存加快图片显示效果
            try {
                if (convertView == null || null == convertView.getTag()) {
                    viewHolder = new ViewHolder();
                    // With exactly one item, the cell is a plain LinearLayout holding a square
                    // image instead of the inflated item layout.
                    if (mList != null && mList.size() == 1) {
                        convertView = new LinearLayout(parent.getContext());
                        viewHolder.imgView = getSingleImageViewLayout(parent);
                        ((LinearLayout) convertView).addView(viewHolder.imgView);
                    } else {
                        convertView = LayoutInflater.from(CircleImageGroup.this.getContext()).inflate(R.layout.item_circle_image_list, null);
                        viewHolder.parentLayout = convertView.findViewById(R.id.ll_parent);
                        viewHolder.imgView = convertView.findViewById(R.id.pic);
                    }
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // Glide is bound to the application, not this view. The placeholder image also
                // stands in on load errors.
                String url = mList.get(position);
                Glide.with(MyApplication.getApp())
                        .load(url)
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .dontAnimate() //去除图片闪现
                        .into(viewHolder.imgView);
                // The listener is reset on every bind, so a recycled view reports its current
                // position.
                viewHolder.imgView.setOnClickListener(v -> onImageClick.onImageClick(position, imgList));//图片点击监听

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        private RoundImageView getSingleImageViewLayout(View view) {
            int width = Utils.getWindowWidth(CircleImageGroup.this.getContext());
            // Integer division happens first: a 1080 px screen gives 1080 / 7 = 154, then 154 * 4
            // = 616 px per side.
            int heightWidth = width / 7 * 4;
            RoundImageView imageView = new RoundImageView(view.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(heightWidth, heightWidth);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.mipmap.default_image_small);
            return imageView;
        }

        private class ViewHolder {
            RoundImageView imgView;
            /**
             * Set only for inflated grid cells. It stays null in the single-image path.
             */
            LinearLayout parentLayout;
        }
    }
}
