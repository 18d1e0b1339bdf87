/*
 * Connects OneFragment's annotated fields and click handler to the views in its layout, and
 * disconnects them. The constructor looks up each view by id in source, stores it in the matching
 * fragment field, and sends clicks on the share image, both shop layouts and R.id.iv to
 * target.onViewClicked. Each required lookup throws if its id is missing from the layout. unbind
 * nulls those fields, removes the four click listeners, and can run only once per binding.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners; R.id.iv has no
   * field on the fragment.
   */
  private View ivShareView;

  private View ll1ShopView;

  private View llShopView;

  private View ivView;

  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the field, stored and given a
    // listener.
    View view;
    target.recyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_grid, "field 'recyclerViewGrid'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, and every
    // bound view ends up in the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop1, "field 'llShop1' and method 'onViewClicked'");
    target.llShop1 = Utils.castView(view, R.id.ll_shop1, "field 'llShop1'", LinearLayout.class);
    ll1ShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for R.id.iv, so there is no cast and no field assignment.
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
    OneFragment target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewGrid = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.refresh = null;
    target.ivShare = null;
    target.llShop1 = null;
    target.llShop = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ll1ShopView.setOnClickListener(null);
    ll1ShopView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
