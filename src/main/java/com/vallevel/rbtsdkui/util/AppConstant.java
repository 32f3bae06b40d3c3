/*
 * Shared constants: a default alert dialog duration, plus enums naming player states and web page
 * kinds.
 */
package com.vallevel.rbtsdkui.util;

public abstract class AppConstant {

    public static int alertDialogDuration=10;

    public enum PlayerStatus {
        loading,
        playing,
        stop
    }

    public enum WebViewType {
        ABOUT_US,
        TNC,
        KNOW_WHY,
        FAQ,
        CONTEST_PROMOTION
    }
}
