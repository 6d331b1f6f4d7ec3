/*
 * Adds a chainable Builder over the single-input dialog in the views package. The Builder's
 * methods either delegate to the outer instance or look up views by id in the Dialog kept by the
 * overridden create(), so that dialog must exist before any button or input setter runs. The
 * positive button passes the EditText's current text, possibly empty, to the listener and then
 * dismisses.
 */
package com.garrolia.wisdomFarm.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolia.wisdomFarm.R;

/**
 * 旧版代码用的单输入框对话框：在 views.AlertEditDialog 上加了链式的 builder()。
 * new AlertEditDialog(activity).builder().setTitle(..).setHint(..)
 * .setNegativeButton(文字, 监听).setPositiveButton(文字, 输入监听).show();
 * 点确定把输入的文字（可以为空）交给输入监听并关闭；点取消先回调监听再关闭。
 */
public class AlertEditDialog extends com.garrolia.wisdomFarm.views.AlertEditDialog {
    /** 父类在构造时经 create() 建好的对话框 */
    private Dialog dialog;

    public AlertEditDialog(Activity activity) {
        super(activity);
    }

    /**
     * Overridden only to keep the Dialog that the superclass builds. If this runs from the
     * superclass constructor, the value survives because the field has no initializer; an
     * initializer such as = null would run afterwards and erase it.
     */
    @Override
    public Dialog create() {
        dialog = super.create();
        return dialog;
    }

    /**
     * Each call returns a new Builder, but every Builder acts on this same dialog.
     */
    public Builder builder() {
        return new Builder();
    }

    public class Builder {

        public Builder setTitle(String title) {
            AlertEditDialog.this.setTitle(title);
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            AlertEditDialog.this.setCancelable(cancel);
            return this;
        }

        public Builder setInputType(int type) {
            input().setInputType(type);
            return this;
        }

        public Builder setHint(String hint) {
            input().setHint(hint);
            return this;
        }

        public Builder setNegativeButton(String text, final View.OnClickListener listener) {
            TextView btnNeg = dialog.findViewById(R.id.btn_txt_cancel);
            btnNeg.setText(text);
            btnNeg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
            return this;
        }

        public Builder setPositiveButton(String text, final AlterEditInputListener listener) {
            TextView btnPos = dialog.findViewById(R.id.btn_txt_sure);
            btnPos.setText(text);
            btnPos.setOnClickListener(v -> {
                if (listener != null) {
                    listener.editInput(input().getText().toString());
                }
                dismiss();
            });
            return this;
        }

        public void show() {
            AlertEditDialog.this.show();
        }

        private EditText input() {
            return dialog.findViewById(R.id.edtTxt_txt_input);
        }
    }
}
