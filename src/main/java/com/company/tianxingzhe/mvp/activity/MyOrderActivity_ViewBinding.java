/*
 * Finds the order screen's title, toolbar, tab strip and pager by id under a root view and stores
 * them in MyOrderActivity's fields. unbind nulls those fields and can run only once; a second call
 * throws because target is already null.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder
{
	private MyOrderActivity target;

	@UiThread
	public MyOrderActivity_ViewBinding(MyOrderActivity target)
	{
		// Searches from the window's decor view, so any id in the window can match. A missing id
		// or a view of the wrong type raises an error that names the field.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyOrderActivity_ViewBinding(MyOrderActivity target, View source)
	{
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
		target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MyOrderActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.toolbar = null;
		target.tab = null;
		target.vp = null;
	}
}
