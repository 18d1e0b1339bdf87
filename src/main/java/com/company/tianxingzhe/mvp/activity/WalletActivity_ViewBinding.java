/*
 * Binds WalletActivity's five view fields and wires its three clickable views to onViewClicked,
 * each through a debouncing listener. The clickable views are kept in fields of this binding so
 * that unbind can detach their listeners. unbind nulls the activity's fields first, then removes
 * and drops each listener. The one-argument constructor uses the decor view, so the layout must
 * already be set.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

/**
 * Binds WalletActivity's views; tv_create, tv_jiudi and tv_receipt go to onViewClicked(View).
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View tvCreateView;
  private View tvJiudiView;
  private View tvReceiptView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable lookup; each view is saved to its own field
    // before it is overwritten.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_create is both a field and a click target, so it is found once without a type, then cast
    // for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // ButterKnife's debouncing listener drops a click that comes before the main thread has
    // handled the previous one, so a double tap does not open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked chooses its action by p0's id.
        target.onViewClicked(p0);
      }
    });
    // tv_jiudi and tv_receipt have no fields in the activity; their views are kept here only so
    // that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tv_jiudi, "method 'onViewClicked'");
    tvJiudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "method 'onViewClicked'");
    tvReceiptView = view;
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
    WalletActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvPoint = null;
    target.tvBalance = null;
    target.tvCreate = null;

    // Each listener holds the final target from the constructor, so removing the listeners stops
    // the views from calling into the activity after unbind.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvJiudiView.setOnClickListener(null);
    tvJiudiView = null;
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;
  }
}
