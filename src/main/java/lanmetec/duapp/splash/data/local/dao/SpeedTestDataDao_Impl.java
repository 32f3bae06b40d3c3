/*
 * Saves and reads SpeedTestDataModel rows in the speed_test_data table. The constructor builds one
 * insert-or-replace adapter. insertSpeedTestData does not insert by itself; it hands a lambda that
 * uses the adapter to createCompletable and returns the resulting Completable. getSpeedData
 * returns a Flow whose lambda reads every row, and deleteAllSpeedTests empties the table inside
 * runInTransaction.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Completable;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;

public final class SpeedTestDataDao_Impl implements SpeedTestDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SpeedTestDataModel> __insertAdapterOfSpeedTestDataModel;

  public SpeedTestDataDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertAdapterOfSpeedTestDataModel = new EntityInsertAdapter<SpeedTestDataModel>() {
      @Override
      public String createQuery() {
        // id comes last, in slot 6, and nullif(?, 0) turns an id of 0 into NULL, so a new model
        // with an unset id is not stored under the literal key 0. A nonzero id is written as
        // given, and OR REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `speed_test_data` (`date`,`time`,`location`,`uploadSpeed`,`downloadSpeed`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SQLiteStatement statement, SpeedTestDataModel entity) {
        // Each of the five text fields binds as SQL NULL when null, following the column order of
        // the query: date through downloadSpeed in slots 1 to 5.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTime());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocation());
        }
        if (entity.getUploadSpeed() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUploadSpeed());
        }
        if (entity.getDownloadSpeed() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDownloadSpeed());
        }
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public final Completable insertSpeedTestData(final SpeedTestDataModel speedTestResultModel) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfSpeedTestDataModel.insert(_connection, speedTestResultModel);
      // The insert has no result of its own, so the lambda returns Unit.INSTANCE to supply the
      // value that createCompletable's lambda type expects.
      return Unit.INSTANCE;
    });
  }

  @Override
  public final Flow<List<SpeedTestDataModel>> getSpeedData() {
    final String _sql = "SELECT * from speed_test_data";
    return FlowUtil.createFlow(__db, false, new String[] {"speed_test_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // All six column positions are found by name before the loop, so the reads below do not
        // rely on the order of SELECT *.
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfUploadSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadSpeed");
        final int _columnIndexOfDownloadSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadSpeed");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<SpeedTestDataModel> _result = new ArrayList<SpeedTestDataModel>();
        while (_stmt.step()) {
          final SpeedTestDataModel _item;
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpUploadSpeed;
          if (_stmt.isNull(_columnIndexOfUploadSpeed)) {
            _tmpUploadSpeed = null;
          } else {
            _tmpUploadSpeed = _stmt.getText(_columnIndexOfUploadSpeed);
          }
          final String _tmpDownloadSpeed;
          if (_stmt.isNull(_columnIndexOfDownloadSpeed)) {
            _tmpDownloadSpeed = null;
          } else {
            _tmpDownloadSpeed = _stmt.getText(_columnIndexOfDownloadSpeed);
          }
          // The constructor takes only the five text fields. The id is set afterwards, read as a
          // long and narrowed to int, with no NULL check.
          _item = new SpeedTestDataModel(_tmpDate,_tmpTime,_tmpLocation,_tmpUploadSpeed,_tmpDownloadSpeed);
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteAllSpeedTests() {
    // The DELETE has no WHERE clause, so one step removes every row; closing in finally frees the
    // statement even if step throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM speed_test_data";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
