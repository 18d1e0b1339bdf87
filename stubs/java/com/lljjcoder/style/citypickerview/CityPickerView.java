// Stand-in for citypickerview's CityPickerView: a bottom dialog with three lists (province, city, district) over a small built-in data set.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPickerView {
    /**
     * Only four provinces are built in here, unlike citypickerview's nationwide data; a default
     * name outside them gives indexOf -1, which Math.max in showCityPicker turns into the first
     * entry.
     */
    private static final String[] DATA = ("北京市/北京市:东城区,西城区,朝阳区|上海市/上海市:黄浦区,徐汇区,浦东新区"
            + "|广东省/广州市:海珠区,天河区,越秀区/深圳市:南山区,福田区,罗湖区/珠海市:香洲区,斗门区,金湾区"
            + "|浙江省/杭州市:西湖区,上城区,滨江区/宁波市:海曙区,江北区,鄞州区").split("\\|");
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private int p, c, d;

    public void init(Context context) { this.context = context; }

    public void setConfig(CityConfig config) { this.config = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { this.listener = listener; }

    private static List<String> provinceNames() {
        List<String> l = new ArrayList<>();
        for (String s : DATA) l.add(s.split("/")[0]);
        return l;
    }

    private List<String> cityNames() {
        List<String> l = new ArrayList<>();
        String[] parts = DATA[p].split("/");
        for (int i = 1; i < parts.length; i++) l.add(parts[i].split(":")[0]);
        return l;
    }

    private List<String> districtNames() { return Arrays.asList(DATA[p].split("/")[c + 1].split(":")[1].split(",")); }

    public void showCityPicker() {
        p = Math.max(0, provinceNames().indexOf(config.province));
        c = Math.max(0, cityNames().indexOf(config.city));
        d = Math.max(0, districtNames().indexOf(config.district));
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = dp(12);
        TextView cancel = text("取消", config.cancelTextSize, config.cancelTextColor, pad);
        TextView title = text("选择地区", config.titleTextSize, config.titleTextColor, pad);
        TextView confirm = text("确定", config.confirmTextSize, config.confirmTextColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout lists = new LinearLayout(context);
        final Column pc = new Column(), cc = new Column(), dc = new Column();
        for (Column col : new Column[]{pc, cc, dc}) {
            ListView lv = new ListView(context);
            lv.setAdapter(col);
            lv.setDivider(new ColorDrawable(config.lineColor));
            lv.setDividerHeight(config.lineHeight);
            col.list = lv;
            // Each column is a plain ListView sized to visibleItems rows of 44 dp, not a scrolling
            // wheel as in citypickerview: a choice is made by tapping, and the chosen row is drawn
            // in confirmTextColor.
            lists.addView(lv, new LinearLayout.LayoutParams(0, dp(44) * config.visibleItems, 1));
        }
        root.addView(lists);
        final Runnable refresh = () -> {
            pc.set(provinceNames(), p);
            cc.set(cityNames(), c);
            dc.set(districtNames(), d);
        };
        pc.list.setOnItemClickListener((a, v, i, id) -> { p = i; c = 0; d = 0; refresh.run(); });
        cc.list.setOnItemClickListener((a, v, i, id) -> { c = i; d = 0; refresh.run(); });
        dc.list.setOnItemClickListener((a, v, i, id) -> { d = i; refresh.run(); });
        refresh.run();
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(di -> { if (listener != null) listener.onCancel(); });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onSelected(new ProvinceBean(provinceNames().get(p)),
                    new CityBean(cityNames().get(c)), new DistrictBean(districtNames().get(d)));
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private int dp(int v) { return (int) (v * context.getResources().getDisplayMetrics().density); }

    private TextView text(String s, int size, int color, int pad) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private class Column extends BaseAdapter {
        ListView list;
        List<String> items = new ArrayList<>();
        int sel;
        ColorStateList base;

        void set(List<String> items, int sel) {
            this.items = items;
            this.sel = sel;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public Object getItem(int i) { return items.get(i); }

        @Override
        public long getItemId(int i) { return i; }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            if (view == null) view = LayoutInflater.from(context).inflate(config.itemLayout, parent, false);
            TextView t = view.findViewById(config.itemTextViewId);
            if (base == null) base = t.getTextColors();
            t.setText(items.get(i));
            if (i == sel) t.setTextColor(config.confirmTextColor);
            else t.setTextColor(base);
            return view;
        }
    }
}
