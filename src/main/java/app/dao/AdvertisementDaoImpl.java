/*
 * Maps AdvertisementModelLocal objects to and from the advertisement table through Room. The
 * constructor prepares an insert adapter, a delete adapter, an update adapter and a shared
 * delete-by-customerType statement, all tied to the one RoomDatabase passed in. The two read
 * methods bind the customer type into a pooled query and hand a Callable to the invalidation
 * tracker, which reruns it and emits a fresh list when the advertisement table changes. insertAll
 * and deleteByCustomerType each run in their own transaction, so their writes commit as one unit
 * and then wake any observing LiveData.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisementDaoImpl implements AdvertisementDao {
  // Database that every adapter, statement and query in this class is tied to; transactions and
  // the invalidation tracker both come from it.
  public final RoomDatabase __db;

  // Insert adapter used by insertAll; it rebinds each entity in turn against the same INSERT
  // statement.
  public final EntityInsertionAdapter<AdvertisementModelLocal> __insertionAdapterOfAdvertisementModelLocal;

  // Delete adapter that identifies a row only by advertisementId; every other field of the passed
  // entity is ignored.
  public final EntityDeletionOrUpdateAdapter<AdvertisementModelLocal> __deletionAdapterOfAdvertisementModelLocal;

  // Update adapter that rewrites all seventeen columns of the row whose advertisementId matches
  // the entity's own id.
  public final EntityDeletionOrUpdateAdapter<AdvertisementModelLocal> __updateAdapterOfAdvertisementModelLocal;

  // Reusable DELETE for deleteByCustomerType; it must be acquired and released around each use so
  // the one compiled statement can be shared between calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerType;

  public AdvertisementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter binds parameters by one-based position, so the bind order in each bind method
    // must stay in step with the column list in its SQL.
    this.__insertionAdapterOfAdvertisementModelLocal = new EntityInsertionAdapter<AdvertisementModelLocal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing unique or primary key is replaced
        // by the new one instead of failing the insert, so inserting the same advertisements again
        // refreshes them.
        return "INSERT OR REPLACE INTO `advertisement` (`advertisementId`,`title`,`titleArabic`,`subTitle`,`subTitleArabic`,`imagePath`,`position`,`validityDate`,`isActive`,`rowId`,`createdDate`,`updatedDate`,`sectionId`,`externalLink`,`externalLinkArabic`,`customerType`,`segment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisementModelLocal value) {
        // advertisementId is a primitive and is always bound as a value; each nullable String or
        // Long field is bound as SQL NULL when null, because bindString does not accept a null
        // argument.
        stmt.bindLong(1, value.advertisementId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.titleArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleArabic);
        }
        if (value.subTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTitle);
        }
        if (value.subTitleArabic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subTitleArabic);
        }
        if (value.imagePath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imagePath);
        }
        stmt.bindLong(7, value.position);
        if (value.validityDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.validityDate);
        }
        final int _tmp;
        // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false; the
        // readers turn it back with a non-zero test.
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.rowId);
        if (value.createdDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.createdDate);
        }
        if (value.updatedDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.updatedDate);
        }
        stmt.bindLong(13, value.sectionId);
        if (value.externalLink == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.externalLink);
        }
        if (value.externalLinkArabic == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.externalLinkArabic);
        }
        if (value.customerType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.customerType);
        }
        if (value.segment == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.segment);
        }
      }
    };
    // Matches only on advertisementId, so deleting an entity removes whatever row carries that id
    // even if its other fields differ.
    this.__deletionAdapterOfAdvertisementModelLocal = new EntityDeletionOrUpdateAdapter<AdvertisementModelLocal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `advertisement` WHERE `advertisementId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisementModelLocal value) {
        stmt.bindLong(1, value.advertisementId);
      }
    };
    this.__updateAdapterOfAdvertisementModelLocal = new EntityDeletionOrUpdateAdapter<AdvertisementModelLocal>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel just this statement and raise an error,
        // leaving earlier changes in the same transaction in place.
        return "UPDATE OR ABORT `advertisement` SET `advertisementId` = ?,`title` = ?,`titleArabic` = ?,`subTitle` = ?,`subTitleArabic` = ?,`imagePath` = ?,`position` = ?,`validityDate` = ?,`isActive` = ?,`rowId` = ?,`createdDate` = ?,`updatedDate` = ?,`sectionId` = ?,`externalLink` = ?,`externalLinkArabic` = ?,`customerType` = ?,`segment` = ? WHERE `advertisementId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisementModelLocal value) {
        // Parameters 1 to 17 follow the same order as the insert binding; changing a column means
        // changing both bind methods.
        stmt.bindLong(1, value.advertisementId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.titleArabic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleArabic);
        }
        if (value.subTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTitle);
        }
        if (value.subTitleArabic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subTitleArabic);
        }
        if (value.imagePath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imagePath);
        }
        stmt.bindLong(7, value.position);
        if (value.validityDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.validityDate);
        }
        final int _tmp;
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.rowId);
        if (value.createdDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.createdDate);
        }
        if (value.updatedDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.updatedDate);
        }
        stmt.bindLong(13, value.sectionId);
        if (value.externalLink == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.externalLink);
        }
        if (value.externalLinkArabic == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.externalLinkArabic);
        }
        if (value.customerType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.customerType);
        }
        if (value.segment == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.segment);
        }
        // The 18th parameter feeds the WHERE clause, so the row is found by the entity's id;
        // because parameter 1 sets that same id, the key itself never changes through this update.
        stmt.bindLong(18, value.advertisementId);
      }
    };
    this.__preparedStmtOfDeleteByCustomerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the SQL text is held here; the argument is bound fresh on each call in
        // deleteByCustomerType.
        final String _query = "DELETE FROM advertisement where customerType=?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<AdvertisementModelLocal>> getAdvertisementsByCustomerType(
      String customerType) {
    // No ORDER BY, so rows come back in whatever order SQLite returns them; the sorted variant
    // below is the one to use when order matters.
    final String _sql = "SELECT * FROM advertisement where customerType=?";
    // Takes a pooled query object sized for one argument; it stays bound for the life of the
    // returned LiveData and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerType is bound as SQL NULL, and since customerType=NULL is never true in SQL,
    // the LiveData then emits an empty list.
    if (customerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerType);
    }
    // With inTransaction false the Callable runs outside a transaction, when the LiveData becomes
    // active and again after each change to the advertisement table while it is observed,
    // producing a new list each time rather than editing the old one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"advertisement"}, false, new Callable<List<AdvertisementModelLocal>>() {
      @Override
      public List<AdvertisementModelLocal> call() throws Exception {
        // Runs the same bound statement on every refresh; the cursor is closed in the finally
        // block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row; a missing
          // column throws, so a table lacking any field this mapping expects fails at once.
          final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "titleArabic");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitleArabic");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDate");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
          final int _cursorIndexOfExternalLinkArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLinkArabic");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
          // Capacity is the row count, so the list never has to grow while rows are added.
          final List<AdvertisementModelLocal> _result = new ArrayList<AdvertisementModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvertisementModelLocal _item;
            final long _tmpAdvertisementId;
            // Primitive columns are read directly; nullable columns are first checked with isNull
            // so a stored NULL stays null instead of turning into 0 or an empty value.
            _tmpAdvertisementId = _cursor.getLong(_cursorIndexOfAdvertisementId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleArabic;
            if (_cursor.isNull(_cursorIndexOfTitleArabic)) {
              _tmpTitleArabic = null;
            } else {
              _tmpTitleArabic = _cursor.getString(_cursorIndexOfTitleArabic);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpSubTitleArabic;
            if (_cursor.isNull(_cursorIndexOfSubTitleArabic)) {
              _tmpSubTitleArabic = null;
            } else {
              _tmpSubTitleArabic = _cursor.getString(_cursorIndexOfSubTitleArabic);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Long _tmpValidityDate;
            if (_cursor.isNull(_cursorIndexOfValidityDate)) {
              _tmpValidityDate = null;
            } else {
              _tmpValidityDate = _cursor.getLong(_cursorIndexOfValidityDate);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero stored value reads as true; for example 1 and 2 both give true, and
            // only 0 gives false.
            _tmpIsActive = _tmp != 0;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final String _tmpExternalLink;
            if (_cursor.isNull(_cursorIndexOfExternalLink)) {
              _tmpExternalLink = null;
            } else {
              _tmpExternalLink = _cursor.getString(_cursorIndexOfExternalLink);
            }
            final String _tmpExternalLinkArabic;
            if (_cursor.isNull(_cursorIndexOfExternalLinkArabic)) {
              _tmpExternalLinkArabic = null;
            } else {
              _tmpExternalLinkArabic = _cursor.getString(_cursorIndexOfExternalLinkArabic);
            }
            final String _tmpCustomerType;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmpCustomerType = null;
            } else {
              _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final String _tmpSegment;
            if (_cursor.isNull(_cursorIndexOfSegment)) {
              _tmpSegment = null;
            } else {
              _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
            }
            // The last four constructor arguments are always null here, since the query supplies
            // no column for them.
            _item = new AdvertisementModelLocal(_tmpAdvertisementId,_tmpTitle,_tmpTitleArabic,_tmpSubTitle,_tmpSubTitleArabic,_tmpImagePath,_tmpPosition,_tmpValidityDate,_tmpIsActive,_tmpRowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpSectionId,_tmpExternalLink,_tmpExternalLinkArabic,_tmpCustomerType,_tmpSegment, null, null, null, null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, not the statement, so the same bound statement serves the
          // next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this Callable is collected, which follows the LiveData
        // going away; releasing it earlier would break later refreshes.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AdvertisementModelLocal>> getSortedAdvertisementsByCustomerType(
      String customerType) {
    // Same as the unsorted query plus ORDER BY position ascending; for positions 3, 1, 2 the list
    // comes out 1, 2, 3, and rows with equal position have no set order between them.
    final String _sql = "SELECT * FROM advertisement where customerType=? ORDER BY position ASC";
    // Acquired, bound and released the same way as in getAdvertisementsByCustomerType; a null
    // customerType likewise yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"advertisement"}, false, new Callable<List<AdvertisementModelLocal>>() {
      @Override
      public List<AdvertisementModelLocal> call() throws Exception {
        // Mapping below matches the unsorted query column for column; only the order of rows
        // differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "titleArabic");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitleArabic");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDate");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
          final int _cursorIndexOfExternalLinkArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLinkArabic");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
          final List<AdvertisementModelLocal> _result = new ArrayList<AdvertisementModelLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvertisementModelLocal _item;
            final long _tmpAdvertisementId;
            _tmpAdvertisementId = _cursor.getLong(_cursorIndexOfAdvertisementId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleArabic;
            if (_cursor.isNull(_cursorIndexOfTitleArabic)) {
              _tmpTitleArabic = null;
            } else {
              _tmpTitleArabic = _cursor.getString(_cursorIndexOfTitleArabic);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpSubTitleArabic;
            if (_cursor.isNull(_cursorIndexOfSubTitleArabic)) {
              _tmpSubTitleArabic = null;
            } else {
              _tmpSubTitleArabic = _cursor.getString(_cursorIndexOfSubTitleArabic);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Long _tmpValidityDate;
            if (_cursor.isNull(_cursorIndexOfValidityDate)) {
              _tmpValidityDate = null;
            } else {
              _tmpValidityDate = _cursor.getLong(_cursorIndexOfValidityDate);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final String _tmpExternalLink;
            if (_cursor.isNull(_cursorIndexOfExternalLink)) {
              _tmpExternalLink = null;
            } else {
              _tmpExternalLink = _cursor.getString(_cursorIndexOfExternalLink);
            }
            final String _tmpExternalLinkArabic;
            if (_cursor.isNull(_cursorIndexOfExternalLinkArabic)) {
              _tmpExternalLinkArabic = null;
            } else {
              _tmpExternalLinkArabic = _cursor.getString(_cursorIndexOfExternalLinkArabic);
            }
            final String _tmpCustomerType;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmpCustomerType = null;
            } else {
              _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final String _tmpSegment;
            if (_cursor.isNull(_cursorIndexOfSegment)) {
              _tmpSegment = null;
            } else {
              _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
            }
            // As in the unsorted query, the last four constructor arguments are passed as null.
            _item = new AdvertisementModelLocal(_tmpAdvertisementId,_tmpTitle,_tmpTitleArabic,_tmpSubTitle,_tmpSubTitleArabic,_tmpImagePath,_tmpPosition,_tmpValidityDate,_tmpIsActive,_tmpRowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpSectionId,_tmpExternalLink,_tmpExternalLinkArabic,_tmpCustomerType,_tmpSegment, null, null, null, null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(List<AdvertisementModelLocal> advertisementModel) {
    // Refuses to run when the calling thread is inside a suspending coroutine transaction, which
    // this blocking transaction could not join.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so either every entity is written or, if any insert
    // throws, none of them are.
    __db.beginTransaction();
    try {
      // Gives back the row id of each entity in list order; an empty list inserts nothing and
      // returns an empty list.
      List<Long> _result = __insertionAdapterOfAdvertisementModelLocal.insertAndReturnIdsList(advertisementModel);
      // Must come only after every insert succeeded; endTransaction without it rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached, committing if marked successful and rolling back otherwise, so the
      // transaction never stays open after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCustomerType(String customerType) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another call holds it; it is handed
    // back in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerType.acquire();
    int _argIndex = 1;
    // A null customerType is bound as SQL NULL, and customerType=NULL is never true, so nothing is
    // deleted.
    if (customerType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerType);
    }
    // The argument is bound before the transaction opens; the delete then commits as one unit,
    // after which LiveData watching the table refreshes.
    __db.beginTransaction();
    try {
      // Removes every row with this customerType; the returned count is not used, so zero matches
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the shared slot even if the
      // delete threw.
      __preparedStmtOfDeleteByCustomerType.release(_stmt);
    }
  }

  // Empty because every column here is bound and read with plain long, int, String and boolean
  // handling, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
