/*
 * Runs when a chart lookup succeeds. It opens NameTuneSeeAllActivity for the ChartItemDTO result,
 * using a RingBackToneDTO derived from the ContentDTO given to the constructor. The tone's caption
 * is passed as the search query, and the activity is launched through IntentLauncher on
 * RbtSdkClient.mContext. If no ringback DTO can be derived, nothing is launched.
 */
package com.vallevel.rbtsdkui;

import android.content.Context;
import android.content.Intent;

import com.vallevel.rbtsdkui.activities.NameTuneSeeAllActivity;
import com.vallevel.rbtsdkui.http.api_action.dtos.ChartItemDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.sdkexception.ContentDTO;
import com.vallevel.rbtsdkui.sdkexception.SDKUtils;

import lanmetec.duapp.splash.R;

import core.IntentLauncher;
import core.ResultCallback;

public final class SeeAllCallback implements ResultCallback {

  private ContentDTO contentDto;

  public SeeAllCallback(ContentDTO contentDTO) {
    contentDto = contentDTO;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast throws ClassCastException if the success result is not a ChartItemDTO.
    ChartItemDTO chartItemDTO = (ChartItemDTO) obj;
    Context context = RbtSdkClient.mContext;
    RingBackToneDTO ringbackDTOFromExposedContentDTO = SDKUtils.getRingbackDTOFromExposedContentDTO(contentDto);
    Intent intent = null;
    // When the conversion yields null, the intent stays null, and the check below skips the launch
    // without telling the user.
    if (ringbackDTOFromExposedContentDTO != null) {
      String string = context.getResources().getString(R.string.source_channel);
      intent = new Intent(context, NameTuneSeeAllActivity.class);
      intent.putExtra("key:data-item", chartItemDTO);
      intent.putExtra("key:search-query", ringbackDTOFromExposedContentDTO.getCaption());
      intent.putExtra("isDirectSet", true);
      intent.putExtra("ringback_dto_nametune", ringbackDTOFromExposedContentDTO);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // The intent was built with an explicit class, so getComponent is non-null, and the redirect
      // target is NameTuneSeeAllActivity's own class name.
      intent.putExtra("key:class-redirect-activity", intent.getComponent().getClassName());
      intent.putExtra("key:intent-caller-source", string);
    }
    if (intent != null) {
      IntentLauncher.launch(intent, RbtSdkClient.mContext);
    }
  }

  /**
   * Failures are ignored, with no message or fallback screen.
   */
  @Override
  public final void onFailure(String str) {
  }
}
