/*
 * Wraps a single subscription identifier in a serializable object.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability;

import java.io.Serializable;

public class SubscriptionDTO implements Serializable {
    private static final long serialVersionUID = 5275232687480113141L;
    /**
     * A primitive long, so an unset identifier reads as 0 rather than null; the copy constructor
     * duplicates it by value.
     */
    public long subscriptionId;

    public SubscriptionDTO() {
    }

    public SubscriptionDTO(SubscriptionDTO subscriptionDTO) {
        this.subscriptionId = subscriptionDTO.subscriptionId;
    }

    public long getSubscriptionID() {
        return this.subscriptionId;
    }

    public void setSubscriptionID(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
