/*
 * Describes and manages a Room database of thirteen tables plus Room's own bookkeeping table.
 * createOpenHelper hands Room a callback at schema version 18, and Room drives that callback as
 * the database file is created, opened, upgraded or destructively rebuilt. Tables are created by
 * raw SQL, dropped by name, cleared by name, watched by the invalidation tracker and checked
 * against expected column descriptions. The same thirteen names appear in all five places, so
 * adding, renaming or removing a table means editing each one. Sixteen getters build one DAO
 * apiece on first use and cache it in a volatile field.
 */
package lanmetec.duapp.splash.data.local;

import androidx.room.RoomOpenHelper;

import app.dao.AdvertisementDao;
import app.dao.AdvertisementDaoImpl;
import app.dao.AppConfigDaoImpl;
import app.dao.BroadBandPlanDao;
import app.dao.BroadBandPlanDaoImpl;
import app.dao.CountryDao;
import app.dao.CountryDaoImpl;
import app.dao.EshopBadgeDao;
import app.dao.EshopBadgeDaoImpl;
import app.dao.EshopBulletinDao;
import app.dao.EshopBulletinDaoImpl;
import app.dao.ErrorMessageDao;
import app.dao.ErrorMessageDaoImpl;
import app.dao.FlexiPackageDao;
import app.dao.FlexiPackageDaoImpl;
import app.dao.PostpaidPlanDao;
import app.dao.PostpaidPlanDao2;
import app.dao.SyncItemDao;
import app.dao.TvPackageDao;
import app.dao.TvPackageDaoImpl;
import app.dao.VodNotificationDao;
import app.dao.VodNotificationDaoImpl;
import app.dao.WhitelistUrlDao;
import app.dao.WhitelistUrlDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database object for the abstract DataBaseSource; it adds the schema callbacks and the
 * DAO getters. DAOs receive this instance in their constructors, so the DAOs and this class share
 * one connection and one invalidation tracker. The mCallbacks and mDatabase fields used below come
 * from the superclass.
 */
public final class DataBaseSource_Impl extends DataBaseSource {
  /**
   * Cached DAO for getAccountDao; stays null until the first call. It is volatile so the unlocked
   * null check in the getter sees a fully built instance written by another thread. The fields
   * below follow the same rule, each owned by exactly one getter.
   */
  public volatile AdvertisementDao _advertisementDao;

  /**
   * Holds the result of getBillDao. The declared type is SyncItemDao, but the object stored is an
   * AppConfigDaoImpl.
   */
  public volatile SyncItemDao _appConfigDao;

  /**
   * Cached object of app.dao.CountryDao, filled by getUsageDao. It is a different interface from
   * the second CountryDao field further down, which comes from another package.
   */
  public volatile CountryDao _countryDao;

  public volatile EshopBadgeDao _eshopBadgeDao;

  public volatile EshopBulletinDao _eshopBulletinDao;

  /**
   * Filled by getNotificationDao with a WhitelistUrlDaoImpl; the field name and the getter name do
   * not match, so search by type when tracing callers.
   */
  public volatile WhitelistUrlDao _eshopWhitelistUrlDao;

  public volatile ErrorMessageDao _errorMessageDao;

  public volatile FlexiPackageDao _flexiPackageDao;

  /**
   * Filled by getOfferDao, which builds a PostpaidPlanDao2 rather than a class ending in Impl.
   */
  public volatile PostpaidPlanDao _postpaidPlanDao;

  public volatile BroadBandPlanDao _broadBandPlanDao;

  public volatile TvPackageDao _tvPackageDao;

  public volatile VodNotificationDao _vodNotificationDao;

  /**
   * Second country DAO, typed by its fully qualified name to avoid clashing with the imported
   * app.dao.CountryDao. It is filled by getCountriesLocal with a CountryDao_Impl.
   */
  public volatile lanmetec.duapp.splash.data.local.dao.CountryDao _countriesLocal;

  public volatile lanmetec.duapp.splash.data.local.dao.EShopBadgesDao _eShopBadgesDao;

  public volatile lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao _eShopBulletInOffersDao;

  /**
   * Filled by getSpeedTestDataDao; speed_test_data is the only table created here whose validation
   * message names no model class.
   */
  public volatile lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao _speedTestDataDao;

