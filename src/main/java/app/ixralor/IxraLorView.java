/*
 * Callbacks that deliver the built friends-and-family plan list, or a load error, to the screen.
 */
package app.ixralor;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;

import java.util.ArrayList;

public interface IxraLorView extends FragmentCallbacks {
    void onIxraLorLoaded(ArrayList<IxraLorPlanResponse> data);
    void onError(String code, String message, int requestCode);
}
