/*
 * Holds one page of purchased assets with a count and a Pager, and defines value equality over
 * exactly those three fields so that equals and hashCode agree.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.vallevel.rbtsdkui.http.api_action.dtos.udp.Pager;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchasedAssetList implements Serializable {

    @SerializedName(value = "assets")
    private List<AssetDTO> assets;

    @SerializedName(value = "count")
    private int count = 0;

    @SerializedName(value = "pager")
    private Pager pager;

    public PurchasedAssetList() {
        assets = null;
    }

    /**
     * The list must be non-null, since size() is read at once; count is derived only here, so a
     * later setAssets leaves count unchanged.
     */
    public PurchasedAssetList(List<AssetDTO> assets) {
        this.assets = assets;
        this.count = assets.size();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing runtime classes rather than using instanceof means a subclass instance is
        // never equal to a plain PurchasedAssetList.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        final PurchasedAssetList other = (PurchasedAssetList) obj;
        if (this.assets == null) {
            if (other.assets != null) {
                return false;
            }
        } else if (!this.assets.equals(other.assets)) {
            return false;
        }

        if (count != other.count) {
            return false;
        }

        // Pager is the last field checked, so when this pager is null the null test on the other
        // pager is the final answer.
        if (pager == null) {
            return other.pager == null;
        } else if (!pager.equals(other.pager)) {
            return false;
        }

        return true;
    }

    public List<AssetDTO> getAssets() {
        return this.assets;
    }

    public int getCount() {
        return count;
    }

    public Pager getPager() {
        return pager;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For an empty object (null assets, count 0, null pager) this line gives 31, the next 961,
        // and the last 29791.
        result = prime * result + ((this.assets == null) ? 0 : this.assets.hashCode());
        result = 31 * result + count;
        result = 31 * result + ((pager == null) ? 0 : pager.hashCode());
        return result;
    }

    public void setAssets(final List<AssetDTO> assets) {
        this.assets = assets;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
