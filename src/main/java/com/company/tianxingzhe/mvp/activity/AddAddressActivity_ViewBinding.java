/*
 * Binds AddAddressActivity's annotated view fields from a root view as generated ButterKnife code.
 * It also wires clicks on the region field and on the submit button to onViewClicked, which
 * dispatches on the clicked view's id. Both click views are kept so that unbind can detach their
 * listeners.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View etAddressView;

  private View addAddressView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit root, the search runs from the activity window's decor view, which
    // covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The view is fetched untyped first, so the same reference can be cast for the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    etAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addAddress, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.addAddress, "field 'addAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of touching stale views.
    this.target = null;

    target.tvTitle = null;
    target.toolBar = null;
    target.cb = null;
    target.etAddress = null;
    target.etName = null;
    target.etTel = null;
    target.etDetailAddress = null;
    target.addAddress = null;

    // The listeners are removed so the views no longer reference the activity through them.
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
