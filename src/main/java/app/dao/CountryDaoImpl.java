/*
 * Maps CountryModelLocal objects to and from rows of the SQLite table `country` through Room's
 * runtime classes, implementing CountryDao. The constructor builds three statement adapters over
 * the shared RoomDatabase: an insert-or-replace writer, used by insertCountries inside one
 * transaction, and a delete and an update writer keyed on countryId. Every read method follows the
 * same path: it takes a pooled RoomSQLiteQuery and binds any argument at once. It then wraps a
 * Callable that runs the query, turns each cursor row into a CountryModelLocal and closes the
 * cursor. One-shot reads hand that Callable to RxRoom as a Single, while observe methods hand it
 * to the invalidation tracker so the list is read again whenever `country` changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Its only state is the database handle and the three adapters, all final fields set once in the
 * constructor; each query method builds its own statement on every call instead of sharing one.
 */
public final class CountryDaoImpl implements CountryDao {
  /**
   * Every adapter, transaction and cursor in this class goes through this one handle, so writes
   * made by insertCountries are what the invalidation tracker sees when it refreshes the observe
   * methods.
   */
  public final RoomDatabase db;

  /**
   * Writes whole entities; because of the conflict clause in its SQL, a row whose key already
   * exists is replaced rather than rejected, so inserting the same list twice does not fail.
   */
  public final EntityInsertionAdapter<CountryModelLocal> insertionAdapter;

  /**
   * Removes rows by key; Room's delete and update adapters report how many rows each call
   * affected, so a key with no row gives a count of 0 rather than an error.
   */
  public final EntityDeletionOrUpdateAdapter<CountryModelLocal> deletionAdapter;

  /**
   * Rewrites every column of the row whose countryId equals the entity's own countryId; when no
   * such row exists the statement changes nothing and does not fall back to inserting.
   */
  public final EntityDeletionOrUpdateAdapter<CountryModelLocal> updateAdapter;