  /**
   * Builds the tracker that records writes to the listed tables, so observers of a table hear
   * about changes after a write commits. A table missing from this list would never signal changes
   * to observers.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text search table, so no content table stands behind
    // another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views; only the thirteen plain tables are tracked.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables in the same order as clearAllTables. Only names listed here can be
    // observed, so a new table must be added here as well as to createAllTables, dropAllTables,
    // clearAllTables and onValidateSchema.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_config", "advertisement", "errorMessage", "country", "postpaid_plans", "broadBandPlans", "tv_packages", "vod_notification_local", "eshop_badges", "eshop_bulletin_offers", "eshop_whitelist_url_regex", "flexi_package", "speed_test_data");
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper and asks the configured factory for a SQLite
   * open helper that uses it. Room then calls createAllTables for a new file, runs migrations plus
   * onValidateSchema for an older version, and checks the stored identity hash on every open.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 18 is the schema version. A file stored at a lower version goes through onPreMigrate,
    // the builder's migrations, onValidateSchema and onPostMigrate in that order. With no matching
    // migration and destructive fallback enabled, Room calls dropAllTables and then
    // createAllTables instead.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a brand-new database before any user onCreate callback, so those callbacks already
      // see every table. Each statement uses IF NOT EXISTS, so rerunning it against tables that
      // are already present does not fail.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Thirty-four columns keyed by configId. The key is a plain INTEGER PRIMARY KEY without
        // AUTOINCREMENT, so the caller supplies it and a second row with the same configId
        // conflicts. Only seven columns are NOT NULL: configId, pin_enable,
        // pin_enable_four_four_droid, new_relic, outage_flag, denom_update and
        // isUseAnotherCardActive.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`configId` INTEGER NOT NULL, `rechargeAmounts` TEXT, `resource_last_changed` INTEGER, `ads_last_changed` INTEGER, `mcc_last_changed` INTEGER, `tiles_last_changed` INTEGER, `resource_endpoint` TEXT, `api_endpoint` TEXT, `cms_url` TEXT, `payment_url` TEXT, `pin_enable` INTEGER NOT NULL, `pin_enable_four_four_droid` INTEGER NOT NULL, `new_relic` INTEGER NOT NULL, `outage_flag` INTEGER NOT NULL, `denom_update` INTEGER NOT NULL, `version_android` TEXT, `version_ios` TEXT, `errors_lastchanged` INTEGER, `con_upgrade_lastchanged` INTEGER, `ent_upgrade_lastchanged` INTEGER, `isUseAnotherCardActive` INTEGER NOT NULL, `fixedplan_speed_lastchanged` INTEGER, `tvpackages_lastchanged` INTEGER, `nags_last_changed` INTEGER, `queryAccumulationUsage` TEXT, `msisdn_query` TEXT, `technician_timeslot_preference` TEXT, `eshop_badges_lastchanged` INTEGER, `eshop_offers_lastchanged` INTEGER, `eshop_toolbar_config_lastchanged` INTEGER, `fifaPromoStart` TEXT, `fifaPromoEnd` TEXT, `flexipackages_lastchanged` INTEGER, `ent_flexipackages_lastchanged` INTEGER, PRIMARY KEY(`configId`))");
        // Seventeen columns keyed by advertisementId, which the caller supplies because there is
        // no AUTOINCREMENT. The five NOT NULL columns are advertisementId, position, isActive,
        // rowId and sectionId; inserting a null into any of them fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `advertisement` (`advertisementId` INTEGER NOT NULL, `title` TEXT, `titleArabic` TEXT, `subTitle` TEXT, `subTitleArabic` TEXT, `imagePath` TEXT, `position` INTEGER NOT NULL, `validityDate` INTEGER, `isActive` INTEGER NOT NULL, `rowId` INTEGER NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER, `sectionId` INTEGER NOT NULL, `externalLink` TEXT, `externalLinkArabic` TEXT, `customerType` TEXT, `segment` TEXT, PRIMARY KEY(`advertisementId`))");
        // Keyed by a TEXT column rather than an integer, so each error_key string can appear once.
        // The NOT NULL on the key stops a row without a key from being stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `errorMessage` (`error_key` TEXT NOT NULL, `error_en` TEXT, `error_ar` TEXT, PRIMARY KEY(`error_key`))");
        // The column names Country-En and Country-Ar contain a hyphen, so any SQL that names them
        // must quote them as done here; unquoted, SQLite would read the hyphen as a minus sign.
        // countryId uses AUTOINCREMENT, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`countryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Country-En` TEXT, `Country-Ar` TEXT, `MCC` TEXT, `Zone` TEXT, `country_code` TEXT, `GCC` TEXT, `operator` TEXT, `ICC` TEXT, `friendAndFamily` INTEGER, `mccmnc` TEXT)");
        // Unique on country_code: a second row with the code of an existing row is rejected.
        // SQLite treats NULLs as distinct in a unique index, so many rows may leave country_code
        // null.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_country_country_code` ON `country` (`country_code`)");
        // planid is the AUTOINCREMENT key, while the separate id column is nullable TEXT and plays
        // no part in the primary key. Every other column is nullable TEXT, prices and counts
        // included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `postpaid_plans` (`planid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planofferprice` TEXT, `planSocialData` TEXT, `planname` TEXT, `planSummary` TEXT, `includeMobilePlan` TEXT, `talkTime` TEXT, `activationFee` TEXT, `mobilePlan` TEXT, `preferredNumtalktime` TEXT, `flexiblesms` TEXT, `internationalSms` TEXT, `bscsrateplanid` TEXT, `contractDuration` TEXT, `plandata` TEXT, `dataselector` TEXT, `id` TEXT, `planType` TEXT, `price` TEXT, `planValidaity` TEXT, `nationalSms` TEXT, `bccMinutes` TEXT, `internationalMins` TEXT, `preferredNumCount` TEXT, `nationalMins` TEXT)");
        // Uniqueness is on the pair, not on either column alone. Rows (A, Gold) and (A, Silver)
        // can coexist, but a second (A, Gold) is rejected; rows with a null in either column are
        // not held to the rule.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postpaid_plans_id_planname` ON `postpaid_plans` (`id`, `planname`)");
        // Both columns are NOT NULL TEXT and prodID is the key, so each product id maps to exactly
        // one stored speed string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `broadBandPlans` (`prodID` TEXT NOT NULL, `speed` TEXT NOT NULL, PRIMARY KEY(`prodID`))");
        // Thirty-five columns under an AUTOINCREMENT package_id. All are nullable, and Subscribed
        // is the only one besides the key stored as INTEGER; the rest are TEXT, including Cost and
        // Reduced_Price.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tv_packages` (`package_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name_En` TEXT, `Name_Ar` TEXT, `Description_En` TEXT, `Description_Ar` TEXT, `CRM_Name` TEXT, `shdes` TEXT, `Available_To_Sell` TEXT, `Display_For_Subscribed` TEXT, `Provider_En` TEXT, `Provider_Ar` TEXT, `Type` TEXT, `Hard_Bundle` TEXT, `Plan_Name` TEXT, `Category` TEXT, `Dependency` TEXT, `Cant_Subscribe_To` TEXT, `Upgrade_To` TEXT, `ChannelShow` TEXT, `Big_Image` TEXT, `Popular_Tag` TEXT, `Cost` TEXT, `Monthly_Onetime` TEXT, `Image_En` TEXT, `Image_Ar` TEXT, `Foreclosure` TEXT, `Reduced_Price` TEXT, `Genre_En` TEXT, `Genre_Ar` TEXT, `Language_En` TEXT, `Language_Ar` TEXT, `ChannelList` TEXT, `ListOfChannels` TEXT, `Last_Updated` TEXT, `Subscribed` INTEGER)");
        // Keyed by the NOT NULL TEXT column vodId, so storing a second row with the same vodId
        // conflicts with the first. All English and Arabic text pairs are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_notification_local` (`vodId` TEXT NOT NULL, `headerEn` TEXT, `headerAr` TEXT, `contentEn` TEXT, `contentAr` TEXT, `buttonEn` TEXT, `buttonAr` TEXT, `image` TEXT, `ctaEn` TEXT, `ctaAr` TEXT, `urlEn` TEXT, `urlAr` TEXT, `segment` TEXT, `discount` TEXT, PRIMARY KEY(`vodId`))");
        // The id column comes last in the column list yet is still the primary key with
        // AUTOINCREMENT. Column position in the table does not decide key position, which is why
        // validation marks id with key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eshop_badges` (`badge_type` TEXT, `card_item_id` TEXT, `badge_text_en` TEXT, `badge_text_ar` TEXT, `validity_start_date` INTEGER, `validity_end_date` INTEGER, `customer_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every measurement column, including both speeds, is TEXT, so sorting by these columns
        // compares strings rather than numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `speed_test_data` (`date` TEXT, `time` TEXT, `location` TEXT, `uploadSpeed` TEXT, `downloadSpeed` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `eshop_bulletin_offers` (`offer_bullet_en` TEXT, `offer_bullet_ar` TEXT, `customer_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `eshop_whitelist_url_regex` (`url_regex` TEXT, `title_en` TEXT, `title_ar` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `flexi_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `annual` TEXT, `monthly` TEXT, `customer_type` TEXT)");
        // Room's bookkeeping table. It holds the schema identity that Room compares on each open
        // to detect a schema that does not match this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 however often this runs. The stored hash
        // must equal the first hash passed to the RoomOpenHelper constructor below, or opening the
        // database fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '835bbaed603592214eed5ea783fe17ca')");
      }

      // Used when Room rebuilds the schema destructively; createAllTables runs afterwards. Drop
      // order does not matter here because no table declares a foreign key. room_master_table is
      // not dropped, and createAllTables later overwrites its row.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_config`");
        db.execSQL("DROP TABLE IF EXISTS `advertisement`");
        db.execSQL("DROP TABLE IF EXISTS `errorMessage`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `postpaid_plans`");
        db.execSQL("DROP TABLE IF EXISTS `broadBandPlans`");
        db.execSQL("DROP TABLE IF EXISTS `tv_packages`");
        db.execSQL("DROP TABLE IF EXISTS `vod_notification_local`");
        db.execSQL("DROP TABLE IF EXISTS `eshop_badges`");
        db.execSQL("DROP TABLE IF EXISTS `eshop_bulletin_offers`");
        db.execSQL("DROP TABLE IF EXISTS `speed_test_data`");
        db.execSQL("DROP TABLE IF EXISTS `eshop_whitelist_url_regex`");
        db.execSQL("DROP TABLE IF EXISTS `flexi_package`");
        // Callbacks are told only after all thirteen drops have run, so each
        // onDestructiveMigration sees the tables already gone. mCallbacks may be null when no
        // callback was registered.
        if (DataBaseSource_Impl.this.mCallbacks != null) {
          // The size is read once before the loop starts, so the loop walks exactly the callbacks
          // present at that moment.
          for (int _i = 0, _size = DataBaseSource_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DataBaseSource_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to user callbacks. Room has already created the tables and written the
      // identity row by the time this runs.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (DataBaseSource_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DataBaseSource_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DataBaseSource_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Room calls this after the identity check has passed, on every open, including the first.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up, because the tracker and the DAOs
        // reach the database through this field. User onOpen callbacks run last, so they see a
        // fully prepared database.
        DataBaseSource_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (DataBaseSource_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DataBaseSource_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DataBaseSource_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Delegates entirely to androidx.room.util.DBUtil.dropFtsSyncTriggers(db); this callback adds no statements of its own.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected description of each table and compares it with what the open database
      // actually holds. Room uses the result after running migrations; a false result carries the
      // expected and found descriptions, and Room refuses the database with that message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. Position 0 means the column is not part of the key. The map capacity,
        // 34, equals the column count, so the map never resizes while filling.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAppConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(34);
        // Position 1 marks configId as the first, and only, primary-key column. A key spanning two
        // columns would need positions 1 and 2.
        _columnsAppConfig.put("configId", new androidx.room.util.TableInfo.Column("configId", "INTEGER", true, 1, null, 1));
        _columnsAppConfig.put("rechargeAmounts", new androidx.room.util.TableInfo.Column("rechargeAmounts", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("resource_last_changed", new androidx.room.util.TableInfo.Column("resource_last_changed", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("ads_last_changed", new androidx.room.util.TableInfo.Column("ads_last_changed", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("mcc_last_changed", new androidx.room.util.TableInfo.Column("mcc_last_changed", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("tiles_last_changed", new androidx.room.util.TableInfo.Column("tiles_last_changed", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("resource_endpoint", new androidx.room.util.TableInfo.Column("resource_endpoint", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("api_endpoint", new androidx.room.util.TableInfo.Column("api_endpoint", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("cms_url", new androidx.room.util.TableInfo.Column("cms_url", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("payment_url", new androidx.room.util.TableInfo.Column("payment_url", "TEXT", false, 0, null, 1));
        // Every not-null flag here must agree with the CREATE TABLE statement. If pin_enable were
        // declared NOT NULL in SQL but false here, every open after a migration would fail
        // validation.
        _columnsAppConfig.put("pin_enable", new androidx.room.util.TableInfo.Column("pin_enable", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("pin_enable_four_four_droid", new androidx.room.util.TableInfo.Column("pin_enable_four_four_droid", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("new_relic", new androidx.room.util.TableInfo.Column("new_relic", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("outage_flag", new androidx.room.util.TableInfo.Column("outage_flag", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("denom_update", new androidx.room.util.TableInfo.Column("denom_update", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("version_android", new androidx.room.util.TableInfo.Column("version_android", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("version_ios", new androidx.room.util.TableInfo.Column("version_ios", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("errors_lastchanged", new androidx.room.util.TableInfo.Column("errors_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("con_upgrade_lastchanged", new androidx.room.util.TableInfo.Column("con_upgrade_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("ent_upgrade_lastchanged", new androidx.room.util.TableInfo.Column("ent_upgrade_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("isUseAnotherCardActive", new androidx.room.util.TableInfo.Column("isUseAnotherCardActive", "INTEGER", true, 0, null, 1));
        _columnsAppConfig.put("fixedplan_speed_lastchanged", new androidx.room.util.TableInfo.Column("fixedplan_speed_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("tvpackages_lastchanged", new androidx.room.util.TableInfo.Column("tvpackages_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("nags_last_changed", new androidx.room.util.TableInfo.Column("nags_last_changed", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("queryAccumulationUsage", new androidx.room.util.TableInfo.Column("queryAccumulationUsage", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("msisdn_query", new androidx.room.util.TableInfo.Column("msisdn_query", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("technician_timeslot_preference", new androidx.room.util.TableInfo.Column("technician_timeslot_preference", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("eshop_badges_lastchanged", new androidx.room.util.TableInfo.Column("eshop_badges_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("eshop_offers_lastchanged", new androidx.room.util.TableInfo.Column("eshop_offers_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("eshop_toolbar_config_lastchanged", new androidx.room.util.TableInfo.Column("eshop_toolbar_config_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("fifaPromoStart", new androidx.room.util.TableInfo.Column("fifaPromoStart", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("fifaPromoEnd", new androidx.room.util.TableInfo.Column("fifaPromoEnd", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("flexipackages_lastchanged", new androidx.room.util.TableInfo.Column("flexipackages_lastchanged", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("ent_flexipackages_lastchanged", new androidx.room.util.TableInfo.Column("ent_flexipackages_lastchanged", "INTEGER", false, 0, null, 1));
        // Both sets are empty because app_config has no foreign keys and no indices. An index
        // added to the live table without being added here would make the comparison fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAppConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAppConfig = new androidx.room.util.TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        // Reads the live table's columns, foreign keys and indices from the open connection, so
        // the comparison reflects the file as it actually is after migration.
        final androidx.room.util.TableInfo _existingAppConfig = androidx.room.util.TableInfo.read(db, "app_config");
        // The first table that differs returns immediately, so the result reports at most one
        // table and the later tables go unchecked. The message carries the table name, the model
        // class, and both descriptions for comparison.
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(lanmetec.duapp.splash.data.local.models.ConfigLocal).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAdvertisement = new HashMap<String, androidx.room.util.TableInfo.Column>(17);
        // advertisementId is the sole key, at position 1, and is not null. The four other not-null
        // columns below must match the NOT NULL list in the CREATE statement.
        _columnsAdvertisement.put("advertisementId", new androidx.room.util.TableInfo.Column("advertisementId", "INTEGER", true, 1, null, 1));
        _columnsAdvertisement.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("titleArabic", new androidx.room.util.TableInfo.Column("titleArabic", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("subTitle", new androidx.room.util.TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("subTitleArabic", new androidx.room.util.TableInfo.Column("subTitleArabic", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("imagePath", new androidx.room.util.TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("validityDate", new androidx.room.util.TableInfo.Column("validityDate", "INTEGER", false, 0, null, 1));
        _columnsAdvertisement.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("rowId", new androidx.room.util.TableInfo.Column("rowId", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1));
        _columnsAdvertisement.put("updatedDate", new androidx.room.util.TableInfo.Column("updatedDate", "INTEGER", false, 0, null, 1));
        _columnsAdvertisement.put("sectionId", new androidx.room.util.TableInfo.Column("sectionId", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("externalLink", new androidx.room.util.TableInfo.Column("externalLink", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("externalLinkArabic", new androidx.room.util.TableInfo.Column("externalLinkArabic", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("customerType", new androidx.room.util.TableInfo.Column("customerType", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("segment", new androidx.room.util.TableInfo.Column("segment", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAdvertisement = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAdvertisement = new androidx.room.util.TableInfo("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final androidx.room.util.TableInfo _existingAdvertisement = androidx.room.util.TableInfo.read(db, "advertisement");
        if (!_infoAdvertisement.equals(_existingAdvertisement)) {
          return new RoomOpenHelper.ValidationResult(false, "advertisement(lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsErrorMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // error_key is both not null and the key, so a migration that recreates errorMessage must
        // keep the TEXT key type; an INTEGER key would not match.
        _columnsErrorMessage.put("error_key", new androidx.room.util.TableInfo.Column("error_key", "TEXT", true, 1, null, 1));
        _columnsErrorMessage.put("error_en", new androidx.room.util.TableInfo.Column("error_en", "TEXT", false, 0, null, 1));
        _columnsErrorMessage.put("error_ar", new androidx.room.util.TableInfo.Column("error_ar", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysErrorMessage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesErrorMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoErrorMessage = new androidx.room.util.TableInfo("errorMessage", _columnsErrorMessage, _foreignKeysErrorMessage, _indicesErrorMessage);
        final androidx.room.util.TableInfo _existingErrorMessage = androidx.room.util.TableInfo.read(db, "errorMessage");
        if (!_infoErrorMessage.equals(_existingErrorMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "errorMessage(lanmetec.duapp.splash.data.local.models.ErrorMessageLocal).\n"
                  + " Expected:\n" + _infoErrorMessage + "\n"
                  + " Found:\n" + _existingErrorMessage);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCountry = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // countryId is INTEGER key position 1. AUTOINCREMENT is not part of this description, so
        // it is not what this comparison checks.
        _columnsCountry.put("countryId", new androidx.room.util.TableInfo.Column("countryId", "INTEGER", true, 1, null, 1));
        _columnsCountry.put("Country-En", new androidx.room.util.TableInfo.Column("Country-En", "TEXT", false, 0, null, 1));
        _columnsCountry.put("Country-Ar", new androidx.room.util.TableInfo.Column("Country-Ar", "TEXT", false, 0, null, 1));
        _columnsCountry.put("MCC", new androidx.room.util.TableInfo.Column("MCC", "TEXT", false, 0, null, 1));
        _columnsCountry.put("Zone", new androidx.room.util.TableInfo.Column("Zone", "TEXT", false, 0, null, 1));
        _columnsCountry.put("country_code", new androidx.room.util.TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsCountry.put("GCC", new androidx.room.util.TableInfo.Column("GCC", "TEXT", false, 0, null, 1));
        _columnsCountry.put("operator", new androidx.room.util.TableInfo.Column("operator", "TEXT", false, 0, null, 1));
        _columnsCountry.put("ICC", new androidx.room.util.TableInfo.Column("ICC", "TEXT", false, 0, null, 1));
        _columnsCountry.put("friendAndFamily", new androidx.room.util.TableInfo.Column("friendAndFamily", "INTEGER", false, 0, null, 1));
        _columnsCountry.put("mccmnc", new androidx.room.util.TableInfo.Column("mccmnc", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // Capacity 1 for the single unique index created beside the country table.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCountry = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Index arguments are name, unique flag and ordered column list. The name must equal the
        // one used in CREATE UNIQUE INDEX, since index descriptions are compared by name as well
        // as by columns.
        _indicesCountry.add(new androidx.room.util.TableInfo.Index("index_country_country_code", true, Arrays.asList("country_code")));
        final androidx.room.util.TableInfo _infoCountry = new androidx.room.util.TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final androidx.room.util.TableInfo _existingCountry = androidx.room.util.TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(lanmetec.duapp.splash.data.local.models.CountryModelLocal).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Twenty-five columns; planid is the only key and the only not-null one, while the TEXT
        // column named id stays nullable with key position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPostpaidPlans = new HashMap<String, androidx.room.util.TableInfo.Column>(25);
        _columnsPostpaidPlans.put("planid", new androidx.room.util.TableInfo.Column("planid", "INTEGER", true, 1, null, 1));
        _columnsPostpaidPlans.put("planofferprice", new androidx.room.util.TableInfo.Column("planofferprice", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("planSocialData", new androidx.room.util.TableInfo.Column("planSocialData", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("planname", new androidx.room.util.TableInfo.Column("planname", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("planSummary", new androidx.room.util.TableInfo.Column("planSummary", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("includeMobilePlan", new androidx.room.util.TableInfo.Column("includeMobilePlan", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("talkTime", new androidx.room.util.TableInfo.Column("talkTime", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("activationFee", new androidx.room.util.TableInfo.Column("activationFee", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("mobilePlan", new androidx.room.util.TableInfo.Column("mobilePlan", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("preferredNumtalktime", new androidx.room.util.TableInfo.Column("preferredNumtalktime", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("flexiblesms", new androidx.room.util.TableInfo.Column("flexiblesms", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("internationalSms", new androidx.room.util.TableInfo.Column("internationalSms", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("bscsrateplanid", new androidx.room.util.TableInfo.Column("bscsrateplanid", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("contractDuration", new androidx.room.util.TableInfo.Column("contractDuration", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("plandata", new androidx.room.util.TableInfo.Column("plandata", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("dataselector", new androidx.room.util.TableInfo.Column("dataselector", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("planType", new androidx.room.util.TableInfo.Column("planType", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("price", new androidx.room.util.TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("planValidaity", new androidx.room.util.TableInfo.Column("planValidaity", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("nationalSms", new androidx.room.util.TableInfo.Column("nationalSms", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("bccMinutes", new androidx.room.util.TableInfo.Column("bccMinutes", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("internationalMins", new androidx.room.util.TableInfo.Column("internationalMins", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("preferredNumCount", new androidx.room.util.TableInfo.Column("preferredNumCount", "TEXT", false, 0, null, 1));
        _columnsPostpaidPlans.put("nationalMins", new androidx.room.util.TableInfo.Column("nationalMins", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPostpaidPlans = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPostpaidPlans = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The order id then planname matters: an index on (planname, id) would describe a
        // different index and fail the comparison.
        _indicesPostpaidPlans.add(new androidx.room.util.TableInfo.Index("index_postpaid_plans_id_planname", true, Arrays.asList("id","planname")));
        final androidx.room.util.TableInfo _infoPostpaidPlans = new androidx.room.util.TableInfo("postpaid_plans", _columnsPostpaidPlans, _foreignKeysPostpaidPlans, _indicesPostpaidPlans);
        final androidx.room.util.TableInfo _existingPostpaidPlans = androidx.room.util.TableInfo.read(db, "postpaid_plans");
        if (!_infoPostpaidPlans.equals(_existingPostpaidPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "postpaid_plans(lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails.Postpaid).\n"
                  + " Expected:\n" + _infoPostpaidPlans + "\n"
                  + " Found:\n" + _existingPostpaidPlans);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBroadBandPlans = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Both columns are not null, and prodID is key position 1 with TEXT type, matching the
        // CREATE statement.
        _columnsBroadBandPlans.put("prodID", new androidx.room.util.TableInfo.Column("prodID", "TEXT", true, 1, null, 1));
        _columnsBroadBandPlans.put("speed", new androidx.room.util.TableInfo.Column("speed", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBroadBandPlans = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesBroadBandPlans = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBroadBandPlans = new androidx.room.util.TableInfo("broadBandPlans", _columnsBroadBandPlans, _foreignKeysBroadBandPlans, _indicesBroadBandPlans);
        final androidx.room.util.TableInfo _existingBroadBandPlans = androidx.room.util.TableInfo.read(db, "broadBandPlans");
        if (!_infoBroadBandPlans.equals(_existingBroadBandPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "broadBandPlans(lanmetec.duapp.splash.data.local.models.FixedPlanLocal).\n"
                  + " Expected:\n" + _infoBroadBandPlans + "\n"
                  + " Found:\n" + _existingBroadBandPlans);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTvPackages = new HashMap<String, androidx.room.util.TableInfo.Column>(35);
        // package_id is key position 1, and all thirty-four other tv_packages columns are nullable
        // with position 0.
        _columnsTvPackages.put("package_id", new androidx.room.util.TableInfo.Column("package_id", "INTEGER", true, 1, null, 1));
        _columnsTvPackages.put("Name_En", new androidx.room.util.TableInfo.Column("Name_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Name_Ar", new androidx.room.util.TableInfo.Column("Name_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Description_En", new androidx.room.util.TableInfo.Column("Description_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Description_Ar", new androidx.room.util.TableInfo.Column("Description_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("CRM_Name", new androidx.room.util.TableInfo.Column("CRM_Name", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("shdes", new androidx.room.util.TableInfo.Column("shdes", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Available_To_Sell", new androidx.room.util.TableInfo.Column("Available_To_Sell", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Display_For_Subscribed", new androidx.room.util.TableInfo.Column("Display_For_Subscribed", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Provider_En", new androidx.room.util.TableInfo.Column("Provider_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Provider_Ar", new androidx.room.util.TableInfo.Column("Provider_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Type", new androidx.room.util.TableInfo.Column("Type", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Hard_Bundle", new androidx.room.util.TableInfo.Column("Hard_Bundle", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Plan_Name", new androidx.room.util.TableInfo.Column("Plan_Name", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Category", new androidx.room.util.TableInfo.Column("Category", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Dependency", new androidx.room.util.TableInfo.Column("Dependency", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Cant_Subscribe_To", new androidx.room.util.TableInfo.Column("Cant_Subscribe_To", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Upgrade_To", new androidx.room.util.TableInfo.Column("Upgrade_To", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("ChannelShow", new androidx.room.util.TableInfo.Column("ChannelShow", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Big_Image", new androidx.room.util.TableInfo.Column("Big_Image", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Popular_Tag", new androidx.room.util.TableInfo.Column("Popular_Tag", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Cost", new androidx.room.util.TableInfo.Column("Cost", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Monthly_Onetime", new androidx.room.util.TableInfo.Column("Monthly_Onetime", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Image_En", new androidx.room.util.TableInfo.Column("Image_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Image_Ar", new androidx.room.util.TableInfo.Column("Image_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Foreclosure", new androidx.room.util.TableInfo.Column("Foreclosure", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Reduced_Price", new androidx.room.util.TableInfo.Column("Reduced_Price", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Genre_En", new androidx.room.util.TableInfo.Column("Genre_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Genre_Ar", new androidx.room.util.TableInfo.Column("Genre_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Language_En", new androidx.room.util.TableInfo.Column("Language_En", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Language_Ar", new androidx.room.util.TableInfo.Column("Language_Ar", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("ChannelList", new androidx.room.util.TableInfo.Column("ChannelList", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("ListOfChannels", new androidx.room.util.TableInfo.Column("ListOfChannels", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Last_Updated", new androidx.room.util.TableInfo.Column("Last_Updated", "TEXT", false, 0, null, 1));
        _columnsTvPackages.put("Subscribed", new androidx.room.util.TableInfo.Column("Subscribed", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTvPackages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTvPackages = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTvPackages = new androidx.room.util.TableInfo("tv_packages", _columnsTvPackages, _foreignKeysTvPackages, _indicesTvPackages);
        final androidx.room.util.TableInfo _existingTvPackages = androidx.room.util.TableInfo.read(db, "tv_packages");
        if (!_infoTvPackages.equals(_existingTvPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "tv_packages(lanmetec.duapp.splash.data.local.models.TvPackageLocal).\n"
                  + " Expected:\n" + _infoTvPackages + "\n"
                  + " Found:\n" + _existingTvPackages);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodNotificationLocal = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        // vodId is a TEXT key and the only not-null column among fourteen.
        _columnsVodNotificationLocal.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodNotificationLocal.put("headerEn", new androidx.room.util.TableInfo.Column("headerEn", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("headerAr", new androidx.room.util.TableInfo.Column("headerAr", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("contentEn", new androidx.room.util.TableInfo.Column("contentEn", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("contentAr", new androidx.room.util.TableInfo.Column("contentAr", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("buttonEn", new androidx.room.util.TableInfo.Column("buttonEn", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("buttonAr", new androidx.room.util.TableInfo.Column("buttonAr", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("ctaEn", new androidx.room.util.TableInfo.Column("ctaEn", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("ctaAr", new androidx.room.util.TableInfo.Column("ctaAr", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("urlEn", new androidx.room.util.TableInfo.Column("urlEn", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("urlAr", new androidx.room.util.TableInfo.Column("urlAr", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("segment", new androidx.room.util.TableInfo.Column("segment", "TEXT", false, 0, null, 1));
        _columnsVodNotificationLocal.put("discount", new androidx.room.util.TableInfo.Column("discount", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVodNotificationLocal = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVodNotificationLocal = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVodNotificationLocal = new androidx.room.util.TableInfo("vod_notification_local", _columnsVodNotificationLocal, _foreignKeysVodNotificationLocal, _indicesVodNotificationLocal);
        final androidx.room.util.TableInfo _existingVodNotificationLocal = androidx.room.util.TableInfo.read(db, "vod_notification_local");
        if (!_infoVodNotificationLocal.equals(_existingVodNotificationLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "vod_notification_local(lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal).\n"
                  + " Expected:\n" + _infoVodNotificationLocal + "\n"
                  + " Found:\n" + _existingVodNotificationLocal);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEshopBadges = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsEshopBadges.put("badge_type", new androidx.room.util.TableInfo.Column("badge_type", "TEXT", false, 0, null, 1));
        _columnsEshopBadges.put("card_item_id", new androidx.room.util.TableInfo.Column("card_item_id", "TEXT", false, 0, null, 1));
        _columnsEshopBadges.put("badge_text_en", new androidx.room.util.TableInfo.Column("badge_text_en", "TEXT", false, 0, null, 1));
        _columnsEshopBadges.put("badge_text_ar", new androidx.room.util.TableInfo.Column("badge_text_ar", "TEXT", false, 0, null, 1));
        _columnsEshopBadges.put("validity_start_date", new androidx.room.util.TableInfo.Column("validity_start_date", "INTEGER", false, 0, null, 1));
        _columnsEshopBadges.put("validity_end_date", new androidx.room.util.TableInfo.Column("validity_end_date", "INTEGER", false, 0, null, 1));
        _columnsEshopBadges.put("customer_type", new androidx.room.util.TableInfo.Column("customer_type", "TEXT", false, 0, null, 1));
        // id is put in the map last but still carries key position 1. Map order has no meaning
        // here; only each column's own values are compared.
        _columnsEshopBadges.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEshopBadges = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEshopBadges = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEshopBadges = new androidx.room.util.TableInfo("eshop_badges", _columnsEshopBadges, _foreignKeysEshopBadges, _indicesEshopBadges);
        final androidx.room.util.TableInfo _existingEshopBadges = androidx.room.util.TableInfo.read(db, "eshop_badges");
        if (!_infoEshopBadges.equals(_existingEshopBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "eshop_badges(lanmetec.duapp.splash.data.local.models.EShopBadgesModelLocal).\n"
                  + " Expected:\n" + _infoEshopBadges + "\n"
                  + " Found:\n" + _existingEshopBadges);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEshopBulletinOffers = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsEshopBulletinOffers.put("offer_bullet_en", new androidx.room.util.TableInfo.Column("offer_bullet_en", "TEXT", false, 0, null, 1));
        _columnsEshopBulletinOffers.put("offer_bullet_ar", new androidx.room.util.TableInfo.Column("offer_bullet_ar", "TEXT", false, 0, null, 1));
        _columnsEshopBulletinOffers.put("customer_type", new androidx.room.util.TableInfo.Column("customer_type", "TEXT", false, 0, null, 1));
        // Same key pattern as eshop_badges: INTEGER id at key position 1, and the rest nullable
        // TEXT.
        _columnsEshopBulletinOffers.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEshopBulletinOffers = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEshopBulletinOffers = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEshopBulletinOffers = new androidx.room.util.TableInfo("eshop_bulletin_offers", _columnsEshopBulletinOffers, _foreignKeysEshopBulletinOffers, _indicesEshopBulletinOffers);
        final androidx.room.util.TableInfo _existingEshopBulletinOffers = androidx.room.util.TableInfo.read(db, "eshop_bulletin_offers");
        if (!_infoEshopBulletinOffers.equals(_existingEshopBulletinOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "eshop_bulletin_offers(lanmetec.duapp.splash.data.local.models.EShopBulletInOffersModelLocal).\n"
                  + " Expected:\n" + _infoEshopBulletinOffers + "\n"
                  + " Found:\n" + _existingEshopBulletinOffers);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEshopWhitelistUrlRegex = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsEshopWhitelistUrlRegex.put("url_regex", new androidx.room.util.TableInfo.Column("url_regex", "TEXT", false, 0, null, 1));
        _columnsEshopWhitelistUrlRegex.put("title_en", new androidx.room.util.TableInfo.Column("title_en", "TEXT", false, 0, null, 1));
        _columnsEshopWhitelistUrlRegex.put("title_ar", new androidx.room.util.TableInfo.Column("title_ar", "TEXT", false, 0, null, 1));
        // Same pattern again: url_regex and both titles are nullable TEXT, and id is the key.
        _columnsEshopWhitelistUrlRegex.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEshopWhitelistUrlRegex = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEshopWhitelistUrlRegex = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEshopWhitelistUrlRegex = new androidx.room.util.TableInfo("eshop_whitelist_url_regex", _columnsEshopWhitelistUrlRegex, _foreignKeysEshopWhitelistUrlRegex, _indicesEshopWhitelistUrlRegex);
        final androidx.room.util.TableInfo _existingEshopWhitelistUrlRegex = androidx.room.util.TableInfo.read(db, "eshop_whitelist_url_regex");
        if (!_infoEshopWhitelistUrlRegex.equals(_existingEshopWhitelistUrlRegex)) {
          return new RoomOpenHelper.ValidationResult(false, "eshop_whitelist_url_regex(lanmetec.duapp.splash.data.local.models.EShopWhiteListUrlModelLocal).\n"
                  + " Expected:\n" + _infoEshopWhitelistUrlRegex + "\n"
                  + " Found:\n" + _existingEshopWhitelistUrlRegex);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlexiPackage = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // id is key position 1; annual, monthly and customer_type are nullable TEXT, as in the
        // CREATE statement.
        _columnsFlexiPackage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFlexiPackage.put("annual", new androidx.room.util.TableInfo.Column("annual", "TEXT", false, 0, null, 1));
        _columnsFlexiPackage.put("monthly", new androidx.room.util.TableInfo.Column("monthly", "TEXT", false, 0, null, 1));
        _columnsFlexiPackage.put("customer_type", new androidx.room.util.TableInfo.Column("customer_type", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlexiPackage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFlexiPackage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFlexiPackage = new androidx.room.util.TableInfo("flexi_package", _columnsFlexiPackage, _foreignKeysFlexiPackage, _indicesFlexiPackage);
        final androidx.room.util.TableInfo _existingFlexiPackage = androidx.room.util.TableInfo.read(db, "flexi_package");
        if (!_infoFlexiPackage.equals(_existingFlexiPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "flexi_package(lanmetec.duapp.splash.data.local.models.FlexiPackageModelLocal).\n"
                  + " Expected:\n" + _infoFlexiPackage + "\n"
                  + " Found:\n" + _existingFlexiPackage);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSpeedTestData = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsSpeedTestData.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsSpeedTestData.put("time", new androidx.room.util.TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsSpeedTestData.put("location", new androidx.room.util.TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsSpeedTestData.put("uploadSpeed", new androidx.room.util.TableInfo.Column("uploadSpeed", "TEXT", false, 0, null, 1));
        _columnsSpeedTestData.put("downloadSpeed", new androidx.room.util.TableInfo.Column("downloadSpeed", "TEXT", false, 0, null, 1));
        // The speed_test_data key comes last in the column map, as in its CREATE statement.
        _columnsSpeedTestData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSpeedTestData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSpeedTestData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSpeedTestData = new androidx.room.util.TableInfo("speed_test_data", _columnsSpeedTestData, _foreignKeysSpeedTestData, _indicesSpeedTestData);
        final androidx.room.util.TableInfo _existingSpeedTestData = androidx.room.util.TableInfo.read(db, "speed_test_data");
        if (!_infoSpeedTestData.equals(_existingSpeedTestData)) {
          return new RoomOpenHelper.ValidationResult(false, "speed_test_data.\n"
                  + " Expected:\n" + _infoSpeedTestData + "\n"
                  + " Found:\n" + _existingSpeedTestData);
        }
        // Reached only when every table matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after migrations here. Room itself writes the identity hash after
      // this step.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }
    }, "835bbaed603592214eed5ea783fe17ca", "2ec310323902a48036f9ae362ebe7c31");
    // The file name comes from the Room configuration, and the callback is the RoomOpenHelper
    // built above. That callback is what routes create, upgrade and open events into the delegate
    // methods.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whatever factory the Room builder configured, so the choice of SQLite implementation is
    // made there rather than in this class.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes all rows from every listed table while keeping the tables and their indices. The false
   * argument tells Room no foreign keys need special handling, which holds because every table
   * here has an empty foreign-key set.
   */
  @Override
  public void clearAllTables() {
    super.performClear(false, "app_config", "advertisement", "errorMessage", "country", "postpaid_plans", "broadBandPlans", "tv_packages", "vod_notification_local", "eshop_badges", "eshop_bulletin_offers", "eshop_whitelist_url_regex", "flexi_package", "speed_test_data");
  }

