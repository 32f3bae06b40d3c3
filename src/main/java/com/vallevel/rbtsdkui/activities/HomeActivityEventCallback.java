/*
 * Handles the response to the launch event notification from HomeActivity by saving the returned
 * user id in shared preferences under "event_user_id". It picks a Context in this order: the
 * application context, then AppContextHolder.context, then the activity's appContext. If
 * appContext is null, it is first filled with the activity itself. An error response is read but
 * changes no state.
 */
package com.vallevel.rbtsdkui.activities;

import android.content.Context;
import android.content.SharedPreferences;

import base.BaseActivity;

import com.vallevel.rbtsdkui.http.api_action.dtos.userjourneynotifi.NotifyLaunchEventResponseDTO;
import com.vallevel.rbtsdkui.http.api_action.errormodule.ErrorResponse;

import java.util.Objects;

import device.AppContextHolder;
import device.PrefsHelper;
import device.RequestCallback;

public final class HomeActivityEventCallback implements RequestCallback {
    private HomeActivity activity;

    public HomeActivityEventCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        NotifyLaunchEventResponseDTO response = (NotifyLaunchEventResponseDTO)object;
        response.getUserId();
        response.getEventId();
        response.getStatus();
        Context context = this.activity.getApplicationContext();
        if (context == null) {
            context = AppContextHolder.context;
        }

        if (context == null) {
            int flag = HomeActivity.flag;
            if (this.activity.appContext == null) {
                BaseActivity baseActivity = this.activity;
                this.activity.appContext = baseActivity;
            }

            context = this.activity.appContext;
        }

        // Once appContext has been filled, the context here is non-null, so getInstance always
        // receives a Context.
        PrefsHelper prefsHelper = PrefsHelper.getInstance(context != null ? context : this.activity);
        String userId = response.getUserId();
        SharedPreferences.Editor editor = prefsHelper.preferences.edit();
        editor.putString("event_user_id", userId);

        // apply makes the value visible in memory at once, but the write to disk may happen later.
        editor.apply();
    }

    @Override
    public final void onError(ErrorResponse err) {
        err.getDescription();
        Objects.toString(err.getCode());
    }
}
