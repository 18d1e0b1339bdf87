/*
 * Fills ClassfiyFragment's four view fields from a given view tree and later clears them, keeping
 * the target so that clearing can happen only once.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

public class ClassfiyFragment_ViewBinding implements Unbinder {
  private ClassfiyFragment target;

  @UiThread
  public ClassfiyFragment_ViewBinding(ClassfiyFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent, and the typed
    // lookups also throw when the view is of another class.
    target.statuSize = Utils.findRequiredView(source, R.id.statu_size, "field 'statuSize'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail the check above.
    this.target = null;

    target.statuSize = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
