/*
 * Reads and writes the country table, converting each row to and from a CountryModelLocal through
 * the CountryDao interface. The constructor builds three statement adapters, for insert, delete
 * and update, each pairing one fixed SQL string with a bind step that copies model fields into
 * numbered placeholders. The write methods pass a model or a list to one of these adapters inside
 * DBUtil.performBlocking on the shared __db. Every read compiles a SELECT and binds at most
 * one filter value. It then resolves all eleven column positions by name once and steps through
 * the rows, building a CountryModelLocal per row and setting its countryId afterwards. Reads come
 * back as a Single from RxRoom, as LiveData from the database's invalidation tracker,
 * or as a plain array from a blocking call.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RxRoom;
import io.reactivex.Single;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds no state beyond the database handle and three adapters, all final and set once in the
 * constructor, so one instance serves every call made against that database.
 */
public final class CountryDao_Impl implements CountryDao {
  /**
   * Handle through which every statement in this class runs; the two LiveData queries also
   * take the invalidation tracker from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; insertCountries is the only method here that uses
   * it.
   */
  private final EntityInsertAdapter<CountryModelLocal> __insertAdapterOfCountryModelLocal;

  /**
   * Removes rows by countryId alone, so no other field of the passed model affects which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<CountryModelLocal> __deleteAdapterOfCountryModelLocal;

  /**
   * Rewrites every column of the row whose countryId equals the model's; updateCountry is the only
   * method here that uses it.
   */
  private final EntityDeleteOrUpdateAdapter<CountryModelLocal> __updateAdapterOfCountryModelLocal;

