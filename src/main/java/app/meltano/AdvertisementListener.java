package app.meltano;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

/**
 * Implemented by the host activity of screens that list advertisements; they cast the attaching
 * context to this type and hand it the advertisement the user chose.
 */
public interface AdvertisementListener {
    void onAdvertisementChosen(AdvertisementModelLocal advertisementModelLocal);
}
