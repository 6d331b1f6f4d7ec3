/*
 * Connects the views in BaseInfoActivity's layout to the activity's fields, and sends clicks on
 * twelve text views to the activity's onViewClicked. The constructor looks up each view by id
 * under source, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps the plain View in a private field, so that unbind can later detach the listener.
 * unbind must run exactly once after construction. It clears the target's fields, removes the
 * twelve listeners and then calls super.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class BaseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private BaseInfoActivity target;

  /**
   * Holds the plain view behind each clickable field, through mTvBaseInfoModificationView below.
   * unbind needs these to call setOnClickListener(null) after the target's own fields are cleared.
   */
  private View mTvBaseInfoSexView;
  private View mTvBaseInfoBirthdayView;
  private View mTvBaseInfoIndustryView;
  private View mTvBaseInfoDrugAllergyView;
  private View mTvBaseInfoFoodAllergyView;
  private View mTvBaseInfoHistoryOfIllnessView;
  private View mTvBaseInfoFamilyMedicalHistoryView;
  private View mTvBaseInfoBiteAndSupView;
  private View mTvBaseInfoSmokeView;
  private View mTvBaseInfoDrinkView;
  private View mTvBaseInfoStayUpLateView;
  private View mTvBaseInfoModificationView;

  /**
   * Uses the window's decor view as the root, so the ids are searched in the whole activity
   * window.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    // The parent binding runs first, with the same target and source, before this class binds its
    // own fields.
    super(target, source);

    this.target = target;

    // This local is reused for each clickable view. It holds the uncast view so the same object
    // can be both cast into the field and stored for unbind.
    View view;
    // ButterKnife's findRequiredViewAsType fails with an exception when the id is absent or the
    // view has the wrong type. The quoted description is only used in that error message.
    target.mTvBaseInfoRelation = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_relation, "field 'mTvBaseInfoRelation'", TextView.class);
    target.mTvBaseInfoReallyName = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_reallyName, "field 'mTvBaseInfoReallyName'", TextView.class);
    // Any view that has a listener is found first with findRequiredView and then cast. This keeps
    // the raw View reference for the private field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_sex, "field 'mTvBaseInfoSex' and method 'onViewClicked'");
    target.mTvBaseInfoSex = Utils.castView(view, R.id.tv_baseInfo_sex, "field 'mTvBaseInfoSex'", TextView.class);
    mTvBaseInfoSexView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid repeat click, so a double tap
    // does not reach onViewClicked twice. All twelve listeners call the same method, so the
    // activity must tell the sources apart from the clicked view p0, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_birthday, "field 'mTvBaseInfoBirthday' and method 'onViewClicked'");
    target.mTvBaseInfoBirthday = Utils.castView(view, R.id.tv_baseInfo_birthday, "field 'mTvBaseInfoBirthday'", TextView.class);
    mTvBaseInfoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field, the certificate-type spinner and the certificate-number field are bound
    // without listeners. Their input is read from the fields directly.
    target.mEdtTxtBaseInfoPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_baseInfo_phone, "field 'mEdtTxtBaseInfoPhone'", EditText.class);
    target.mSpBaseInfoCertificateType = Utils.findRequiredViewAsType(source, R.id.sp_baseInfo_certificateType, "field 'mSpBaseInfoCertificateType'", Spinner.class);
    target.mEdtTxtBaseInfoCertificateNum = Utils.findRequiredViewAsType(source, R.id.edtTxt_baseInfo_certificateNum, "field 'mEdtTxtBaseInfoCertificateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_industry, "field 'mTvBaseInfoIndustry' and method 'onViewClicked'");
    target.mTvBaseInfoIndustry = Utils.castView(view, R.id.tv_baseInfo_industry, "field 'mTvBaseInfoIndustry'", TextView.class);
    mTvBaseInfoIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_drugAllergy, "field 'mTvBaseInfoDrugAllergy' and method 'onViewClicked'");
    target.mTvBaseInfoDrugAllergy = Utils.castView(view, R.id.tv_baseInfo_drugAllergy, "field 'mTvBaseInfoDrugAllergy'", TextView.class);
    mTvBaseInfoDrugAllergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_foodAllergy, "field 'mTvBaseInfoFoodAllergy' and method 'onViewClicked'");
    target.mTvBaseInfoFoodAllergy = Utils.castView(view, R.id.tv_baseInfo_foodAllergy, "field 'mTvBaseInfoFoodAllergy'", TextView.class);
    mTvBaseInfoFoodAllergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_historyOfIllness, "field 'mTvBaseInfoHistoryOfIllness' and method 'onViewClicked'");
    target.mTvBaseInfoHistoryOfIllness = Utils.castView(view, R.id.tv_baseInfo_historyOfIllness, "field 'mTvBaseInfoHistoryOfIllness'", TextView.class);
    mTvBaseInfoHistoryOfIllnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_familyMedicalHistory, "field 'mTvBaseInfoFamilyMedicalHistory' and method 'onViewClicked'");
    target.mTvBaseInfoFamilyMedicalHistory = Utils.castView(view, R.id.tv_baseInfo_familyMedicalHistory, "field 'mTvBaseInfoFamilyMedicalHistory'", TextView.class);
    mTvBaseInfoFamilyMedicalHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_biteAndSup, "field 'mTvBaseInfoBiteAndSup' and method 'onViewClicked'");
    target.mTvBaseInfoBiteAndSup = Utils.castView(view, R.id.tv_baseInfo_biteAndSup, "field 'mTvBaseInfoBiteAndSup'", TextView.class);
    mTvBaseInfoBiteAndSupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_smoke, "field 'mTvBaseInfoSmoke' and method 'onViewClicked'");
    target.mTvBaseInfoSmoke = Utils.castView(view, R.id.tv_baseInfo_smoke, "field 'mTvBaseInfoSmoke'", TextView.class);
    mTvBaseInfoSmokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_drink, "field 'mTvBaseInfoDrink' and method 'onViewClicked'");
    target.mTvBaseInfoDrink = Utils.castView(view, R.id.tv_baseInfo_drink, "field 'mTvBaseInfoDrink'", TextView.class);
    mTvBaseInfoDrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_stayUpLate, "field 'mTvBaseInfoStayUpLate' and method 'onViewClicked'");
    target.mTvBaseInfoStayUpLate = Utils.castView(view, R.id.tv_baseInfo_stayUpLate, "field 'mTvBaseInfoStayUpLate'", TextView.class);
    mTvBaseInfoStayUpLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_modification, "field 'mTvBaseInfoModification' and method 'onViewClicked'");
    target.mTvBaseInfoModification = Utils.castView(view, R.id.tv_baseInfo_modification, "field 'mTvBaseInfoModification'", TextView.class);
    mTvBaseInfoModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content layout is bound last, and no listener is attached to it.
    target.mLlBaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo_content, "field 'mLlBaseInfoContent'", LinearLayout.class);
  }

  /**
   * Runs in this order: detect a repeat call, clear the target's fields, detach the listeners,
   * then let the parent binding unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind is refused here instead of running again and calling setOnClickListener on
    // the now-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call sees null and throws.
    this.target = null;

    // Nulls all eighteen bound fields so the activity no longer holds references to its views.
    target.mTvBaseInfoRelation = null;
    target.mTvBaseInfoReallyName = null;
    target.mTvBaseInfoSex = null;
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
    target.mTvBaseInfoModification = null;
    target.mLlBaseInfoContent = null;

    // Each listener's closure captures target. Setting the listener to null breaks that reference
    // from the view back to the activity.
    mTvBaseInfoSexView.setOnClickListener(null);
    mTvBaseInfoSexView = null;
    mTvBaseInfoBirthdayView.setOnClickListener(null);
    mTvBaseInfoBirthdayView = null;
    mTvBaseInfoIndustryView.setOnClickListener(null);
    mTvBaseInfoIndustryView = null;
    mTvBaseInfoDrugAllergyView.setOnClickListener(null);
    mTvBaseInfoDrugAllergyView = null;
    mTvBaseInfoFoodAllergyView.setOnClickListener(null);
    mTvBaseInfoFoodAllergyView = null;
    mTvBaseInfoHistoryOfIllnessView.setOnClickListener(null);
    mTvBaseInfoHistoryOfIllnessView = null;
    mTvBaseInfoFamilyMedicalHistoryView.setOnClickListener(null);
    mTvBaseInfoFamilyMedicalHistoryView = null;
    mTvBaseInfoBiteAndSupView.setOnClickListener(null);
    mTvBaseInfoBiteAndSupView = null;
    mTvBaseInfoSmokeView.setOnClickListener(null);
    mTvBaseInfoSmokeView = null;
    mTvBaseInfoDrinkView.setOnClickListener(null);
    mTvBaseInfoDrinkView = null;
    mTvBaseInfoStayUpLateView.setOnClickListener(null);
    mTvBaseInfoStayUpLateView = null;
    mTvBaseInfoModificationView.setOnClickListener(null);
    mTvBaseInfoModificationView = null;

    // The parent is unbound last, after this class's fields and listeners are released.
    super.unbind();
  }
}
