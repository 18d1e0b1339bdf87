// Stand-in for Umeng's PushAgent: no push service here; onAppStart only notes that it ran.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private boolean started;

    public static PushAgent getInstance(Context context) { return INSTANCE; }

    public void onAppStart() { started = true; }

    public boolean isStarted() { return started; }
}
