/*
 * Builds a summary dialog that cannot be cancelled and fills three text views from the fragment
 * arguments under the keys "time", "heartCount" and "totalMemberCount". Its only button dismisses
 * the dialog and finishes the host activity, so closing the summary also leaves the screen.
 */
package com.garrolia.wisdomFarm.livex.anchor;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrolia.wisdomFarm.R;

public class FinishDetailDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDetailDialog = new Dialog(getActivity(), R.style.dialog);
        mDetailDialog.setContentView(R.layout.dialog_publish_detail);
        // With cancel disabled, back presses and outside touches do nothing, so the finish button
        // is the only way out.
        mDetailDialog.setCancelable(false);

        TextView mBtnFinish = (TextView) (mDetailDialog.findViewById(R.id.anchor_btn_cancel));
        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
                // The hosting activity is closed along with the dialog, so the caller should show
                // this only when the screen is meant to end.
                getActivity().finish();
            }
        });

        TextView mTvTime        = (TextView) (mDetailDialog.findViewById(R.id.tv_time));
        TextView mTvHearter     = (TextView) (mDetailDialog.findViewById(R.id.tv_admires));
        TextView mTvUserCount   = (TextView) (mDetailDialog.findViewById(R.id.tv_members));

        // The caller must attach arguments holding these three keys as strings; if getArguments()
        // returns null, these calls throw.
        mTvTime.setText(getArguments().getString("time"));
        mTvHearter.setText(getArguments().getString("heartCount"));
        mTvUserCount.setText(getArguments().getString("totalMemberCount"));

        return mDetailDialog;
    }
}
