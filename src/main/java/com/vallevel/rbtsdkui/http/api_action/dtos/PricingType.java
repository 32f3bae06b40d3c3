/*
 * Enumerates the three pricing kinds, each carrying a text equal to its constant name and its
 * @JsonName value; toString and getTypeString both return that text.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.google.gson.annotations.SerializedName;

public enum PricingType {

    @SerializedName(value = "NORMAL") NORMAL("NORMAL"),
    @SerializedName(value = "UDS") UDS("UDS"),
    @SerializedName(value = "OFFER") OFFER("OFFER");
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
