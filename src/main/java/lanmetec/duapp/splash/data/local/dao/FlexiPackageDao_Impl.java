/*
 * Keeps FlexiPackageModelLocal rows in the flexi_package table, turning the annual and monthly
 * fields to and from strings with one shared FlexiConvertor. The constructor builds an
 * insert-or-replace adapter and an update adapter, and both use that converter. The insert and
 * update methods run these adapters inside runInTransaction. The two read methods return Flows
 * whose lambdas compile a statement, map rows back through the converter and close the statement.
 * Deletion by customer type runs its own DELETE statement inside a transaction.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.convertors.FlexiConvertor;
import lanmetec.duapp.splash.data.local.models.FlexiPackageModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;

public final class FlexiPackageDao_Impl implements FlexiPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FlexiPackageModelLocal> __insertAdapterOfFlexiPackageModelLocal;

  private final EntityDeleteOrUpdateAdapter<FlexiPackageModelLocal> __updateAdapterOfFlexiPackageModelLocal;

  /**
   * One converter instance serves both binding and reading, so the string that
   * flexiDataVoiceModelToString writes is what stringToFlexiDataVoiceModel is later given.
   */
  private final FlexiConvertor __flexiConvertor = new FlexiConvertor();

  public FlexiPackageDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertAdapterOfFlexiPackageModelLocal = new EntityInsertAdapter<FlexiPackageModelLocal>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is not
        // written under the literal key 0. Any other id is written as given and, through OR
        // REPLACE, overwrites a clashing row.
        return "INSERT OR REPLACE INTO `flexi_package` (`id`,`annual`,`monthly`,`customer_type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, FlexiPackageModelLocal entity) {
        statement.bindLong(1, entity.getId());
        // The converter's output decides NULL versus text: a null string is bound as SQL NULL in
        // slot 2, and slot 3 gets the same treatment for monthly.
        final String _tmp = __flexiConvertor.flexiDataVoiceModelToString(entity.getAnnual());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = __flexiConvertor.flexiDataVoiceModelToString(entity.getMonthly());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getCustomerType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCustomerType());
        }
      }
    };
    this.__updateAdapterOfFlexiPackageModelLocal = new EntityDeleteOrUpdateAdapter<FlexiPackageModelLocal>() {
      @Override
      public String createQuery() {
        // id is bound twice from the same getId, once as the new value in slot 1 and once in the
        // WHERE clause in slot 5, so the key itself never changes. OR REPLACE resolves any
        // constraint clash by replacing the clashing row.
        return "UPDATE OR REPLACE `flexi_package` SET `id` = ?,`annual` = ?,`monthly` = ?,`customer_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, FlexiPackageModelLocal entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __flexiConvertor.flexiDataVoiceModelToString(entity.getAnnual());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = __flexiConvertor.flexiDataVoiceModelToString(entity.getMonthly());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getCustomerType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCustomerType());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public final Long insertFlexiData(final FlexiPackageModelLocal modelsList) {
    // The value from insertAndReturnId goes straight back to the caller as the Long result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfFlexiPackageModelLocal.insertAndReturnId(_connection, modelsList);
    });
  }

  @Override
  public final int updateFlexiData(final FlexiPackageModelLocal modelsList) {
    // _total starts at 0 and takes the single value that handle returns, so the method returns
    // that value unchanged.
    int _total = 0;
    _total +=DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfFlexiPackageModelLocal.handle(_connection, modelsList);
    });
    return _total;
  }

  @Override
  public final Flow<List<FlexiPackageModelLocal>> getFlexiPackageModelList() {
    final String _sql = "SELECT * FROM flexi_package";
    return FlowUtil.createFlow(__db, false, new String[] {"flexi_package"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are resolved by column name before stepping, so the mapping does not depend on
        // the order in which SELECT * returns columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAnnual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annual");
        final int _columnIndexOfMonthly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthly");
        final int _columnIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_type");
        final List<FlexiPackageModelLocal> _result = new ArrayList<FlexiPackageModelLocal>();
        while (_stmt.step()) {
          final FlexiPackageModelLocal _item;
          _item = new FlexiPackageModelLocal();
          // The id has no null check and is narrowed from long to int for setId. The text columns
          // below are checked for NULL first, and a null is passed on to the converter as is.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAnnual)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAnnual);
          }
          _item.setAnnual(__flexiConvertor.stringToFlexiDataVoiceModel(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMonthly)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMonthly);
          }
          _item.setMonthly(__flexiConvertor.stringToFlexiDataVoiceModel(_tmp_1));
          final String _tmpCustomerType;
          if (_stmt.isNull(_columnIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_columnIndexOfCustomerType);
          }
          _item.setCustomerType(_tmpCustomerType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final Flow<FlexiPackageModelLocal> getFlexiModelByCustomerType(final String confirmPayment) {
    final String _sql = "SELECT * FROM flexi_package where customer_type = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"flexi_package"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // confirmPayment is compared against customer_type; a null binds NULL, which = never
        // matches, so the result is then null.
        if (confirmPayment == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, confirmPayment);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAnnual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annual");
        final int _columnIndexOfMonthly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthly");
        final int _columnIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_type");
        final FlexiPackageModelLocal _result;
        // Only the first matching row is read, and any further rows with the same customer_type
        // are ignored; with no match, the Flow yields null.
        if (_stmt.step()) {
          _result = new FlexiPackageModelLocal();
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAnnual)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAnnual);
          }
          _result.setAnnual(__flexiConvertor.stringToFlexiDataVoiceModel(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMonthly)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMonthly);
          }
          _result.setMonthly(__flexiConvertor.stringToFlexiDataVoiceModel(_tmp_1));
          final String _tmpCustomerType;
          if (_stmt.isNull(_columnIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _stmt.getText(_columnIndexOfCustomerType);
          }
          _result.setCustomerType(_tmpCustomerType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteFlexiPackageWhereCustomerType(final String customerType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM flexi_package WHERE customer_type = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null customerType binds NULL and deletes nothing; otherwise every row with that type
        // is removed by the single step below.
        int _argIndex = 1;
        if (customerType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerType);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
