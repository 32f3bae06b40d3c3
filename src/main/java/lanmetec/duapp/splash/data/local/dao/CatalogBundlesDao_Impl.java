/*
 * Persists three catalog bundle tables in a Room database: bundle entities, the countries tied to
 * an entity, and entity types. For each table there is an INSERT OR REPLACE adapter, a
 * delete-by-key adapter, a select-all query and a delete-all statement. All six adapters are built
 * once in the constructor against the single RoomDatabase passed in. Write methods hand a lambda
 * to DBUtil.performBlocking, and read methods hand one to RxRoom.execute and return
 * the rows through a Single. No method touches more than one table, so the caller must
 * keep the three tables in step, for example by clearing all three before a reload.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntitiesLocal;
import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntityCountriesLocal;
import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntityTypesLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import io.reactivex.Single;

public final class CatalogBundlesDao_Impl implements CatalogBundlesDao {
  /**
   * The one database handle that every adapter and query in this class runs against; it is set
   * once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters pair fixed SQL text with a bind routine, so each insert call reuses them
   * instead of building statement text for every call.
   */
  private final EntityInsertAdapter<CatalogBundlesEntitiesLocal> __insertAdapterOfCatalogBundlesEntitiesLocal;

  private final EntityInsertAdapter<CatalogBundlesEntityCountriesLocal> __insertAdapterOfCatalogBundlesEntityCountriesLocal;

  private final EntityInsertAdapter<CatalogBundlesEntityTypesLocal> __insertAdapterOfCatalogBundlesEntityTypesLocal;

  /**
   * Delete adapters match on a single integer key column, so only that field of the object passed
   * in decides which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<CatalogBundlesEntitiesLocal> __deleteAdapterOfCatalogBundlesEntitiesLocal;

  private final EntityDeleteOrUpdateAdapter<CatalogBundlesEntityCountriesLocal> __deleteAdapterOfCatalogBundlesEntityCountriesLocal;

  private final EntityDeleteOrUpdateAdapter<CatalogBundlesEntityTypesLocal> __deleteAdapterOfCatalogBundlesEntityTypesLocal;

  /**
   * Only builds the adapters and stores the database. None of the SQL held by the adapters is run
   * here.
   */
  public CatalogBundlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCatalogBundlesEntitiesLocal = new EntityInsertAdapter<CatalogBundlesEntitiesLocal>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key overwrite the stored one instead
        // of failing. The last placeholder is wrapped in nullif(?, 0), which turns a bound 0 into
        // NULL, so sno 0 is written as NULL and sno 12 as 12. If sno is the INTEGER PRIMARY KEY,
        // SQLite assigns a fresh value for the NULL.
        return "INSERT OR REPLACE INTO `catalog_bundles_entities_local` (`ent_seq_num`,`id`,`name`,`description_en`,`description_ar`,`entitytype_id`,`product_offer_code`,`product_offer_desc`,`price`,`recurring_type`,`initial_value`,`initial_value_type`,`initial_voice_quota`,`initial_incoming_voice_quota`,`validity`,`validity_type`,`country_code`,`sno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntitiesLocal value) {
        // Each nullable String getter is bound as SQL NULL when it returns null, never as text, so
        // a read gives back null rather than a string.
        if (value.getEntSeqNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getEntSeqNum());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getName());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getDescriptionEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getDescriptionAr());
        }
        if (value.getEntitytypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getEntitytypeId());
        }
        if (value.getProductOfferCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getProductOfferCode());
        }
        if (value.getProductOfferDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getProductOfferDesc());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getPrice());
        }
        if (value.getRecurringType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, value.getRecurringType());
        }
        if (value.getInitialValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getInitialValue());
        }
        if (value.getInitialValueType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getInitialValueType());
        }
        if (value.getInitialVoiceQuota() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getInitialVoiceQuota());
        }
        if (value.getInitialIncomingVoiceQuota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, value.getInitialIncomingVoiceQuota());
        }
        if (value.getValidity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, value.getValidity());
        }
        if (value.getValidityType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, value.getValidityType());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindText(17, value.getCountryCode());
        }
        // sno is bound with no null check and feeds the nullif(?, 0) slot, so an object whose sno
        // is still 0 is stored as a new row rather than as key 0.
        stmt.bindLong(18, value.getSno());
      }
    };
    this.__insertAdapterOfCatalogBundlesEntityCountriesLocal = new EntityInsertAdapter<CatalogBundlesEntityCountriesLocal>() {
      @Override
      public String createQuery() {
        // Same pattern for the countries table. The id in the fourth slot is the nullif target, so
        // id 0 goes in as NULL and id 5 as 5.
        return "INSERT OR REPLACE INTO `catalog_bundles_entity_countries_local` (`entity_id`,`mcc`,`country`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntityCountriesLocal value) {
        if (value.getEntityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getEntityId());
        }
        if (value.getMcc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getMcc());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getCountry());
        }
        // id is bound last to match its position at the end of the column list, which is where
        // nullif(?, 0) applies.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertAdapterOfCatalogBundlesEntityTypesLocal = new EntityInsertAdapter<CatalogBundlesEntityTypesLocal>() {
      @Override
      public String createQuery() {
        // For entity types, id is again the last column and the only one passed through nullif, so
        // id 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `catalog_bundles_entity_types_local` (`entitytype_id`,`description`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntityTypesLocal value) {
        if (value.getEntitytypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getEntitytypeId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getDescription());
        }
        // The id goes to slot 3, the nullif slot; binding it anywhere else would send it to the
        // wrong column.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deleteAdapterOfCatalogBundlesEntitiesLocal = new EntityDeleteOrUpdateAdapter<CatalogBundlesEntitiesLocal>() {
      @Override
      public String createQuery() {
        // Rows are matched on sno only. A row whose sno no longer matches deletes nothing and
        // raises no error.
        return "DELETE FROM `catalog_bundles_entities_local` WHERE `sno` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntitiesLocal value) {
        // Only getSno is read; every other field of the object passed in is ignored for deletion.
        stmt.bindLong(1, value.getSno());
      }
    };
    this.__deleteAdapterOfCatalogBundlesEntityCountriesLocal = new EntityDeleteOrUpdateAdapter<CatalogBundlesEntityCountriesLocal>() {
      @Override
      public String createQuery() {
        // Country rows are removed by id alone, so entity_id, mcc and country on the object have
        // no effect.
        return "DELETE FROM `catalog_bundles_entity_countries_local` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntityCountriesLocal value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deleteAdapterOfCatalogBundlesEntityTypesLocal = new EntityDeleteOrUpdateAdapter<CatalogBundlesEntityTypesLocal>() {
      @Override
      public String createQuery() {
        // Entity type rows are removed by id alone; entitytype_id and description are not
        // compared.
        return "DELETE FROM `catalog_bundles_entity_types_local` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CatalogBundlesEntityTypesLocal value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public final void insertMultipleCatalogBundlesEntitiesRecord(
      final List<CatalogBundlesEntitiesLocal> catalogBundlesEntitiesLocalList) {
    // The insert adapter writes each list element through the connection given to the lambda as
    // it. A later element overwrites an earlier one that conflicts on a key, as the OR REPLACE
    // clause allows.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      // Goes through the adapter built in the constructor, so the column order and nullif rule set
      // there apply to every element.
      __insertAdapterOfCatalogBundlesEntitiesLocal.insert(it, catalogBundlesEntitiesLocalList);
      return null;
    });
  }

  @Override
  public final void insertMultipleCatalogBundlesEntityCountriesRecord(
      final List<CatalogBundlesEntityCountriesLocal> catalogBundlesEntityCountriesLocalList) {
    // Country rows are written the same way; an element whose id is 0 gets a NULL id from the
    // nullif slot.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      __insertAdapterOfCatalogBundlesEntityCountriesLocal.insert(it, catalogBundlesEntityCountriesLocalList);
      return null;
    });
  }

  @Override
  public final void insertMultipleCatalogBundlesEntityTypesRecord(
      final List<CatalogBundlesEntityTypesLocal> catalogBundlesEntityTypesLocalList) {
    // Type rows are written the same way, with the nullif rule on id.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      __insertAdapterOfCatalogBundlesEntityTypesLocal.insert(it, catalogBundlesEntityTypesLocalList);
      return null;
    });
  }

  @Override
  public final void delete(final CatalogBundlesEntitiesLocal catalogBundlesEntitiesLocal) {
    // The delete adapter binds the entity's sno and runs its DELETE on the connection the lambda
    // receives. If no row has that sno, the table is left unchanged.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      __deleteAdapterOfCatalogBundlesEntitiesLocal.handle(it, catalogBundlesEntitiesLocal);
      return null;
    });
  }

  @Override
  public final void delete(final CatalogBundlesEntityCountriesLocal catalogBundlesEntityCountriesLocal) {
    // Removes at most the country rows whose id equals the object's id.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      __deleteAdapterOfCatalogBundlesEntityCountriesLocal.handle(it, catalogBundlesEntityCountriesLocal);
      return null;
    });
  }

  @Override
  public final void delete(final CatalogBundlesEntityTypesLocal catalogBundlesEntityTypesLocal) {
    // Removes at most the type rows whose id equals the object's id.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      __deleteAdapterOfCatalogBundlesEntityTypesLocal.handle(it, catalogBundlesEntityTypesLocal);
      return null;
    });
  }

  @Override
  public final Single<List<CatalogBundlesEntitiesLocal>> getAllCatalogBundlesEntities() {
    // Reads every row of the entities table inside the RxRoom.execute lambda. The caller
    // gets the list only through the returned future, not by return value.
    return RxRoom.createSingle(__db, true, false, db -> {
                    final String _sql = "SELECT * from catalog_bundles_entities_local";
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    try {
                        // Column positions are looked up once before the loop and reused for every
                        // row. A missing column name makes the read fail here instead of returning
                        // partial objects.
                        final int _cursorIndexOfEntSeqNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ent_seq_num");
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _cursorIndexOfDescriptionEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description_en");
                        final int _cursorIndexOfDescriptionAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description_ar");
                        final int _cursorIndexOfEntitytypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entitytype_id");
                        final int _cursorIndexOfProductOfferCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_offer_code");
                        final int _cursorIndexOfProductOfferDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_offer_desc");
                        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                        final int _cursorIndexOfRecurringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recurring_type");
                        final int _cursorIndexOfInitialValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_value");
                        final int _cursorIndexOfInitialValueType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_value_type");
                        final int _cursorIndexOfInitialVoiceQuota = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_voice_quota");
                        final int _cursorIndexOfInitialIncomingVoiceQuota = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_incoming_voice_quota");
                        final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
                        final int _cursorIndexOfValidityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity_type");
                        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
                        final int _cursorIndexOfSno = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sno");
                        // Starts empty, so an empty table yields an empty list rather than null.
                        final List<CatalogBundlesEntitiesLocal> _result = new ArrayList<CatalogBundlesEntitiesLocal>();
                        // Each step moves to the next row and returns false once the rows run out,
                        // which ends the loop.
                        while (_stmt.step()) {
                            final String _tmpEntSeqNum;
                            // Every String column keeps SQL NULL as Java null, mirroring how bind
                            // wrote null fields.
                            if (_stmt.isNull(_cursorIndexOfEntSeqNum)) {
                                _tmpEntSeqNum = null;
                            } else {
                                _tmpEntSeqNum = _stmt.getText(_cursorIndexOfEntSeqNum);
                            }
                            final String _tmpId;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(_cursorIndexOfId);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_cursorIndexOfName);
                            }
                            final String _tmpDescriptionEn;
                            if (_stmt.isNull(_cursorIndexOfDescriptionEn)) {
                                _tmpDescriptionEn = null;
                            } else {
                                _tmpDescriptionEn = _stmt.getText(_cursorIndexOfDescriptionEn);
                            }
                            final String _tmpDescriptionAr;
                            if (_stmt.isNull(_cursorIndexOfDescriptionAr)) {
                                _tmpDescriptionAr = null;
                            } else {
                                _tmpDescriptionAr = _stmt.getText(_cursorIndexOfDescriptionAr);
                            }
                            final String _tmpEntitytypeId;
                            if (_stmt.isNull(_cursorIndexOfEntitytypeId)) {
                                _tmpEntitytypeId = null;
                            } else {
                                _tmpEntitytypeId = _stmt.getText(_cursorIndexOfEntitytypeId);
                            }
                            final String _tmpProductOfferCode;
                            if (_stmt.isNull(_cursorIndexOfProductOfferCode)) {
                                _tmpProductOfferCode = null;
                            } else {
                                _tmpProductOfferCode = _stmt.getText(_cursorIndexOfProductOfferCode);
                            }
                            final String _tmpProductOfferDesc;
                            if (_stmt.isNull(_cursorIndexOfProductOfferDesc)) {
                                _tmpProductOfferDesc = null;
                            } else {
                                _tmpProductOfferDesc = _stmt.getText(_cursorIndexOfProductOfferDesc);
                            }
                            final String _tmpPrice;
                            if (_stmt.isNull(_cursorIndexOfPrice)) {
                                _tmpPrice = null;
                            } else {
                                _tmpPrice = _stmt.getText(_cursorIndexOfPrice);
                            }
                            final String _tmpRecurringType;
                            if (_stmt.isNull(_cursorIndexOfRecurringType)) {
                                _tmpRecurringType = null;
                            } else {
                                _tmpRecurringType = _stmt.getText(_cursorIndexOfRecurringType);
                            }
                            final String _tmpInitialValue;
                            if (_stmt.isNull(_cursorIndexOfInitialValue)) {
                                _tmpInitialValue = null;
                            } else {
                                _tmpInitialValue = _stmt.getText(_cursorIndexOfInitialValue);
                            }
                            final String _tmpInitialValueType;
                            if (_stmt.isNull(_cursorIndexOfInitialValueType)) {
                                _tmpInitialValueType = null;
                            } else {
                                _tmpInitialValueType = _stmt.getText(_cursorIndexOfInitialValueType);
                            }
                            final String _tmpInitialVoiceQuota;
                            if (_stmt.isNull(_cursorIndexOfInitialVoiceQuota)) {
                                _tmpInitialVoiceQuota = null;
                            } else {
                                _tmpInitialVoiceQuota = _stmt.getText(_cursorIndexOfInitialVoiceQuota);
                            }
                            final String _tmpInitialIncomingVoiceQuota;
                            if (_stmt.isNull(_cursorIndexOfInitialIncomingVoiceQuota)) {
                                _tmpInitialIncomingVoiceQuota = null;
                            } else {
                                _tmpInitialIncomingVoiceQuota = _stmt.getText(_cursorIndexOfInitialIncomingVoiceQuota);
                            }
                            final String _tmpValidity;
                            if (_stmt.isNull(_cursorIndexOfValidity)) {
                                _tmpValidity = null;
                            } else {
                                _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
                            }
                            final String _tmpValidityType;
                            if (_stmt.isNull(_cursorIndexOfValidityType)) {
                                _tmpValidityType = null;
                            } else {
                                _tmpValidityType = _stmt.getText(_cursorIndexOfValidityType);
                            }
                            final String _tmpCountryCode;
                            if (_stmt.isNull(_cursorIndexOfCountryCode)) {
                                _tmpCountryCode = null;
                            } else {
                                _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
                            }
                            // The constructor takes the 17 String columns in table order. sno is
                            // not a constructor argument, so it must be applied afterwards or the
                            // object would keep whatever sno the constructor leaves.
                            final CatalogBundlesEntitiesLocal _item = new CatalogBundlesEntitiesLocal(_tmpEntSeqNum, _tmpId, _tmpName, _tmpDescriptionEn, _tmpDescriptionAr, _tmpEntitytypeId, _tmpProductOfferCode, _tmpProductOfferDesc, _tmpPrice, _tmpRecurringType, _tmpInitialValue, _tmpInitialValueType, _tmpInitialVoiceQuota, _tmpInitialIncomingVoiceQuota, _tmpValidity, _tmpValidityType, _tmpCountryCode);
                            final int _tmpSno;
                            // sno is read with getLong, with no NULL check, and cast to int to
                            // match setSno.
                            _tmpSno = (int) (_stmt.getLong(_cursorIndexOfSno));
                            _item.setSno(_tmpSno);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closing in finally releases the compiled statement even when a column
                        // lookup or row read throws.
                        _stmt.close();
                    }
            });
  }

  @Override
  public final Single<List<CatalogBundlesEntityCountriesLocal>> getAllCatalogBundlesEntityCountries(
      ) {
    // Reads every row of the countries table the same way, delivering the list through the
    // returned future.
    return RxRoom.createSingle(__db, true, false, db_ -> {
                    final String _sql = "SELECT * from catalog_bundles_entity_countries_local";
                    final SQLiteStatement _stmt_ = db_.prepare(_sql);
                    try {
                        // A failed lookup for any of the four names stops the read before any row
                        // is read.
                        final int _cursorIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "entity_id");
                        final int _cursorIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "mcc");
                        final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "country");
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "id");
                        // An empty table gives an empty list.
                        final List<CatalogBundlesEntityCountriesLocal> _result = new ArrayList<CatalogBundlesEntityCountriesLocal>();
                        while (_stmt_.step()) {
                            final String _tmpEntityId;
                            if (_stmt_.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = _stmt_.getText(_cursorIndexOfEntityId);
                            }
                            final String _tmpMcc;
                            if (_stmt_.isNull(_cursorIndexOfMcc)) {
                                _tmpMcc = null;
                            } else {
                                _tmpMcc = _stmt_.getText(_cursorIndexOfMcc);
                            }
                            final String _tmpCountry;
                            if (_stmt_.isNull(_cursorIndexOfCountry)) {
                                _tmpCountry = null;
                            } else {
                                _tmpCountry = _stmt_.getText(_cursorIndexOfCountry);
                            }
                            // The constructor takes entity_id, mcc and country only; id is filled
                            // in separately below.
                            final CatalogBundlesEntityCountriesLocal _item = new CatalogBundlesEntityCountriesLocal(_tmpEntityId, _tmpMcc, _tmpCountry);
                            final int _tmpId;
                            // The id is read as a long and cast to int, with no NULL check, before
                            // setId applies it.
                            _tmpId = (int) (_stmt_.getLong(_cursorIndexOfId));
                            _item.setId(_tmpId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closed in finally so an exception during the loop still releases the
                        // statement.
                        _stmt_.close();
                    }
            });
  }

  @Override
  public final Single<List<CatalogBundlesEntityTypesLocal>> getAllCatalogBundlesEntityTypesLocal(
      ) {
    // Reads every entity type row and delivers the list through the returned future.
    return RxRoom.createSingle(__db, true, false, db_ -> {
                    final String _sql = "SELECT * from catalog_bundles_entity_types_local";
                    final SQLiteStatement _stmt_ = db_.prepare(_sql);
                    try {
                        // All three column positions are found up front; if any name is absent the
                        // read fails before the loop.
                        final int _cursorIndexOfEntitytypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "entitytype_id");
                        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "description");
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "id");
                        final List<CatalogBundlesEntityTypesLocal> _result = new ArrayList<CatalogBundlesEntityTypesLocal>();
                        while (_stmt_.step()) {
                            final String _tmpEntitytypeId;
                            if (_stmt_.isNull(_cursorIndexOfEntitytypeId)) {
                                _tmpEntitytypeId = null;
                            } else {
                                _tmpEntitytypeId = _stmt_.getText(_cursorIndexOfEntitytypeId);
                            }
                            final String _tmpDescription;
                            if (_stmt_.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt_.getText(_cursorIndexOfDescription);
                            }
                            // Only entitytype_id and description pass through the constructor; id
                            // is applied afterwards.
                            final CatalogBundlesEntityTypesLocal _item = new CatalogBundlesEntityTypesLocal(_tmpEntitytypeId, _tmpDescription);
                            final int _tmpId;
                            // The id is narrowed from long to int, the type setId takes.
                            _tmpId = (int) (_stmt_.getLong(_cursorIndexOfId));
                            _item.setId(_tmpId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closing in finally releases the statement on both normal and failing
                        // paths.
                        _stmt_.close();
                    }
            });
  }

  @Override
  public final void nukeCatalogBundlesEntitiesLocal() {
    // Empties only the entities table. The countries and types tables keep their rows unless their
    // own delete-all methods are also called.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      // A DELETE with no WHERE clause removes every row in the table.
      final String _sql = "DELETE FROM catalog_bundles_entities_local";
      final SQLiteStatement _stmt = it.prepare(_sql);
      try {
        // A single step runs the statement; no rows come back, so nothing is read.
        _stmt.step();
      } finally {
        // Released in finally so a failed DELETE does not leave the compiled statement open.
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public final void nukeCatalogBundlesEntityCountriesLocal() {
    // Empties only the countries table; entity and type rows are untouched.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      final String _sql = "DELETE FROM catalog_bundles_entity_countries_local";
      final SQLiteStatement _stmt = it.prepare(_sql);
      try {
        // One step runs the DELETE; nothing is read back.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public final void nukeCatalogBundlesEntityTypesLocal() {
    // Empties only the entity types table, leaving the other two as they are.
    DBUtil.performBlocking(this.__db, false, true, it -> {
      final String _sql = "DELETE FROM catalog_bundles_entity_types_local";
      final SQLiteStatement _stmt = it.prepare(_sql);
      try {
        // As in the other delete-all methods, one step is enough because the statement returns no
        // rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list because every column here is bound and read directly as a String or an
   * integer, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
