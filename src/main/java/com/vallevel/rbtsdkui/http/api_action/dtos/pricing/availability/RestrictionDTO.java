/*
 * Carries one restriction as two strings, conditions and value, stored exactly as set with no
 * parsing or checking; unset fields stay null.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability;

import java.io.Serializable;

public class RestrictionDTO implements Serializable {
    public String conditions;
    public String value;

    public String getConditions() {
        return this.conditions;
    }

    public String getValue() {
        return this.value;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
