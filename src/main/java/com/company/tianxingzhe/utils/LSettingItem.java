package com.company.tianxingzhe.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.tianxingzhe.R;

/**
 * A setting row: its value on the right, then an arrow; a click reaches the row's listener.
 */
public class LSettingItem extends LinearLayout {
    private TextView tvRight;

    public LSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        tvRight = findViewById(R.id.tv_setting_right);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * The row has no switch, so isChecked is always false.
     */
    public void setmOnLSettingItemClick(View view, OnLSettingItemClick listener) {
        view.setOnClickListener(v -> listener.click(false, v));
    }

    public interface OnLSettingItemClick {
        void click(boolean isChecked, View view);
    }
}
