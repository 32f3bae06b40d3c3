/*
 * Lists the sub_type values a deep link may name, with each constant holding the text that appears
 * in the link.
 */
package com.vallevel.rbtsdkui.deep;

public enum DeepLinkSubType {
    CONTENT_SUB_TYPE_TRENDING("trending"),
    CONTENT_SUB_TYPE_DAILY_PLAYLIST("daily_tunes"),
    CONTENT_SUB_TYPE_RECOMMENDATION("recommendation"),
    CONTENT_SUB_TYPE_PROFILE_TUNES("profile_tunes"),
    CONTENT_SUB_TYPE_NAME_TUNES("name_tunes"),
    CONTENT_SUB_TYPE_SHUFFLE("shuffle"),
    CONTENT_SUB_TYPE_BANNER("banner"),
    CONTENT_SUB_TYPE_AZAAN("azaan"),
    CONTENT_SUB_TYPE_FREE_TUNES("free_tunes");

    private final String value;

    DeepLinkSubType(String value) {
        this.value = value;
    }

    /**
     * Final, so printing a constant gives its link text rather than the enum name.
     */
    @Override
    public final String toString() {
        return value;
    }

    /**
     * Returns the same text as toString, for callers matching a parsed parameter value.
     */
    public final String value() {
        return value;
    }
}
