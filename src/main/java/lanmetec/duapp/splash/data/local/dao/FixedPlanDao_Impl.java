/*
 * Stores and reads FixedPlanLocal rows in the broadBandPlans table through a RoomDatabase. The
 * constructor builds two adapters once: an insert-or-replace adapter that binds prodID and speed,
 * and a delete adapter that binds only prodID. The write methods hand these adapters a connection
 * inside runInTransaction. getFixedPlanSpeed instead returns a Flow whose lambda compiles, binds,
 * steps and closes its own statement, turning each row into a new FixedPlanLocal.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.FixedPlanLocal;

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

public final class FixedPlanDao_Impl implements FixedPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FixedPlanLocal> __insertAdapterOfFixedPlanLocal;

  private final EntityDeleteOrUpdateAdapter<FixedPlanLocal> __deleteAdapterOfFixedPlanLocal;

  public FixedPlanDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertAdapterOfFixedPlanLocal = new EntityInsertAdapter<FixedPlanLocal>() {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a uniqueness constraint on the table is dropped
        // and the new one written in its place, so inserting the same plan again does not fail.
        return "INSERT OR REPLACE INTO `broadBandPlans` (`prodID`,`speed`) VALUES (?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, FixedPlanLocal entity) {
        // Placeholder 1 is prodID and placeholder 2 is speed, matching the column order in the
        // query; a null field is bound as SQL NULL rather than passed to bindString.
        if (entity.getProdID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProdID());
        }
        if (entity.getSpeed() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSpeed());
        }
      }
    };
    this.__deleteAdapterOfFixedPlanLocal = new EntityDeleteOrUpdateAdapter<FixedPlanLocal>() {
      @Override
      public String createQuery() {
        // Rows are matched on prodID alone, so the entity's speed plays no part; a null prodID
        // binds NULL, and since = never matches NULL, nothing is deleted.
        return "DELETE FROM `broadBandPlans` WHERE `prodID` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, FixedPlanLocal entity) {
        if (entity.getProdID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProdID());
        }
      }
    };
  }

  @Override
  public final void insertMultipleListRecord(final List<FixedPlanLocal> fixedPlanList) {
    // The whole list goes to one insert call inside a single runInTransaction, rather than one
    // transaction per item.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFixedPlanLocal.insert(_connection, fixedPlanList);
      return null;
    });
  }

  @Override
  public final void delete(final FixedPlanLocal fixedPlanLocal) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfFixedPlanLocal.handle(_connection, fixedPlanLocal);
      return null;
    });
  }

  @Override
  public final Flow<List<FixedPlanLocal>> getFixedPlanSpeed(final String prodID) {
    final String _sql = "SELECT * FROM broadBandPlans WHERE prodID=?";
    return FlowUtil.createFlow(__db, false, new String[] {"broadBandPlans"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null prodID binds NULL, which = never matches, so the flow then yields an empty list
        // rather than rows with a null key.
        if (prodID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, prodID);
        }
        // Column positions are looked up by name once, before the loop, and reused for every row.
        final int _columnIndexOfProdID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prodID");
        final int _columnIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed");
        final List<FixedPlanLocal> _result = new ArrayList<FixedPlanLocal>();
        while (_stmt.step()) {
          final FixedPlanLocal _item;
          final String _tmpProdID;
          if (_stmt.isNull(_columnIndexOfProdID)) {
            _tmpProdID = null;
          } else {
            _tmpProdID = _stmt.getText(_columnIndexOfProdID);
          }
          final String _tmpSpeed;
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed);
          }
          _item = new FixedPlanLocal(_tmpProdID,_tmpSpeed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws partway through the
        // loop.
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
