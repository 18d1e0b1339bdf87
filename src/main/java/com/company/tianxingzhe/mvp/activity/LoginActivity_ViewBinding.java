/*
 * Looks up the login screen's views by id under a root view, stores them in LoginActivity's
 * fields, and routes clicks on four of them to the activity's single onViewClicked handler, which
 * receives the clicked view. The constructor does all the binding. unbind undoes it and can run
 * only once: it clears the fields and detaches the listeners. This class keeps its own references
 * to the four clicked views so their listeners can be removed, including tv_forget, which has no
 * field in the activity.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.tianxingzhe.R;

public class LoginActivity_ViewBinding implements Unbinder
{
	/**
	 * unbind sets this to null, so a null value means the bindings are already cleared.
	 */
	private LoginActivity target;

	private View tvRegisterView;
	private View tvLoginView;
	private View tvCloseView;
	private View tvForgetView;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole window.
	 */
	@UiThread
	public LoginActivity_ViewBinding(LoginActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginActivity_ViewBinding(final LoginActivity target, View source)
	{
		this.target = target;

		View view;
		target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
		target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
		// The view is fetched once, cast into the field and given the listener, so the field and
		// the listener share one instance. The description string appears only in the error raised
		// when the id is missing or has the wrong type.
		view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
		target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
		tvRegisterView = view;
		// The debouncing listener filters rapid repeat clicks before doClick forwards the view to
		// the activity.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
		target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
		tvLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.emailLoginForm = Utils.findRequiredViewAsType(source, R.id.email_login_form, "field 'emailLoginForm'", LinearLayout.class);
		target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", ScrollView.class);
		view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
		target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
		tvCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		// tv_forget is bound only for its click, so no activity field is set for it, and unbind
		// only removes its listener.
		view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
		tvForgetView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		LoginActivity target = this.target;
		// A second call fails here instead of reaching the listener views, which the first call
		// already nulled.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.email = null;
		target.password = null;
		target.tvRegister = null;
		target.tvLogin = null;
		target.emailLoginForm = null;
		target.loginForm = null;
		target.tvClose = null;

		tvRegisterView.setOnClickListener(null);
		tvRegisterView = null;
		tvLoginView.setOnClickListener(null);
		tvLoginView = null;
		tvCloseView.setOnClickListener(null);
		tvCloseView = null;
		tvForgetView.setOnClickListener(null);
		tvForgetView = null;
	}
}
