// Stand-in for citypickerview's CityConfig: the picker's look and default selection, made by its Builder.
package com.lljjcoder.citywheel;

import android.graphics.Color;

public class CityConfig {
    public int titleTextSize = 16, confirmTextSize = 14, cancelTextSize = 14, visibleItems = 5, itemLayout, itemTextViewId, lineHeight = 1;
    public int titleTextColor = Color.BLACK, confirmTextColor = Color.BLUE, cancelTextColor = Color.GRAY, lineColor = Color.LTGRAY;
    public String province, city, district;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder titleTextSize(int size) { c.titleTextSize = size; return this; }

        public Builder titleTextColor(String color) { c.titleTextColor = Color.parseColor(color); return this; }

        public Builder confirTextColor(String color) { c.confirmTextColor = Color.parseColor(color); return this; }

        public Builder confirmTextSize(int size) { c.confirmTextSize = size; return this; }

        public Builder cancelTextColor(String color) { c.cancelTextColor = Color.parseColor(color); return this; }

        public Builder cancelTextSize(int size) { c.cancelTextSize = size; return this; }

        public Builder visibleItemsCount(int count) { c.visibleItems = count; return this; }

        public Builder province(String name) { c.province = name; return this; }

        public Builder city(String name) { c.city = name; return this; }

        public Builder district(String name) { c.district = name; return this; }

        /**
         * The three cyclic flags are ignored in this stub, while citypickerview makes the matching
         * wheel wrap around.
         */
        public Builder provinceCyclic(boolean cyclic) { return this; }

        public Builder cityCyclic(boolean cyclic) { return this; }

        public Builder districtCyclic(boolean cyclic) { return this; }

        public Builder setCustomItemLayout(int layoutId) { c.itemLayout = layoutId; return this; }

        public Builder setCustomItemTextViewId(int textViewId) { c.itemTextViewId = textViewId; return this; }

        public Builder setLineColor(String color) { c.lineColor = Color.parseColor(color); return this; }

        public Builder setLineHeigh(int height) { c.lineHeight = height; return this; }

        /**
         * setShowGAT's flag is ignored here too; in citypickerview it changes which regions the
         * data includes.
         */
        public Builder setShowGAT(boolean show) { return this; }

        public CityConfig build() { return c; }
    }
}
