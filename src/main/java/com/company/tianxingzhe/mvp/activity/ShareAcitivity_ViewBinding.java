/*
 * Fills ShareAcitivity's four view fields from a root view and gives the two buttons listeners
 * that pass the tapped view on, so the handler can switch on its id. unbind sets the fields to
 * null, removes the listeners, and throws if it runs twice. Each lookup throws if the id is
 * missing or the view has the wrong type.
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
 * Binds ShareAcitivity's fields; tv_copy and tv_share go to onViewClicked(View).
 */
public class ShareAcitivity_ViewBinding implements Unbinder {
  private ShareAcitivity target;

  /**
   * The buttons have no fields in the activity; these references exist only for unbind.
   */
  private View tvCopyView;
  private View tvShareView;

  @UiThread
  public ShareAcitivity_ViewBinding(ShareAcitivity target) {
    // Uses the decor view, so ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAcitivity_ViewBinding(final ShareAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    // Debouncing ignores a repeat tap until the first has been handled, so a double tap opens only
    // one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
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
    ShareAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvCode = null;
    target.tvNum = null;

    // Removing the listeners releases their captured reference to the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
