/*
 * Connects FourFragment's fields and click handler to a view tree. It looks up each view by id and
 * stores it in the matching field, and for the eight clickable ids it installs a listener that
 * forwards to onViewClicked. The clickable views are also kept here, so unbind can detach their
 * listeners as well as null the fragment's fields. unbind may be called only once, and a second
 * call throws IllegalStateException.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FourFragment_ViewBinding implements Unbinder {
  private FourFragment target;

  /**
   * Held only so unbind can remove the listeners. The fragment's fields are nulled there first, so
   * after that these are the last references.
   */
  private View rlView;
  private View tvYuView;
  private View tvJiuView;
  private View tvOrderView;
  private View tvPendingPaymentView;
  private View tvInDistributionView;
  private View tvFinishedView;
  private View ivView;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so each looked-up view is copied into its own field before
    // view is reassigned.
    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The message names both the field and the method, so a missing rl view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the first
    // one, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yu, "field 'tvYu' and method 'onViewClicked'");
    target.tvYu = Utils.castView(view, R.id.tv_yu, "field 'tvYu'", TextView.class);
    tvYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiu, "field 'tvJiu' and method 'onViewClicked'");
    target.tvJiu = Utils.castView(view, R.id.tv_jiu, "field 'tvJiu'", TextView.class);
    tvJiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_payment, "field 'tvPendingPayment' and method 'onViewClicked'");
    target.tvPendingPayment = Utils.castView(view, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    tvPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_distribution, "field 'tvInDistribution' and method 'onViewClicked'");
    target.tvInDistribution = Utils.castView(view, R.id.tv_in_distribution, "field 'tvInDistribution'", TextView.class);
    tvInDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onViewClicked'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    tvFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain fields with no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // iv has a click handler but no field in the fragment, so only the method is named in the
    // error text.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    ivView = view;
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
    FourFragment target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.tvLevel = null;
    target.rl = null;
    target.tvYu = null;
    target.tvJiu = null;
    target.tvOrder = null;
    target.tvPendingPayment = null;
    target.tvInDistribution = null;
    target.tvFinished = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing each listener keeps a click on a view that outlives the fragment from reaching it
    // after unbind.
    rlView.setOnClickListener(null);
    rlView = null;
    tvYuView.setOnClickListener(null);
    tvYuView = null;
    tvJiuView.setOnClickListener(null);
    tvJiuView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvPendingPaymentView.setOnClickListener(null);
    tvPendingPaymentView = null;
    tvInDistributionView.setOnClickListener(null);
    tvInDistributionView = null;
    tvFinishedView.setOnClickListener(null);
    tvFinishedView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
