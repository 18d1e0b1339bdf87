/*
 * Assigns OrderDetailActivty's 23 @BindView fields from the decor view or from a given root, and
 * attaches one click listener to each of five views, each calling onViewClicked. onViewClicked
 * then tells them apart by view id. Each clickable view is also held in a private field here, so
 * that unbind can detach its listener. unbind nulls the activity's fields first, then removes the
 * listeners, and throws if called again.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.utils.SDRecyclerView;

/**
 * Butter Knife binding for OrderDetailActivty; tv_commit, tv_cancel, tv_num, tv_wuliu and ok go to
 * onViewClicked.
 */
public class OrderDetailActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already released.
   */
  private OrderDetailActivty target;

  /**
   * Together with the next four fields, these are the clickable views, kept so that unbind can
   * remove their listeners.
   */
  private View tvCancelView;

  private View tvWuliuView;

  private View tvNumView;

  private View tvCommitView;

  private View okView;

  @UiThread
  public OrderDetailActivty_ViewBinding(OrderDetailActivty target) {
    // The decor view only contains the layout after setContentView, so this constructor must run
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivty_ViewBinding(final OrderDetailActivty target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup casts to SDRecyclerView, so the layout's recyclerView must be that class or a
    // subclass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotals = Utils.findRequiredViewAsType(source, R.id.tv_totals, "field 'tvTotals'", TextView.class);
    // Lookup and cast are separate steps here because the same view serves both as a field and as
    // a click target.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // All five listeners forward to the same method. Adding a sixth clickable view needs a
    // matching case there, otherwise its clicks do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
    target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    tvWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_num is both bound to a field and wired for clicks, as are tv_cancel, tv_wuliu, tv_commit
    // and ok.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to tvDaishouhuo are bound as fields only, with no listener.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo, "field 'tvDaishouhuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    // Butter Knife's required lookup throws if ok is missing from the layout. The quoted text
    // names it in that error.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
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
    OrderDetailActivty target = this.target;
    // Repeating unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references. Any field access after
    // unbind finds null.
    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvValue = null;
    target.tvTotal = null;
    target.tvTotals = null;
    target.tvCancel = null;
    target.tvHint = null;
    target.llBottom = null;
    target.llWuliu = null;
    target.tvWuliu = null;
    target.tvNum = null;
    target.image = null;
    target.tvKey = null;
    target.tvHintName = null;
    target.rl = null;
    target.tvDaishouhuo = null;
    target.tvCommit = null;
    target.tvLook = null;
    target.ok = null;

    // Listeners are detached before the private references are dropped, because these are the only
    // handles to the clickable views left here.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvWuliuView.setOnClickListener(null);
    tvWuliuView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
