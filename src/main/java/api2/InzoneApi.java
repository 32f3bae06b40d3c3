package api2;

import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse;
import lanmetec.duapp.splash.data.remote.RemoteApiEndPoints.CmsApi;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The in-zone areas that a relocation may move to, from the content service.
 */
public interface InzoneApi {

    @GET(CmsApi.GET_IN_ZONE_AREAS)
    io.reactivex.Single<InzoneResponse> getInzone(@Header("Access") boolean isAuth);
}
