/*
 * Holds the query parameter keys a deep link may carry, with each constant mapped to its raw key
 * text.
 */
package com.vallevel.rbtsdkui.deep;

public enum DeepLinkParamKeys {
    CONTENT_ID("id"),
    CONTENT_TYPE("type"),
    CONTENT_SUB_TYPE("sub_type"),
    CONTENT_LABEL("label"),
    OPERATOR_NAME("operator_name"),
    STORE_ID("store_id"),
    SOURCE("source"),
    SERVICE_ID("service_id"),
    LEGACY_CONTENT_ID("app_contentId"),
    LEGACY_CONTENT_TYPE("app_contentType");

    private final String key;

    DeepLinkParamKeys(String key) {
        this.key = key;
    }

    /**
     * Final, so every constant prints its key text rather than its enum name, and can stand in
     * wherever a parameter name string is needed.
     */
    @Override
    public final String toString() {
        return key;
    }
}
