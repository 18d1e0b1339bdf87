/*
 * Looks up rv_detail in the source view and fails, naming the field, if it is absent or not a
 * RecyclerView. unbind throws if called again after clearing.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

/**
 * Binds SortDetailFragment's list and clears it in unbind.
 */
public class SortDetailFragment_ViewBinding implements Unbinder {
  private SortDetailFragment target;

  @UiThread
  public SortDetailFragment_ViewBinding(SortDetailFragment target, View source) {
    this.target = target;

    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind fail.
    this.target = null;

    target.rvDetail = null;
  }
}
