/*
 * Supplies the insert statement for app_config and binds one ConfigLocal to its 36 placeholders,
 * in the same column order the update writer uses. The owning DAO builds one instance and calls it
 * from insertConfig. The INSERT OR REPLACE form lets a config that collides with a stored row
 * overwrite it. Separate static members keep a call counter and a cached uid that every caller
 * shares.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.ConfigLocal;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public class AppConfigDao_Impl$1 extends EntityInsertAdapter<ConfigLocal> {
  /**
   * Reference to the DAO that created this adapter. None of the methods shown here read it.
   */
  final AppConfigDao_Impl this$0;

  AppConfigDao_Impl$1(AppConfigDao_Impl impl) {
    super();
    this$0 = impl;
  }
  @Override
  public String createQuery() {
    // OR REPLACE deletes any row that conflicts on a unique or primary key and then inserts the
    // new row. A duplicate key therefore does not make the insert fail; the old row's values are
    // discarded.
    return "INSERT OR REPLACE INTO `app_config` (`configId`,`rechargeAmounts`,`resource_last_changed`,`ads_last_changed`,`mcc_last_changed`,`tiles_last_changed`,`resource_endpoint`,`api_endpoint`,`cms_url`,`payment_url`,`pin_enable`,`pin_enable_four_four_droid`,`new_relic`,`outage_flag`,`denom_update`,`version_android`,`version_ios`,`errors_lastchanged`,`con_upgrade_lastchanged`,`ent_upgrade_lastchanged`,`isUseAnotherCardActive`,`fixedplan_speed_lastchanged`,`tvpackages_lastchanged`,`nags_last_changed`,`queryAccumulationUsage`,`msisdn_query`,`technician_timeslot_preference`,`eshop_badges_lastchanged`,`eshop_offers_lastchanged`,`eshop_toolbar_config_lastchanged`,`fifaPromoStart`,`fifaPromoEnd`,`flexipackages_lastchanged`,`ent_flexipackages_lastchanged`,`catalogue_lastchanged`,`duapp_content_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  protected void bind(SQLiteStatement statement, ConfigLocal entity) {
    // Positions 1 to 36 follow the column list in createQuery one for one. Unlike the update
    // writer, there is no trailing WHERE placeholder.
    statement.bindLong(1, entity.configId);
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
    // true binds 1 and false binds 0. The read path in the DAO decodes these flags by testing for
    // non-zero.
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
    // Position 36 is the last placeholder. Adding a column means extending the column list, the
    // VALUES list and this bind sequence together.
    if (entity.duappContentChange == null) {
      statement.bindNull(36);
    } else {
      statement.bindText(36, entity.duappContentChange);
    }
  }

  // Returns the cached uid, refreshing it from the system once every 6552852 calls.
  public static int getUid() {
    // For example, on the first call callCount is 0, so the remainder is 0 and the uid is fetched.
    // Calls made with counts 1 through 6552851 return cachedUid unchanged, and the call made with
    // count 6552852 fetches it again.
    int count = callCount;
    int remainder = count % 6552852;
    // The counter is advanced before the branch, so calls that return the cached value and calls
    // that refresh it are both counted.
    callCount = count + 1;
    if (remainder != 0) {
      return cachedUid;
    }
    return cachedUid = android.os.Process.myUid();
  }

  /**
   * Holds 0 until the first getUid call stores the process uid in it.
   */
  public static int cachedUid;

  /**
   * Number of getUid calls made so far, shared through the static field. It starts at 0, which
   * makes the very first call read the uid.
   */
  public static int callCount;
}
