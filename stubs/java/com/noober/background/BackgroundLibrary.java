// Stand-in for BackgroundLibrary: inject does nothing, because no layout here uses a bl_ attribute.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
