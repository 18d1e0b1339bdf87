/*
 * Fills Reward_1Acitivity's six view fields from a root view and routes taps on tv_ok to its
 * no-argument handler; unbind clears the fields and the listener. Each lookup throws if its id is
 * absent or the view has another type, so the layout must contain all seven ids.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

/**
 * Binds Reward_1Acitivity's fields; tv_ok goes to onViewClicked().
 */
public class Reward_1Acitivity_ViewBinding implements Unbinder {
  private Reward_1Acitivity target;

  /**
   * Kept only so unbind can detach the listener, since tv_ok has no field in the activity.
   */
  private View tvOkView;

  @UiThread
  public Reward_1Acitivity_ViewBinding(Reward_1Acitivity target) {
    // Binds against the decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Reward_1Acitivity_ViewBinding(final Reward_1Acitivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Reward_1Acitivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.iv = null;
    target.tvName = null;
    target.tvNum = null;
    target.etCode = null;

    // Removing the listener releases the activity reference that the anonymous class holds.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
