/*
 * Keeps URL regex patterns with English and Arabic titles in the eshop_whitelist_url_regex table.
 * Inserts reuse one prepared adapter inside a transaction. Reads map every row into a model list
 * delivered as a flow on that table. Clearing wipes the whole table in one transaction.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.EShopWhiteListUrlModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.lifecycle.LiveData;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;

public final class EShopWhiteListUrlDao_Impl implements EShopWhiteListUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EShopWhiteListUrlModelLocal> __insertAdapterOfEShopWhiteListUrlModelLocal;

  public EShopWhiteListUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEShopWhiteListUrlModelLocal = new EntityInsertAdapter<EShopWhiteListUrlModelLocal>() {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif, and a row clashing on a unique constraint
        // is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `eshop_whitelist_url_regex` (`url_regex`,`title_en`,`title_ar`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement statement, EShopWhiteListUrlModelLocal value) {
        // Null strings become SQL NULL; positions 1 to 3 must stay aligned with url_regex,
        // title_en and title_ar in the SQL.
        if (value.getUrlRegex() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getUrlRegex());
        }
        if (value.getTitleEnglish() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getTitleEnglish());
        }
        if (value.getTitleArabic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getTitleArabic());
        }
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertWhiteListedUrlRegex(
      final List<EShopWhiteListUrlModelLocal> eshopUrlWhiteListed) {
    // The batch is one transaction; the result holds the ids the adapter reports for the inserted
    // rows.
    return DBUtil.performBlocking(__db, false, true, (db) -> {
      return __insertAdapterOfEShopWhiteListUrlModelLocal.insertAndReturnIdsList(db, eshopUrlWhiteListed
              );
    });
  }

  @Override
  public LiveData<List<EShopWhiteListUrlModelLocal>> getAllWhitelistedUrlRegex() {
    final String _sql = "SELECT * from eshop_whitelist_url_regex";
    // Only this table is named, so the flow is tied to writes on eshop_whitelist_url_regex.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eshop_whitelist_url_regex"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name once per run and then reused for every row.
        final int _cursorIndexOfUrlRegex = SQLiteStatementUtil.getColumnIndex(_stmt, "url_regex");
        final int _cursorIndexOfTitleEnglish = SQLiteStatementUtil.getColumnIndex(_stmt, "title_en");
        final int _cursorIndexOfTitleArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "title_ar");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final List<EShopWhiteListUrlModelLocal> _result = new ArrayList<EShopWhiteListUrlModelLocal>();
        while (_stmt.step()) {
          final EShopWhiteListUrlModelLocal _item;
          final String _tmpUrlRegex;
          if (_stmt.isNull(_cursorIndexOfUrlRegex)) {
            _tmpUrlRegex = null;
          } else {
            _tmpUrlRegex = _stmt.getText(_cursorIndexOfUrlRegex);
          }
          final String _tmpTitleEnglish;
          if (_stmt.isNull(_cursorIndexOfTitleEnglish)) {
            _tmpTitleEnglish = null;
          } else {
            _tmpTitleEnglish = _stmt.getText(_cursorIndexOfTitleEnglish);
          }
          final String _tmpTitleArabic;
          if (_stmt.isNull(_cursorIndexOfTitleArabic)) {
            _tmpTitleArabic = null;
          } else {
            _tmpTitleArabic = _stmt.getText(_cursorIndexOfTitleArabic);
          }
          // The regex text is passed through as stored; nothing here compiles or checks it as a
          // pattern.
          _item = new EShopWhiteListUrlModelLocal(_tmpUrlRegex,_tmpTitleEnglish,_tmpTitleArabic);
          final int _tmpId;
          // Narrowing the long to int keeps only the low 32 bits, so an id of 4294967297 would
          // read back as 1.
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
  public void clearAllWhiteListedUrlRegex() {
    // Unlike the bulletin-offers clear, this delete has no filter and removes every row.
    DBUtil.performBlocking(__db, false, true, (db) -> {
      final String _sql = "DELETE FROM eshop_whitelist_url_regex";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * No converters are needed, since all columns are strings plus the numeric id.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
