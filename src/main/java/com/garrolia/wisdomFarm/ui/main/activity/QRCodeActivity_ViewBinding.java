/*
 * Binds a QRCodeActivity to its layout: it fills the activity's title and ZXingView scanner fields
 * and sends taps on the back control to the activity's no-argument onViewClicked. unbind clears
 * those fields and the listener, and throws if called a second time.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garrolia.wisdomFarm.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;
    private View headLeftBackView;

    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        target.mZxQrScan = Utils.findRequiredViewAsType(source, R.id.zx_qr_scan, "field 'mZxQrScan'", ZXingView.class);
        // The back control has no activity field; the binding keeps it only so unbind can detach
        // its listener.
        View view2 = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        this.headLeftBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target != null) {
            // Nulling target first marks the bindings cleared, so a second unbind throws.
            this.target = null;
            target.headTitle = null;
            target.mZxQrScan = null;
            this.headLeftBackView.setOnClickListener(null);
            this.headLeftBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
