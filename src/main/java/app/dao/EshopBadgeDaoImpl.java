/*
 * Keeps e-shop badge records in the eshop_badges table, grouped by customer type. The insert
 * adapter writes every badge field and also puts the model's state value into the id column.
 * insertBadges stores a list in one transaction and returns the row ids, and deleteByCustomerType
 * clears one customer type through a reusable compiled statement. getBadges returns LiveData that
 * reruns its query whenever eshop_badges changes, so inserts and deletes made through this class
 * push fresh lists to active observers.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.offers2.EShopBadgesModelLocal;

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
public final class EshopBadgeDaoImpl implements EshopBadgeDao {
  // Database behind every statement here; its invalidation tracker drives the LiveData returned by
  // getBadges.
  public final RoomDatabase __db;

  // Writes badges; the value of getState() goes into the id column.
  public final EntityInsertionAdapter<EShopBadgesModelLocal> __insertionAdapterOfEShopBadgesModelLocal;

  // A compiled DELETE that is reused across calls instead of being compiled each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerType;

  public EshopBadgeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEShopBadgesModelLocal = new EntityInsertionAdapter<EShopBadgesModelLocal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh id if id is an
        // integer primary key. A badge with state 5, by contrast, replaces the row whose id is 5.
        return "INSERT OR REPLACE INTO `eshop_badges` (`badge_type`,`card_item_id`,`badge_text_en`,`badge_text_ar`,`validity_start_date`,`validity_end_date`,`customer_type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EShopBadgesModelLocal value) {
        if (value.getBadgeType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBadgeType());
        }
        if (value.getCardItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardItemId());
        }
        if (value.getBadgeTextEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBadgeTextEnglish());
        }
        if (value.getBadgeTextArabic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadgeTextArabic());
        }
        // Validity dates are bound as longs. A null Long is stored as NULL and read back as null,
        // so a missing date stays missing.
        if (value.getValidityStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValidityStartDate());
        }
        if (value.getValidityEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getValidityEndDate());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerType());
        }
        // state is bound without a null check, and a value of 0 is mapped to a new id by the
        // nullif in the INSERT.
        stmt.bindLong(8, value.getState());
      }
    };
    this.__preparedStmtOfDeleteByCustomerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // customer_type is the only filter, so every badge of that type is removed.
        final String _query = "DELETE FROM eshop_badges WHERE customer_type=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertBadges(final List<EShopBadgesModelLocal> badges) {
    // Rejects the call when it is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per badge, in list order; for example, a list of three badges yields
      // three ids.
      List<Long> _result = __insertionAdapterOfEShopBadgesModelLocal.insertAndReturnIdsList(badges);
      // If any insert throws, this is skipped and endTransaction rolls back the whole list.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EShopBadgesModelLocal>> getBadges(final String customerType) {
    final String _sql = "SELECT * FROM eshop_badges WHERE customer_type=?";
    // Bound once here; the LiveData reruns this same statement on each refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerType == null) {
      // NULL never matches customer_type=?, so observing with a null type gives an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerType);
    }
    // createLiveData reruns the callable each time eshop_badges is invalidated by a write while
    // the LiveData is observed. The false argument means the query runs without a surrounding
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_badges"}, false, new Callable<List<EShopBadgesModelLocal>>() {
      @Override
      public List<EShopBadgesModelLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_type");
          final int _cursorIndexOfCardItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_item_id");
          final int _cursorIndexOfBadgeTextEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text_en");
          final int _cursorIndexOfBadgeTextArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text_ar");
          final int _cursorIndexOfValidityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_start_date");
          final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_end_date");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
          // The id column is read back into the model's state, the reverse of the insert binding,
          // so a badge that is loaded and then reinserted keeps its id.
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EShopBadgesModelLocal> _result = new ArrayList<EShopBadgesModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EShopBadgesModelLocal _item;
            final String _tmpBadgeType;
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _tmpBadgeType = null;
            } else {
              _tmpBadgeType = _cursor.getString(_cursorIndexOfBadgeType);
            }
            final String _tmpCardItemId;
            if (_cursor.isNull(_cursorIndexOfCardItemId)) {
              _tmpCardItemId = null;
            } else {
              _tmpCardItemId = _cursor.getString(_cursorIndexOfCardItemId);
            }
            final String _tmpBadgeTextEnglish;
            if (_cursor.isNull(_cursorIndexOfBadgeTextEnglish)) {
              _tmpBadgeTextEnglish = null;
            } else {
              _tmpBadgeTextEnglish = _cursor.getString(_cursorIndexOfBadgeTextEnglish);
            }
            final String _tmpBadgeTextArabic;
            if (_cursor.isNull(_cursorIndexOfBadgeTextArabic)) {
              _tmpBadgeTextArabic = null;
            } else {
              _tmpBadgeTextArabic = _cursor.getString(_cursorIndexOfBadgeTextArabic);
            }
            final Long _tmpValidityStartDate;
            if (_cursor.isNull(_cursorIndexOfValidityStartDate)) {
              _tmpValidityStartDate = null;
            } else {
              _tmpValidityStartDate = _cursor.getLong(_cursorIndexOfValidityStartDate);
            }
            final Long _tmpValidityEndDate;
            if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
              _tmpValidityEndDate = null;
            } else {
              _tmpValidityEndDate = _cursor.getLong(_cursorIndexOfValidityEndDate);
            }
            final String _tmpCustomerType;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmpCustomerType = null;
            } else {
              _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            }
            // Seven columns go to the constructor. The id is not among them and arrives through
            // setState on the next line.
            _item = new EShopBadgesModelLocal(_tmpBadgeType,_tmpCardItemId,_tmpBadgeTextEnglish,_tmpBadgeTextArabic,_tmpValidityStartDate,_tmpValidityEndDate,_tmpCustomerType);
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a row fails to read.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the callable is finalized, since the LiveData may
        // run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByCustomerType(final String customerType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a new one if that statement is already in use. It
    // is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerType.acquire();
    int _argIndex = 1;
    if (customerType == null) {
      // A null customerType binds NULL, which matches no row, so nothing is deleted.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerType);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is discarded; deleting zero rows is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the shared statement comes back even when
      // the delete throws.
      __preparedStmtOfDeleteByCustomerType.release(_stmt);
    }
  }
}
