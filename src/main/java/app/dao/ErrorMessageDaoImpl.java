/*
 * Caches localized error messages in the errorMessage table, where each row holds an error_key
 * with English and Arabic text. The constructor prepares an INSERT OR REPLACE adapter over all
 * three columns and a delete adapter keyed on error_key. insertErrorMessages writes a list inside
 * a single transaction. getErrorMessages returns a Single that selects the rows with a matching
 * key on each subscription and rebuilds ErrorMessageLocal objects from them.
 */
package app.dao;

import android.database.Cursor;

import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;

import io.reactivex.Single;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorMessageDaoImpl implements ErrorMessageDao {
  // Database shared by the adapters and the query below.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ErrorMessageLocal> __insertionAdapterOfErrorMessage;

  public final EntityDeletionOrUpdateAdapter<ErrorMessageLocal> __deletionAdapterOfErrorMessage;

  public ErrorMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorMessage = new EntityInsertionAdapter<ErrorMessageLocal>(__db) {
      @Override
      public String createQuery() {
        // When a new row clashes with a stored one on a unique key, SQLite deletes the old row and
        // keeps the new one, so reinserting a list overwrites the matching rows instead of
        // failing.
        return "INSERT OR REPLACE INTO `errorMessage` (`error_key`,`error_en`,`error_ar`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorMessageLocal value) {
        // Each absent text is stored as NULL, since bindString rejects null; parameters 1 to 3
        // follow the column order in the INSERT above.
        if (value.getErrorKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getErrorKey());
        }
        if (value.getErrorEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErrorEn());
        }
        if (value.getErrorAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorAr());
        }
      }
    };
    this.__deletionAdapterOfErrorMessage = new EntityDeletionOrUpdateAdapter<ErrorMessageLocal>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on error_key alone, so only the key is bound.
        return "DELETE FROM `errorMessage` WHERE `error_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorMessageLocal value) {
        if (value.getErrorKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getErrorKey());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insertErrorMessages(final List<ErrorMessageLocal> plans) {
    // Fails fast when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorMessage.insert(plans);
      // Without this mark, endTransaction rolls back, so an exception thrown by any element undoes
      // the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ErrorMessageLocal>> getErrorMessages(final String errorKey) {
    // SQLite table names ignore case, so ErrorMessageLocal here refers to the errorMessage table.
    final String _sql = "SELECT * FROM ErrorMessage WHERE error_key=?";
    // Pooled query with one slot, bound once here and reused on every subscription to the returned
    // Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (errorKey == null) {
      // A NULL key never matches error_key=? in SQL, so a null errorKey produces an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, errorKey);
    }
    // The query is deferred until subscription, and the result list is never null.
    return RxRoom.createSingle(new Callable<List<ErrorMessageLocal>>() {
      @Override
      public List<ErrorMessageLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfErrorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "error_key");
          final int _cursorIndexOfErrorEn = CursorUtil.getColumnIndexOrThrow(_cursor, "error_en");
          final int _cursorIndexOfErrorAr = CursorUtil.getColumnIndexOrThrow(_cursor, "error_ar");
          // Initial capacity comes from the row count; no rows means an empty list.
          final List<ErrorMessageLocal> _result = new ArrayList<ErrorMessageLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErrorMessageLocal _item;
            final String _tmpErrorKey;
            if (_cursor.isNull(_cursorIndexOfErrorKey)) {
              _tmpErrorKey = null;
            } else {
              _tmpErrorKey = _cursor.getString(_cursorIndexOfErrorKey);
            }
            final String _tmpErrorEn;
            if (_cursor.isNull(_cursorIndexOfErrorEn)) {
              _tmpErrorEn = null;
            } else {
              _tmpErrorEn = _cursor.getString(_cursorIndexOfErrorEn);
            }
            final String _tmpErrorAr;
            if (_cursor.isNull(_cursorIndexOfErrorAr)) {
              _tmpErrorAr = null;
            } else {
              _tmpErrorAr = _cursor.getString(_cursorIndexOfErrorAr);
            }
            // Arguments go in key, English, Arabic order, matching the three column indices read
            // above; swapping them would mix up the languages without any error.
            _item = new ErrorMessageLocal(_tmpErrorKey,_tmpErrorEn,_tmpErrorAr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back only when the callable is finalized, so repeated
        // subscriptions can still use it.
        _statement.release();
      }
    });
  }
}
