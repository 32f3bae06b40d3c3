/*
 * Persists and reads the app_content_value_local table of text content entries. Inserts go through
 * one adapter built in the constructor, whose INSERT OR REPLACE statement and bind step map the
 * eleven fields of AppContentValueLocal to numbered placeholders. The read runs SELECT * and maps
 * each row back by column name into the same eleven-argument constructor. Both paths run through
 * the shared __db: the insert inside a lambdashowAlertDialogDu0 call, and the read inside a lambda
 * handed to RxRoom, with no table names passed for it.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.AppContentValueLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.EntityInsertAdapter;
import io.reactivex.Single;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AppContentDao_Impl implements AppContentDao {
  // The database handle given to the constructor; every insert and query in this class runs
  // through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAppContentData call. It pairs the
  // insert SQL with the bind step below.
  private final EntityInsertAdapter<AppContentValueLocal> __insertionAdapterOfAppContentValueLocal;

  public AppContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter only supplies SQL text and a bind step; the lambdas in the methods below decide
    // when it runs.
    this.__insertionAdapterOfAppContentValueLocal = new EntityInsertAdapter<AppContentValueLocal>() {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with a stored row on a unique or primary
        // key replaces that row rather than aborting the batch. The eleven placeholders are filled
        // in column-list order by bind.
        return "INSERT OR REPLACE INTO `app_content_value_local` (`keyValue`,`en`,`ar`,`style`,`urlEn`,`urlAr`,`urlLabelEn`,`urlLabelAr`,`visible`,`imageUrlEn`,`imageUrlAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to its column position; a null field binds SQL NULL.
      @Override
      protected void bind(SQLiteStatement stmt, AppContentValueLocal value) {
        // Positions are 1-based and follow the column list in createQuery: keyValue is 1 and
        // imageUrlAr is 11. Reordering either side without the other puts values into the wrong
        // columns.
        if (value.getKeyValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getKeyValue());
        }
        if (value.getEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getEn());
        }
        if (value.getAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAr());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getStyle());
        }
        if (value.getUrlEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getUrlEn());
        }
        if (value.getUrlAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getUrlAr());
        }
        if (value.getUrlLabelEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getUrlLabelEn());
        }
        if (value.getUrlLabelAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getUrlLabelAr());
        }
        // visible goes through the same text bind as every other column and is read back as a
        // String in getAppContentDataList.
        if (value.getVisible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getVisible());
        }
        if (value.getImageUrlEn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, value.getImageUrlEn());
        }
        if (value.getImageUrlAr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getImageUrlAr());
        }
      }
    };
  }

  // Hands the whole list to the adapter inside one lambdashowAlertDialogDu0 call on __db. The
  // lambda returns null because nothing is passed back to the caller.
  @Override
  public final void insertAppContentData(final List<AppContentValueLocal> appContentLocal) {
    DBUtil.performBlocking(__db, false, true, 
        (_connection) -> {
       
    // The adapter receives the connection that the wrapper supplies, so every row in the list is
    // written on that one connection.
    __insertionAdapterOfAppContentValueLocal.insert(_connection,appContentLocal);
    return null;
     });
  }

  // Returns a Single built from __db and a lambda. Each time the lambda runs with a
  // connection, it prepares the SELECT, maps every row and closes the statement.
  @Override
  public final Single<List<AppContentValueLocal>> getAppContentDataList() {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final String _sql = "SELECT * from app_content_value_local";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Indexes are looked up by name once before the loop, so the mapping does not depend on
        // the order in which SELECT * returns columns.
        final int _columnIndexOfKeyValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyValue");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en");
        final int _columnIndexOfAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ar");
        final int _columnIndexOfStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "style");
        final int _columnIndexOfUrlEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlEn");
        final int _columnIndexOfUrlAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlAr");
        final int _columnIndexOfUrlLabelEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlLabelEn");
        final int _columnIndexOfUrlLabelAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlLabelAr");
        final int _columnIndexOfVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible");
        final int _columnIndexOfImageUrlEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrlEn");
        final int _columnIndexOfImageUrlAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrlAr");
        // An empty table leaves this as an empty list rather than null.
        final List<AppContentValueLocal> _result = new ArrayList<AppContentValueLocal>();
        // Step through the rows; null columns become null fields.
        while (_stmt.step()) {
          final String _tmpKeyValue;
          if (_stmt.isNull(_columnIndexOfKeyValue)) {
            _tmpKeyValue = null;
          } else {
            _tmpKeyValue = _stmt.getText(_columnIndexOfKeyValue);
          }
          final String _tmpEn;
          if (_stmt.isNull(_columnIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _stmt.getText(_columnIndexOfEn);
          }
          final String _tmpAr;
          if (_stmt.isNull(_columnIndexOfAr)) {
            _tmpAr = null;
          } else {
            _tmpAr = _stmt.getText(_columnIndexOfAr);
          }
          final String _tmpStyle;
          if (_stmt.isNull(_columnIndexOfStyle)) {
            _tmpStyle = null;
          } else {
            _tmpStyle = _stmt.getText(_columnIndexOfStyle);
          }
          final String _tmpUrlEn;
          if (_stmt.isNull(_columnIndexOfUrlEn)) {
            _tmpUrlEn = null;
          } else {
            _tmpUrlEn = _stmt.getText(_columnIndexOfUrlEn);
          }
          final String _tmpUrlAr;
          if (_stmt.isNull(_columnIndexOfUrlAr)) {
            _tmpUrlAr = null;
          } else {
            _tmpUrlAr = _stmt.getText(_columnIndexOfUrlAr);
          }
          final String _tmpUrlLabelEn;
          if (_stmt.isNull(_columnIndexOfUrlLabelEn)) {
            _tmpUrlLabelEn = null;
          } else {
            _tmpUrlLabelEn = _stmt.getText(_columnIndexOfUrlLabelEn);
          }
          final String _tmpUrlLabelAr;
          if (_stmt.isNull(_columnIndexOfUrlLabelAr)) {
            _tmpUrlLabelAr = null;
          } else {
            _tmpUrlLabelAr = _stmt.getText(_columnIndexOfUrlLabelAr);
          }
          final String _tmpVisible;
          if (_stmt.isNull(_columnIndexOfVisible)) {
            _tmpVisible = null;
          } else {
            _tmpVisible = _stmt.getText(_columnIndexOfVisible);
          }
          final String _tmpImageUrlEn;
          if (_stmt.isNull(_columnIndexOfImageUrlEn)) {
            _tmpImageUrlEn = null;
          } else {
            _tmpImageUrlEn = _stmt.getText(_columnIndexOfImageUrlEn);
          }
          final String _tmpImageUrlAr;
          if (_stmt.isNull(_columnIndexOfImageUrlAr)) {
            _tmpImageUrlAr = null;
          } else {
            _tmpImageUrlAr = _stmt.getText(_columnIndexOfImageUrlAr);
          }
          // Constructor arguments follow the insert's column order, keyValue first and imageUrlAr
          // last, so a new column must be added in the same place on both paths.
          _result.add(new AppContentValueLocal(_tmpKeyValue,_tmpEn,_tmpAr,_tmpStyle,_tmpUrlEn,_tmpUrlAr,_tmpUrlLabelEn,_tmpUrlLabelAr,_tmpVisible,_tmpImageUrlEn,_tmpImageUrlAr));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close();
      }
    });
  }

  // No type converters are needed, because every column is written and read as plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
