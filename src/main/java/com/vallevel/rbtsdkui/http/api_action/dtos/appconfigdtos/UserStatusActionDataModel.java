/*
 * Holds a user-status action setting as a serializable bean: two flags and two strings, readable
 * either through the public fields or through the accessors.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos;

import java.io.Serializable;

public class UserStatusActionDataModel implements Serializable {
    public String blockActionUrl;
    public boolean blockUser;
    public String setDisabledMessage;
    public boolean setEnabled;

    public String getBlockActionUrl() {
        return blockActionUrl;
    }

    public String getSetDisabledMessage() {
        return setDisabledMessage;
    }

    /**
     * Reads the blockUser field; the accessor pair isBlockUserInteraction/setBlockUserInteraction
     * is named differently from the field it backs.
     */
    public boolean isBlockUserInteraction() {
        return blockUser;
    }

    public boolean isSetEnabled() {
        return setEnabled;
    }

    public void setBlockActionUrl(String blockActionUrl) {
        this.blockActionUrl = blockActionUrl;
    }

    public void setBlockUserInteraction(boolean blockUser) {
        this.blockUser = blockUser;
    }

    public void setSetDisabledMessage(String setDisabledMessage) {
        this.setDisabledMessage = setDisabledMessage;
    }

    public void setSetEnabled(boolean setEnabled) {
        this.setEnabled = setEnabled;
    }
}
