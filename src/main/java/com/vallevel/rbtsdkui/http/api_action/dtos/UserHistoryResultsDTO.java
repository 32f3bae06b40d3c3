/*
 * Holds one page of user history: the song entries plus size, offset and total count, all three
 * kept as Strings, so callers parse them before doing arithmetic.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserHistoryResultsDTO implements Serializable {

    @SerializedName(value = "size")
    private String itemCount;

    @SerializedName(value = "offset")
    private String offset;

    /**
     * No setters exist, so code outside the class can assign the list only through this public
     * field.
     */
    @SerializedName(value = "song_list")
    public List<SongListUserHistoryDto> songList;

    @SerializedName(value = "total_items_count")
    private String totalItemCount;

    public String getItemCount() {
        return itemCount;
    }

    public String getOffset() {
        return offset;
    }

    public List<SongListUserHistoryDto> getSongList() {
        return songList;
    }

    public String getTotalItemCount() {
        return totalItemCount;
    }
}
