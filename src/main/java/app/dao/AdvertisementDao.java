/*
 * Declares the advertisement data operations: LiveData reads filtered by customerType, one of them
 * ordered by position, plus a bulk insert that returns ids and a delete by customerType.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.List;

public interface AdvertisementDao {
    LiveData<List<AdvertisementModelLocal>> getAdvertisementsByCustomerType(String customerType);

    LiveData<List<AdvertisementModelLocal>> getSortedAdvertisementsByCustomerType(String customerType);

    List<Long> insertAll(List<AdvertisementModelLocal> advertisementModel);

    void deleteByCustomerType(String customerType);

}
