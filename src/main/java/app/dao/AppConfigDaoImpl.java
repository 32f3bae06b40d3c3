/*
 * Stores SubscriptionDetails objects as rows of the app_config SQLite table through Room and
 * provides the SyncItemDao operations on them. The constructor builds three statement adapters:
 * insert-or-replace, delete by key and update by key. Each adapter binds object fields to columns
 * strictly by position. The two queries read rows back, turning 1/0 integers into booleans and SQL
 * NULL into Java null. Each read returns an RxJava Single whose callable runs only when
 * subscribed, while the insert runs at once inside its own transaction and returns the row id.
 */
package app.dao;

import android.database.Cursor;

import app.offers2.SubscriptionDetails;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Java field names do not match column names. Each field is tied to a column only by its position
 * in the SQL and in the cursor lookups below. For example, planName goes to rechargeAmounts and
 * customerId goes to resource_last_changed. A rename or reorder on either side must therefore be
 * repeated in the insert SQL, both bind methods, the update SQL and the read loop.
 */
public final class AppConfigDaoImpl implements SyncItemDao {

    /**
     * Database that every adapter and query runs against. It is also the target of the transaction
     * calls in insertSyncItem.
     */
    public final RoomDatabase __db;
    /**
     * Supplies the INSERT OR REPLACE SQL and the binding of all 34 columns that insertSyncItem
     * executes.
     */
    public final androidx.room.EntityInsertionAdapter<SubscriptionDetails> __insertionAdapterOfSubscriptionDetails;

