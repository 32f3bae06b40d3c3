/*
 * Declares the DAO accessors of a Room database, and Room generates the subclass that implements
 * each abstract getter. Identify each getter by its return type, because the getter names and the
 * DAO types differ; for example, getBillDao returns a SyncItemDao. There are two CountryDao types:
 * the one from app.dao is returned by getUsageDao(), and the one from this package's dao
 * subpackage is returned by getCountriesLocal().
 */
package lanmetec.duapp.splash.data.local;

import androidx.room.RoomDatabase;

import app.dao.AdvertisementDao;
import app.dao.SyncItemDao;
import app.dao.CountryDao;
import app.dao.EshopBadgeDao;
import app.dao.EshopBulletinDao;
import app.dao.WhitelistUrlDao;
import app.dao.ErrorMessageDao;
import app.dao.BroadBandPlanDao;
import app.dao.FlexiPackageDao;
import app.dao.PostpaidPlanDao;
import app.dao.TvPackageDao;
import app.dao.VodNotificationDao;

public abstract class DataBaseSource extends RoomDatabase {

    public abstract SyncItemDao getBillDao();

    public abstract CountryDao getUsageDao();

    public abstract EshopBadgeDao getPlanDao();

    public abstract PostpaidPlanDao getOfferDao();

    public abstract AdvertisementDao getAccountDao();

    public abstract VodNotificationDao getVoucherDao();

    public abstract FlexiPackageDao getProfileDao();

    public abstract TvPackageDao getPaymentDao();

    public abstract ErrorMessageDao getTokenDao();

    public abstract EshopBulletinDao getContactDao();

    public abstract BroadBandPlanDao getSettingDao();

    public abstract WhitelistUrlDao getNotificationDao();

    /**
     * Fully qualified because the app.dao CountryDao import already takes the simple name.
     */
    public abstract lanmetec.duapp.splash.data.local.dao.CountryDao getCountriesLocal();

    public abstract lanmetec.duapp.splash.data.local.dao.EShopBadgesDao getEShopBadgesDao();

    public abstract lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao getEShopBulletInOffersDao();

    /** The home wireless setup's saved speed tests (SpeedTestDataDao). */
    public abstract lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao getSpeedTestDataDao();

}
