/*
 * Assigns each of CommitOrderActivity's @BindView fields from a view found under a root, and
 * routes clicks on ll_address and tv_commit to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root. unbind reverses all of this and may run only once per
 * instance.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

/**
 * Butter Knife binding for CommitOrderActivity; ll_address and tv_commit go to onViewClicked.
 */
public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind detects that and throws.
   */
  private CommitOrderActivity target;

  /**
   * Held only so that unbind can remove the listener it attached.
   */
  private View llAddressView;

  private View tvCommitView;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // The decor view holds the layout only after setContentView, so binding must come after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Butter Knife's required lookup throws if the id is absent. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // Debouncing drops a click that comes before the re-enable posted by the previous click has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    CommitOrderActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llAddress = null;
    target.tvName = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvTotal = null;
    target.tvCommit = null;

    // Removing the listeners stops the views, which may outlive this object, from keeping a
    // reference to the activity.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
