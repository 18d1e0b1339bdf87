/*
 * Connects PersonInfoActivity's bound fields to the views under a root view and wires its two
 * clickable rows to the click handler; unbind undoes both. The constructor needs the layout to be
 * in place already, because each required lookup throws when a view is missing or has the wrong
 * type.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonInfoActivity's fields; the rows rl_icon and rl_name go to onViewClicked(View).
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * The row views are not fields of the activity. They are kept here only so unbind can remove
   * their listeners.
   */
  private View rlIconView;
  private View rlNameView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClicked'");
    rlIconView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a fast double tap starts only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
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
    PersonInfoActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.image = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvLevel = null;

    // Removing the listeners drops the reference to the activity that the anonymous classes
    // captured.
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
