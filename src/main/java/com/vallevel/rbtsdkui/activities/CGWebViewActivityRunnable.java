/*
 * Runnable whose run method performs no work when it is executed.
 */
package com.vallevel.rbtsdkui.activities;

public final class CGWebViewActivityRunnable implements Runnable {

    @Override
    public final void run() {
        // Does nothing.
    }
}
