/*
 * Keeps the e-shop URL whitelist in eshop_whitelist_url_regex, where each row holds a URL regex
 * and English and Arabic titles. insertWhitelistUrls stores a list in one transaction, writes each
 * entry's index into id and returns the row ids. deleteAll empties the table through a shared
 * compiled statement. getWhitelistUrls returns LiveData over the whole table that rereads it after
 * each write, so clearing and then reinserting pushes the new list to active observers.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.offers2.EShopWhiteListUrlModelLocal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WhitelistUrlDaoImpl implements WhitelistUrlDao {
  // Database whose invalidation tracker refreshes getWhitelistUrls.
  public final RoomDatabase __db;

  // Writes whitelist entries, taking the id column from getIndex().
  public final EntityInsertionAdapter<EShopWhiteListUrlModelLocal> __insertionAdapterOfEShopWhiteListUrlModelLocal;

  // A compiled DELETE with no parameters that is reused across calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WhitelistUrlDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEShopWhiteListUrlModelLocal = new EntityInsertionAdapter<EShopWhiteListUrlModelLocal>(__db) {
      @Override
      public String createQuery() {
        // An index of 0 becomes NULL through nullif, which lets SQLite assign a new id if id is an
        // integer primary key. A nonzero index such as 4 replaces the row with id 4.
        return "INSERT OR REPLACE INTO `eshop_whitelist_url_regex` (`url_regex`,`title_en`,`title_ar`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EShopWhiteListUrlModelLocal value) {
        // Each missing string is stored as NULL, because bindString rejects null.
        if (value.getUrlRegex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlRegex());
        }
        if (value.getTitleEnglish() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleEnglish());
        }
        if (value.getTitleArabic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleArabic());
        }
        // The index is a primitive and is bound unconditionally.
        stmt.bindLong(4, value.getIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every whitelist row is removed.
        final String _query = "DELETE FROM eshop_whitelist_url_regex";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertWhitelistUrls(final List<EShopWhiteListUrlModelLocal> whitelistUrls) {
    // Rejects calls made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entry, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfEShopWhiteListUrlModelLocal.insertAndReturnIdsList(whitelistUrls);
      // If any insert throws, this is skipped and the whole list is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement has no parameters, so nothing is bound before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally after endTransaction, even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EShopWhiteListUrlModelLocal>> getWhitelistUrls() {
    final String _sql = "SELECT * from eshop_whitelist_url_regex";
    // A query with no arguments, acquired once and reused by every LiveData refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever eshop_whitelist_url_regex is written while the LiveData is observed; false
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_whitelist_url_regex"}, false, new Callable<List<EShopWhiteListUrlModelLocal>>() {
      @Override
      public List<EShopWhiteListUrlModelLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrlRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "url_regex");
          final int _cursorIndexOfTitleEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          // id is read back into the model's index, so an entry that is loaded and reinserted
          // replaces its own row.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count; an empty table gives an empty list.
          final List<EShopWhiteListUrlModelLocal> _result = new ArrayList<EShopWhiteListUrlModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EShopWhiteListUrlModelLocal _item;
            final String _tmpUrlRegex;
            if (_cursor.isNull(_cursorIndexOfUrlRegex)) {
              _tmpUrlRegex = null;
            } else {
              _tmpUrlRegex = _cursor.getString(_cursorIndexOfUrlRegex);
            }
            final String _tmpTitleEnglish;
            if (_cursor.isNull(_cursorIndexOfTitleEnglish)) {
              _tmpTitleEnglish = null;
            } else {
              _tmpTitleEnglish = _cursor.getString(_cursorIndexOfTitleEnglish);
            }
            final String _tmpTitleArabic;
            if (_cursor.isNull(_cursorIndexOfTitleArabic)) {
              _tmpTitleArabic = null;
            } else {
              _tmpTitleArabic = _cursor.getString(_cursorIndexOfTitleArabic);
            }
            // The constructor gets the three text columns in regex, English, Arabic order; the
            // index is set separately on the next line.
            _item = new EShopWhiteListUrlModelLocal(_tmpUrlRegex,_tmpTitleEnglish,_tmpTitleArabic);
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row fails.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable is finalized, because the LiveData
        // may run it many times.
        _statement.release();
      }
    });
  }
}
