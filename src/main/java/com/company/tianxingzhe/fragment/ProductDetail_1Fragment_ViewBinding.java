/*
 * Assigns the ProgressWebView with id webView to the fragment's webView field and clears it in
 * unbind, which throws if called a second time.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.utils.ProgressWebView;

/**
 * Butter Knife binding for ProductDetail_1Fragment.
 */
public class ProductDetail_1Fragment_ViewBinding implements Unbinder {
  private ProductDetail_1Fragment target;

  @UiThread
  public ProductDetail_1Fragment_ViewBinding(ProductDetail_1Fragment target, View source) {
    this.target = target;

    // Fails at once, naming the field, if the layout lacks webView or the view there has another
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetail_1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
