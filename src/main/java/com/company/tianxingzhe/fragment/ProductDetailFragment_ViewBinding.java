/*
 * Finds the SDRecyclerView with id recyclerView in the fragment's view and stores it in the
 * fragment. unbind releases it and may be called only once.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.utils.SDRecyclerView;

/**
 * Butter Knife binding for ProductDetailFragment.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  @UiThread
  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not an SDRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail.
    this.target = null;

    target.recyclerView = null;
  }
}
