/*
 * Wraps one ringtone DTO in a list and keeps the DTO and its AlertDialogCallback owner as fields.
 */
package com.vallevel.rbtsdkui.fragment;

import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;

import java.util.ArrayList;

class RingBackToneList extends ArrayList<RingBackToneDTO> {
    public final RingBackToneDTO ringBackToneDTO;
    public final AlertDialogCallback owner;

    public RingBackToneList(AlertDialogCallback owner, RingBackToneDTO ringBackToneDTO) {
        super();

        this.owner = owner;
        this.ringBackToneDTO = ringBackToneDTO;
        // The list always starts with exactly this DTO, even when it is null.
        add(ringBackToneDTO);
    }
}
