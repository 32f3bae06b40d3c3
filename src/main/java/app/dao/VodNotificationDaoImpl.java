/*
 * Keeps notification rows keyed by vodId in vod_notification_local and rebuilds
 * PrisaVelNotificationLocal objects from them. Inserts go through one reusable INSERT OR REPLACE
 * with 14 values, and deleteAll clears the table with a shared DELETE. The two reads build objects
 * from the same 14 columns. getByVodId and getAll fix their SQL when called but run it only when
 * the returned Single is subscribed. The lookup by id fails when nothing matches, while the list
 * read simply yields an empty list.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the vod_notification_local table, storing PrisaVelNotificationLocal rows. It uses positional binds on
 * write and name-based column lookup on read.
 */
public final class VodNotificationDaoImpl implements VodNotificationDao {
   /**
    * All statements and transactions in this class use this database.
    */
   public final RoomDatabase database;
   /**
    * Reused by every insertAll call. Its bind indices 1 to 14 must follow the column list in its
    * query.
    */
   public final EntityInsertionAdapter<PrisaVelNotificationLocal> insertionAdapter;
   /**
    * Shared DELETE used by deleteAll; it is acquired and released around each call.
    */
   public final SharedSQLiteStatement clearStatement;

   /**
    * Only builds the statement objects; no SQL runs until a method is called.
    */
   public VodNotificationDaoImpl(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new EntityInsertionAdapter<PrisaVelNotificationLocal>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, PrisaVelNotificationLocal value) {
            // vodId takes slot 1 and is null-checked like every other field, so a notification
            // without an id is bound with NULL there.
            if (value.vodId == null)
               statement.bindNull(1);
            else
               statement.bindString(1, value.vodId);
            // Fields 2 to 14 follow the same null-or-text pattern, each at the index of its column
            // in the INSERT list, from headerEn at 2 to discount at 14.
            if (value.getHeaderEn() == null)
               statement.bindNull(2);
            else
               statement.bindString(2, value.getHeaderEn());
            if (value.getHeaderAr() == null)
               statement.bindNull(3);
            else
               statement.bindString(3, value.getHeaderAr());
            if (value.getContentEn() == null)
               statement.bindNull(4);
            else
               statement.bindString(4, value.getContentEn());
            if (value.getContentAr() == null)
               statement.bindNull(5);
            else
               statement.bindString(5, value.getContentAr());
            if (value.getButtonEn() == null)
               statement.bindNull(6);
            else
               statement.bindString(6, value.getButtonEn());
            if (value.getButtonAr() == null)
               statement.bindNull(7);
            else
               statement.bindString(7, value.getButtonAr());
            if (value.getImage() == null)
               statement.bindNull(8);
            else
               statement.bindString(8, value.getImage());
            if (value.getCtaEn() == null)
               statement.bindNull(9);
            else
               statement.bindString(9, value.getCtaEn());
            if (value.getCtaAr() == null)
               statement.bindNull(10);
            else
               statement.bindString(10, value.getCtaAr());
            if (value.getUrlEn() == null)
               statement.bindNull(11);
            else
               statement.bindString(11, value.getUrlEn());
            if (value.getUrlAr() == null)
               statement.bindNull(12);
            else
               statement.bindString(12, value.getUrlAr());
            if (value.getSegment() == null)
               statement.bindNull(13);
            else
               statement.bindString(13, value.getSegment());
            if (value.getDiscount() == null)
               statement.bindNull(14);
            else
               statement.bindString(14, value.getDiscount());
         }

