/*
 * On success, if the app config lists contest banner paths, loads one of them with Glide and hands
 * the result to a BannerLoadListener together with the index used. It then registers a
 * BannerAction wrapping this callback as the dialog negative action. On failure, it reports code
 * 903 and the message to the listener.
 */
package com.vallevel.rbtsdkui;

import com.bumptech.glide.Glide;
import com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos.AppConfigDataManipulator;
import com.vallevel.rbtsdkui.sdkexception.IContentStatusListener;

import core.BannerAction;
import core.BannerLoadListener;
import core.CallbackExecutors;
import core.ImageRequestBuilder;
import core.ResultCallback;
import core.SdkManager;

public final class BannerCallback implements ResultCallback {
  public final String contentId;
  public final IContentStatusListener listener;

  public BannerCallback(String id, IContentStatusListener statusListener) {
    this.contentId = id;
    this.listener = statusListener;
  }

  @Override
  public final void onSuccess(Object obj) {
    String str = (String) obj;
    SdkManager sdkManager = SdkManager.instance;
    if (sdkManager == null) {
      sdkManager = new SdkManager();
      SdkManager.instance = sdkManager;
    }
    if (AppConfigDataManipulator.getContestBannersPath() != null && AppConfigDataManipulator.getContestBannersPath().size() > 0) {
      // The index defaults to 0 when nothing has been stored. For example, a stored 3 with only
      // two banners fails the size check below and resets to 0.
      int i = sdkManager.state.preferences.getInt("contest_banner_last_index", 0);
      // Fall back to the first banner when the stored index is out of range
      if (AppConfigDataManipulator.getContestBannersPath().size() <= i) {
        i = 0;
      }
      ImageRequestBuilder request = Glide.with(SdkManager.appContext).lambdashowAlertDialogDu1().load((String) AppConfigDataManipulator.getContestBannersPath().get(i));
      // BannerLoadListener receives the manager and the chosen index, and the request runs on the
      // default callback executor.
      request.into(new BannerLoadListener(sdkManager, i), null, request, CallbackExecutors.defaultExecutor());
    }
    if (SdkManager.instance == null) {
      SdkManager.instance = new SdkManager();
    }
    SdkManager.dialogs().setNegativeAction(new BannerAction(this));
  }

  @Override
  public final void onFailure(String str) {
    // The listener given at construction must not be null, or a failure throws
    // NullPointerException here.
    this.listener.onFailed(903, str);
  }
}
