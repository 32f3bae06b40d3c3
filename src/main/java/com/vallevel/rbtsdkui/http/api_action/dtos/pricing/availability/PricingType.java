/*
 * Lists the pricing kinds NORMAL, UDS and OFFER, each serialized under its own name and carrying
 * that same string, which toString and getTypeString return.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability;

import json.JsonName;

public enum PricingType {
    @JsonName(value="NORMAL")
    NORMAL("NORMAL"),
    @JsonName(value="UDS")
    UDS("UDS"),
    @JsonName(value="OFFER")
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
