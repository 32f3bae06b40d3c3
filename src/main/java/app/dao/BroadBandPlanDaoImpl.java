/*
 * Stores and reads broadband plan rows in the broadBandPlans table. The constructor builds an
 * INSERT OR REPLACE adapter that writes prodID and speed, and a delete adapter keyed on prodID.
 * insertBroadBandPlans writes a whole list inside one transaction. getBroadBandPlans returns a
 * Single that runs its query each time it is subscribed and turns every matching row into a
 * FixedPlanLocal.
 */
package app.dao;

import android.database.Cursor;

import lanmetec.duapp.splash.data.local.models.FixedPlanLocal;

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
public final class BroadBandPlanDaoImpl implements BroadBandPlanDao {
  // Database that every statement and query in this class runs against; writes go through its
  // transaction calls.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FixedPlanLocal> __insertionAdapterOfBroadBandPlan;

  public final EntityDeletionOrUpdateAdapter<FixedPlanLocal> __deletionAdapterOfBroadBandPlan;

  public BroadBandPlanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroadBandPlan = new EntityInsertionAdapter<FixedPlanLocal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored row on a unique key replaces that row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `broadBandPlans` (`prodID`,`speed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FixedPlanLocal value) {
        // A missing field is bound as SQL NULL because bindString does not accept null.
        if (value.getProdID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProdID());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpeed());
        }
      }
    };
    this.__deletionAdapterOfBroadBandPlan = new EntityDeletionOrUpdateAdapter<FixedPlanLocal>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by prodID alone, so this statement has a single parameter.
        return "DELETE FROM `broadBandPlans` WHERE `prodID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FixedPlanLocal value) {
        if (value.getProdID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProdID());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insertBroadBandPlans(final List<FixedPlanLocal> plans) {
    // Rejects the call before any work starts if it is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBroadBandPlan.insert(plans);
      // If insert throws, this line is skipped and endTransaction rolls back, so a failure part
      // way through the list leaves none of that list stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FixedPlanLocal>> getBroadBandPlans(final String prodId) {
    final String _sql = "SELECT * FROM broadBandPlans WHERE prodID=?";
    // Takes a pooled query object with one argument slot. It is bound here, once, so every
    // subscription to the Single reruns the query with the same prodId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prodId == null) {
      // NULL never satisfies prodID=? in SQL, so a null prodId yields an empty list rather than an
      // error.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodId);
    }
    // The callable runs on subscription. Its list result is never null, so the Single fails only
    // if the query itself throws.
    return RxRoom.createSingle(new Callable<List<FixedPlanLocal>>() {
      @Override
      public List<FixedPlanLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // getCount sizes the list up front; zero rows give an empty list.
          final List<FixedPlanLocal> _result = new ArrayList<FixedPlanLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FixedPlanLocal _item;
            final String _tmpProdId;
            if (_cursor.isNull(_cursorIndexOfProdId)) {
              _tmpProdId = null;
            } else {
              _tmpProdId = _cursor.getString(_cursorIndexOfProdId);
            }
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            _item = new FixedPlanLocal(_tmpProdId,_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back only when this callable is finalized, which keeps the bound
        // statement valid for repeat subscriptions.
        _statement.release();
      }
    });
  }
}
