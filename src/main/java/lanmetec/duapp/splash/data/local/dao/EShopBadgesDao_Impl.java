/*
 * Persists badge rows in the eshop_badges table, grouped by customer_type. A batch insert binds
 * eight fields through a reused adapter and returns the id list that adapter builds. Two reads,
 * one for all rows and one per customer type, map rows back by column name and are registered with
 * the invalidation tracker under the eshop_badges name; a delete clears one customer type. The id
 * column is outside the model's constructor, so it is written through nullif and set on each read
 * model afterwards.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.EShopBadgesModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.lifecycle.LiveData;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EShopBadgesDao_Impl implements EShopBadgesDao {
  // The database handle given to the constructor; inserts, reads and deletes all run through it.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every insertEShopBadges call.
  private final EntityInsertAdapter<EShopBadgesModelLocal> __insertionAdapterOfEShopBadgesModelLocal;

  public EShopBadgesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEShopBadgesModelLocal = new EntityInsertAdapter<EShopBadgesModelLocal>() {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a key replaces the stored row. nullif(?,
        // 0) turns a bound id of 0 into NULL: an id of 0 is stored as NULL, while an id of 5 is
        // stored as 5.
        return "INSERT OR REPLACE INTO `eshop_badges` (`badge_type`,`card_item_id`,`badge_text_en`,`badge_text_ar`,`validity_start_date`,`validity_end_date`,`customer_type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds each field to its column position; a null field binds SQL NULL.
      @Override
      protected void bind(SQLiteStatement stmt, EShopBadgesModelLocal value) {
        // Positions 1 to 8 follow the column list in createQuery, ending with id at 8 inside the
        // nullif.
        if (value.getBadgeType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getBadgeType());
        }
        if (value.getCardItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getCardItemId());
        }
        if (value.getBadgeTextEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getBadgeTextEnglish());
        }
        if (value.getBadgeTextArabic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getBadgeTextArabic());
        }
        // The validity dates are Long objects. Checking null first binds NULL instead of calling
        // longValue on null, which would throw a NullPointerException.
        if (value.getValidityStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValidityStartDate().longValue());
        }
        if (value.getValidityEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getValidityEndDate().longValue());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getCustomerType());
        }
        // id is bound without a null check, straight into the integer bind that feeds the nullif
        // placeholder.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Runs the whole list through insertAndReturnIdsList on the wrapper's connection and returns
  // that call's list unchanged.
  @Override
  public final List<Long> insertEShopBadges(final List<EShopBadgesModelLocal> eshopBadgeModelList) {
    return DBUtil.performBlocking(__db, false, true, 
        (_connection) -> {
      
    return __insertionAdapterOfEShopBadgesModelLocal.insertAndReturnIdsList(_connection,eshopBadgeModelList);
    });
  }

  // Returns a LiveData that the invalidation
  // tracker builds from the table-name array and a query lambda.
  @Override
  public final LiveData<List<EShopBadgesModelLocal>> getAllEShopBadges() {
    // Passing "eshop_badges" ties this read to the table that the insert and delete methods write.
    // Renaming the table means changing this array as well as the SQL.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eshop_badges"}, false, (__connection) -> {
      final String _sql = "SELECT * FROM eshop_badges";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Indexes are looked up by name before stepping, so the column order of SELECT * does not
        // matter.
        final int _columnIndexOfBadgeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_type");
        final int _columnIndexOfCardItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "card_item_id");
        final int _columnIndexOfBadgeTextEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_text_en");
        final int _columnIndexOfBadgeTextArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_text_ar");
        final int _columnIndexOfValidityStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity_start_date");
        final int _columnIndexOfValidityEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity_end_date");
        final int _columnIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_type");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // No matching rows leave this as an empty list, never null.
        final List<EShopBadgesModelLocal> _result = new ArrayList<EShopBadgesModelLocal>();
        // Step through the rows; null columns become null fields.
        while (_stmt.step()) {
          final String _tmpBadgeType;
          if (_stmt.isNull(_columnIndexOfBadgeType)) {
            _tmpBadgeType = null;
          } else {
            _tmpBadgeType = _stmt.getText(_columnIndexOfBadgeType);
          }
          final String _tmpCardItemId;
          if (_stmt.isNull(_columnIndexOfCardItemId)) {
            _tmpCardItemId = null;
          } else {
            _tmpCardItemId = _stmt.getText(_columnIndexOfCardItemId);
          }
          final String _tmpBadgeTextEnglish;
          if (_stmt.isNull(_columnIndexOfBadgeTextEnglish)) {
            _tmpBadgeTextEnglish = null;
          } else {
            _tmpBadgeTextEnglish = _stmt.getText(_columnIndexOfBadgeTextEnglish);
          }
          final String _tmpBadgeTextArabic;
          if (_stmt.isNull(_columnIndexOfBadgeTextArabic)) {
            _tmpBadgeTextArabic = null;
          } else {
            _tmpBadgeTextArabic = _stmt.getText(_columnIndexOfBadgeTextArabic);
          }
          // A NULL column stays a null Long; otherwise the integer value is boxed with
          // Long.valueOf.
          final Long _tmpValidityStartDate;
          if (_stmt.isNull(_columnIndexOfValidityStartDate)) {
            _tmpValidityStartDate = null;
          } else {
            _tmpValidityStartDate = Long.valueOf(_stmt.getLong(_columnIndexOfValidityStartDate));
          }
          final Long _tmpValidityEndDate;
          if (_stmt.isNull(_columnIndexOfValidityEndDate)) {
            _tmpValidityEndDate = null;
          } else {
            _tmpValidityEndDate = Long.valueOf(_stmt.getLong(_columnIndexOfValidityEndDate));
          }
          final String _tmpCustomerType;
          if (_stmt.isNull(_columnIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_columnIndexOfCustomerType);
          }
          final EShopBadgesModelLocal _item;
          // The constructor takes the seven data fields but not id, so id is copied in separately
          // below.
          _item = new EShopBadgesModelLocal(_tmpBadgeType,_tmpCardItemId,_tmpBadgeTextEnglish,_tmpBadgeTextArabic,_tmpValidityStartDate,_tmpValidityEndDate,_tmpCustomerType);
          final int _tmpId;
          // The long value is narrowed to int: a stored 2147483648 would become -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement even if reading a row throws.
        _stmt.close();
      }
    });
  }

  // Maps rows exactly as getAllEShopBadges does, but only for rows whose customer_type equals the
  // argument. It is registered under the same table name.
  @Override
  public final LiveData<List<EShopBadgesModelLocal>> getEShopBadgesList(final String customerType) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"eshop_badges"}, false, (__connection) -> {
      final String _sql = "SELECT * FROM eshop_badges WHERE customer_type=?";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null customerType binds NULL, and customer_type=NULL is never true in SQL, so a null
        // argument yields an empty list.
        if (customerType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerType);
        }
        // The lookups run after the argument is bound and before the first step, the same order as
        // in the unfiltered read.
        final int _columnIndexOfBadgeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_type");
        final int _columnIndexOfCardItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "card_item_id");
        final int _columnIndexOfBadgeTextEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_text_en");
        final int _columnIndexOfBadgeTextArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge_text_ar");
        final int _columnIndexOfValidityStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity_start_date");
        final int _columnIndexOfValidityEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity_end_date");
        final int _columnIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_type");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EShopBadgesModelLocal> _result = new ArrayList<EShopBadgesModelLocal>();
        // Step through the rows; null columns become null fields.
        while (_stmt.step()) {
          final String _tmpBadgeType;
          if (_stmt.isNull(_columnIndexOfBadgeType)) {
            _tmpBadgeType = null;
          } else {
            _tmpBadgeType = _stmt.getText(_columnIndexOfBadgeType);
          }
          final String _tmpCardItemId;
          if (_stmt.isNull(_columnIndexOfCardItemId)) {
            _tmpCardItemId = null;
          } else {
            _tmpCardItemId = _stmt.getText(_columnIndexOfCardItemId);
          }
          final String _tmpBadgeTextEnglish;
          if (_stmt.isNull(_columnIndexOfBadgeTextEnglish)) {
            _tmpBadgeTextEnglish = null;
          } else {
            _tmpBadgeTextEnglish = _stmt.getText(_columnIndexOfBadgeTextEnglish);
          }
          final String _tmpBadgeTextArabic;
          if (_stmt.isNull(_columnIndexOfBadgeTextArabic)) {
            _tmpBadgeTextArabic = null;
          } else {
            _tmpBadgeTextArabic = _stmt.getText(_columnIndexOfBadgeTextArabic);
          }
          final Long _tmpValidityStartDate;
          if (_stmt.isNull(_columnIndexOfValidityStartDate)) {
            _tmpValidityStartDate = null;
          } else {
            _tmpValidityStartDate = Long.valueOf(_stmt.getLong(_columnIndexOfValidityStartDate));
          }
          final Long _tmpValidityEndDate;
          if (_stmt.isNull(_columnIndexOfValidityEndDate)) {
            _tmpValidityEndDate = null;
          } else {
            _tmpValidityEndDate = Long.valueOf(_stmt.getLong(_columnIndexOfValidityEndDate));
          }
          final String _tmpCustomerType;
          if (_stmt.isNull(_columnIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_columnIndexOfCustomerType);
          }
          final EShopBadgesModelLocal _item;
          _item = new EShopBadgesModelLocal(_tmpBadgeType,_tmpCardItemId,_tmpBadgeTextEnglish,_tmpBadgeTextArabic,_tmpValidityStartDate,_tmpValidityEndDate,_tmpCustomerType);
          final int _tmpId;
          // Narrowed to int as in getAllEShopBadges, because setId takes an int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the rows of one customer type inside the same lambdashowAlertDialogDu0 wrapper the
  // insert uses; rows of other customer types are kept.
  @Override
  public final void clearEShopBadges(final String customerType) {
    DBUtil.performBlocking(__db, false, true, 
        (_connection) -> {
      final String _sql = "DELETE FROM eshop_badges WHERE customer_type=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null customerType matches no rows, for the same SQL NULL reason as in
        // getEShopBadgesList, so nothing is deleted.
        if (customerType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerType);
        }
        // This is the same no-argument call that steps rows in the reads; here its boolean result
        // is ignored, and the lambda returns null.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No converters are needed, because the validity dates are stored as integers and the other
  // fields as text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
