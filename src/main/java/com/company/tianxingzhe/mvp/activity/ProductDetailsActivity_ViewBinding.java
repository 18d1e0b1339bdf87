/*
 * Wires ProductDetailsActivity's views and click handling. The constructor looks up every bound
 * view under a root, which defaults to the window's decor view, and assigns each to the activity's
 * package-visible fields. Three views (hint, cart and ok) also get a click listener that forwards
 * to onViewClicked. Those three are kept here so unbind can detach their listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ProductDetailsActivity target;

  /**
   * These views are held only so their click listeners can be removed in unbind.
   */
  private View hintView;
  private View cartView;
  private View okView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDecribe = Utils.findRequiredViewAsType(source, R.id.tv_decribe, "field 'tvDecribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvqua = Utils.findRequiredViewAsType(source, R.id.tvqua, "field 'tvqua'", TextView.class);
    View view;
    // The view is fetched once, then cast for the field and given the listener, so the field and
    // the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    hintView = view;
    // DebouncingOnClickListener drops a click that arrives right after one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_serviceType, "field 'tvServiceType'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainCollapsing = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mainCollapsing'", CollapsingToolbarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.mainAppbar = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mainAppbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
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
    ProductDetailsActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.banner = null;
    target.tvProductName = null;
    target.tvDecribe = null;
    target.tvPrice = null;
    target.tvqua = null;
    target.tvHint = null;
    target.tvServiceType = null;
    target.headLayout = null;
    target.toolbar = null;
    target.mainCollapsing = null;
    target.tab = null;
    target.mainAppbar = null;
    target.viewpager = null;
    target.tvSale = null;
    target.tvCart = null;
    target.tvOk = null;

    // The listeners are removed because each one captures the activity as its target.
    hintView.setOnClickListener(null);
    hintView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
