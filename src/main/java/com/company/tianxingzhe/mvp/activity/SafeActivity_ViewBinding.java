/*
 * Binds SafeActivity's ten view fields from a root view, sends taps on four views to its click
 * handler, and undoes all of it in unbind. The two countdown views are both fields and click
 * targets, so each is found once, cast to CutDownView and then given a listener. The two ok
 * buttons get listeners only. Every lookup throws when an id is missing or a view has the wrong
 * type.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.utils.CutDownView;

/**
 * Binds SafeActivity's fields; cdv_cash, tv_cash_ok, cdv_login and tv_login_ok go to
 * onViewClicked(View).
 */
public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  /**
   * The four click views are held so unbind can remove their listeners. cdvCashView and
   * cdvLoginView are the same objects as the activity's cdvCash and cdvLogin.
   */
  private View cdvCashView;
  private View tvCashOkView;
  private View cdvLoginView;
  private View tvLoginOkView;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    // The decor view root lets ids be found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCashCode = Utils.findRequiredViewAsType(source, R.id.et_cash_code, "field 'etCashCode'", EditText.class);
    // The message names both the field and the method, so a missing view reports every binding it
    // breaks.
    view = Utils.findRequiredView(source, R.id.cdv_cash, "field 'cdvCash' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching again.
    target.cdvCash = Utils.castView(view, R.id.cdv_cash, "field 'cdvCash'", CutDownView.class);
    cdvCashView = view;
    // Debouncing ignores a second tap until the main thread has handled the first, so a double tap
    // sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCashPw = Utils.findRequiredViewAsType(source, R.id.et_cash_pw, "field 'etCashPw'", EditText.class);
    target.etCashPwAgain = Utils.findRequiredViewAsType(source, R.id.et_cash_pw_again, "field 'etCashPwAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_ok, "method 'onViewClicked'");
    tvCashOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cdv_login, "field 'cdvLogin' and method 'onViewClicked'");
    target.cdvLogin = Utils.castView(view, R.id.cdv_login, "field 'cdvLogin'", CutDownView.class);
    cdvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginPw = Utils.findRequiredViewAsType(source, R.id.et_login_pw, "field 'etLoginPw'", EditText.class);
    target.etLoginPwAgain = Utils.findRequiredViewAsType(source, R.id.et_login_pw_again, "field 'etLoginPwAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_ok, "method 'onViewClicked'");
    tvLoginOkView = view;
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
    SafeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etCashCode = null;
    target.cdvCash = null;
    target.etCashPw = null;
    target.etCashPwAgain = null;
    target.etLoginCode = null;
    target.cdvLogin = null;
    target.etLoginPw = null;
    target.etLoginPwAgain = null;

    // Clearing the listeners releases the anonymous classes' reference to the activity.
    cdvCashView.setOnClickListener(null);
    cdvCashView = null;
    tvCashOkView.setOnClickListener(null);
    tvCashOkView = null;
    cdvLoginView.setOnClickListener(null);
    cdvLoginView = null;
    tvLoginOkView.setOnClickListener(null);
    tvLoginOkView = null;
  }
}
