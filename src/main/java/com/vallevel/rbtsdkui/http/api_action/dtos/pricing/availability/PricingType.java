/*
 * Lists the pricing kinds NORMAL, UDS and OFFER, each serialized under its own name and carrying
 * that same string, which toString and getTypeString return.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability;

import com.google.gson.annotations.SerializedName;

public enum PricingType {
    @SerializedName(value="NORMAL")
    NORMAL("NORMAL"),
    @SerializedName(value="UDS")
    UDS("UDS"),
    @SerializedName(value="OFFER")
    OFFER("OFFER");

    private final String typeString;

    PricingType(String typeString) {
        this.typeString = typeString;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    @Override
    public final String toString() {
        return this.typeString;
    }
}
