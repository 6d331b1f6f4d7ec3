/*
 * Connects the views of HealthBaseInfoActivity's layout to the activity's fields, and routes
 * clicks on most of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view under the given root and stores it in a field. For each clickable view it
 * also keeps its own reference and attaches a debouncing listener. unbind undoes this: it clears
 * the activity's fields, detaches every listener and drops the references. Any bound field or
 * listener therefore has to be added in both places.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private HealthBaseInfoActivity target;

  /**
   * Each of the view7f… fields holds one view that got a click listener. unbind uses them to
   * remove the listener again, even for views the activity keeps no field for.
   */
  private View view7f0903c3;

  private View view7f0903b8;

  private View view7f0903bb;

  private View view7f0903b6;

  private View view7f090336;

  private View view7f0903bf;

  private View view7f0903ba;

  private View view7f0903bd;

  private View view7f0903be;

  private View view7f0903bc;

  private View view7f0903b7;

  private View view7f0903c4;

  private View view7f0903b9;

  private View view7f0903c5;

  private View view7f090187;

  private View view7f0903c0;

  public HealthBaseInfoActivity_ViewBinding(HealthBaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can capture it; each click calls
   * target.onViewClicked with the view that was clicked. The description strings name the field or
   * method a lookup is for, so a failed lookup can say which binding had no matching view.
   */
  public HealthBaseInfoActivity_ViewBinding(final HealthBaseInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view between its lookup and its listener
    // setup.
    View view;
    // A view that is only displayed is found and cast in one call, and no reference is kept here
    // because it gets no listener.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.mTvBaseInfoRelation = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_relation, "field 'mTvBaseInfoRelation'", TextView.class);
    target.mTvBaseInfoReallyName = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_reallyName, "field 'mTvBaseInfoReallyName'", TextView.class);
    // Lookup and cast are done in two steps here because this one view serves as both a field and
    // a click source; its description string names both.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_sex, "field 'mTvBaseInfoSex' and method 'onViewClicked'");
    target.mTvBaseInfoSex = Utils.castView(view, R.id.tv_baseInfo_sex, "field 'mTvBaseInfoSex'", TextView.class);
    // Keeps the same view so unbind can clear its listener.
    view7f0903c3 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_breed, "field 'mTvBaseInfoBreed' and method 'onViewClicked'");
    target.mTvBaseInfoBreed = Utils.castView(view, R.id.tv_baseInfo_breed, "field 'mTvBaseInfoBreed'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_exceptDate, "field 'mTvBaseInfoExceptDate' and method 'onViewClicked'");
    target.mTvBaseInfoExceptDate = Utils.castView(view, R.id.tv_baseInfo_exceptDate, "field 'mTvBaseInfoExceptDate'", TextView.class);
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_birthday, "field 'mTvBaseInfoBirthday' and method 'onViewClicked'");
    target.mTvBaseInfoBirthday = Utils.castView(view, R.id.tv_baseInfo_birthday, "field 'mTvBaseInfoBirthday'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields are bound without a listener, so the activity reads their text itself
    // rather than reacting to clicks.
    target.mEdtTxtBaseInfoPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_baseInfo_phone, "field 'mEdtTxtBaseInfoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_baseInfo_certificateType, "field 'mSpBaseInfoCertificateType' and method 'onViewClicked'");
    // Although the field name starts with "Sp", the view is cast to TextView and handled like the
    // other clickable text rows.
    target.mSpBaseInfoCertificateType = Utils.castView(view, R.id.sp_baseInfo_certificateType, "field 'mSpBaseInfoCertificateType'", TextView.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtTxtBaseInfoCertificateNum = Utils.findRequiredViewAsType(source, R.id.edtTxt_baseInfo_certificateNum, "field 'mEdtTxtBaseInfoCertificateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_industry, "field 'mTvBaseInfoIndustry' and method 'onViewClicked'");
    target.mTvBaseInfoIndustry = Utils.castView(view, R.id.tv_baseInfo_industry, "field 'mTvBaseInfoIndustry'", TextView.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_drugAllergy, "field 'mTvBaseInfoDrugAllergy' and method 'onViewClicked'");
    target.mTvBaseInfoDrugAllergy = Utils.castView(view, R.id.tv_baseInfo_drugAllergy, "field 'mTvBaseInfoDrugAllergy'", TextView.class);
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_foodAllergy, "field 'mTvBaseInfoFoodAllergy' and method 'onViewClicked'");
    target.mTvBaseInfoFoodAllergy = Utils.castView(view, R.id.tv_baseInfo_foodAllergy, "field 'mTvBaseInfoFoodAllergy'", TextView.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_historyOfIllness, "field 'mTvBaseInfoHistoryOfIllness' and method 'onViewClicked'");
    target.mTvBaseInfoHistoryOfIllness = Utils.castView(view, R.id.tv_baseInfo_historyOfIllness, "field 'mTvBaseInfoHistoryOfIllness'", TextView.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_familyMedicalHistory, "field 'mTvBaseInfoFamilyMedicalHistory' and method 'onViewClicked'");
    target.mTvBaseInfoFamilyMedicalHistory = Utils.castView(view, R.id.tv_baseInfo_familyMedicalHistory, "field 'mTvBaseInfoFamilyMedicalHistory'", TextView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_biteAndSup, "field 'mTvBaseInfoBiteAndSup' and method 'onViewClicked'");
    target.mTvBaseInfoBiteAndSup = Utils.castView(view, R.id.tv_baseInfo_biteAndSup, "field 'mTvBaseInfoBiteAndSup'", TextView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_smoke, "field 'mTvBaseInfoSmoke' and method 'onViewClicked'");
    target.mTvBaseInfoSmoke = Utils.castView(view, R.id.tv_baseInfo_smoke, "field 'mTvBaseInfoSmoke'", TextView.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_drink, "field 'mTvBaseInfoDrink' and method 'onViewClicked'");
    target.mTvBaseInfoDrink = Utils.castView(view, R.id.tv_baseInfo_drink, "field 'mTvBaseInfoDrink'", TextView.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_stayUpLate, "field 'mTvBaseInfoStayUpLate' and method 'onViewClicked'");
    target.mTvBaseInfoStayUpLate = Utils.castView(view, R.id.tv_baseInfo_stayUpLate, "field 'mTvBaseInfoStayUpLate'", TextView.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the modification button are never stored on the activity, only wired to
    // onViewClicked, so the id passed in is all the handler can use to tell them apart.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener set up; unbind must clear this one as well, together with the other fifteen
    // stored views.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_modification, "method 'onViewClicked'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthBaseInfoActivity target = this.target;
    // A second call finds target already null and throws, which shows up a double unbind instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above fails even if a later step in this method throws.
    this.target = null;

    // Only the fields the constructor set are cleared; the back and modification buttons have no
    // field.
    target.headTitle = null;
    target.mTvBaseInfoRelation = null;
    target.mTvBaseInfoReallyName = null;
    target.mTvBaseInfoSex = null;
    target.mTvBaseInfoBreed = null;
    target.mTvBaseInfoExceptDate = null;
    target.mTvBaseInfoBirthday = null;
    target.mEdtTxtBaseInfoPhone = null;
    target.mSpBaseInfoCertificateType = null;
    target.mEdtTxtBaseInfoCertificateNum = null;
    target.mTvBaseInfoIndustry = null;
    target.mTvBaseInfoDrugAllergy = null;
    target.mTvBaseInfoFoodAllergy = null;
    target.mTvBaseInfoHistoryOfIllness = null;
    target.mTvBaseInfoFamilyMedicalHistory = null;
    target.mTvBaseInfoBiteAndSup = null;
    target.mTvBaseInfoSmoke = null;
    target.mTvBaseInfoDrink = null;
    target.mTvBaseInfoStayUpLate = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target; a view that outlives the activity would otherwise keep it alive.
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
