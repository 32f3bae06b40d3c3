/*
 * Declares the advertisement storage that callers reach by screen name. Its list reads come back
 * in LiveData, the same wrapper that
 * EShopBadgesDao_Impl obtains from the invalidation tracker, and its writes cover one list or one
 * model per call.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface AdvertisementDao {

    LiveData<List<AdvertisementModelLocal>> getAdvertisementsL(String screenName);

    LiveData<List<AdvertisementModelLocal>> getAdvertisementsPriority(String screenName);

    List<Long> insertAdvertisement(List<AdvertisementModelLocal> advertisementModel);

    void clearAdvertisment(String screenName);

    int updateAdvertisement(AdvertisementModelLocal advertisementModel);

    int deleteAdvertisement(AdvertisementModelLocal advertisementModel);
}