  /**
   * Creates the adapters up front so that their SQL text and bind logic are shared by every later
   * write instead of being rebuilt per call.
   */
  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCountryModelLocal = new EntityInsertAdapter<CountryModelLocal>() {
      // Returns the same SQL text on every call; the placeholders in it are filled by bind below.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing key or unique value replace
        // the old row rather than fail. The first placeholder is wrapped in nullif(?, 0), so a
        // model with countryId 0 reaches SQLite as NULL, while an id such as 7 is written as 7.
        return "INSERT OR REPLACE INTO `country` (`countryId`,`Country-En`,`Country-Ar`,`MCC`,`Zone`,`country_code`,`GCC`,`operator`,`ICC`,`friendAndFamily`,`mccmnc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CountryModelLocal value) {
        // Placeholder numbers follow the column list in the SQL: 1 is countryId and 2 to 11 follow
        // the same order. Adding or reordering a column therefore means changing the SQL and every
        // index here together. countryId is a primitive long and is always bound as a number.
        stmt.bindLong(1, value.countryId);
        // Each nullable text field binds SQL NULL when the Java value is null, so no null is ever
        // passed to bindString.
        if (value.countryEnglish == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.countryEnglish);
        }
        if (value.countryArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.countryArabic);
        }
        if (value.mcc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.mcc);
        }
        if (value.zone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.zone);
        }
        if (value.countryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.countryCode);
        }
        if (value.gcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.gcc);
        }
        if (value.operator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.operator);
        }
        if (value.ICC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.ICC);
        }
        // friendAndFamily is an Integer. A value such as 1 is unboxed and bound as the integer 1,
        // while null becomes SQL NULL rather than 0.
        if (value.friendAndFamily == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.friendAndFamily.intValue());
        }
        if (value.mCCMNC == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.mCCMNC);
        }
      }
    };
    this.__deleteAdapterOfCountryModelLocal = new EntityDeleteOrUpdateAdapter<CountryModelLocal>() {
      // Only the key is needed to find the row, so this SQL has a single placeholder.
      @Override
      public String createQuery() {
        // A model whose countryId matches no stored row deletes nothing, and the statement does
        // not fail.
        return "DELETE FROM `country` WHERE `countryId` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CountryModelLocal value) {
        // countryId fills the only placeholder; every other field of the model is ignored here.
        stmt.bindLong(1, value.countryId);
      }
    };
    this.__updateAdapterOfCountryModelLocal = new EntityDeleteOrUpdateAdapter<CountryModelLocal>() {
      // SQL for a full-row rewrite matched on the key.
      @Override
      public String createQuery() {
        // The SET list writes all eleven columns, and the twelfth placeholder in WHERE picks the
        // row by countryId. UPDATE OR ABORT stops this statement on a constraint failure and
        // undoes its change, and the error then reaches the caller.
        return "UPDATE OR ABORT `country` SET `countryId` = ?,`Country-En` = ?,`Country-Ar` = ?,`MCC` = ?,`Zone` = ?,`country_code` = ?,`GCC` = ?,`operator` = ?,`ICC` = ?,`friendAndFamily` = ?,`mccmnc` = ? WHERE `countryId` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CountryModelLocal value) {
        // Indices 1 to 11 mirror the insert binding exactly. There is no nullif here, so a
        // countryId of 0 is written and matched as 0, not NULL.
        stmt.bindLong(1, value.countryId);
        if (value.countryEnglish == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.countryEnglish);
        }
        if (value.countryArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.countryArabic);
        }
        if (value.mcc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.mcc);
        }
        if (value.zone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.zone);
        }
        if (value.countryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.countryCode);
        }
        if (value.gcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.gcc);
        }
        if (value.operator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.operator);
        }
        if (value.ICC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.ICC);
        }
        // As in the insert path, a null Integer binds NULL and any other value is unboxed to int
        // before binding as a long.
        if (value.friendAndFamily == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.friendAndFamily.intValue());
        }
        if (value.mCCMNC == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.mCCMNC);
        }
        // The same countryId fills both the SET value and the WHERE key, so this update never
        // moves a row to a new id. For countryId 5, the row with id 5 is rewritten and keeps id 5,
        // and a model with no matching row changes nothing.
        stmt.bindLong(12, value.countryId);
      }
    };
  }

  /**
   * Inserts the whole list through a single performBlocking call rather than one call per model,
   * and returns the ids list the adapter builds for those rows.
   */
  @Override
  public final List<Long> insertCountries(final List<CountryModelLocal> countryModelLocal) {
    // The lambda receives the connection chosen by DBUtil, and the adapter prepares and
    // runs its statement on that connection.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCountryModelLocal.insertAndReturnIdsList(_connection, countryModelLocal);
    });
  }

  @Override
  public final int deleteCountry(final CountryModelLocal countryModelLocal) {
    // Blocks until the delete has run; the flags passed here are the same as those used by the
    // insert and update methods.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfCountryModelLocal.handle(_connection, countryModelLocal);
      return _result;
    });
  }

  @Override
  public final int updateCountry(final CountryModelLocal countryModelLocal) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The int from handle is returned unchanged; this method does no checking or mapping of its
      // own.
      int _result = __updateAdapterOfCountryModelLocal.handle(_connection, countryModelLocal);
      return _result;
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getCountries() {
    final String _sql = "SELECT * FROM country";
    // getCountries itself runs no SQL. It passes the query lambda to RxRoom.createSingle, and
    // that lambda runs only when RxRoom invokes it.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      // The statement is compiled on the connection the lambda is handed and is closed in the
      // finally block below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved once by name before the loop, so the per-row code reads by
        // index and does not depend on the column order that SELECT * yields.
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        // A new list is built on each run, so a list already delivered is never changed by a later
        // one.
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // step advances one row and returns false after the last one. An empty table leaves the
        // loop unrun and yields an empty list rather than null.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          // Every text column is checked with isNull first, so a SQL NULL becomes a Java null
          // instead of being read through getString.
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            // The column is read as a long and narrowed to int. A stored 4294967297 would come
            // back as 1, because the cast keeps only the low 32 bits.
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          // The constructor takes the ten non-key columns in this order and has no countryId
          // parameter, so the key is set on the field afterwards.
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          // Without this assignment, each returned model would keep whatever countryId the
          // constructor leaves. A later updateCountry or deleteCountry with that model would then
          // target the wrong row.
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getCountries(final String countryCode) {
    // The filter is a plain equality test, so prefixes or partial codes never match.
    final String _sql = "SELECT * FROM country where country_code=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has one placeholder, so binding always starts and ends at index 1.
        int _argIndex = 1;
        // A null countryCode binds NULL, and country_code = NULL is never true in SQL. The result
        // is then an empty list, even when some rows have a NULL country_code.
        if (countryCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, countryCode);
        }
        // Column indices are looked up after binding. The query still selects *, so all eleven
        // columns are resolved exactly as in the unfiltered read.
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // Text equality uses SQLite's default binary comparison unless the column declares another
        // collation, so 'ae' and 'AE' would be treated as different codes.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          // Each matching row becomes a new model built from its ten non-key columns, in
          // constructor order.
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          // The key is copied after construction, just as in the unfiltered read.
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement whether the filtered read completes or throws.
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getCountriesByZone(final String zone) {
    // For a zone value 'A', only rows whose Zone is exactly 'A' are returned; rows in any other
    // zone, or with NULL, are skipped.
    final String _sql = "SELECT * FROM country where Zone=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null zone matches no rows, since Zone = NULL never evaluates to true.
        if (zone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, zone);
        }
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // Rows are collected in the order SQLite produces them, because the SQL has no ORDER BY.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          // The Zone just read always equals the bound argument, because the WHERE clause admits
          // no other rows.
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released on every exit path of this lambda.
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getGccCountries(final String gcc) {
    // gcc is bound as text and compared with =, so the argument must match the form in which the
    // values were stored.
    final String _sql = "SELECT * FROM country where GCC=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Passing null binds NULL, and GCC = NULL matches nothing, so the caller gets an empty
        // list rather than the rows with no GCC value.
        if (gcc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, gcc);
        }
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // The loop body is the same row-to-model mapping used by every read in this class, so a
        // schema change must be repeated in each copy.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            // For every returned row this equals the argument, since only equal rows pass the
            // filter.
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed after the list is built or when reading fails.
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getMccCountries(final String mcc) {
    // An MCC that no row holds produces an empty list, not an error.
    final String _sql = "SELECT * FROM country where MCC=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mcc binds NULL and therefore matches no row.
        if (mcc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mcc);
        }
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // Each step maps one matching row; the loop ends as soon as step reports no further row.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          // The mcc field and the separate mCCMNC field are filled from different columns, MCC and
          // mccmnc, in the same constructor call.
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released in finally, as in every other read here.
        _stmt.close();
      }
    });
  }

  @Override
  public final Single<List<CountryModelLocal>> getCrazyCountries() {
    // IS NOT NULL is the only filter, so the rows keep the same order as in the unfiltered read.
    final String _sql = "SELECT * FROM country where operator IS NOT NULL";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The column set is the same as in every other read; the filter changes which rows are
        // returned, not which columns are read.
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          // Given the WHERE clause, every row reaching here has a non-NULL operator, so this
          // branch always takes the getString path.
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally means an exception in the mapping still frees the statement.
        _stmt.close();
      }
    });
  }

  @Override
  public final LiveData<List<CountryModelLocal>> getFnFCountries(final Boolean onOff) {
    final String _sql = "SELECT * FROM country where friendAndFamily = ?";
    // The lambda is registered with the invalidation tracker under the table name country, so it
    // is tied to changes in that table. The SQL runs inside the lambda, not during this call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Integer _tmp;
        // Boolean to integer conversion: true binds 1 and false binds 0, so a row holding 2
        // matches neither. A null onOff stays null here and is bound as NULL below.
        if (onOff == null) {
          _tmp = null;
        } else {
          _tmp = onOff ? 1 : 0;
        }
        // Binding NULL makes friendAndFamily = NULL, which matches no row and so yields an empty
        // list.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            // Every row here already equals the bound 0 or 1, so the narrowed value is that same 0
            // or 1.
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        // Each run of the lambda returns a freshly built list for the current contents of the
        // table.
        return _result;
      } finally {
        // The statement is closed before the list is handed on, so no statement stays open between
        // runs.
        _stmt.close();
      }
    });
  }

  @Override
  public final LiveData<List<CountryModelLocal>> getCountriesL() {
    final String _sql = "SELECT * FROM country";
    // Watching only the country table is enough, because this query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        // Each run builds a new ArrayList, so a list delivered earlier is not modified when the
        // query runs again.
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          // As in every read here, the key is set after construction, since the constructor does
          // not take it.
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released when the lambda leaves, whether normally or by exception.
        _stmt.close();
      }
    });
  }

  @Override
  public final CountryModelLocal[] loadAllCountries() {
    final String _sql = "SELECT * FROM country";
    // Unlike the write methods, which pass false, true, this call passes true, false to
    // performBlocking. The array built by the lambda is returned directly to the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
        final int _columnIndexOfCountryEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-En");
        final int _columnIndexOfCountryArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Country-Ar");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MCC");
        final int _columnIndexOfZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Zone");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfGcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GCC");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfICC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ICC");
        final int _columnIndexOfFriendAndFamily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendAndFamily");
        final int _columnIndexOfMCCMNC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mccmnc");
        // Rows are first gathered into a list because their count is unknown until stepping ends;
        // the list is converted to an array only at the end.
        final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>();
        while (_stmt.step()) {
          final CountryModelLocal _item;
          final String _tmpCountryEnglish;
          if (_stmt.isNull(_columnIndexOfCountryEnglish)) {
            _tmpCountryEnglish = null;
          } else {
            _tmpCountryEnglish = _stmt.getText(_columnIndexOfCountryEnglish);
          }
          final String _tmpCountryArabic;
          if (_stmt.isNull(_columnIndexOfCountryArabic)) {
            _tmpCountryArabic = null;
          } else {
            _tmpCountryArabic = _stmt.getText(_columnIndexOfCountryArabic);
          }
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpZone;
          if (_stmt.isNull(_columnIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _stmt.getText(_columnIndexOfZone);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpGcc;
          if (_stmt.isNull(_columnIndexOfGcc)) {
            _tmpGcc = null;
          } else {
            _tmpGcc = _stmt.getText(_columnIndexOfGcc);
          }
          final String _tmpOperator;
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator);
          }
          final String _tmpICC;
          if (_stmt.isNull(_columnIndexOfICC)) {
            _tmpICC = null;
          } else {
            _tmpICC = _stmt.getText(_columnIndexOfICC);
          }
          final Integer _tmpFriendAndFamily;
          if (_stmt.isNull(_columnIndexOfFriendAndFamily)) {
            _tmpFriendAndFamily = null;
          } else {
            _tmpFriendAndFamily = (int) (_stmt.getLong(_columnIndexOfFriendAndFamily));
          }
          final String _tmpMCCMNC;
          if (_stmt.isNull(_columnIndexOfMCCMNC)) {
            _tmpMCCMNC = null;
          } else {
            _tmpMCCMNC = _stmt.getText(_columnIndexOfMCCMNC);
          }
          _item = new CountryModelLocal(_tmpCountryEnglish,_tmpCountryArabic,_tmpMcc,_tmpZone,_tmpCountryCode,_tmpGcc,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMCCMNC);
          final long _tmpCountryId;
          _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId);
          _item.countryId = _tmpCountryId;
          _result.add(_item);
        }
        // toArray with a presized array fills and returns that array. An empty table gives a
        // zero-length array, never null.
        return _result.toArray(new CountryModelLocal[_result.size()]);
      } finally {
        // The statement is closed even if the conversion to an array fails.
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list: every field here is bound and read with plain string and long calls, so
   * no converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
