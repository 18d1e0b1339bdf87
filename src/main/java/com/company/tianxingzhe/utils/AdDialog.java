package com.company.tianxingzhe.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.company.tianxingzhe.R;

/**
 * Shows an ad image with a close control; a click on the image closes the dialog and runs the
 * callback.
 */
public class AdDialog extends Dialog {
    private OnClick onClick;

    public AdDialog(Context context, int drawable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        getWindow().setBackgroundDrawable(new ColorDrawable());
        ImageView ivAd = findViewById(R.id.iv_ad);
        ivAd.setImageResource(drawable);
        ivAd.setOnClickListener(v -> {
            dismiss();
            onClick.onClick();
        });
        findViewById(R.id.tv_ad_close).setOnClickListener(v -> dismiss());
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick();
    }
}
