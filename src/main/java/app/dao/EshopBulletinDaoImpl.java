/*
 * Stores bulletin-style offer lines for the e-shop in eshop_bulletin_offers, grouped by customer
 * type, with English and Arabic text. The insert adapter writes each offer's index into the id
 * column, and insertOffers returns the resulting row ids. deleteByCustomerType removes one group
 * through a shared compiled statement. getOffers returns LiveData that rereads the rows for a
 * customer type whenever the table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.offers2.EShopBulletInOffersModelLocal;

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
public final class EshopBulletinDaoImpl implements EshopBulletinDao {
  // Database that backs every statement; its invalidation tracker refreshes getOffers.
  public final RoomDatabase __db;

  // Writes offers, taking the id column from getIndex().
  public final EntityInsertionAdapter<EShopBulletInOffersModelLocal> __insertionAdapterOfEShopBulletInOffersModelLocal;

  // One compiled DELETE that is reused between calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerType;

  public EshopBulletinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEShopBulletInOffersModelLocal = new EntityInsertionAdapter<EShopBulletInOffersModelLocal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an index of 0, which lets SQLite pick a new id if id is an
        // integer primary key. A nonzero index such as 3 replaces the row with id 3.
        return "INSERT OR REPLACE INTO `eshop_bulletin_offers` (`offer_bullet_en`,`offer_bullet_ar`,`customer_type`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EShopBulletInOffersModelLocal value) {
        // Missing texts or customer type are stored as NULL, because bindString rejects null.
        if (value.getOffersBulletEnglish() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOffersBulletEnglish());
        }
        if (value.getOffersBulletArabic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOffersBulletArabic());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerType());
        }
        // The index is a primitive and is always bound; 0 takes the nullif path above.
        stmt.bindLong(4, value.getIndex());
      }
    };
    this.__preparedStmtOfDeleteByCustomerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eshop_bulletin_offers WHERE customer_type=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertOffers(final List<EShopBulletInOffersModelLocal> offers) {
    // Rejects calls made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per offer, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfEShopBulletInOffersModelLocal.insertAndReturnIdsList(offers);
      // Skipped if an insert throws, so endTransaction rolls the whole list back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EShopBulletInOffersModelLocal>> getOffers(final String customerType) {
    final String _sql = "SELECT * from eshop_bulletin_offers WHERE customer_type=?";
    // Bound once and reused each time the LiveData refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerType == null) {
      // A null customerType never matches in SQL, so the observed list is empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerType);
    }
    // The query reruns whenever eshop_bulletin_offers is written while the LiveData is observed;
    // false means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_bulletin_offers"}, false, new Callable<List<EShopBulletInOffersModelLocal>>() {
      @Override
      public List<EShopBulletInOffersModelLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOffersBulletEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_bullet_en");
          final int _cursorIndexOfOffersBulletArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_bullet_ar");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
          // id is read back as the model's index, so an offer that is loaded and reinserted
          // replaces its own row.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EShopBulletInOffersModelLocal> _result = new ArrayList<EShopBulletInOffersModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EShopBulletInOffersModelLocal _item;
            final String _tmpOffersBulletEnglish;
            if (_cursor.isNull(_cursorIndexOfOffersBulletEnglish)) {
              _tmpOffersBulletEnglish = null;
            } else {
              _tmpOffersBulletEnglish = _cursor.getString(_cursorIndexOfOffersBulletEnglish);
            }
            final String _tmpOffersBulletArabic;
            if (_cursor.isNull(_cursorIndexOfOffersBulletArabic)) {
              _tmpOffersBulletArabic = null;
            } else {
              _tmpOffersBulletArabic = _cursor.getString(_cursorIndexOfOffersBulletArabic);
            }
            final String _tmpCustomerType;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmpCustomerType = null;
            } else {
              _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            }
            // The constructor takes only the three text fields; the index is set on the next line.
            _item = new EShopBulletInOffersModelLocal(_tmpOffersBulletEnglish,_tmpOffersBulletArabic,_tmpCustomerType);
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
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
        // Returns the pooled query only when the callable is finalized, because the LiveData
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByCustomerType(final String customerType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound outside the transaction, and a NULL customer type deletes no
    // rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerType.acquire();
    int _argIndex = 1;
    if (customerType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerType);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used, so deleting nothing is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement comes back even when the
      // delete fails.
      __preparedStmtOfDeleteByCustomerType.release(_stmt);
    }
  }
}