  /**
   * Only wires the adapters to the database; no SQL runs here, because each adapter compiles its
   * statement the first time it is used, not when it is created.
   */
  public CountryDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CountryModelLocal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound countryId of 0 into NULL, so an entity whose id field was
        // left at 0 is inserted with a NULL key, which SQLite can fill in if the column is an
        // integer primary key, while a nonzero id targets that exact row and OR REPLACE overwrites
        // it. Example: ids 0 and 7 are sent as NULL and 7.
        return "INSERT OR REPLACE INTO `country` (`countryId`,`Country-En`,`Country-Ar`,`MCC`,`Zone`,`country_code`,`GCC`,`operator`,`ICC`,`friendAndFamily`,`mccmnc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryModelLocal value) {
        // Position 1 feeds the nullif above; countryId is bound with no null check, unlike the
        // nullable columns that follow.
        stmt.bindLong(1, value.countryId);
        // Each nullable field goes in as SQL NULL through bindNull instead of handing null to
        // bindString; positions 2 to 11 must keep the order of the column list in the INSERT text
        // above.
        if (value.countryEnglish == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryEnglish);
        }
        if (value.countryArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryArabic);
        }
        if (value.mcc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mcc);
        }
        if (value.zone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.zone);
        }
        if (value.countryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryCode);
        }
        if (value.gcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gcc);
        }
        if (value.operator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.operator);
        }
        if (value.ICC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ICC);
        }
        // friendAndFamily is an Integer but is bound with bindLong, so it is unboxed and widened;
        // for example 1 is stored as the integer 1. The null test has to come first, since
        // unboxing a null Integer throws a NullPointerException.
        if (value.friendAndFamily == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.friendAndFamily);
        }
        if (value.mCCMNC == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mCCMNC);
        }
      }
    };
    // The statement is compiled once per adapter and then rebound for each entity handed to it.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CountryModelLocal>(__db) {
      @Override
      public String createQuery() {
        // Only position 1 is bound, from value.countryId. Every other field of the passed object is
        // ignored, so any object carrying the same value deletes the same row.
        return "DELETE FROM `country` WHERE `countryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryModelLocal value) {
        stmt.bindLong(1, value.countryId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CountryModelLocal>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure makes the statement fail, its changes are undone and
        // Room surfaces the SQLite error to the caller. The SET list includes countryId itself,
        // which positions 1 and 12 both take from value.countryId, so the key never changes
        // through this update.
        return "UPDATE OR ABORT `country` SET `countryId` = ?,`Country-En` = ?,`Country-Ar` = ?,`MCC` = ?,`Zone` = ?,`country_code` = ?,`GCC` = ?,`operator` = ?,`ICC` = ?,`friendAndFamily` = ?,`mccmnc` = ? WHERE `countryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryModelLocal value) {
        // Positions 1 to 11 mirror the insert binding one for one; changing a column in either SQL
        // string means changing the matching bind calls in the same order.
        stmt.bindLong(1, value.countryId);
        if (value.countryEnglish == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryEnglish);
        }
        if (value.countryArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryArabic);
        }
        if (value.mcc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mcc);
        }
        if (value.zone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.zone);
        }
        if (value.countryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryCode);
        }
        if (value.gcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gcc);
        }
        if (value.operator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.operator);
        }
        if (value.ICC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ICC);
        }
        if (value.friendAndFamily == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.friendAndFamily);
        }
        if (value.mCCMNC == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mCCMNC);
        }
        // Position 12 is the WHERE key. Because it takes the same value as position 1, an entity
        // with countryId 5 rewrites row 5 and keeps 5 as its key; an id with no matching row
        // updates nothing.
        stmt.bindLong(12, value.countryId);
      }
    };
  }

  /**
   * Lists the type converter classes this DAO depends on; it is empty because every column maps
   * straight to a String, a long or an Integer with no conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertCountries(List<CountryModelLocal> countryModelLocals) {
    // Throws when called from a coroutine context inherited from a suspending Room transaction,
    // which this blocking method cannot join; the work itself runs on the caller's thread.
    db.assertNotSuspendingTransaction();
    // All inserts share one transaction. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls back every earlier row of the batch, so the
    // table never keeps half a list.
    db.beginTransaction();
    try {
      // Produces one SQLite row id per element, in input order; for a three-element list the
      // result holds three ids, the first belonging to the first element.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(countryModelLocals);
      // Must come before endTransaction; without this call the finally block would roll back the
      // inserts even though nothing failed.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the exception path, so the transaction is always closed and
      // the exception, if any, still reaches the caller.
      db.endTransaction();
    }
  }

  @Override
  public Single<List<CountryModelLocal>> getAllCountries() {
    // The same unfiltered query backs observeAllCountries; here it is run once per subscription
    // instead of being tracked.
    final String _sql = "SELECT * FROM country";
    // acquire takes a statement from Room's shared pool with 0 argument slots. This method never
    // returns it; finalize below does, once the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the query until subscription and runs the Callable again for each
    // subscriber. The Callable always returns a list it built, so an empty table emits an empty
    // list rather than an error.
    return RxRoom.createSingle(new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // cursor reads straight from the database and must be closed, which the finally block
        // guarantees even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, not per row.
          // getColumnIndexOrThrow raises an exception if any expected column is absent, so a
          // schema mismatch fails the whole query instead of yielding half-filled objects.
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          // Sized to the row count so adding each row needs no regrowth; with zero rows the loop
          // never runs and the empty list is returned.
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          // The cursor starts before the first row and moveToNext returns false after the last, so
          // each row is visited exactly once.
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            // Each nullable column is tested with isNull before it is read, so a stored NULL
            // always becomes a Java null; the same pattern repeats for every column below.
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            // This test matters most for the Integer field: getInt on a NULL column returns 0, so
            // without it a missing friendAndFamily would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            // The constructor takes every field except the key, so countryId is set afterwards
            // from its own column. The arguments must follow the constructor's parameter order;
            // all but one are Strings, so swapping two of them would still compile.
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          // A new list is built on each run, so two subscribers never share one list instance.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled statement back only when the Callable is collected; releasing it
        // earlier would let the pool give the same object to another query while this Single could
        // still be subscribed and run again.
        _statement.release();
      }
    });
  }

  /**
   * Unlike getAllCountries, the query runs on Room's background executor when the LiveData becomes
   * active and again after any write to `country` while it has active observers.
   */
  @Override
  public LiveData<List<CountryModelLocal>> observeAllCountries() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a refresh, and
    // false means the Callable is not wrapped in a transaction. Example: after insertCountries
    // commits, an active observer receives a freshly read list that includes the new rows.
    return db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        // The same statement is reused on every refresh, which is why it is released only in
        // finalize and never after a single run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          // A refresh always builds a new list, so an observer comparing references sees each
          // refresh as a change even when the rows are the same.
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            // As in every reader here, the key is read after construction, since the constructor
            // has no parameter for it.
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Ties the statement's return to the pool to the lifetime of this tracked Callable, which
        // lives as long as the LiveData that holds it.
        _statement.release();
      }
    });
  }

  /**
   * Finds rows by exact MCC equality. The argument is bound here, before the Single is returned,
   * so the value given at call time is the one every later subscription queries with.
   */
  @Override
  public Single<List<CountryModelLocal>> findCountries(final String mcc) {
    final String _sql = "SELECT * FROM country where MCC=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mcc is bound as SQL NULL. Since MCC = NULL is never true in SQL, the result is an
    // empty list, not the rows whose MCC is NULL.
    if (mcc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mcc);
    }
    // Each subscription runs the same bound statement again; an MCC with no rows emits an empty
    // list, not an error.
    return RxRoom.createSingle(new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        // Mapping from here on matches getAllCountries column for column; only the WHERE clause
        // and the bound value differ.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          // The row count already reflects the MCC filter, so the list is sized to the matches
          // only.
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The query compares Zone with =, not a pattern, so only exact matches come back. Example: the
   * argument "AB" matches a Zone of "AB" but not "ABC".
   */
  @Override
  public Single<List<CountryModelLocal>> findCountriesByPrefix(final String zone) {
    final String _sql = "SELECT * FROM country where Zone=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zone is bound as NULL and so matches no rows, giving an empty list.
    if (zone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zone);
    }
    return RxRoom.createSingle(new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        // The statement was bound once above; rerunning this Single repeats the same Zone lookup.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            // countryId is filled in after construction, as in the other readers.
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on the GCC column by exact equality; apart from that column and its argument, the flow
   * is the same as findCountries.
   */
  @Override
  public Single<List<CountryModelLocal>> findCountriesByRegion(final String gcc) {
    final String _sql = "SELECT * FROM country where GCC=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the other filters, null binds SQL NULL and returns no rows rather than the rows
    // whose GCC is NULL.
    if (gcc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gcc);
    }
    return RxRoom.createSingle(new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        // The Callable runs on whatever scheduler the subscriber chooses; createSingle adds no
        // thread switch, so subscribing without subscribeOn performs this blocking query on the
        // subscribing thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            // Rows keep their stored countryId, so callers can pass these objects back to a writer
            // that matches on the key.
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Matches country_code exactly; several rows may share one code, which is why a list is returned
   * rather than a single object.
   */
  @Override
  public Single<List<CountryModelLocal>> findCountriesByCode(final String countryCode) {
    final String _sql = "SELECT * FROM country where country_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code matches nothing, for the same SQL NULL reason as in findCountries.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // Deferred like the other Single readers: nothing is read until a subscriber arrives, and each
    // subscriber triggers its own query.
    return RxRoom.createSingle(new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            // Set after construction because the constructor has no key parameter.
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Converts the Boolean flag to the integer form in which friendAndFamily is stored: true binds
   * 1, false binds 0 and null binds NULL. Rows holding any other integer, such as 2, match neither
   * true nor false.
   */
  @Override
  public LiveData<List<CountryModelLocal>> observeCountriesByFlag(final Boolean idd) {
    final String _sql = "SELECT * FROM country where friendAndFamily = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    if (idd == null) {
      _tmp = null;
    } else {
      // Example: idd = true gives _tmp = 1, so the query becomes friendAndFamily = 1.
      _tmp = idd ? 1 : 0;
    }
    // A null flag binds NULL, which no row matches, so the LiveData emits an empty list and emits
    // it again after every refresh.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The flag is fixed at call time; observing a different flag needs a new call, which returns a
    // new LiveData with its own statement.
    return db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<CountryModelLocal>>() {
      @Override
      public List<CountryModelLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-En");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Country-Ar");
          final int _cursorIndexOfMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "MCC");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGCC = CursorUtil.getColumnIndexOrThrow(_cursor, "GCC");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfICC = CursorUtil.getColumnIndexOrThrow(_cursor, "ICC");
          final int _cursorIndexOfFriendAndFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAndFamily");
          final int _cursorIndexOfMccmnc = CursorUtil.getColumnIndexOrThrow(_cursor, "mccmnc");
          final List<CountryModelLocal> _result = new ArrayList<CountryModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCountryEn;
            if (_cursor.isNull(_cursorIndexOfCountryEn)) {
              _tmpCountryEn = null;
            } else {
              _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
            }
            final String _tmpCountryAr;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountryAr = null;
            } else {
              _tmpCountryAr = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpMCC;
            if (_cursor.isNull(_cursorIndexOfMCC)) {
              _tmpMCC = null;
            } else {
              _tmpMCC = _cursor.getString(_cursorIndexOfMCC);
            }
            final String _tmpZone;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmpZone = null;
            } else {
              _tmpZone = _cursor.getString(_cursorIndexOfZone);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpGCC;
            if (_cursor.isNull(_cursorIndexOfGCC)) {
              _tmpGCC = null;
            } else {
              _tmpGCC = _cursor.getString(_cursorIndexOfGCC);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpICC;
            if (_cursor.isNull(_cursorIndexOfICC)) {
              _tmpICC = null;
            } else {
              _tmpICC = _cursor.getString(_cursorIndexOfICC);
            }
            final Integer _tmpFriendAndFamily;
            if (_cursor.isNull(_cursorIndexOfFriendAndFamily)) {
              _tmpFriendAndFamily = null;
            } else {
              // Read back as an Integer rather than a Boolean, so each item holds the raw stored
              // number, for example 1 for every row matched by idd = true.
              _tmpFriendAndFamily = _cursor.getInt(_cursorIndexOfFriendAndFamily);
            }
            final String _tmpMccmnc;
            if (_cursor.isNull(_cursorIndexOfMccmnc)) {
              _tmpMccmnc = null;
            } else {
              _tmpMccmnc = _cursor.getString(_cursorIndexOfMccmnc);
            }
            final CountryModelLocal _item = new CountryModelLocal(_tmpCountryEn,_tmpCountryAr,_tmpMCC,_tmpZone,_tmpCountryCode,_tmpGCC,_tmpOperator,_tmpICC,_tmpFriendAndFamily,_tmpMccmnc);
            _item.countryId = _cursor.getLong(_cursorIndexOfCountryId);
            // Each refresh rebuilds the filtered list from scratch, so rows whose flag changed
            // drop out of or join the next emission.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement, with its bound flag, to the shared pool once the LiveData's
        // Callable is collected and can no longer refresh.
        _statement.release();
      }
    });
  }
}
