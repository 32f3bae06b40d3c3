/*
 * Stand-in for com.huawei.secure.android.common.intent.SafeIntent (Huawei's secure Android
 * library, not served): an Intent that can tell whether its extras are a malformed payload.
 */
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {

    /**
     * True when reading an extra throws, that is when the extras can't be unparcelled.
     */
    public boolean hasIntentBomb() {
        try {
            getStringExtra("ANYTHING");
            return false;
        } catch (Throwable th) {
            return true;
        }
    }
}
