/*
 * Saves and loads flexi package records in flexi_package. Each row holds two FlexiDataVoiceModel
 * values stored as JSON text, and the converter field turns them into strings on write and back
 * into objects on read. Column and field names differ: id holds code, annual holds the data model,
 * monthly holds the voice model and customer_type holds the title. insertFlexiPackage and
 * deleteByCustomerType write inside transactions. getFlexiPackage and getAllFlexiPackages return
 * Singles that query on subscription; the first of these fails with EmptyResultSetException when
 * no row matches.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.offers2.FlexiPackageModel;
import app.offers2.FlexiDataVoiceModel;

import app.serialization.JsonConverter;

import io.reactivex.Single;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlexiPackageDaoImpl implements FlexiPackageDao {
  // Database behind every statement and query in this class.
  public final RoomDatabase __db;

  // Inserts one package; code becomes id and both nested models are serialized first.
  public final EntityInsertionAdapter<FlexiPackageModel> __insertionAdapterOfFlexiPackageModel;

  // A single converter, created together with this object, used by both adapters and both queries.
  public final JsonConverter converter = new JsonConverter();

  // Update adapter; it binds code twice, once as the new id and once as the WHERE key.
  public final EntityDeletionOrUpdateAdapter<FlexiPackageModel> __updateAdapterOfFlexiPackageModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerType;

  public FlexiPackageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlexiPackageModel = new EntityInsertionAdapter<FlexiPackageModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for a code of 0, which lets SQLite assign a new id if id is an
        // integer primary key. A code of 12 instead replaces the row whose id is 12.
        return "INSERT OR REPLACE INTO `flexi_package` (`id`,`annual`,`monthly`,`customer_type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlexiPackageModel value) {
        // code is a primitive, so it is bound without a null check.
        stmt.bindLong(1, value.getCode());
        final String _tmp;
        // The data model is serialized into the annual column, and a null JSON string is stored as
        // NULL.
        _tmp = converter.toJson(value.getDataModel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The voice model goes into the monthly column, the column that getFlexiPackage reads back
        // as the voice model.
        _tmp_1 = converter.toJson(value.getVoiceModel());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The title is written to customer_type, so the later lookups and deletes by customer type
        // match on whatever getTitle returned here.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfFlexiPackageModel = new EntityDeletionOrUpdateAdapter<FlexiPackageModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies if the new id clashes with a different row: SQLite removes that other
        // row instead of failing.
        return "UPDATE OR REPLACE `flexi_package` SET `id` = ?,`annual` = ?,`monthly` = ?,`customer_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlexiPackageModel value) {
        stmt.bindLong(1, value.getCode());
        final String _tmp;
        _tmp = converter.toJson(value.getDataModel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converter.toJson(value.getVoiceModel());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Parameter 5 repeats code as the WHERE key, so the package updates the row that carries
        // its own id.
        stmt.bindLong(5, value.getCode());
      }
    };
    this.__preparedStmtOfDeleteByCustomerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every package row whose customer_type matches.
        final String _query = "DELETE FROM flexi_package WHERE customer_type = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public Long insertFlexiPackage(final FlexiPackageModel flexiPackage) {
    // Rejects the call when made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the stored row. For example, a code of 0 yields the id that SQLite
      // freshly assigned.
      long _result = __insertionAdapterOfFlexiPackageModel.insertAndReturnId(flexiPackage);
      __db.setTransactionSuccessful();
      // The primitive result is boxed into Long on return.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCustomerType(final String customerType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerType.acquire();
    int _argIndex = 1;
    if (customerType == null) {
      // NULL matches no row, so a null customerType deletes nothing.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerType);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement is returned even on
      // failure.
      __preparedStmtOfDeleteByCustomerType.release(_stmt);
    }
  }

  @Override
  public Single<FlexiPackageModel> getFlexiPackage(final String customerType) {
    final String _sql = "SELECT * FROM flexi_package where customer_type = ?";
    // Pooled query with one slot, bound once and reused on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerType);
    }
    // The callable runs on subscription and either returns a package or throws.
    return RxRoom.createSingle(new Callable<FlexiPackageModel>() {
      @Override
      public FlexiPackageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "annual");
          final int _cursorIndexOfVoiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
          final FlexiPackageModel _result;
          // Only the first matching row is read; any further rows with the same customer_type are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new FlexiPackageModel();
            _result.setCode(_cursor.getInt(_cursorIndexOfCode));
            final FlexiDataVoiceModel _tmpDataModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDataModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDataModel);
            }
            // fromJson receives null when the annual column is NULL.
            _tmpDataModel = converter.fromJson(_tmp);
            _result.setDataModel(_tmpDataModel);
            final FlexiDataVoiceModel _tmpVoiceModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVoiceModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVoiceModel);
            }
            _tmpVoiceModel = converter.fromJson(_tmp_1);
            _result.setVoiceModel(_tmpVoiceModel);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // customer_type is read back into the title, which mirrors the insert binding.
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result raises EmptyResultSetException and
          // reaches subscribers through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on both success and error.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the callable is finalized, so resubscribing still
        // works.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FlexiPackageModel>> getAllFlexiPackages() {
    final String _sql = "SELECT * FROM flexi_package";
    // A query with no arguments, acquired once for the lifetime of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FlexiPackageModel>>() {
      @Override
      public List<FlexiPackageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "annual");
          final int _cursorIndexOfVoiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
          // Capacity is taken from the row count.
          final List<FlexiPackageModel> _result = new ArrayList<FlexiPackageModel>(_cursor.getCount());
          // Each row is mapped the same way as in getFlexiPackage, with the nested models restored
          // through the converter.
          while(_cursor.moveToNext()) {
            final FlexiPackageModel _item;
            _item = new FlexiPackageModel();
            _item.setCode(_cursor.getInt(_cursorIndexOfCode));
            final FlexiDataVoiceModel _tmpDataModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDataModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDataModel);
            }
            _tmpDataModel = converter.fromJson(_tmp);
            _item.setDataModel(_tmpDataModel);
            final FlexiDataVoiceModel _tmpVoiceModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVoiceModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVoiceModel);
            }
            _tmpVoiceModel = converter.fromJson(_tmp_1);
            _item.setVoiceModel(_tmpVoiceModel);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          // Unlike getFlexiPackage, an empty table produces an empty list rather than an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the callable is finalized.
        _statement.release();
      }
    });
  }
}
