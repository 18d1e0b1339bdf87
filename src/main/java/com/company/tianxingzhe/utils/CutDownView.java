package com.company.tianxingzhe.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text button for SMS codes: countDown disables it for 60 seconds, showing the seconds left, then
 * brings back its text.
 */
public class CutDownView extends AppCompatTextView {

    public CutDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void countDown() {
        CharSequence text = getText();
        setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(text);
            }
        }.start();
    }
}
