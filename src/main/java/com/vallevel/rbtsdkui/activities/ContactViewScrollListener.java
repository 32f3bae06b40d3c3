/*
 * Scroll listener for a RecyclerView that passes each scroll event straight to the default
 * RecyclerView.OnScrollListener handling.
 */
package com.vallevel.rbtsdkui.activities;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
