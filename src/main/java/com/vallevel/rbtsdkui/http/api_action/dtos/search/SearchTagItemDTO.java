/*
 * Describes one search tag read from JSON: a chart identifier, the tag's name, language and type,
 * and an order value, each stored under the JSON key named on it.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.search;

import com.google.gson.annotations.SerializedName;

public class SearchTagItemDTO {

    /**
     * chartId and tagOrder are primitive longs, so a missing key leaves them at 0 instead of null,
     * unlike the boxed counts in CategoricalSearchItemDTO; the string fields stay null.
     */
    @SerializedName(value = "chartId")
    public long chartId;
    @SerializedName(value = "tagLanguage")
    public String tagLanguage;
    @SerializedName(value = "tagName")
    public String tagName;
    @SerializedName(value = "tagOrder")
    public long tagOrder;
    @SerializedName(value = "tagType")
    public String tagType;

    public long getChartId() {
        return chartId;
    }

    public String getTagLanguage() {
        return tagLanguage;
    }

    public String getTagName() {
        return tagName;
    }

    public long getTagOrder() {
        return tagOrder;
    }

    public String getTagType() {
        return tagType;
    }

    public void setChartId(long chartId) {
        this.chartId = chartId;
    }

    public void setTagLanguage(String tagLanguage) {
        this.tagLanguage = tagLanguage;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagOrder(long tagOrder) {
        this.tagOrder = tagOrder;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

}
