/*
 * Declares the advertisement storage that callers reach by screen name. Its list reads come back
 * in lambdaonSurfaceRequested1androidxcameraviewPreviewView1, the same wrapper that
 * EShopBadgesDao_Impl obtains from the invalidation tracker, and its writes cover one list or one
 * model per call.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.List;

import o.lambdaonSurfaceRequested1androidxcameraviewPreviewView1;

public interface AdvertisementDao {

    lambdaonSurfaceRequested1androidxcameraviewPreviewView1<List<AdvertisementModelLocal>> getAdvertisementsL(String screenName);

    lambdaonSurfaceRequested1androidxcameraviewPreviewView1<List<AdvertisementModelLocal>> getAdvertisementsPriority(String screenName);

    List<Long> insertAdvertisement(List<AdvertisementModelLocal> advertisementModel);

    void clearAdvertisment(String screenName);

    int updateAdvertisement(AdvertisementModelLocal advertisementModel);

    int deleteAdvertisement(AdvertisementModelLocal advertisementModel);
}
