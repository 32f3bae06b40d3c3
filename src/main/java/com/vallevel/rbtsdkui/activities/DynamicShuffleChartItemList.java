/*
 * List of one chart entry's sub-items, copied from the entry when built, that also keeps the load
 * callback and the source entry.
 */
package com.vallevel.rbtsdkui.activities;

import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;

import java.util.ArrayList;

class DynamicShuffleChartItemList extends ArrayList<Object> {
    public final DynamicShuffleChartLoadCallback callback;
    public final RingBackToneDTO dynamicItem;

    public DynamicShuffleChartItemList(DynamicShuffleChartLoadCallback callback, RingBackToneDTO dynamicItem) {
        this.callback = callback;
        this.dynamicItem = dynamicItem;
        // A null item list leaves this list empty instead of making addAll fail.
        if (this.dynamicItem.getItems() != null) {
            this.addAll(this.dynamicItem.getItems());
        }

    }
}
