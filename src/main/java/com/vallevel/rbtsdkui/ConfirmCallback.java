/*
 * Keeps a content type, a content id and a source. On success, it makes sure the SdkManager
 * singleton exists, then registers a ConfirmAction wrapping this callback as the negative action
 * of SdkManager.dialogs(). The success string itself is not used, and failures are ignored.
 */
package com.vallevel.rbtsdkui;

import com.vallevel.rbtsdkui.sdkexception.SDKConstants;

import core.ConfirmAction;
import core.ResultCallback;
import core.SdkManager;

public class ConfirmCallback implements ResultCallback {
  public final SDKConstants.ETYPE etype;
  public final String contentId;
  public final String source;

  public ConfirmCallback(SDKConstants.ETYPE type, String id, String s) {
    this.etype = type;
    this.contentId = id;
    this.source = s;
  }

  @Override
  public final void onSuccess(Object obj) {
    String str = (String) obj;
    if (SdkManager.instance == null) {
      SdkManager.instance = new SdkManager();
    }
    // ConfirmAction receives this object, so it reads etype, contentId and source through the
    // public final fields.
    SdkManager.dialogs().setNegativeAction(new ConfirmAction(this));
  }

  @Override
  public final void onFailure(String str) {}
}
