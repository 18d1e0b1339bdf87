/*
 * Sets up a CityPickerView for choosing a province, a city and a district. The context is held
 * only through a WeakReference, so this object alone does not stop it from being collected. init
 * must run before the picker is used; it applies the titles, buttons, item layout and a default
 * selection.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;

import com.company.tianxingzhe.R;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.lang.ref.WeakReference;

public class PickCity {

    /**
     * The picker is public so callers can attach listeners and show it after init.
     */
    public CityPickerView mPicker = new CityPickerView();
    private WeakReference<Context> mWeakReference;

    public PickCity(Context context) {
        mWeakReference = new WeakReference<>(context);

    }

    /**
     * 初始化
     */
    public void init() {
        // If the context has already been collected, get() passes null to the picker here.
        mPicker.init(mWeakReference.get());

        // 三级联动代码配置
        CityConfig cityConfig = new CityConfig.Builder()
                .titleTextSize(15)
                .titleTextColor("#666666")
                //确认按钮文字颜色
                .confirTextColor("#DAAA4E")
                .confirmTextSize(14)
                .cancelTextColor("#999999")
                .cancelTextSize(14)
                .visibleItemsCount(4)
                .province("广东省")
                .city("广州市")
                .district("海珠区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setLineColor("#ededed")
                .setLineHeigh(1)
                .setShowGAT(true)  //显示港澳台
                .build();

        //设置自定义的三级联动样式
        mPicker.setConfig(cityConfig);
    }
}
