/*
 * Enumerates the three pricing kinds, each carrying a text equal to its constant name and its
 * @JsonName value; toString and getTypeString both return that text.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import device.JsonName;

public enum PricingType {

    @JsonName(value = "NORMAL") NORMAL("NORMAL"),
    @JsonName(value = "UDS") UDS("UDS"),
    @JsonName(value = "OFFER") OFFER("OFFER");
    private final String typeString;

    private PricingType(final String text) {
        this.typeString = text;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    @Override
    public final String toString() {
        return this.typeString;
    }
}
