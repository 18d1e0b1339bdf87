/*
 * Binds TwoFragment's annotated view fields as generated ButterKnife code. The constructor looks
 * up each view id in the given root and assigns it to the fragment's field. unbind clears those
 * fields again so the views can be released.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  @UiThread
  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; statuSize below uses findRequiredView because its field is a plain View.
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.linFragment = Utils.findRequiredViewAsType(source, R.id.lin_fragment, "field 'linFragment'", FrameLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.statuSize = Utils.findRequiredView(source, R.id.statu_size, "field 'statuSize'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.rvSort = null;
    target.linFragment = null;
    target.multipleStatusView = null;
    target.tvTitle = null;
    target.mToolbar = null;
    target.statuSize = null;
  }
}