    /**
     * Deletes one row matched on configId alone, so only rowKey of the passed object is read.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<SubscriptionDetails> __deletionAdapterOfSubscriptionDetails;

    /**
     * Overwrites all 34 columns of the row whose configId equals rowKey and aborts the statement
     * on a constraint conflict.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<SubscriptionDetails> __updateAdapterOfSubscriptionDetails;

    /**
     * All three adapters are built here from the same database, so they exist before any DAO
     * method runs. Each adapter takes its SQL from createQuery and its values from bind.
     */
    public AppConfigDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubscriptionDetails = new androidx.room.EntityInsertionAdapter<SubscriptionDetails>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose configId already exists is removed and the new one
                // inserted, instead of the insert failing. The 34 placeholders are numbered 1 to
                // 34 in column order, and bind must follow that order exactly.
                return "INSERT OR REPLACE INTO `app_config` (`configId`,`rechargeAmounts`,`resource_last_changed`,`ads_last_changed`,`mcc_last_changed`,`tiles_last_changed`,`resource_endpoint`,`api_endpoint`,`cms_url`,`payment_url`,`pin_enable`,`pin_enable_four_four_droid`,`new_relic`,`outage_flag`,`denom_update`,`version_android`,`version_ios`,`errors_lastchanged`,`con_upgrade_lastchanged`,`ent_upgrade_lastchanged`,`isUseAnotherCardActive`,`fixedplan_speed_lastchanged`,`tvpackages_lastchanged`,`nags_last_changed`,`queryAccumulationUsage`,`msisdn_query`,`technician_timeslot_preference`,`eshop_badges_lastchanged`,`eshop_offers_lastchanged`,`eshop_toolbar_config_lastchanged`,`fifaPromoStart`,`fifaPromoEnd`,`flexipackages_lastchanged`,`ent_flexipackages_lastchanged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SubscriptionDetails value) {
                // Placeholder 1 is configId, taken from rowKey. It is bound without a null check,
                // unlike the nullable fields that follow.
                statement.bindLong(1, value.rowKey);
                // Every nullable field uses the same pattern. A null reference is bound as SQL
                // NULL, otherwise the value is bound as text or integer. Without the branch,
                // unboxing a null Long for bindLong would throw.
                if (value.planName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.planName);
                }
                if (value.customerId == null) {
                    statement.bindNull(3);
                } else {
                    // customerId is written into resource_last_changed. The read path maps that
                    // same column back to customerId, so the round trip stays consistent.
                    statement.bindLong(3, value.customerId);
                }
                if (value.startDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.startDate);
                }
                if (value.endDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.endDate);
                }
                if (value.balance == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.balance);
                }
                if (value.code == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.code);
                }
                if (value.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.title);
                }
                if (value.label == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.label);
                }
                if (value.description == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.description);
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The read path
                // turns any nonzero value back into true.
                _tmp = value.active ? 1 : 0;
                statement.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.visible ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.prepaid ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.enabled ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.selected ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.msisdn == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.msisdn);
                }
                if (value.category == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.category);
                }
                if (value.renewalTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.renewalTime);
                }
                if (value.quota == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.quota);
                }
                if (value.limit == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.limit);
                }
                final int _tmp_5;
                _tmp_5 = value.bundled ? 1 : 0;
                // bundled is the sixth and last boolean and is stored in isUseAnotherCardActive.
                statement.bindLong(21, _tmp_5);
                if (value.usage == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.usage);
                }
                if (value.remaining == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.remaining);
                }
                if (value.price == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.price);
                }
                if (value.planCode == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.planCode);
                }
                if (value.contractType == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.contractType);
                }
                if (value.currency == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.currency);
                }
                if (value.extraFee == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.extraFee);
                }
                if (value.extraCount == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.extraCount);
                }
                if (value.periodDays == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.periodDays);
                }
                if (value.unit == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.unit);
                }
                if (value.unitLabel == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.unitLabel);
                }
                if (value.bonus == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.bonus);
                }
                // Placeholder 34 is the last one. A new entity field needs a column name in the
                // SQL, an extra placeholder and a bind here at the matching position.
                if (value.bonusLimit == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, value.bonusLimit);
                }
            }
        };
        this.__deletionAdapterOfSubscriptionDetails = new androidx.room.EntityDeletionOrUpdateAdapter<SubscriptionDetails>(__db) {
            @Override
            public String createQuery() {
                // Only the key column is matched, so every other field of the passed object is
                // ignored.
                return "DELETE FROM `app_config` WHERE `configId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SubscriptionDetails value) {
                statement.bindLong(1, value.rowKey);
            }
        };
        this.__updateAdapterOfSubscriptionDetails = new androidx.room.EntityDeletionOrUpdateAdapter<SubscriptionDetails>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT cancels just this statement if a constraint fails. configId is both set
                // by placeholder 1 and matched in WHERE by placeholder 35. With the same rowKey in
                // both, the key stays unchanged and only the other 33 columns change.
                return "UPDATE OR ABORT `app_config` SET `configId` = ?,`rechargeAmounts` = ?,`resource_last_changed` = ?,`ads_last_changed` = ?,`mcc_last_changed` = ?,`tiles_last_changed` = ?,`resource_endpoint` = ?,`api_endpoint` = ?,`cms_url` = ?,`payment_url` = ?,`pin_enable` = ?,`pin_enable_four_four_droid` = ?,`new_relic` = ?,`outage_flag` = ?,`denom_update` = ?,`version_android` = ?,`version_ios` = ?,`errors_lastchanged` = ?,`con_upgrade_lastchanged` = ?,`ent_upgrade_lastchanged` = ?,`isUseAnotherCardActive` = ?,`fixedplan_speed_lastchanged` = ?,`tvpackages_lastchanged` = ?,`nags_last_changed` = ?,`queryAccumulationUsage` = ?,`msisdn_query` = ?,`technician_timeslot_preference` = ?,`eshop_badges_lastchanged` = ?,`eshop_offers_lastchanged` = ?,`eshop_toolbar_config_lastchanged` = ?,`fifaPromoStart` = ?,`fifaPromoEnd` = ?,`flexipackages_lastchanged` = ?,`ent_flexipackages_lastchanged` = ? WHERE `configId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SubscriptionDetails value) {
                // Placeholders 1 to 34 repeat the insert binding one for one. Both bind methods
                // must be changed together whenever a column is added or moved.
                statement.bindLong(1, value.rowKey);
                if (value.planName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.planName);
                }
                if (value.customerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.customerId);
                }
                if (value.startDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.startDate);
                }
                if (value.endDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.endDate);
                }
                if (value.balance == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.balance);
                }
                if (value.code == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.code);
                }
                if (value.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.title);
                }
                if (value.label == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.label);
                }
                if (value.description == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.description);
                }
                final int _tmp;
                _tmp = value.active ? 1 : 0;
                statement.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.visible ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.prepaid ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.enabled ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.selected ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.msisdn == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.msisdn);
                }
                if (value.category == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.category);
                }
                if (value.renewalTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.renewalTime);
                }
                if (value.quota == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.quota);
                }
                if (value.limit == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.limit);
                }
                final int _tmp_5;
                _tmp_5 = value.bundled ? 1 : 0;
                statement.bindLong(21, _tmp_5);
                if (value.usage == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.usage);
                }
                if (value.remaining == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.remaining);
                }
                if (value.price == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.price);
                }
                if (value.planCode == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.planCode);
                }
                if (value.contractType == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.contractType);
                }
                if (value.currency == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.currency);
                }
                if (value.extraFee == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.extraFee);
                }
                if (value.extraCount == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.extraCount);
                }
                if (value.periodDays == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.periodDays);
                }
                if (value.unit == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.unit);
                }
                if (value.unitLabel == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.unitLabel);
                }
                if (value.bonus == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.bonus);
                }
                if (value.bonusLimit == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, value.bonusLimit);
                }
                // Placeholder 35 feeds the WHERE clause. If no row has this configId, the
                // statement changes nothing.
                statement.bindLong(35, value.rowKey);
            }
        };
    }



    @Override
    public io.reactivex.Single<List<SubscriptionDetails>> getAllSyncItems() {
        // Reads every column of every row. The result list is empty when the table holds no rows.
        final String _sql = "SELECT * FROM app_config";
        // The statement takes zero arguments because the SQL has no placeholders. It comes from
        // Room's shared query pool and is handed back in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle defers the work, so nothing is read until the Single is subscribed. Each
        // subscription runs the callable again with the same statement.
        return RxRoom.createSingle(new Callable<List<SubscriptionDetails>>() {
            @Override
            public List<SubscriptionDetails> call() throws Exception {
                // The false argument tells Room not to copy the cursor first. No cancellation
                // signal is passed, so a started query runs to completion.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop.
                    // getColumnIndexOrThrow throws if a column is missing, so the Single fails
                    // instead of returning partly filled objects.
                    final int _cursorIndexOfRowKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
                    // Columns and fields pair up as in the insert SQL. For example,
                    // rechargeAmounts is read back into planName and payment_url into description.
                    final int _cursorIndexOfPlanName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmounts");
                    final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resource_last_changed");
                    final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ads_last_changed");
                    final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mcc_last_changed");
                    final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tiles_last_changed");
                    final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resource_endpoint");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "api_endpoint");
                    final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cms_url");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payment_url");
                    final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pin_enable");
                    final int _cursorIndexOfVisible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pin_enable_four_four_droid");
                    final int _cursorIndexOfPrepaid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "new_relic");
                    final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outage_flag");
                    final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "denom_update");
                    final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_android");
                    final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version_ios");
                    final int _cursorIndexOfRenewalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errors_lastchanged");
                    final int _cursorIndexOfQuota = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "con_upgrade_lastchanged");
                    final int _cursorIndexOfLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ent_upgrade_lastchanged");
                    final int _cursorIndexOfBundled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isUseAnotherCardActive");
                    final int _cursorIndexOfUsage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fixedplan_speed_lastchanged");
                    final int _cursorIndexOfRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvpackages_lastchanged");
                    final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nags_last_changed");
                    final int _cursorIndexOfPlanCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queryAccumulationUsage");
                    final int _cursorIndexOfContractType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn_query");
                    final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "technician_timeslot_preference");
                    final int _cursorIndexOfExtraFee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eshop_badges_lastchanged");
                    final int _cursorIndexOfExtraCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eshop_offers_lastchanged");
                    final int _cursorIndexOfPeriodDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eshop_toolbar_config_lastchanged");
                    final int _cursorIndexOfUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fifaPromoStart");
                    final int _cursorIndexOfUnitLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fifaPromoEnd");
                    final int _cursorIndexOfBonus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flexipackages_lastchanged");
                    final int _cursorIndexOfBonusLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ent_flexipackages_lastchanged");
                    // The list is presized to the row count so it does not grow while being
                    // filled.
                    final List<SubscriptionDetails> _result = new ArrayList<SubscriptionDetails>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false after the last.
                    while(_cursor.moveToNext()) {
                        final SubscriptionDetails _item;
                        final Long _tmpCustomerId;
                        // Each nullable integer column is checked with isNull first, so a stored
                        // NULL becomes a null Long rather than whatever getLong would give.
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                        }
                        final Long _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        final Long _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        final Long _tmpBalance;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmpBalance = null;
                        } else {
                            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
                        }

                        // String columns get the same isNull check, which keeps a stored NULL as a
                        // null String.
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // Boolean columns are read without a null check. Any nonzero integer
                        // becomes true and zero becomes false, for example a stored 2 in
                        // pin_enable gives active true.
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final boolean _tmpVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
                        _tmpVisible = _tmp_1 != 0;
                        // new_relic, which holds prepaid, is not read at this point because the
                        // constructor has no prepaid parameter. It is read and assigned after
                        // construction.
                        final boolean _tmpEnabled;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_3 != 0;
                        final boolean _tmpSelected;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp_4 != 0;
                        final String _tmpMsisdn;
                        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                            _tmpMsisdn = null;
                        } else {
                            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final Long _tmpRenewalTime;
                        if (_cursor.isNull(_cursorIndexOfRenewalTime)) {
                            _tmpRenewalTime = null;
                        } else {
                            _tmpRenewalTime = _cursor.getLong(_cursorIndexOfRenewalTime);
                        }
                        final Long _tmpQuota;
                        if (_cursor.isNull(_cursorIndexOfQuota)) {
                            _tmpQuota = null;
                        } else {
                            _tmpQuota = _cursor.getLong(_cursorIndexOfQuota);
                        }
                        final Long _tmpLimit;
                        if (_cursor.isNull(_cursorIndexOfLimit)) {
                            _tmpLimit = null;
                        } else {
                            _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
                        }
                        // isUseAnotherCardActive becomes bundled and follows the same
                        // nonzero-is-true rule.
                        final boolean _tmpBundled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBundled);
                        _tmpBundled = _tmp_5 != 0;
                        final Long _tmpUsage;
                        if (_cursor.isNull(_cursorIndexOfUsage)) {
                            _tmpUsage = null;
                        } else {
                            _tmpUsage = _cursor.getLong(_cursorIndexOfUsage);
                        }
                        final Long _tmpRemaining;
                        if (_cursor.isNull(_cursorIndexOfRemaining)) {
                            _tmpRemaining = null;
                        } else {
                            _tmpRemaining = _cursor.getLong(_cursorIndexOfRemaining);
                        }
                        final Long _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                        }
                        final String _tmpPlanCode;
                        if (_cursor.isNull(_cursorIndexOfPlanCode)) {
                            _tmpPlanCode = null;
                        } else {
                            _tmpPlanCode = _cursor.getString(_cursorIndexOfPlanCode);
                        }
                        final String _tmpContractType;
                        if (_cursor.isNull(_cursorIndexOfContractType)) {
                            _tmpContractType = null;
                        } else {
                            _tmpContractType = _cursor.getString(_cursorIndexOfContractType);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final Long _tmpExtraFee;
                        if (_cursor.isNull(_cursorIndexOfExtraFee)) {
                            _tmpExtraFee = null;
                        } else {
                            _tmpExtraFee = _cursor.getLong(_cursorIndexOfExtraFee);
                        }
                        final Long _tmpExtraCount;
                        if (_cursor.isNull(_cursorIndexOfExtraCount)) {
                            _tmpExtraCount = null;
                        } else {
                            _tmpExtraCount = _cursor.getLong(_cursorIndexOfExtraCount);
                        }
                        final Long _tmpPeriodDays;
                        if (_cursor.isNull(_cursorIndexOfPeriodDays)) {
                            _tmpPeriodDays = null;
                        } else {
                            _tmpPeriodDays = _cursor.getLong(_cursorIndexOfPeriodDays);
                        }
                        final String _tmpUnit;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmpUnit = null;
                        } else {
                            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                        }
                        final String _tmpUnitLabel;
                        if (_cursor.isNull(_cursorIndexOfUnitLabel)) {
                            _tmpUnitLabel = null;
                        } else {
                            _tmpUnitLabel = _cursor.getString(_cursorIndexOfUnitLabel);
                        }
                        final Long _tmpBonus;
                        if (_cursor.isNull(_cursorIndexOfBonus)) {
                            _tmpBonus = null;
                        } else {
                            _tmpBonus = _cursor.getLong(_cursorIndexOfBonus);
                        }
                        final Long _tmpBonusLimit;
                        if (_cursor.isNull(_cursorIndexOfBonusLimit)) {
                            _tmpBonusLimit = null;
                        } else {
                            _tmpBonusLimit = _cursor.getLong(_cursorIndexOfBonusLimit);
                        }
                        // The constructor takes 31 values in its own order, which differs from
                        // column order. For example, renewalTime, quota and limit come right after
                        // balance, and price comes after contractType. Most arguments share a
                        // type, so a misordered argument still compiles. Any change to the
                        // constructor's parameter list must be matched here by position.
                        _item = new SubscriptionDetails(_tmpCustomerId, _tmpStartDate, _tmpEndDate, _tmpBalance, _tmpRenewalTime, _tmpQuota, _tmpLimit, _tmpCode, _tmpTitle, _tmpLabel, _tmpDescription, _tmpActive, _tmpVisible, _tmpEnabled, _tmpSelected, _tmpMsisdn, _tmpCategory, _tmpBundled, _tmpUsage, _tmpRemaining, _tmpPlanCode, _tmpContractType, _tmpPrice, _tmpExtraFee, _tmpExtraCount, _tmpPeriodDays, _tmpCurrency, _tmpUnit, _tmpUnitLabel, _tmpBonus, _tmpBonusLimit);
                        // Columns not taken by the constructor are assigned afterwards
                        _item.rowKey = _cursor.getInt(_cursorIndexOfRowKey);
                        // planName comes from rechargeAmounts and keeps the same NULL-to-null
                        // mapping as the constructor arguments.
                        if (_cursor.isNull(_cursorIndexOfPlanName)) {
                            _item.planName = null;
                        } else {
                            _item.planName = _cursor.getString(_cursorIndexOfPlanName);
                        }
                        final boolean _tmpPrepaid_1;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPrepaid);
                        _tmpPrepaid_1 = _tmp_6 != 0;
                        // prepaid uses the same nonzero-is-true rule as the other booleans.
                        _item.prepaid = _tmpPrepaid_1;
                        _result.add(_item);
                    }
                    // The list holds one object per row in cursor order. There is no ORDER BY, so
                    // that order is whatever SQLite returns.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a lookup or conversion throws,
                    // and the Single then fails with that exception.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room when the callable is garbage-collected, not
                // after each run, because every subscription may run the callable again.
                _statement.release();
            }
        });
    }

    @Override
    public Long insertSyncItem(SubscriptionDetails data) {
       // Runs on the calling thread and blocks until the write has finished or failed.
       long rowInserted;
        // Throws if the current thread is inside a transaction opened by a suspending Room call,
        // which this blocking transaction cannot join.
        this.__db.assertNotSuspendingTransaction();
        // One statement is wrapped in a transaction, so the insert either commits fully or leaves
        // the table as it was.
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row. When OR REPLACE removes a clashing
            // row first, the id still belongs to the new row.
            rowInserted = this.__insertionAdapterOfSubscriptionDetails.insertAndReturnId(data);
            // This marker is skipped if the insert throws. endTransaction then rolls back, and the
            // exception propagates without a return value.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction opened above is closed in every
            // case.
            this.__db.endTransaction();
        }
      // The primitive row id is boxed to Long on return, so the result is not null when the method
      // returns.
      return rowInserted;
    }


    @Override
    public io.reactivex.Single<List<String>> getAllSyncItemIds() {
        // Reads a single column from every row. The values come from
        // technician_timeslot_preference, the column bound from the currency field.
        final String _sql = "SELECT technician_timeslot_preference FROM app_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // Same deferred, uncopied query as in getAllSyncItems, run again on each
                // subscription.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count, so the list has exactly one entry per row.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Index 0 needs no name lookup because the query selects exactly one
                        // column. NULL values are kept as null elements, so the list can contain
                        // nulls and duplicates.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled statement back to Room once the callable is garbage-collected.
                _statement.release();
            }
        });
    }
    /**
     * Declares that this DAO needs no type converters, since every field binds directly as text or
     * as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
