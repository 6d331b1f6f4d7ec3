/*
 * Vertical layout holding a borderless multi-line EditText with a right-aligned counter beneath
 * it. The constructor reads hint and maxLength from the XML attributes and caps input with a
 * LengthFilter of that size. A TextWatcher refreshes the counter after every change, and getText()
 * exposes the field's contents.
 */
package com.garrolia.wisdomFarm.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 限字数的多行输入框，右下角显示“已输入字数/最多字数”。
 * 在布局里用 android:maxLength 定最多字数（默认 200），android:hint 定提示。
 */
public class LimitCountEditTextView extends LinearLayout {
    private static final int DEFAULT_MAX = 200;
    /** obtainStyledAttributes 要求按属性 id 升序 */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};

    private final EditText editText;
    private final TextView tvCount;
    private final int maxCount;

    public LimitCountEditTextView(Context context) {
        this(context, null);
    }

    public LimitCountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CharSequence hint;
        // Index 0 is hint and index 1 is maxLength, matching ATTRS. Without maxLength the limit is
        // 200, and the TypedArray is recycled even if reading fails.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            hint = a.getText(0);
            maxCount = a.getInt(1, DEFAULT_MAX);
        } finally {
            a.recycle();
        }

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setHint(hint);
        // The filter trims typed or pasted text to maxCount chars, so the counter never passes the
        // limit. Both the filter and the counter count UTF-16 chars, so some emoji count as 2.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        // Height 0 with weight 1 lets the input take whatever height the counter leaves.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        tvCount = new TextView(context);
        tvCount.setTextColor(Color.parseColor("#8F8F8F"));
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.END;
        addView(tvCount, countParams);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Shows the starting count, for example "0/200", before any typing.
        showCount();
    }

    public Editable getText() {
        return editText.getText();
    }

    private void showCount() {
        tvCount.setText(editText.length() + "/" + maxCount);
    }
}
