/*
 * Finds CertificationActivity's title, toolbar, both input blocks and their three EditTexts in the
 * activity window or a given view, and assigns them to its fields. tv_ok is not stored on the
 * activity. The binding keeps it only to attach a debouncing listener that calls onViewClicked and
 * to remove that listener in unbind, which also nulls every field.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

/**
 * Binds CertificationActivity's fields; tv_ok goes to onViewClicked().
 */
public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View tvOkView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llYao = Utils.findRequiredViewAsType(source, R.id.ll_yao, "field 'llYao'", LinearLayout.class);
    target.etYao = Utils.findRequiredViewAsType(source, R.id.et_yao, "field 'etYao'", EditText.class);
    target.llReal = Utils.findRequiredViewAsType(source, R.id.ll_real, "field 'llReal'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // Throws, with the method name in the message, if the layout has no tv_ok.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw IllegalStateException.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llYao = null;
    target.etYao = null;
    target.llReal = null;
    target.etRealName = null;
    target.etNumber = null;

    // Removing the listener keeps a late click from calling into the finished activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
