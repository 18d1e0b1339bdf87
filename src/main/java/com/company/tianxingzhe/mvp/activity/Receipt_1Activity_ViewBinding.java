/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the bank
 * field and the OK button to onViewClicked. The constructor looks up each required id under a
 * source view, casts it to the field's type and stores it in the target. unbind reverses this
 * once, clearing the fields and the listeners.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

public class Receipt_1Activity_ViewBinding implements Unbinder {
  private Receipt_1Activity target;

  private View view2131230862;

  private View view2131231177;

  @UiThread
  public Receipt_1Activity_ViewBinding(Receipt_1Activity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Receipt_1Activity_ViewBinding(final Receipt_1Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPwHint = Utils.findRequiredViewAsType(source, R.id.tv_pw_hint, "field 'tvPwHint'", TextView.class);
    // The view is kept in its own field as well as cast into target.etPassword, so unbind can
    // still remove the listener after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view2131230862 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.llYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'llYhk'", LinearLayout.class);
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", AppCompatEditText.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Receipt_1Activity target = this.target;
    // A second unbind call fails here instead of dereferencing view fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvPwHint = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.llYhk = null;
    target.etZfb = null;
    target.llZfb = null;
    target.tvOk = null;

    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
  }
}
