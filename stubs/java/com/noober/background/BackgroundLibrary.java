// Stand-in for BackgroundLibrary: a layout factory that lets AppCompat create views, then turns bl_ attributes into a GradientDrawable background.
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;

public class BackgroundLibrary {
    private static final String[] NAMES = {"bl_corners_radius", "bl_solid_color", "bl_stroke_color", "bl_stroke_width"};

    public static void inject(final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                View v = context instanceof AppCompatActivity
                        ? ((AppCompatActivity) context).getDelegate().createView(parent, name, ctx, attrs) : null;
                if (!hasBl(attrs)) return v;
                if (v == null) v = create(inflater, name, ctx, attrs);
                if (v != null) apply(v, ctx, attrs);
                return v;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) { return onCreateView(null, name, ctx, attrs); }
        });
    }

    private static boolean hasBl(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) if (attrs.getAttributeName(i).startsWith("bl_")) return true;
        return false;
    }

    private static View create(LayoutInflater inflater, String name, Context ctx, AttributeSet attrs) {
        for (String prefix : name.indexOf('.') < 0 ? new String[]{"android.widget.", "android.view.", "android.webkit."} : new String[]{null}) {
            try {
                return inflater.createView(ctx, name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                // not in this package: try the next
            }
        }
        return null;
    }

    private static void apply(View v, Context ctx, AttributeSet attrs) {
        int[] ids = new int[NAMES.length];
        for (int i = 0; i < ids.length; i++) ids[i] = ctx.getResources().getIdentifier(NAMES[i], "attr", ctx.getPackageName());
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = ctx.obtainStyledAttributes(attrs, sorted);
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(a.getDimension(Arrays.binarySearch(sorted, ids[0]), 0));
        d.setColor(a.getColor(Arrays.binarySearch(sorted, ids[1]), 0));
        d.setStroke(a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[3]), 0), a.getColor(Arrays.binarySearch(sorted, ids[2]), 0));
        a.recycle();
        v.setBackground(d);
    }
}
