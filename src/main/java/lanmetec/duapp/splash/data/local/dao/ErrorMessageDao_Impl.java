/*
 * Maps error messages, keyed by error_key and carrying English and Arabic text, to and from the
 * errorMessage table. The constructor builds two adapters that hold the write SQL: one replaces
 * rows on insert, the other deletes by key. Each write runs inside a transaction. Lookups compile
 * a key-filtered SELECT and stream the matching rows through a flow.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

public final class ErrorMessageDao_Impl implements ErrorMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ErrorMessageLocal> __insertAdapterOfErrorMessageLocal;

  private final EntityDeleteOrUpdateAdapter<ErrorMessageLocal> __deleteAdapterOfErrorMessageLocal;

  public ErrorMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfErrorMessageLocal = new EntityInsertAdapter<ErrorMessageLocal>() {
      @Override
      public String createQuery() {
        // There is no id column here; if error_key is unique, inserting an existing key overwrites
        // its two texts instead of failing.
        return "INSERT OR REPLACE INTO `errorMessage` (`error_key`,`error_en`,`error_ar`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ErrorMessageLocal value) {
        if (value.getErrorKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getErrorKey());
        }
        if (value.getErrorEn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getErrorEn());
        }
        if (value.getErrorAr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getErrorAr());
        }
      }
    };
    this.__deleteAdapterOfErrorMessageLocal = new EntityDeleteOrUpdateAdapter<ErrorMessageLocal>() {
      @Override
      public String createQuery() {
        // Only the key identifies the row to delete, so the English and Arabic fields of the
        // passed object play no part.
        return "DELETE FROM `errorMessage` WHERE `error_key` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, ErrorMessageLocal value) {
        // A null key binds NULL, and error_key = NULL matches no row, so nothing is deleted.
        if (value.getErrorKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getErrorKey());
        }
      }
    };
  }

  @Override
  public void insertMultipleListRecord(final List<ErrorMessageLocal> plans) {
    DBUtil.performBlocking(__db, false, true, (db) -> {
      // The whole list is inserted in one transaction, and no ids are returned to the caller.
      __insertAdapterOfErrorMessageLocal.insert(db, plans);
      return null;
    });
  }

  @Override
  public void delete(final ErrorMessageLocal plan) {
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __deleteAdapterOfErrorMessageLocal.handle(db, plan);
      return null;
    });
  }

  @Override
  public Flow<List<ErrorMessageLocal>> getErrorMessage(final String errorKey) {
    // COLLATE NOCASE ignores ASCII letter case, so "ABC" finds a row stored as "abc". The table
    // name differs in case from the insert SQL, but SQLite table names are case-insensitive, so
    // both refer to the same table.
    final String _sql = "SELECT * FROM ErrorMessage WHERE error_key=? COLLATE NOCASE";
    // The flow is created from the database handle and the query lambda only; no table name is
    // passed here.
    return FlowUtil.createFlow(__db, false, new String[] {"ErrorMessage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (errorKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, errorKey);
        }
        final int _cursorIndexOfErrorKey = SQLiteStatementUtil.getColumnIndex(_stmt, "error_key");
        final int _cursorIndexOfErrorEn = SQLiteStatementUtil.getColumnIndex(_stmt, "error_en");
        final int _cursorIndexOfErrorAr = SQLiteStatementUtil.getColumnIndex(_stmt, "error_ar");
        final List<ErrorMessageLocal> _result = new ArrayList<ErrorMessageLocal>();
        // More than one row can come back, for example keys that differ only in case; the list
        // keeps them all, and it is empty when none match.
        while (_stmt.step()) {
          final String _tmpErrorKey;
          if (_stmt.isNull(_cursorIndexOfErrorKey)) {
            _tmpErrorKey = null;
          } else {
            _tmpErrorKey = _stmt.getText(_cursorIndexOfErrorKey);
          }
          final String _tmpErrorEn;
          if (_stmt.isNull(_cursorIndexOfErrorEn)) {
            _tmpErrorEn = null;
          } else {
            _tmpErrorEn = _stmt.getText(_cursorIndexOfErrorEn);
          }
          final String _tmpErrorAr;
          if (_stmt.isNull(_cursorIndexOfErrorAr)) {
            _tmpErrorAr = null;
          } else {
            _tmpErrorAr = _stmt.getText(_cursorIndexOfErrorAr);
          }
          // The model is built straight from the three columns; there is no separate id to set
          // afterwards.
          _result.add(new ErrorMessageLocal(_tmpErrorKey,_tmpErrorEn,_tmpErrorAr));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * All columns are text, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
