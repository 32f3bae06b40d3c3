/*
 * Handles the result of loading dynamic shuffle charts for DynamicShuffleChartActivity. On
 * success, each returned chart becomes a row appended to the activity's items, and then the
 * adapter is refreshed through the list container's message queue. When nothing comes back, or the
 * request fails, the empty state is shown only if the activity has no rows yet. A failed or empty
 * later page therefore keeps the rows already on screen.
 */
package com.vallevel.rbtsdkui.activities;

import android.text.TextUtils;
import android.view.View;

import com.vallevel.rbtsdkui.http.api_action.dtos.DynamicChartItemDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.model.SimpleAdapterItem;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.EmptyResponseWrapper;

import java.util.Iterator;

import device.ChartAdapter;
import device.DataCallback;

public class DynamicShuffleChartLoadCallback implements DataCallback {
    private DynamicShuffleChartActivity activity;

    public DynamicShuffleChartLoadCallback(DynamicShuffleChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Object t) {
        DynamicChartItemDTO chartItem = (DynamicChartItemDTO) t;
        // Cleared before any check, so the flag is reset on every successful response, including
        // an empty one.
        this.activity.adapter.loading = false;
        if (chartItem != null && chartItem.getItems() != null && chartItem.getItems().size() > 0) {
            Iterator iterator = chartItem.getItems().iterator();

            while(iterator.hasNext()) {
                RingBackToneDTO item = (RingBackToneDTO)iterator.next();
                String id = item.getId();
                // A non-empty chart name wins; otherwise the plain name is used. For example,
                // chartName "" and name "Top" gives "Top".
                String name = !TextUtils.isEmpty(item.getChartName()) ? item.getChartName() : item.getName();
                DynamicShuffleChartItemList chartItems = new DynamicShuffleChartItemList(this, item);
                this.activity.items.add(new SimpleAdapterItem(2, id, name, (String)null, chartItems));
            }

            ChartAdapter adapter = this.activity.adapter;
            // Posting runs the refresh after the current message, once every row from this
            // response has been added.
            this.activity.listContainer.post(adapter::notifyDataSetChanged);
            this.activity.listContainer.setVisibility(View.VISIBLE);
            this.activity.emptyView.setVisibility(View.GONE);
        } else if (this.activity.items.size() <= 0) {
            Object[] args = new Object[]{this.activity, this.activity.getString(R.string.empty_udp_error_message)};
            int firstToken = EmptyResponseWrapper.nextToken();
            int secondToken = EmptyResponseWrapper.nextToken();
            DynamicShuffleChartActivity.showEmptyState(-1898569622, EmptyResponseWrapper.nextToken(),
                    EmptyResponseWrapper.nextToken(), 1898569624, args, secondToken, firstToken);

        }

    }

    @Override
    public final void failure(String s) {
        if (this.activity.items.size() <= 0) {
            Object[] args = new Object[] { this.activity, s };
            int firstToken = EmptyResponseWrapper.nextToken();
            int secondToken = EmptyResponseWrapper.nextToken();
            DynamicShuffleChartActivity.showEmptyState(-1898569622, EmptyResponseWrapper.nextToken(),
                    EmptyResponseWrapper.nextToken(), 1898569624, args, secondToken, firstToken);

        }

    }
}
