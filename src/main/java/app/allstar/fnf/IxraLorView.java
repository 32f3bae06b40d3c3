/*
 * Callbacks the view model uses to hand its screen a fetched number list, or an error code,
 * message and request type.
 */
package app.allstar.fnf;

import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;

import java.util.ArrayList;

import app.base2.FragmentCallbacks;

public interface IxraLorView extends FragmentCallbacks {
    void showError(String errCode, String errMessage, int requestType);
    void showIxraLorList(ArrayList<IxraLorResponse> ixraLorListResponse);
}
