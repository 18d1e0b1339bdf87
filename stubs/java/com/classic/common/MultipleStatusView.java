// Stand-in for MultipleStatusView: a FrameLayout that shows its XML content, or an empty or error text (error retries on click).
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {
    private TextView empty, error;
    private View.OnClickListener retry;

    public MultipleStatusView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRetryClickListener(View.OnClickListener listener) { retry = listener; }

    public void showContent() { show(null); }

    /**
     * The library inflates its empty and error layouts, either its defaults or ones set in XML,
     * but this stub only adds a centred TextView with fixed text.
     */
    public void showEmpty() {
        if (empty == null) empty = text("暂无数据");
        show(empty);
    }

    public void showError() {
        if (error == null) {
            error = text("加载失败，点击重试");
            error.setOnClickListener(v -> { if (retry != null) retry.onClick(v); });
        }
        show(error);
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        addView(t, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return t;
    }

    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            boolean isStatus = v == empty || v == error;
            v.setVisibility((status == null ? !isStatus : v == status) ? VISIBLE : GONE);
        }
    }
}
