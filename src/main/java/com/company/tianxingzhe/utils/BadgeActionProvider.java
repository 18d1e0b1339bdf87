/*
 * Action provider for a menu item: it builds an icon with a red round number badge and forwards
 * clicks with the stored what to a listener. The setters only store their values and call show,
 * which draws nothing until onCreateActionView has made the views. After that, each setter redraws
 * at once.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.tianxingzhe.R;

/**
 * Menu action view: an icon with a number badge; a click goes to the listener with its what.
 */
public class BadgeActionProvider extends ActionProvider {
    private ImageView ivIcon;
    private TextView tvBadge;
    /**
     * Icon used until setIcon is called.
     */
    private int icon = R.drawable.cart_ok;
    private boolean isMessage;
    private int number;
    private int what;
    private OnClickListener onClickListener;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.action_badge, null);
        ivIcon = view.findViewById(R.id.iv_badge_icon);
        tvBadge = view.findViewById(R.id.tv_badge);
        // A red oval behind the badge text gives the round badge look, whatever the number's
        // width.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        tvBadge.setBackground(dot);
        // what and the listener are read when the click happens, so a later setOnClickListener
        // call also takes effect on a view made earlier.
        view.setOnClickListener(v -> onClickListener.onClick(what));
        // Draws the values from any setters that ran before the view existed.
        show();
        return view;
    }

    public void setIsMessage(boolean isMessage, int number) {
        this.isMessage = isMessage;
        this.number = number;
        show();
    }

    public void setIcon(int icon) {
        this.icon = icon;
        show();
    }

    /**
     * Does not call show: the click lambda already reads these fields at click time.
     */
    public void setOnClickListener(int what, OnClickListener onClickListener) {
        this.what = what;
        this.onClickListener = onClickListener;
    }

    /**
     * The view is made when the menu is laid out, which may be after the setters ran.
     */
    private void show() {
        if (ivIcon == null) return;
        ivIcon.setImageResource(icon);
        tvBadge.setText(String.valueOf(number));
        // Visibility depends only on isMessage, so with isMessage true a number of 0 still shows
        // "0".
        tvBadge.setVisibility(isMessage ? View.VISIBLE : View.GONE);
    }

    public interface OnClickListener {
        void onClick(int what);
    }
}
