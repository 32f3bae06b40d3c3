/*
 * Opens an in-app screen chosen by the DEEPLINK_TYPE and id given to the constructor, once the
 * callback succeeds. CHART builds a content intent from the id. RINGBACK and the four chart
 * subtypes build a query string holding the type, then either an id or a sub_type, then the source
 * channel, and hand it to DeepLinkIntents.newDeepLinkIntent. The resulting intent is launched on
 * SdkManager.appContext, or a general error toast is shown. Every success ends with
 * onSDKRefreshVOS on the shared SdkManager singleton, which is created lazily if absent.
 */
package com.vallevel.rbtsdkui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.vallevel.rbtsdkui.deep.DeepConstants$DeepLinkSubType;
import com.vallevel.rbtsdkui.deep.DeepConstants$DeepLinkType;
import com.vallevel.rbtsdkui.sdkexception.SDKConstants;

import lanmetec.duapp.splash.R;

import core.DeepLinkIntents;
import core.IntentLauncher;
import core.ResultCallback;
import core.SdkManager;

public final class DeepLinkCallback implements ResultCallback {

  private SDKConstants.DEEPLINK_TYPE type;

  private String id;

  public DeepLinkCallback(SDKConstants.DEEPLINK_TYPE deeplink_type, String id) {
    this.type = deeplink_type;
    this.id = id;
  }

  @Override
  public final void onSuccess(Object obj) {
    Intent intent;
    String str = (String) obj;
    // Creates the shared SdkManager singleton if no earlier call has done so.
    if (SdkManager.instance == null) {
      SdkManager.instance = new SdkManager();
    }

    SDKConstants.DEEPLINK_TYPE deeplink_type = this.type;
    String str2 = this.id;
    // A null type skips both the launch and any toast, and goes straight to the refresh at the
    // end.
    if (deeplink_type != null) {
      // CHART and RINGBACK links need a content id
      if ((deeplink_type == SDKConstants.DEEPLINK_TYPE.CHART || deeplink_type == SDKConstants.DEEPLINK_TYPE.RINGBACK)
          && (str2 == null || str2.isEmpty())) {
        // A CHART or RINGBACK type without an id shows this toast and launches nothing, but the
        // refresh below still runs.
        Context context = SdkManager.appContext;
        Toast.makeText(context, "Content Id can not be empty for CHART and RINGBACK type", Toast.LENGTH_SHORT).show();
      } else {
        // The source channel is read through contextHolder.context, while the launch and the
        // toasts use appContext.
        String string = SdkManager.contextHolder.context.getResources().getString(R.string.source_channel);
        switch (deeplink_type) {
          case CHART:
            if (str2 == null || str2.isEmpty()) {
              intent = null;
            } else {
              intent = DeepLinkIntents.newContentIntent(SdkManager.contextHolder.context, "chart", str2, "Contents");
            }
            break;
          case RINGBACK:
            if (str2 == null || str2.isEmpty()) {
              intent = null;
            } else {
              // For example, an id of 123 gives type=<ringback value>&id=123&source=<channel>,
              // with the id appended exactly as given.
              StringBuilder sb = new StringBuilder("tones://deeplink.example/content?type=");
              sb.append(DeepConstants$DeepLinkType.CONTENT_TYPE_RINGBACK.value());
              sb.append("&id=");
              sb.append(str2);
              sb.append("&source=");
              sb.append(string);
              intent = DeepLinkIntents.newDeepLinkIntent(SdkManager.contextHolder.context, sb.toString());
            }
            break;
          case CHART_RECOMMENDATION:
            // The four chart subtypes build the same string and differ only in the sub_type value.
            // None of them needs an id.
            StringBuilder sb2 = new StringBuilder("tones://deeplink.example/content?type=");
            sb2.append(DeepConstants$DeepLinkType.CONTENT_TYPE_CHART.value());
            sb2.append("&sub_type=");
            sb2.append(DeepConstants$DeepLinkSubType.CONTENT_SUB_TYPE_RECOMMENDATION.value());
            sb2.append("&source=");
            sb2.append(string);
            intent = DeepLinkIntents.newDeepLinkIntent(SdkManager.contextHolder.context, sb2.toString());
            break;
          case CHART_SHUFFLE:
            StringBuilder sb3 = new StringBuilder("tones://deeplink.example/content?type=");
            sb3.append(DeepConstants$DeepLinkType.CONTENT_TYPE_CHART.value());
            sb3.append("&sub_type=");
            sb3.append(DeepConstants$DeepLinkSubType.CONTENT_SUB_TYPE_SHUFFLE.value());
            sb3.append("&source=");
            sb3.append(string);
            intent = DeepLinkIntents.newDeepLinkIntent(SdkManager.contextHolder.context, sb3.toString());
            break;
          case CHART_PROFILE:
            StringBuilder sb4 = new StringBuilder("tones://deeplink.example/content?type=");
            sb4.append(DeepConstants$DeepLinkType.CONTENT_TYPE_CHART.value());
            sb4.append("&sub_type=");
            sb4.append(DeepConstants$DeepLinkSubType.CONTENT_SUB_TYPE_PROFILE_TUNES.value());
            sb4.append("&source=");
            sb4.append(string);
            intent = DeepLinkIntents.newDeepLinkIntent(SdkManager.contextHolder.context, sb4.toString());
            break;
          case CHART_AZAN:
            StringBuilder sb5 = new StringBuilder("tones://deeplink.example/content?type=");
            sb5.append(DeepConstants$DeepLinkType.CONTENT_TYPE_CHART.value());
            sb5.append("&sub_type=");
            sb5.append(DeepConstants$DeepLinkSubType.CONTENT_SUB_TYPE_AZAAN.value());
            sb5.append("&source=");
            sb5.append(string);
            intent = DeepLinkIntents.newDeepLinkIntent(SdkManager.contextHolder.context, sb5.toString());
            break;
          // Any other DEEPLINK_TYPE leaves the intent null, which leads to the general error
          // toast.
          default:
            intent = null;
            break;
        }
        if (intent != null) {
          IntentLauncher.launch(intent, SdkManager.appContext);
        } else {
          Context context2 = SdkManager.appContext;
          Toast.makeText(context2, context2.getString(R.string.error_general_sdk), Toast.LENGTH_SHORT).show();
        }
      }
    }

    // The refresh runs on every success, whichever branch was taken above.
    SdkManager instance2 = SdkManager.instance;
    if (instance2 == null) {
      instance2 = new SdkManager();
      SdkManager.instance = instance2;
    }
    Context context3 = RbtSdkClient.mContext;
    instance2.onSDKRefreshVOS();
  }

  /**
   * Failures are ignored, so no toast is shown and no refresh runs.
   */
  @Override
  public final void onFailure(String str) {
  }
}