         @Override
         public String createQuery() {
            // REPLACE means a notification whose key clashes with a stored row overwrites that
            // row. Unlike the TV package insert, the first value is bound as it is, with no nullif
            // wrapper.
            return "INSERT OR REPLACE INTO `vod_notification_local` (`vodId`,`headerEn`,`headerAr`,`contentEn`,`contentAr`,`buttonEn`,`buttonAr`,`image`,`ctaEn`,`ctaAr`,`urlEn`,`urlAr`,`segment`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      clearStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM vod_notification_local";
         }
      };
   }

   @Override
   public void insertAll(List<PrisaVelNotificationLocal> planItems) {
      // Blocking call: it rejects use inside a suspending Room transaction. The transaction below
      // makes the whole list commit or roll back together.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // An empty list runs no inserts. If an insert throws partway through,
         // setTransactionSuccessful is skipped, so the rows already inserted in this call are
         // rolled back.
         insertionAdapter.insert(planItems);
         database.setTransactionSuccessful();
      } finally {
         // Ends the transaction on every path: it commits only if success was marked and otherwise
         // rolls back.
         database.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      database.assertNotSuspendingTransaction();
      // Acquired before the transaction and released after it ends, even when the delete throws,
      // so the shared statement is always returned.
      SupportSQLiteStatement _stmt = clearStatement.acquire();
      database.beginTransaction();

      try {
         // Deletes every notification, whatever its vodId or segment.
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         clearStatement.release(_stmt);
      }

   }

   @Override
   public Single<PrisaVelNotificationLocal> getByVodId(String vodId) {
      final String _sql = "SELECT * FROM vod_notification_local where vodId = ?";
      // Uses one placeholder, which is bound before the Single is built. The id is therefore fixed
      // when this method is called, even though the query runs later.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null vodId binds SQL NULL. Because vodId = NULL is never true in SQL, such a call
      // matches no row and ends in EmptyResultSetException.
      if (vodId == null)
         _statement.bindNull(1);
      else
         _statement.bindString(1, vodId);
      // The Single either emits exactly one notification or fails; it never emits null.
      return RxRoom.createSingle(new Callable<PrisaVelNotificationLocal>() {
         @Override
         public void finalize() {
            // Releases the pooled query only when the callable is collected, since a second
            // subscription reuses the same bound statement.
            _statement.release();
         }

         @Override
         public PrisaVelNotificationLocal call() throws Exception {
            // Runs the bound SELECT without copying the cursor and without a cancellation signal.
            Cursor _cursor = DBUtil.query(VodNotificationDaoImpl.this.database, _statement, false, null);
            PrisaVelNotificationLocal _found;
            try {
               // Columns are found by name; if one is missing, the lookup throws and the Single
               // fails before any row is read.
               int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vodId");
               int _cursorIndexOfHeaderEn = CursorUtil.getColumnIndexOrThrow(_cursor, "headerEn");
               int _cursorIndexOfHeaderAr = CursorUtil.getColumnIndexOrThrow(_cursor, "headerAr");
               int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEn");
               int _cursorIndexOfContentAr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAr");
               int _cursorIndexOfButtonEn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonEn");
               int _cursorIndexOfButtonAr = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonAr");
               int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               int _cursorIndexOfCtaEn = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaEn");
               int _cursorIndexOfCtaAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaAr");
               int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEn");
               int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAr");
               int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
               int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
               PrisaVelNotificationLocal _result;
               // Only the first row is read. If several rows share this vodId, the others are
               // ignored, and without an ORDER BY this query does not decide which row comes
               // first.
               if (_cursor.moveToFirst()) {
                  String _tmpVodId;
                  if (_cursor.isNull(_cursorIndexOfVodId)) {
                     _tmpVodId = null;
                  } else {
                     _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
                  }

                  String _tmpHeaderEn;
                  if (_cursor.isNull(_cursorIndexOfHeaderEn)) {
                     _tmpHeaderEn = null;
                  } else {
                     _tmpHeaderEn = _cursor.getString(_cursorIndexOfHeaderEn);
                  }

                  String _tmpHeaderAr;
                  if (_cursor.isNull(_cursorIndexOfHeaderAr)) {
                     _tmpHeaderAr = null;
                  } else {
                     _tmpHeaderAr = _cursor.getString(_cursorIndexOfHeaderAr);
                  }

                  String _tmpContentEn;
                  if (_cursor.isNull(_cursorIndexOfContentEn)) {
                     _tmpContentEn = null;
                  } else {
                     _tmpContentEn = _cursor.getString(_cursorIndexOfContentEn);
                  }

                  String _tmpContentAr;
                  if (_cursor.isNull(_cursorIndexOfContentAr)) {
                     _tmpContentAr = null;
                  } else {
                     _tmpContentAr = _cursor.getString(_cursorIndexOfContentAr);
                  }

                  String _tmpButtonEn;
                  if (_cursor.isNull(_cursorIndexOfButtonEn)) {
                     _tmpButtonEn = null;
                  } else {
                     _tmpButtonEn = _cursor.getString(_cursorIndexOfButtonEn);
                  }

                  String _tmpButtonAr;
                  if (_cursor.isNull(_cursorIndexOfButtonAr)) {
                     _tmpButtonAr = null;
                  } else {
                     _tmpButtonAr = _cursor.getString(_cursorIndexOfButtonAr);
                  }

                  String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }

                  String _tmpCtaEn;
                  if (_cursor.isNull(_cursorIndexOfCtaEn)) {
                     _tmpCtaEn = null;
                  } else {
                     _tmpCtaEn = _cursor.getString(_cursorIndexOfCtaEn);
                  }

                  String _tmpCtaAr;
                  if (_cursor.isNull(_cursorIndexOfCtaAr)) {
                     _tmpCtaAr = null;
                  } else {
                     _tmpCtaAr = _cursor.getString(_cursorIndexOfCtaAr);
                  }

                  String _tmpUrlEn;
                  if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                     _tmpUrlEn = null;
                  } else {
                     _tmpUrlEn = _cursor.getString(_cursorIndexOfUrlEn);
                  }

                  String _tmpUrlAr;
                  if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                     _tmpUrlAr = null;
                  } else {
                     _tmpUrlAr = _cursor.getString(_cursorIndexOfUrlAr);
                  }

                  String _tmpSegment;
                  if (_cursor.isNull(_cursorIndexOfSegment)) {
                     _tmpSegment = null;
                  } else {
                     _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
                  }

                  String _tmpDiscount;
                  if (_cursor.isNull(_cursorIndexOfDiscount)) {
                     _tmpDiscount = null;
                  } else {
                     _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                  }

                  // The 14 column values fill the first 14 constructor arguments. The five
                  // trailing arguments are always null here, so those fields are never restored
                  // from this table.
                  _result = new PrisaVelNotificationLocal(_tmpVodId, _tmpHeaderEn, _tmpHeaderAr, _tmpContentEn, _tmpContentAr, _tmpButtonEn, _tmpButtonAr, _tmpImage, _tmpCtaEn, _tmpCtaAr, _tmpUrlEn, _tmpUrlAr, _tmpSegment, _tmpDiscount, null, null, null, null, null);
               } else {
                  _result = null;
               }

               // A missing row becomes EmptyResultSetException carrying the SQL text. RxRoom
               // delivers it as the Single's error instead of emitting null.
               if (_result == null)
                  throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());

               _found = _result;
            } finally {
               // Closes the cursor whether a row was found, no row was found or a lookup threw.
               _cursor.close();
            }

            return _found;
         }
      });
   }

   @Override
   public Single<List<PrisaVelNotificationLocal>> getAll() {
      String _sql = "SELECT * FROM vod_notification_local";
      // Reads every stored notification with no filter and zero bind arguments; the query waits
      // until subscription.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Each subscription reruns the SELECT, so it sees the table as it is at that moment.
      return RxRoom.createSingle(new Callable<List<PrisaVelNotificationLocal>>() {
         @Override
         public void finalize() {
            // Same deferred release as in getByVodId, which keeps the statement usable for
            // repeated subscriptions.
            _statement.release();
         }

         @Override
         public List<PrisaVelNotificationLocal> call() throws Exception {
            Cursor _cursor = DBUtil.query(VodNotificationDaoImpl.this.database, _statement, false, null);
            List<PrisaVelNotificationLocal> adapted;
            try {
               int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vodId");
               int _cursorIndexOfHeaderEn = CursorUtil.getColumnIndexOrThrow(_cursor, "headerEn");
               int _cursorIndexOfHeaderAr = CursorUtil.getColumnIndexOrThrow(_cursor, "headerAr");
               int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEn");
               int _cursorIndexOfContentAr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAr");
               int _cursorIndexOfButtonEn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonEn");
               int _cursorIndexOfButtonAr = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonAr");
               int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               int _cursorIndexOfCtaEn = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaEn");
               int _cursorIndexOfCtaAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaAr");
               int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEn");
               int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAr");
               int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
               int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
               // Sized to the row count. An empty table yields an empty list here, with no
               // exception, unlike getByVodId.
               List<PrisaVelNotificationLocal> _result = new ArrayList<>(_cursor.getCount());

               // One object per row, in cursor order; each column is null-checked so that SQL NULL
               // stays a Java null.
               while (_cursor.moveToNext()) {
                  String _tmpVodId;
                  if (_cursor.isNull(_cursorIndexOfVodId)) {
                     _tmpVodId = null;
                  } else {
                     _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
                  }

                  String _tmpHeaderEn;
                  if (_cursor.isNull(_cursorIndexOfHeaderEn)) {
                     _tmpHeaderEn = null;
                  } else {
                     _tmpHeaderEn = _cursor.getString(_cursorIndexOfHeaderEn);
                  }

                  String _tmpHeaderAr;
                  if (_cursor.isNull(_cursorIndexOfHeaderAr)) {
                     _tmpHeaderAr = null;
                  } else {
                     _tmpHeaderAr = _cursor.getString(_cursorIndexOfHeaderAr);
                  }

                  String _tmpContentEn;
                  if (_cursor.isNull(_cursorIndexOfContentEn)) {
                     _tmpContentEn = null;
                  } else {
                     _tmpContentEn = _cursor.getString(_cursorIndexOfContentEn);
                  }

                  String _tmpContentAr;
                  if (_cursor.isNull(_cursorIndexOfContentAr)) {
                     _tmpContentAr = null;
                  } else {
                     _tmpContentAr = _cursor.getString(_cursorIndexOfContentAr);
                  }

                  String _tmpButtonEn;
                  if (_cursor.isNull(_cursorIndexOfButtonEn)) {
                     _tmpButtonEn = null;
                  } else {
                     _tmpButtonEn = _cursor.getString(_cursorIndexOfButtonEn);
                  }

                  String _tmpButtonAr;
                  if (_cursor.isNull(_cursorIndexOfButtonAr)) {
                     _tmpButtonAr = null;
                  } else {
                     _tmpButtonAr = _cursor.getString(_cursorIndexOfButtonAr);
                  }

                  String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }

                  String _tmpCtaEn;
                  if (_cursor.isNull(_cursorIndexOfCtaEn)) {
                     _tmpCtaEn = null;
                  } else {
                     _tmpCtaEn = _cursor.getString(_cursorIndexOfCtaEn);
                  }

                  String _tmpCtaAr;
                  if (_cursor.isNull(_cursorIndexOfCtaAr)) {
                     _tmpCtaAr = null;
                  } else {
                     _tmpCtaAr = _cursor.getString(_cursorIndexOfCtaAr);
                  }

                  String _tmpUrlEn;
                  if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                     _tmpUrlEn = null;
                  } else {
                     _tmpUrlEn = _cursor.getString(_cursorIndexOfUrlEn);
                  }

                  String _tmpUrlAr;
                  if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                     _tmpUrlAr = null;
                  } else {
                     _tmpUrlAr = _cursor.getString(_cursorIndexOfUrlAr);
                  }

                  String _tmpSegment;
                  if (_cursor.isNull(_cursorIndexOfSegment)) {
                     _tmpSegment = null;
                  } else {
                     _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
                  }

                  String _tmpDiscount;
                  if (_cursor.isNull(_cursorIndexOfDiscount)) {
                     _tmpDiscount = null;
                  } else {
                     _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                  }

                  // Same mapping as in getByVodId: the 14 stored columns come first, followed by
                  // five nulls for the fields this table does not hold.
                  PrisaVelNotificationLocal _item = new PrisaVelNotificationLocal(_tmpVodId, _tmpHeaderEn, _tmpHeaderAr, _tmpContentEn, _tmpContentAr, _tmpButtonEn, _tmpButtonAr, _tmpImage, _tmpCtaEn, _tmpCtaAr, _tmpUrlEn, _tmpUrlAr, _tmpSegment, _tmpDiscount, null, null, null, null, null);
                  _result.add(_item);
               }

               adapted = _result;
            } finally {
               // Closes the cursor even if building an object throws partway through the rows.
               _cursor.close();
            }

            return adapted;
         }
      });
   }

   /**
    * Always returns an empty list.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
