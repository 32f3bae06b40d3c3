/*
 * Receives the result of a shuffle chart request made for DynamicShuffleChartActivity. Every
 * outcome first hides the activity's progress indicator. On success, a shuffle card dialog opens
 * with the returned chart. When the request is blocked or fails, an error dialog with a retry
 * button appears, and its listener is built from this callback. The static retry methods take the
 * callback to reach its activity.
 */
package com.vallevel.rbtsdkui.activities;

import com.vallevel.rbtsdkui.http.api_action.dtos.ChartItemDTO;
import com.vallevel.rbtsdkui.sdkexception.AppBaselineContentPlanCallback;

import lanmetec.duapp.splash.R;

import dialog.ShuffleCardDialogFragment;

import device.RetryOnBlockListener;
import device.RetryOnFailureListener;
import device.ShuffleCardListener;

public final class DynamicShuffleChartCallback implements AppBaselineContentPlanCallback {
    public final DynamicShuffleChartActivity activity;

    public DynamicShuffleChartCallback(DynamicShuffleChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Object t) {
        ChartItemDTO chartItem = (ChartItemDTO) t;
        DynamicShuffleChartActivity.hideProgress(this.activity);
        ShuffleCardDialogFragment dialog = ShuffleCardDialogFragment.newInstance("Shuffle card", chartItem, true);
        // The dialog's listener is built from this callback, which holds the activity the dialog
        // belongs to.
        ShuffleCardListener listener = new ShuffleCardListener(this);
        dialog.listener = listener;
        dialog.show(this.activity.getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public final void blocked(String message) {
        DynamicShuffleChartActivity.hideProgress(this.activity);
        this.activity.showErrorDialog(message, this.activity.getString(R.string.retry), new RetryOnBlockListener(this));
    }

    @Override
    public final void failure(String error) {
        DynamicShuffleChartActivity.hideProgress(this.activity);
        this.activity.showErrorDialog(error, this.activity.getString(R.string.retry), new RetryOnFailureListener(this));
    }

    public static void retryAfterBlock(DynamicShuffleChartCallback callback) {
        DynamicShuffleChartActivity activity = callback.activity;
        int retryCode = DynamicShuffleChartActivity.retryCode;
        // Both retry paths read the same static retryCode and check connectivity on the activity.
        activity.isNetworkConnected();
    }

    public static void retryAfterFailure(DynamicShuffleChartCallback callback) {
        DynamicShuffleChartActivity activity = callback.activity;
        int retryCode = DynamicShuffleChartActivity.retryCode;
        activity.isNetworkConnected();
    }
}
