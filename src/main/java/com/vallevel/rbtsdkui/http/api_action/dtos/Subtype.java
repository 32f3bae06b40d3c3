/*
 * Wraps a single EModeSubType in a public field that can also be read and written through its
 * getter and setter.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.vallevel.rbtsdkui.http.retrofit_io.APIRequestParameters.EModeSubType;

import java.io.Serializable;

public class Subtype implements Serializable {
    public EModeSubType type;

    public EModeSubType getType() {
        return type;
    }

    public void setType(EModeSubType type) {
        this.type = type;
    }
}