  /**
   * Returns an empty list, so moving from an older schema version depends on migrations supplied
   * to the builder or on destructive fallback.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty because there are no automatic migrations and therefore no specs that callers must
   * provide.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each of the sixteen DAO interfaces to the converter classes its implementation reports
   * needing. Room reads this when the database is built, so converter instances passed to the
   * builder can be matched to the DAOs that use them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interface types the getters return, not the implementation classes.
    // SyncItemDao, for example, maps to AppConfigDaoImpl's list, the same class getBillDao builds.
    _typeConvertersMap.put(SyncItemDao.class, AppConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdvertisementDaoImpl.getRequiredConverters());
    // Some implementations report their list through getRequiredClasses and others through
    // getRequiredConverters. Either way, the result is stored under the interface key.
    _typeConvertersMap.put(ErrorMessageDao.class, ErrorMessageDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FlexiPackageDao.class, FlexiPackageDaoImpl.getRequiredClasses());
    // PostpaidPlanDao takes its list from PostpaidPlanDao2, matching the class getOfferDao builds.
    _typeConvertersMap.put(PostpaidPlanDao.class, PostpaidPlanDao2.getRequiredConverters());
    _typeConvertersMap.put(BroadBandPlanDao.class, BroadBandPlanDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(TvPackageDao.class, TvPackageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VodNotificationDao.class, VodNotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EshopBadgeDao.class, EshopBadgeDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(EshopBulletinDao.class, EshopBulletinDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(WhitelistUrlDao.class, WhitelistUrlDaoImpl.getRequiredClasses());
    // The four interfaces from the local dao package are written with fully qualified names,
    // because CountryDao also exists under app.dao.
    _typeConvertersMap.put(lanmetec.duapp.splash.data.local.dao.CountryDao.class, lanmetec.duapp.splash.data.local.dao.CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(lanmetec.duapp.splash.data.local.dao.EShopBadgesDao.class, lanmetec.duapp.splash.data.local.dao.EShopBadgesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao.class, lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao.class, lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the first caller builds AdvertisementDaoImpl and every later
   * caller gets that same instance. The remaining fifteen getters use the identical pattern, each
   * with its own field and implementation class.
   */
  @Override
  public AdvertisementDao getAccountDao() {
    // Fast path with no lock. Once the field is set, it is returned straight away, which is safe
    // to read because the field is volatile.
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      // Locks on the database object, so all sixteen getters share one lock and two threads cannot
      // build different instances for the same field.
      synchronized(this) {
        // Checked again inside the lock: if another thread finished the construction while this
        // one waited, its instance is returned rather than replaced.
        if(_advertisementDao == null) {
          _advertisementDao = new AdvertisementDaoImpl(this);
        }
        return _advertisementDao;
      }
    }
  }

  /**
   * Returns the type SyncItemDao but builds an AppConfigDaoImpl, which is cached in _appConfigDao.
   */
  @Override
  public SyncItemDao getBillDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDaoImpl(this);
        }
        return _appConfigDao;
      }
    }
  }

  /**
   * Returns app.dao.CountryDao backed by CountryDaoImpl. getCountriesLocal returns a separate
   * object of another interface.
   */
  @Override
  public CountryDao getUsageDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDaoImpl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * Returns EshopBadgeDao. It is cached apart from the EShopBadgesDao given out by
   * getEShopBadgesDao, so the two are distinct objects.
   */
  @Override
  public EshopBadgeDao getPlanDao() {
    if (_eshopBadgeDao != null) {
      return _eshopBadgeDao;
    } else {
      synchronized(this) {
        if(_eshopBadgeDao == null) {
          _eshopBadgeDao = new EshopBadgeDaoImpl(this);
        }
        return _eshopBadgeDao;
      }
    }
  }

  /**
   * Returns EshopBulletinDao, whose object is kept apart from the one from
   * getEShopBulletInOffersDao.
   */
  @Override
  public EshopBulletinDao getContactDao() {
    if (_eshopBulletinDao != null) {
      return _eshopBulletinDao;
    } else {
      synchronized(this) {
        if(_eshopBulletinDao == null) {
          _eshopBulletinDao = new EshopBulletinDaoImpl(this);
        }
        return _eshopBulletinDao;
      }
    }
  }

  /**
   * Returns WhitelistUrlDao, built once as WhitelistUrlDaoImpl.
   */
  @Override
  public WhitelistUrlDao getNotificationDao() {
    if (_eshopWhitelistUrlDao != null) {
      return _eshopWhitelistUrlDao;
    } else {
      synchronized(this) {
        if(_eshopWhitelistUrlDao == null) {
          _eshopWhitelistUrlDao = new WhitelistUrlDaoImpl(this);
        }
        return _eshopWhitelistUrlDao;
      }
    }
  }

  /**
   * Returns ErrorMessageDao, built once as ErrorMessageDaoImpl and cached in _errorMessageDao.
   */
  @Override
  public ErrorMessageDao getTokenDao() {
    if (_errorMessageDao != null) {
      return _errorMessageDao;
    } else {
      synchronized(this) {
        if(_errorMessageDao == null) {
          _errorMessageDao = new ErrorMessageDaoImpl(this);
        }
        return _errorMessageDao;
      }
    }
  }

  /**
   * Returns BroadBandPlanDao, built once as BroadBandPlanDaoImpl.
   */
  @Override
  public BroadBandPlanDao getSettingDao() {
    if (_broadBandPlanDao != null) {
      return _broadBandPlanDao;
    } else {
      synchronized(this) {
        if(_broadBandPlanDao == null) {
          _broadBandPlanDao = new BroadBandPlanDaoImpl(this);
        }
        return _broadBandPlanDao;
      }
    }
  }

  /**
   * Returns FlexiPackageDao, built once as FlexiPackageDaoImpl.
   */
  @Override
  public FlexiPackageDao getProfileDao() {
    if (_flexiPackageDao != null) {
      return _flexiPackageDao;
    } else {
      synchronized(this) {
        if(_flexiPackageDao == null) {
          _flexiPackageDao = new FlexiPackageDaoImpl(this);
        }
        return _flexiPackageDao;
      }
    }
  }

  /**
   * Returns PostpaidPlanDao, built once as PostpaidPlanDao2.
   */
  @Override
  public PostpaidPlanDao getOfferDao() {
    if (_postpaidPlanDao != null) {
      return _postpaidPlanDao;
    } else {
      synchronized(this) {
        if(_postpaidPlanDao == null) {
          _postpaidPlanDao = new PostpaidPlanDao2(this);
        }
        return _postpaidPlanDao;
      }
    }
  }

  /**
   * Returns TvPackageDao, built once as TvPackageDaoImpl.
   */
  @Override
  public TvPackageDao getPaymentDao() {
    if (_tvPackageDao != null) {
      return _tvPackageDao;
    } else {
      synchronized(this) {
        if(_tvPackageDao == null) {
          _tvPackageDao = new TvPackageDaoImpl(this);
        }
        return _tvPackageDao;
      }
    }
  }

  /**
   * Returns VodNotificationDao, built once as VodNotificationDaoImpl.
   */
  @Override
  public VodNotificationDao getVoucherDao() {
    if (_vodNotificationDao != null) {
      return _vodNotificationDao;
    } else {
      synchronized(this) {
        if(_vodNotificationDao == null) {
          _vodNotificationDao = new VodNotificationDaoImpl(this);
        }
        return _vodNotificationDao;
      }
    }
  }

  /**
   * Returns the CountryDao from the local dao package, built as CountryDao_Impl and cached in
   * _countriesLocal.
   */
  @Override
  public lanmetec.duapp.splash.data.local.dao.CountryDao getCountriesLocal() {
    if (_countriesLocal != null) {
      return _countriesLocal;
    } else {
      synchronized(this) {
        if(_countriesLocal == null) {
          _countriesLocal = new lanmetec.duapp.splash.data.local.dao.CountryDao_Impl(this);
        }
        return _countriesLocal;
      }
    }
  }

  /**
   * Returns the local EShopBadgesDao, built as EShopBadgesDao_Impl.
   */
  @Override
  public lanmetec.duapp.splash.data.local.dao.EShopBadgesDao getEShopBadgesDao() {
    if (_eShopBadgesDao != null) {
      return _eShopBadgesDao;
    } else {
      synchronized(this) {
        if(_eShopBadgesDao == null) {
          _eShopBadgesDao = new lanmetec.duapp.splash.data.local.dao.EShopBadgesDao_Impl(this);
        }
        return _eShopBadgesDao;
      }
    }
  }

  /**
   * Returns the local EShopBulletInOffersDao, built as EShopBulletInOffersDao_Impl.
   */
  @Override
  public lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao getEShopBulletInOffersDao() {
    if (_eShopBulletInOffersDao != null) {
      return _eShopBulletInOffersDao;
    } else {
      synchronized(this) {
        if(_eShopBulletInOffersDao == null) {
          _eShopBulletInOffersDao = new lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao_Impl(this);
        }
        return _eShopBulletInOffersDao;
      }
    }
  }

  /**
   * Returns the local SpeedTestDataDao, built as SpeedTestDataDao_Impl. This is the last of the
   * sixteen lazily cached DAOs.
   */
  @Override
  public lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao getSpeedTestDataDao() {
    if (_speedTestDataDao != null) {
      return _speedTestDataDao;
    } else {
      synchronized(this) {
        if(_speedTestDataDao == null) {
          _speedTestDataDao = new lanmetec.duapp.splash.data.local.dao.SpeedTestDataDao_Impl(this);
        }
        return _speedTestDataDao;
      }
    }
  }
}
