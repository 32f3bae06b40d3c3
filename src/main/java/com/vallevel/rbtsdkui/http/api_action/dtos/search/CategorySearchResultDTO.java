/*
 * Groups search results by kind, with album, artist and song each held as a separate
 * CategoricalSearchItemDTO under the matching JSON key.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.search;

import com.google.gson.annotations.SerializedName;

public class CategorySearchResultDTO {

    /**
     * A kind absent from the response leaves its field null, so callers check each getter's result
     * before reading its items.
     */
    @SerializedName(value = "album")
    private CategoricalSearchItemDTO album;
    @SerializedName(value = "artist")
    private CategoricalSearchItemDTO artist;
    @SerializedName(value = "song")
    private CategoricalSearchItemDTO song;

    public CategoricalSearchItemDTO getAlbum() {
        return album;
    }

    public CategoricalSearchItemDTO getArtist() {
        return artist;
    }

    public CategoricalSearchItemDTO getSong() {
        return song;
    }

    public void setAlbum(CategoricalSearchItemDTO album) {
        this.album = album;
    }

    public void setArtist(CategoricalSearchItemDTO artist) {
        this.artist = artist;
    }

    public void setSong(CategoricalSearchItemDTO song) {
        this.song = song;
    }

}
