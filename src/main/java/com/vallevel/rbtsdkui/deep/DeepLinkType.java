/*
 * Lists the type values a deep link may name; toString and value both return the text used in the
 * link.
 */
package com.vallevel.rbtsdkui.deep;

public enum DeepLinkType {
    CONTENT_TYPE_RINGBACK("ringback"),
    CONTENT_TYPE_CHART("chart"),
    CONTENT_TYPE_CARD("card"),
    CONTENT_TYPE_MY_ACCOUNT("my_account");

    private final String value;

    DeepLinkType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }

    public final String value() {
        return value;
    }
}
