/*
 * A bottom-navigation tab item inflated from special_tab, with an image above a title. initialize
 * must be called before the tab is shown, because it stores the normal and checked icon resources.
 * setChecked then swaps the icon and the title colour between the stored normal and checked
 * values.
 */
package com.company.tianxingzhe.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.tianxingzhe.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab: an icon above its title; the checked tab shows the checked icon and text colour.
 */
public class SpecialTab extends BaseTabItem {
    private ImageView ivIcon;
    private TextView tvTitle;
    private int icon;
    private int checkedIcon;
    private int textDefaultColor;
    private int textCheckedColor;

    public SpecialTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        ivIcon = findViewById(R.id.iv_tab_icon);
        tvTitle = findViewById(R.id.tv_tab_title);
    }

    public void initialize(int icon, int checkedIcon, String title) {
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        ivIcon.setImageResource(icon);
        tvTitle.setText(title);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        tvTitle.setTextColor(color);
    }

    /**
     * Only stored here; the colour shows once setChecked(true) runs.
     */
    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
    }

    /**
     * Both colours stay 0 until their setters run, so an unset colour draws transparent text.
     */
    @Override
    public void setChecked(boolean checked) {
        ivIcon.setImageResource(checked ? checkedIcon : icon);
        tvTitle.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
