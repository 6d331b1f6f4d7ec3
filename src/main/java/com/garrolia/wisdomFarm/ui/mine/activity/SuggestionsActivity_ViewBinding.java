/*
 * Connects SuggestionsActivity's content EditText to its layout and routes submit button clicks to
 * onViewClicked. unbind clears the field and the listener and throws if called twice.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class SuggestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SuggestionsActivity target;

    private View submitView;

    public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestionsActivity_ViewBinding(final SuggestionsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an EditText.
        target.mEdtTxtSuggestionContent = Utils.findRequiredViewAsType(source, R.id.edtTxt_suggestion_content, "field 'mEdtTxtSuggestionContent'", EditText.class);
        // The submit button has no field, only a debounced click, so a quick double tap submits
        // once.
        view = Utils.findRequiredView(source, R.id.tv_suggestion_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling the target right after this check makes a second call throw.
        SuggestionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEdtTxtSuggestionContent = null;
        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
