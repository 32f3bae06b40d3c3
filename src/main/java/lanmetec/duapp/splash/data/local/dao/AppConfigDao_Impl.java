/*
 * Stores and reads the rows of the app_config table that back ConfigLocal, with one database
 * handle shared by every operation. Writes go through three statement writers built once in the
 * constructor. The insert writer replaces a row on key conflict, the delete writer matches on
 * configId, and the update writer rewrites all 36 columns of the row with the same configId. Each
 * write runs its connection lambda through DBUtil.performBlocking. Reads return Single
 * streams whose lambda steps a prepared statement and maps each row. In every writer, the bind
 * positions must stay in the same order as the column list in its SQL string.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.ConfigLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class AppConfigDao_Impl implements AppConfigDao {
  /**
   * Database handle used by all reads and writes. Each operation gets its connection through it
   * inside a lambda instead of keeping one open.
   */
  private final RoomDatabase __db;

  /**
   * Insert writer whose SQL and binding are defined in AppConfigDao_Impl$1. It overwrites any
   * existing row that conflicts with the new one.
   */
  private final EntityInsertAdapter<ConfigLocal> __insertAdapterOfConfigLocal;

  /**
   * Delete writer that uses only the entity's configId. Every other field of the ConfigLocal
   * passed in is ignored.
   */
  private final EntityDeleteOrUpdateAdapter<ConfigLocal> __deleteAdapterOfConfigLocal;

  /**
   * Update writer that finds the row by configId and overwrites every other column. A ConfigLocal
   * with null fields therefore clears those columns instead of leaving them unchanged.
   */
  private final EntityDeleteOrUpdateAdapter<ConfigLocal> __updateAdapterOfConfigLocal;

  /**
   * The three writers are created once here and reused by every later call, so their SQL strings
   * are built a single time for each DAO instance.
   */
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConfigLocal = new AppConfigDao_Impl$1(this);
    this.__deleteAdapterOfConfigLocal = new EntityDeleteOrUpdateAdapter<ConfigLocal>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_config` WHERE `configId` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ConfigLocal entity) {
        // This is the only placeholder. An entity whose configId matches no row deletes nothing,
        // and deleteConfig then returns 0.
        statement.bindLong(1, entity.configId);
      }
    };
    this.__updateAdapterOfConfigLocal = new EntityDeleteOrUpdateAdapter<ConfigLocal>() {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes if a constraint fails. The
        // 36 SET placeholders follow the insert writer's column order. The 37th placeholder in the
        // WHERE clause repeats configId, so the key column is rewritten with the value it already
        // holds.
        return "UPDATE OR ABORT `app_config` SET `configId` = ?,`rechargeAmounts` = ?,`resource_last_changed` = ?,`ads_last_changed` = ?,`mcc_last_changed` = ?,`tiles_last_changed` = ?,`resource_endpoint` = ?,`api_endpoint` = ?,`cms_url` = ?,`payment_url` = ?,`pin_enable` = ?,`pin_enable_four_four_droid` = ?,`new_relic` = ?,`outage_flag` = ?,`denom_update` = ?,`version_android` = ?,`version_ios` = ?,`errors_lastchanged` = ?,`con_upgrade_lastchanged` = ?,`ent_upgrade_lastchanged` = ?,`isUseAnotherCardActive` = ?,`fixedplan_speed_lastchanged` = ?,`tvpackages_lastchanged` = ?,`nags_last_changed` = ?,`queryAccumulationUsage` = ?,`msisdn_query` = ?,`technician_timeslot_preference` = ?,`eshop_badges_lastchanged` = ?,`eshop_offers_lastchanged` = ?,`eshop_toolbar_config_lastchanged` = ?,`fifaPromoStart` = ?,`fifaPromoEnd` = ?,`flexipackages_lastchanged` = ?,`ent_flexipackages_lastchanged` = ?,`catalogue_lastchanged` = ?,`duapp_content_change` = ? WHERE `configId` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ConfigLocal entity) {
        statement.bindLong(1, entity.configId);
        // Each nullable field is checked first, so a missing value is stored as SQL NULL rather
        // than passed to bindString or bindLong.
        if (entity.rechargeAmounts == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.rechargeAmounts);
        }
        if (entity.resourceLastChanged == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.resourceLastChanged);
        }
        if (entity.adsLastChanged == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.adsLastChanged);
        }
        if (entity.mcc_last_changed == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.mcc_last_changed);
        }
        if (entity.tiles_last_changed == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.tiles_last_changed);
        }
        if (entity.resource_endpoint == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.resource_endpoint);
        }
        if (entity.api_endpoint == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.api_endpoint);
        }
        if (entity.cms_url == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.cms_url);
        }
        if (entity.payment_url == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.payment_url);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The read path turns
        // them back into booleans by testing for non-zero.
        final int _tmp = entity.pin_enable ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.pin_enable_four_four_droid ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.new_relic ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.outage_flag ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.denom_update ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        if (entity.version_android == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.version_android);
        }
        if (entity.version_ios == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.version_ios);
        }
        if (entity.errors_last_changed == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.errors_last_changed);
        }
        if (entity.con_upgrade_lastchanged == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.con_upgrade_lastchanged);
        }
        if (entity.ent_upgrade_lastchanged == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.ent_upgrade_lastchanged);
        }
        // Position 21 falls between the upgrade timestamps and the fixed-plan field because that
        // is where isUseAnotherCardActive sits in the SET list. Moving a bind without moving its
        // column writes the value into a different column.
        final int _tmp_5 = entity.isUseAnotherCardActive ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        if (entity.fixedplan_speed_lastchanged == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.fixedplan_speed_lastchanged);
        }
        if (entity.tv_packages_last_changed == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.tv_packages_last_changed);
        }
        if (entity.nags_last_changed == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.nags_last_changed);
        }
        if (entity.queryAccumulationUsage == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.queryAccumulationUsage);
        }
        if (entity.msisdn_query == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.msisdn_query);
        }
        if (entity.technician_timeslot_preference == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.technician_timeslot_preference);
        }
        if (entity.eShopBadgesLastChanged == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.eShopBadgesLastChanged);
        }
        if (entity.eShopOffersLastChanged == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.eShopOffersLastChanged);
        }
        if (entity.eShopToolbarConfigLastChanged == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.eShopToolbarConfigLastChanged);
        }
        if (entity.fifaPromoStart == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.fifaPromoStart);
        }
        if (entity.fifaPromoEnd == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.fifaPromoEnd);
        }
        if (entity.conFlexiPackagesChanged == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.conFlexiPackagesChanged);
        }
        if (entity.entFlexiPackagesChanged == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.entFlexiPackagesChanged);
        }
        if (entity.catalogueLastChanged == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.catalogueLastChanged);
        }
        if (entity.duappContentChange == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.duappContentChange);
        }
        // Binds the key for the WHERE clause. An entity whose configId is not in the table changes
        // zero rows, and updateConfig then returns 0.
        statement.bindLong(37, entity.configId);
      }
    };
  }

  @Override
  public final Long insertConfig(final ConfigLocal config) {
    // Returns the row id that the insert writer reports for this config. The lambda's result is
    // handed straight back, so the caller gets it only after the insert has run.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfConfigLocal.insertAndReturnId(_connection, config);
    });
  }

  @Override
  public final int deleteConfig(final ConfigLocal config) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The total starts at 0 and adds the number of rows the delete writer reports. The result is
      // 0 when no row had this configId.
      int _total = 0;
      _total +=__deleteAdapterOfConfigLocal.handle(_connection, config);
      return _total;
    });
  }

  @Override
  public final int updateConfig(final ConfigLocal config) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Counts rows the same way as deleteConfig. The result is the number of rows the update
      // touched, or 0 when the configId is absent.
      _total +=__updateAdapterOfConfigLocal.handle(_connection, config);
      return _total;
    });
  }

  @Override
  public final Single<List<ConfigLocal>> getExistingConfigRx() {
    // Selects every column. Columns are located by name below, so their position in the table does
    // not affect the mapping.
    final String _sql = "SELECT * FROM app_config";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once before the loop. getColumnIndexOrThrow fails the query
        // if an expected column is missing, rather than letting a later read use a wrong slot.
        final int _columnIndexOfConfigId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "configId");
        final int _columnIndexOfRechargeAmounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rechargeAmounts");
        final int _columnIndexOfResourceLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_last_changed");
        final int _columnIndexOfAdsLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ads_last_changed");
        final int _columnIndexOfMccLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mcc_last_changed");
        final int _columnIndexOfTilesLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tiles_last_changed");
        final int _columnIndexOfResourceEndpoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_endpoint");
        final int _columnIndexOfApiEndpoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_endpoint");
        final int _columnIndexOfCmsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cms_url");
        final int _columnIndexOfPaymentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_url");
        final int _columnIndexOfPinEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin_enable");
        final int _columnIndexOfPinEnableFourFourDroid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin_enable_four_four_droid");
        final int _columnIndexOfNewRelic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_relic");
        final int _columnIndexOfOutageFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outage_flag");
        final int _columnIndexOfDenomUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "denom_update");
        final int _columnIndexOfVersionAndroid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version_android");
        final int _columnIndexOfVersionIos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version_ios");
        final int _columnIndexOfErrorsLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errors_lastchanged");
        final int _columnIndexOfConUpgradeLastchanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "con_upgrade_lastchanged");
        final int _columnIndexOfEntUpgradeLastchanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ent_upgrade_lastchanged");
        final int _columnIndexOfIsUseAnotherCardActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseAnotherCardActive");
        final int _columnIndexOfFixedplanSpeedLastchanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedplan_speed_lastchanged");
        final int _columnIndexOfTvpackagesLastchanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvpackages_lastchanged");
        final int _columnIndexOfNagsLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nags_last_changed");
        final int _columnIndexOfQueryAccumulationUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "queryAccumulationUsage");
        final int _columnIndexOfMsisdnQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msisdn_query");
        final int _columnIndexOfTechnicianTimeslotPreference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technician_timeslot_preference");
        final int _columnIndexOfESHOPBADGESLASTCHANGED = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eshop_badges_lastchanged");
        final int _columnIndexOfESHOPOFFERSLASTCHANGED = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eshop_offers_lastchanged");
        final int _columnIndexOfESHOPTOOLBARCONFIGLASTCHANGED = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eshop_toolbar_config_lastchanged");
        final int _columnIndexOfFifaPromoStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fifaPromoStart");
        final int _columnIndexOfFifaPromoEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fifaPromoEnd");
        final int _columnIndexOfConFlexiPackagesChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexipackages_lastchanged");
        final int _columnIndexOfEntFlexiPackagesChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ent_flexipackages_lastchanged");
        final int _columnIndexOfCatalogueLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogue_lastchanged");
        final int _columnIndexOfDuappContentChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duapp_content_change");
        // An empty table leaves this list empty; the method never returns null for it.
        final List<ConfigLocal> _result = new ArrayList<ConfigLocal>();
        // Each step advances to the next result row, and the loop ends once no rows remain.
        while (_stmt.step()) {
          final Long _tmpResourceLastChanged;
          // Nullable columns are checked with isNull first, so a stored NULL becomes a Java null
          // instead of being read through getLong or getString.
          if (_stmt.isNull(_columnIndexOfResourceLastChanged)) {
            _tmpResourceLastChanged = null;
          } else {
            _tmpResourceLastChanged = _stmt.getLong(_columnIndexOfResourceLastChanged);
          }
          final Long _tmpAdsLastChanged;
          if (_stmt.isNull(_columnIndexOfAdsLastChanged)) {
            _tmpAdsLastChanged = null;
          } else {
            _tmpAdsLastChanged = _stmt.getLong(_columnIndexOfAdsLastChanged);
          }
          final Long _tmpMcc_last_changed;
          if (_stmt.isNull(_columnIndexOfMccLastChanged)) {
            _tmpMcc_last_changed = null;
          } else {
            _tmpMcc_last_changed = _stmt.getLong(_columnIndexOfMccLastChanged);
          }
          final Long _tmpTiles_last_changed;
          if (_stmt.isNull(_columnIndexOfTilesLastChanged)) {
            _tmpTiles_last_changed = null;
          } else {
            _tmpTiles_last_changed = _stmt.getLong(_columnIndexOfTilesLastChanged);
          }
          final String _tmpResource_endpoint;
          if (_stmt.isNull(_columnIndexOfResourceEndpoint)) {
            _tmpResource_endpoint = null;
          } else {
            _tmpResource_endpoint = _stmt.getText(_columnIndexOfResourceEndpoint);
          }
          final String _tmpApi_endpoint;
          if (_stmt.isNull(_columnIndexOfApiEndpoint)) {
            _tmpApi_endpoint = null;
          } else {
            _tmpApi_endpoint = _stmt.getText(_columnIndexOfApiEndpoint);
          }
          final String _tmpCms_url;
          if (_stmt.isNull(_columnIndexOfCmsUrl)) {
            _tmpCms_url = null;
          } else {
            _tmpCms_url = _stmt.getText(_columnIndexOfCmsUrl);
          }
          final String _tmpPayment_url;
          if (_stmt.isNull(_columnIndexOfPaymentUrl)) {
            _tmpPayment_url = null;
          } else {
            _tmpPayment_url = _stmt.getText(_columnIndexOfPaymentUrl);
          }
          final boolean _tmpPin_enable;
          final int _tmp;
          // Boolean columns are read as long, narrowed to int and compared with 0, with no null
          // check. A stored 1 gives true, 0 gives false, and any other non-zero value, such as 2,
          // also gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinEnable));
          _tmpPin_enable = _tmp != 0;
          final boolean _tmpPin_enable_four_four_droid;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPinEnableFourFourDroid));
          _tmpPin_enable_four_four_droid = _tmp_1 != 0;
          final boolean _tmpOutage_flag;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOutageFlag));
          _tmpOutage_flag = _tmp_2 != 0;
          final boolean _tmpDenom_update;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDenomUpdate));
          _tmpDenom_update = _tmp_3 != 0;
          final String _tmpVersion_android;
          if (_stmt.isNull(_columnIndexOfVersionAndroid)) {
            _tmpVersion_android = null;
          } else {
            _tmpVersion_android = _stmt.getText(_columnIndexOfVersionAndroid);
          }
          final String _tmpVersion_ios;
          if (_stmt.isNull(_columnIndexOfVersionIos)) {
            _tmpVersion_ios = null;
          } else {
            _tmpVersion_ios = _stmt.getText(_columnIndexOfVersionIos);
          }
          final Long _tmpErrors_last_changed;
          if (_stmt.isNull(_columnIndexOfErrorsLastChanged)) {
            _tmpErrors_last_changed = null;
          } else {
            _tmpErrors_last_changed = _stmt.getLong(_columnIndexOfErrorsLastChanged);
          }
          final Long _tmpCon_upgrade_lastchanged;
          if (_stmt.isNull(_columnIndexOfConUpgradeLastchanged)) {
            _tmpCon_upgrade_lastchanged = null;
          } else {
            _tmpCon_upgrade_lastchanged = _stmt.getLong(_columnIndexOfConUpgradeLastchanged);
          }
          final Long _tmpEnt_upgrade_lastchanged;
          if (_stmt.isNull(_columnIndexOfEntUpgradeLastchanged)) {
            _tmpEnt_upgrade_lastchanged = null;
          } else {
            _tmpEnt_upgrade_lastchanged = _stmt.getLong(_columnIndexOfEntUpgradeLastchanged);
          }
          final boolean _tmpIsUseAnotherCardActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsUseAnotherCardActive));
          _tmpIsUseAnotherCardActive = _tmp_4 != 0;
          final Long _tmpFixedplan_speed_lastchanged;
          if (_stmt.isNull(_columnIndexOfFixedplanSpeedLastchanged)) {
            _tmpFixedplan_speed_lastchanged = null;
          } else {
            _tmpFixedplan_speed_lastchanged = _stmt.getLong(_columnIndexOfFixedplanSpeedLastchanged);
          }
          final Long _tmpTv_packages_last_changed;
          if (_stmt.isNull(_columnIndexOfTvpackagesLastchanged)) {
            _tmpTv_packages_last_changed = null;
          } else {
            _tmpTv_packages_last_changed = _stmt.getLong(_columnIndexOfTvpackagesLastchanged);
          }
          final Long _tmpNags_last_changed;
          if (_stmt.isNull(_columnIndexOfNagsLastChanged)) {
            _tmpNags_last_changed = null;
          } else {
            _tmpNags_last_changed = _stmt.getLong(_columnIndexOfNagsLastChanged);
          }
          final String _tmpQueryAccumulationUsage;
          if (_stmt.isNull(_columnIndexOfQueryAccumulationUsage)) {
            _tmpQueryAccumulationUsage = null;
          } else {
            _tmpQueryAccumulationUsage = _stmt.getText(_columnIndexOfQueryAccumulationUsage);
          }
          final String _tmpMsisdn_query;
          if (_stmt.isNull(_columnIndexOfMsisdnQuery)) {
            _tmpMsisdn_query = null;
          } else {
            _tmpMsisdn_query = _stmt.getText(_columnIndexOfMsisdnQuery);
          }
          final String _tmpTechnician_timeslot_preference;
          if (_stmt.isNull(_columnIndexOfTechnicianTimeslotPreference)) {
            _tmpTechnician_timeslot_preference = null;
          } else {
            _tmpTechnician_timeslot_preference = _stmt.getText(_columnIndexOfTechnicianTimeslotPreference);
          }
          final Long _tmpEShopBadgesLastChanged;
          if (_stmt.isNull(_columnIndexOfESHOPBADGESLASTCHANGED)) {
            _tmpEShopBadgesLastChanged = null;
          } else {
            _tmpEShopBadgesLastChanged = _stmt.getLong(_columnIndexOfESHOPBADGESLASTCHANGED);
          }
          final Long _tmpEShopOffersLastChanged;
          if (_stmt.isNull(_columnIndexOfESHOPOFFERSLASTCHANGED)) {
            _tmpEShopOffersLastChanged = null;
          } else {
            _tmpEShopOffersLastChanged = _stmt.getLong(_columnIndexOfESHOPOFFERSLASTCHANGED);
          }
          final Long _tmpEShopToolbarConfigLastChanged;
          if (_stmt.isNull(_columnIndexOfESHOPTOOLBARCONFIGLASTCHANGED)) {
            _tmpEShopToolbarConfigLastChanged = null;
          } else {
            _tmpEShopToolbarConfigLastChanged = _stmt.getLong(_columnIndexOfESHOPTOOLBARCONFIGLASTCHANGED);
          }
          final String _tmpFifaPromoStart;
          if (_stmt.isNull(_columnIndexOfFifaPromoStart)) {
            _tmpFifaPromoStart = null;
          } else {
            _tmpFifaPromoStart = _stmt.getText(_columnIndexOfFifaPromoStart);
          }
          final String _tmpFifaPromoEnd;
          if (_stmt.isNull(_columnIndexOfFifaPromoEnd)) {
            _tmpFifaPromoEnd = null;
          } else {
            _tmpFifaPromoEnd = _stmt.getText(_columnIndexOfFifaPromoEnd);
          }
          final Long _tmpConFlexiPackagesChanged;
          if (_stmt.isNull(_columnIndexOfConFlexiPackagesChanged)) {
            _tmpConFlexiPackagesChanged = null;
          } else {
            _tmpConFlexiPackagesChanged = _stmt.getLong(_columnIndexOfConFlexiPackagesChanged);
          }
          final Long _tmpEntFlexiPackagesChanged;
          if (_stmt.isNull(_columnIndexOfEntFlexiPackagesChanged)) {
            _tmpEntFlexiPackagesChanged = null;
          } else {
            _tmpEntFlexiPackagesChanged = _stmt.getLong(_columnIndexOfEntFlexiPackagesChanged);
          }
          final Long _tmpCatalogueLastChanged;
          if (_stmt.isNull(_columnIndexOfCatalogueLastChanged)) {
            _tmpCatalogueLastChanged = null;
          } else {
            _tmpCatalogueLastChanged = _stmt.getLong(_columnIndexOfCatalogueLastChanged);
          }
          final String _tmpDuappContentChange;
          if (_stmt.isNull(_columnIndexOfDuappContentChange)) {
            _tmpDuappContentChange = null;
          } else {
            _tmpDuappContentChange = _stmt.getText(_columnIndexOfDuappContentChange);
          }
          // The constructor takes 33 values in its own order, which differs from the column order.
          // Each argument must therefore be matched by name to its constructor slot. configId,
          // rechargeAmounts and new_relic are not constructor parameters and are assigned to the
          // item's fields afterwards.
          final ConfigLocal _item = new ConfigLocal(_tmpResourceLastChanged,_tmpAdsLastChanged,_tmpMcc_last_changed,_tmpTiles_last_changed,_tmpErrors_last_changed,_tmpCon_upgrade_lastchanged,_tmpEnt_upgrade_lastchanged,_tmpResource_endpoint,_tmpApi_endpoint,_tmpCms_url,_tmpPayment_url,_tmpPin_enable,_tmpPin_enable_four_four_droid,_tmpOutage_flag,_tmpDenom_update,_tmpVersion_android,_tmpVersion_ios,_tmpIsUseAnotherCardActive,_tmpFixedplan_speed_lastchanged,_tmpTv_packages_last_changed,_tmpQueryAccumulationUsage,_tmpMsisdn_query,_tmpNags_last_changed,_tmpEShopBadgesLastChanged,_tmpEShopOffersLastChanged,_tmpEShopToolbarConfigLastChanged,_tmpTechnician_timeslot_preference,_tmpFifaPromoStart,_tmpFifaPromoEnd,_tmpConFlexiPackagesChanged,_tmpEntFlexiPackagesChanged,_tmpCatalogueLastChanged,_tmpDuappContentChange);
          // The key is read as long and narrowed to int to fit the configId field.
          _item.configId = (int) (_stmt.getLong(_columnIndexOfConfigId));
          if (_stmt.isNull(_columnIndexOfRechargeAmounts)) {
            _item.rechargeAmounts = null;
          } else {
            _item.rechargeAmounts = _stmt.getText(_columnIndexOfRechargeAmounts);
          }
          // new_relic is decoded like the other flags but assigned only after construction,
          // because the constructor has no parameter for it.
          final boolean _tmpNew_relic;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfNewRelic));
          _tmpNew_relic = _tmp_5 != 0;
          _item.new_relic = _tmpNew_relic;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<String>> fetchTimeSlotPreference() {
    // Reads only this one column, so index 0 refers to it below without a lookup by name.
    final String _sql = "SELECT technician_timeslot_preference FROM app_config";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        // Adds one entry per returned row. A row with NULL in this column adds a null element
        // instead of being skipped, so the list size always equals the number of rows.
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally for the same reason as in getExistingConfigRx.
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because every column maps straight to a String, Long, int or boolean
   * field, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
