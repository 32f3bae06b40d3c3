/*
 * Persists offer bullet lines in English and Arabic, each tagged with a customer type, in the
 * eshop_bulletin_offers table, and reads them back. Inserts run one shared prepared statement for
 * each item inside a transaction and return the row ids. Reads compile a SELECT each time they are
 * evaluated, map every row to a model object and emit the list through a flow created for that
 * table name. Deletes remove every row of one customer type. All paths share only the database
 * handle and the insert adapter built once in the constructor.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.EShopBulletInOffersModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.lifecycle.LiveData;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;

public final class EShopBulletInOffersDao_Impl implements EShopBulletInOffersDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; its bind positions must match the column order
   * in its SQL.
   */
  private final EntityInsertAdapter<EShopBulletInOffersModelLocal> __insertAdapterOfEShopBulletInOffersModelLocal;

  public EShopBulletInOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEShopBulletInOffersModelLocal = new EntityInsertAdapter<EShopBulletInOffersModelLocal>() {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique constraint instead of failing.
        // nullif turns an id of 0 into NULL, so a model whose id is 0 never stores 0 as its key,
        // while an id of 5 is written as 5 and replaces any row already holding it.
        return "INSERT OR REPLACE INTO `eshop_bulletin_offers` (`offer_bullet_en`,`offer_bullet_ar`,`customer_type`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement statement, EShopBulletInOffersModelLocal value) {
        // Each nullable text field is bound as SQL NULL when absent; positions 1 to 3 follow
        // offer_bullet_en, offer_bullet_ar and customer_type in the SQL above.
        if (value.getOffersBulletEnglish() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getOffersBulletEnglish());
        }
        if (value.getOffersBulletArabic() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getOffersBulletArabic());
        }
        if (value.getCustomerType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getCustomerType());
        }
        // The id is always bound, even when it is 0, because the nullif in the SQL decides what 0
        // becomes.
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertEShopBulletInOffers(
      final List<EShopBulletInOffersModelLocal> eshopOffers) {
    // The whole batch runs in one transaction; the returned list holds the ids the adapter reports
    // for the inserted rows.
    return DBUtil.performBlocking(__db, false, true, (db) -> {
      return __insertAdapterOfEShopBulletInOffersModelLocal.insertAndReturnIdsList(db, eshopOffers
              );
    });
  }

  @Override
  public LiveData<List<EShopBulletInOffersModelLocal>> getAllEShopBulletInOffers() {
    final String _sql = "SELECT * from eshop_bulletin_offers";
    // Only this table name is given to the tracker, so the flow follows changes to
    // eshop_bulletin_offers alone; a query reading another table would need that table listed too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_bulletin_offers"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once, before stepping, because SELECT * fixes no column
        // order in code; every row is then read through these indexes.
        final int _cursorIndexOfOffersBulletEnglish = SQLiteStatementUtil.getColumnIndex(_stmt, "offer_bullet_en");
        final int _cursorIndexOfOffersBulletArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "offer_bullet_ar");
        final int _cursorIndexOfCustomerType = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_type");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final List<EShopBulletInOffersModelLocal> _result = new ArrayList<EShopBulletInOffersModelLocal>();
        // An empty table leaves the loop at once and yields an empty list, not null.
        while (_stmt.step()) {
          final EShopBulletInOffersModelLocal _item;
          final String _tmpOffersBulletEnglish;
          if (_stmt.isNull(_cursorIndexOfOffersBulletEnglish)) {
            _tmpOffersBulletEnglish = null;
          } else {
            _tmpOffersBulletEnglish = _stmt.getText(_cursorIndexOfOffersBulletEnglish);
          }
          final String _tmpOffersBulletArabic;
          if (_stmt.isNull(_cursorIndexOfOffersBulletArabic)) {
            _tmpOffersBulletArabic = null;
          } else {
            _tmpOffersBulletArabic = _stmt.getText(_cursorIndexOfOffersBulletArabic);
          }
          final String _tmpCustomerType;
          if (_stmt.isNull(_cursorIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_cursorIndexOfCustomerType);
          }
          // The constructor takes only the three text fields, so the id is set afterwards from its
          // own column.
          _item = new EShopBulletInOffersModelLocal(_tmpOffersBulletEnglish,_tmpOffersBulletArabic,_tmpCustomerType);
          final int _tmpId;
          // The stored value is read as a long and narrowed to int, which keeps only the low 32
          // bits: 2147483648 would come back as -2147483648.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<EShopBulletInOffersModelLocal>> getEShopBulletInOffers(final String customerType) {
    // Same row mapping as the unfiltered query, but only rows whose customer_type equals the
    // argument are returned.
    final String _sql = "SELECT * from eshop_bulletin_offers WHERE customer_type=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_bulletin_offers"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null customerType binds NULL, and customer_type = NULL is never true in SQL, so the
        // flow then emits an empty list, even for rows stored with a NULL type.
        if (customerType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerType);
        }
        final int _cursorIndexOfOffersBulletEnglish = SQLiteStatementUtil.getColumnIndex(_stmt, "offer_bullet_en");
        final int _cursorIndexOfOffersBulletArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "offer_bullet_ar");
        final int _cursorIndexOfCustomerType = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_type");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final List<EShopBulletInOffersModelLocal> _result = new ArrayList<EShopBulletInOffersModelLocal>();
        while (_stmt.step()) {
          final EShopBulletInOffersModelLocal _item;
          final String _tmpOffersBulletEnglish;
          if (_stmt.isNull(_cursorIndexOfOffersBulletEnglish)) {
            _tmpOffersBulletEnglish = null;
          } else {
            _tmpOffersBulletEnglish = _stmt.getText(_cursorIndexOfOffersBulletEnglish);
          }
          final String _tmpOffersBulletArabic;
          if (_stmt.isNull(_cursorIndexOfOffersBulletArabic)) {
            _tmpOffersBulletArabic = null;
          } else {
            _tmpOffersBulletArabic = _stmt.getText(_cursorIndexOfOffersBulletArabic);
          }
          final String _tmpCustomerType;
          if (_stmt.isNull(_cursorIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_cursorIndexOfCustomerType);
          }
          _item = new EShopBulletInOffersModelLocal(_tmpOffersBulletEnglish,_tmpOffersBulletArabic,_tmpCustomerType);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clearEShopBulletInOffers(final String customerType) {
    // Removes every row of the given customer type in one transaction; with a null argument the
    // comparison matches nothing and no row is removed.
    DBUtil.performBlocking(__db, false, true, (db) -> {
      final String _sql = "DELETE FROM eshop_bulletin_offers WHERE customer_type=?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerType);
        }
        // A single step executes the DELETE; there is no result to read, so the lambda returns
        // null.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empty because every mapped column is a String or the numeric id, neither of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
