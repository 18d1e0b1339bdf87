/*
 * Looks up every field the registration screen uses and wires its four clickable views to the
 * activity. Three of them, the close button, the countdown view and the register button, forward
 * to onViewClicked(View), whose switch on the id tells them apart. The agreement text forwards to
 * the no-argument overload. unbind later nulls the fields and detaches the listeners, and can be
 * called only once.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.utils.CutDownView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131231149;

  private View view2131230826;

  private View view2131231190;

  private View view2131231141;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is found under the id email; renaming either side breaks the lookup, which
    // then throws because the view is required.
    target.phone = Utils.findRequiredViewAsType(source, R.id.email, "field 'phone'", EditText.class);
    target.ma = Utils.findRequiredViewAsType(source, R.id.ma, "field 'ma'", EditText.class);
    // The countdown view is both a bound field and a click target, so it is fetched once as a
    // plain View and then cast, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cutDownView, "field 'cutDownView' and method 'onViewClicked'");
    target.cutDownView = Utils.castView(view, R.id.cutDownView, "field 'cutDownView'", CutDownView.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailLoginForm = Utils.findRequiredViewAsType(source, R.id.email_login_form, "field 'emailLoginForm'", LinearLayout.class);
    target.yao = Utils.findRequiredViewAsType(source, R.id.yao, "field 'yao'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_argument, "field 'tvArgument' and method 'onViewClicked'");
    target.tvArgument = Utils.castView(view, R.id.tv_argument, "field 'tvArgument'", TextView.class);
    view2131231141 = view;
    // Forwards without the view, because the target's handler for this id takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tvClose = null;
    target.phone = null;
    target.ma = null;
    target.cutDownView = null;
    target.password = null;
    target.passwordAgain = null;
    target.tvRegister = null;
    target.emailLoginForm = null;
    target.yao = null;
    target.cb = null;
    target.tvArgument = null;

    // Listeners are cleared through the saved view fields rather than through the target, because
    // the target's fields were nulled just above.
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
