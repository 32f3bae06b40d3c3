/*
 * Holds one category of search results as read from JSON: the list of ring-back tones plus the
 * item count, offset, total count and type that accompany it. Each field maps to the JSON key
 * named on it.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.search;

import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoricalSearchItemDTO {

    /**
     * The numeric fields are boxed Integers, so a key missing from the JSON leaves them null, and
     * unboxing them then throws NullPointerException.
     */
    @SerializedName(value = "item_count")
    private Integer itemCount;
    @SerializedName(value = "items")
    private List<RingBackToneDTO> items = null;
    @SerializedName(value = "offset")
    private Integer offset;
    @SerializedName(value = "total_item_count")
    private Integer totalItemCount;
    @SerializedName(value = "type")
    private String type;

    public Integer getItemCount() {
        return itemCount;
    }

    public List<RingBackToneDTO> getItems() {
        return items;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public String getType() {
        return type;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setItems(List<RingBackToneDTO> items) {
        this.items = items;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setTotalItemCount(Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public void setType(String type) {
        this.type = type;
    }

}
