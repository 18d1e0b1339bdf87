/*
 * Assigns PayHintActivity's @BindView fields from the decor view or from a given root, and routes
 * clicks on tv_copy_account, tv_copy_code and tv_pay to onViewClicked. The two copy views have no
 * fields in the activity, so they are found and held only here. unbind clears the activity fields,
 * then removes all three listeners, and throws on a second call.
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
 * Butter Knife binding for PayHintActivity; the two copy views and tv_pay go to onViewClicked.
 */
public class PayHintActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the bindings as already released.
   */
  private PayHintActivity target;

  /**
   * This and tvCopyCodeView exist only so that unbind can remove listeners from views the activity
   * never stores.
   */
  private View tvCopyAccountView;

  private View tvCopyCodeView;

  private View tvPayView;

  @UiThread
  public PayHintActivity_ViewBinding(PayHintActivity target) {
    // This constructor is valid only after setContentView, because it looks inside the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHintActivity_ViewBinding(final PayHintActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    // The description names only the method, because no field receives this view. It still fails
    // fast if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_copy_account, "method 'onViewClicked'");
    tvCopyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "method 'onViewClicked'");
    tvCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pay is both bound to a field and given a listener, so this lookup is cast into tvPay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // A debounced listener, so a second tap that arrives before the first click's re-enable has
    // run is dropped, and Api.pay is not called twice for it.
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
    PayHintActivity target = this.target;
    // Prevents a second release, which would otherwise fail on the listener views that are already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvTotal = null;
    target.tvCode = null;
    target.tvCompany = null;
    target.tvAccount = null;
    target.tvReceiveAddress = null;
    target.tvWay = null;
    target.tvPay = null;

    // Clearing the listeners here releases the references they hold to the activity.
    tvCopyAccountView.setOnClickListener(null);
    tvCopyAccountView = null;
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
