/*
 * Maps AdvertisementModelLocal objects to and from rows of the advertisement table using prepared
 * SQL statements. Writes go through three statement adapters built once in the constructor. Each
 * adapter pairs a query string with a bind method that fills the ? placeholders from a model's
 * fields in column order. The DAO methods then run these adapters inside
 * DBUtil.performBlocking against the shared RoomDatabase. The two reads compile a SELECT
 * filtered by customerType, look up column indexes by name, build one model per result row, and
 * hand the work to the database's invalidation tracker, which yields an LiveData. The write
 * bind order and the read constructor order must both follow the same 21-column layout, so a
 * schema change touches every method here.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.lifecycle.LiveData;
import androidx.sqlite.SQLiteStatement;

/**
 * Every field is final and set in the constructor, so the instance's state never changes after
 * construction. Each public method reaches SQL only through the connection that performBlocking or
 * showAlertDialogDu passes to its lambda.
 */
public final class AdvertisementDao_Impl
        implements AdvertisementDao {
    /**
     * Every method uses this database: the writes pass it to DBUtil.performBlocking, and
     * the reads reach it through its invalidation tracker.
     */
    private final RoomDatabase db;

    /**
     * Built once and reused by insertAdvertisement for every call. Its query uses INSERT OR
     * REPLACE, so a new row that clashes with an existing row on a unique or primary key replaces
     * that row instead of failing.
     */
    private final EntityInsertAdapter<AdvertisementModelLocal> insertAdapter;

    /**
     * Removes rows by advertisementId only. The other fields of the model passed in are never read
     * by its bind method.
     */
    private final EntityDeleteOrUpdateAdapter<AdvertisementModelLocal> deleteAdapter;

    /**
     * Although declared with the same adapter type as deleteAdapter, its query is an UPDATE OR
     * ABORT that rewrites all 21 columns of the row matched on advertisementId.
     */
    private final EntityDeleteOrUpdateAdapter<AdvertisementModelLocal> updateAdapter;

    /**
     * Only stores db and builds the three adapters; no SQL runs here. Each query string is
     * returned from createQuery and executed later, when a DAO method supplies a connection.
     */
    public AdvertisementDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter<AdvertisementModelLocal>() {
            @Override
            public String createQuery() {
                // The 21 column names are listed in the same order as the placeholders, and bind
                // below fills positions 1 to 21 in that order. Adding or moving a column means
                // changing this list, both bind methods, the index lookups in both reads, and the
                // model constructor calls, all together.
                return "INSERT OR REPLACE INTO `advertisement` (`advertisementId`,`title`,`titleArabic`,`subTitle`,`subTitleArabic`,`imagePath`,`position`,`validityDate`,`isActive`,`rowId`,`createdDate`,`updatedDate`,`sectionId`,`externalLink`,`externalLinkArabic`,`customerType`,`segment`,`deeplink`,`titleColor`,`tvpackagedeskimgEn`,`tvpackagedeskimgAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement,
                                AdvertisementModelLocal value) {
                // Placeholder indexes are 1-based. advertisementId, position, rowId and sectionId
                // are primitives, so they are bound directly. The String and Long fields are
                // checked first so an absent value is stored as SQL NULL; for the Long fields the
                // check also avoids unboxing null, which would throw NullPointerException.
                statement.bindLong(1, value.advertisementId);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.title);
                }
                if (value.titleArabic == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.titleArabic);
                }
                if (value.subTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.subTitle);
                }
                if (value.subTitleArabic == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.subTitleArabic);
                }
                if (value.imagePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.imagePath);
                }
                // position is widened from int to long for binding; the reads narrow it back with
                // an int cast.
                statement.bindLong(7, value.position);
                // validityDate, createdDate and updatedDate are boxed Longs, so each is unboxed
                // only after the null check has ruled out null.
                if (value.validityDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.validityDate);
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads
                // turn the value back with a nonzero test.
                _tmp = value.isActive ? 1 : 0;
                statement.bindLong(9, _tmp);
                // rowId is bound as a model field in its own column here, not as SQLite's internal
                // rowid.
                statement.bindLong(10, value.rowId);
                if (value.createdDate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.createdDate);
                }
                if (value.updatedDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.updatedDate);
                }
                // sectionId is a primitive and is never NULL in a row written by this adapter.
                statement.bindLong(13, value.sectionId);
                if (value.externalLink == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value.externalLink);
                }
                if (value.externalLinkArabic == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, value.externalLinkArabic);
                }
                if (value.customerType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, value.customerType);
                }
                if (value.segment == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, value.segment);
                }
                if (value.deeplink == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, value.deeplink);
                }
                if (value.titleColor == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, value.titleColor);
                }
                if (value.tvpackagedeskimgEn == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value.tvpackagedeskimgEn);
                }
                if (value.tvpackagedeskimgAr == null) {
                    statement.bindNull(21);
                } else {
                    // The last placeholder, 21, matches the last column in the query. The
                    // statement therefore has exactly as many bindings as question marks, and an
                    // added field left unbound here would leave its placeholder unfilled.
                    statement.bindText(21, value.tvpackagedeskimgAr);
                }
            }
        };
        // Binds only the key column, so a model with only advertisementId set deletes the same row
        // as a fully filled one.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<AdvertisementModelLocal>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `advertisement` WHERE `advertisementId` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement,
                                AdvertisementModelLocal value) {
                // advertisementId is the single placeholder; if no row holds this id, the delete
                // changes nothing.
                statement.bindLong(1, value.advertisementId);
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<AdvertisementModelLocal>() {
            @Override
            public String createQuery() {
                // Sets every column, including advertisementId itself, then picks the row by
                // advertisementId in the WHERE clause. Placeholders 1 and 22 receive the same
                // value, so the key is rewritten to what it already was. With OR ABORT, a
                // constraint violation stops this statement, undoes its changes and raises an
                // error to the caller.
                return "UPDATE OR ABORT `advertisement` SET `advertisementId` = ?,`title` = ?,`titleArabic` = ?,`subTitle` = ?,`subTitleArabic` = ?,`imagePath` = ?,`position` = ?,`validityDate` = ?,`isActive` = ?,`rowId` = ?,`createdDate` = ?,`updatedDate` = ?,`sectionId` = ?,`externalLink` = ?,`externalLinkArabic` = ?,`customerType` = ?,`segment` = ?,`deeplink` = ?,`titleColor` = ?,`tvpackagedeskimgEn` = ?,`tvpackagedeskimgAr` = ? WHERE `advertisementId` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement,
                                AdvertisementModelLocal value) {
                // Positions 1 to 21 repeat the insert adapter's bindings exactly; the only extra
                // binding is the trailing WHERE placeholder. Keep both bind methods in step when a
                // column changes.
                statement.bindLong(1, value.advertisementId);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.title);
                }
                if (value.titleArabic == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.titleArabic);
                }
                if (value.subTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.subTitle);
                }
                if (value.subTitleArabic == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.subTitleArabic);
                }
                if (value.imagePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.imagePath);
                }
                // Same int-to-long widening as in the insert adapter; no null case exists for a
                // primitive.
                statement.bindLong(7, value.position);
                if (value.validityDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.validityDate);
                }
                final int _tmp;
                // Writes true as 1 and false as 0, matching the insert adapter so both paths store
                // isActive the same way.
                _tmp = value.isActive ? 1 : 0;
                statement.bindLong(9, _tmp);
                statement.bindLong(10, value.rowId);
                if (value.createdDate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.createdDate);
                }
                if (value.updatedDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.updatedDate);
                }
                // sectionId is bound unconditionally, so an update always overwrites it, even if
                // the caller only meant to change a text field.
                statement.bindLong(13, value.sectionId);
                if (value.externalLink == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value.externalLink);
                }
                if (value.externalLinkArabic == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, value.externalLinkArabic);
                }
                if (value.customerType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, value.customerType);
                }
                if (value.segment == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, value.segment);
                }
                if (value.deeplink == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, value.deeplink);
                }
                if (value.titleColor == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, value.titleColor);
                }
                if (value.tvpackagedeskimgEn == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value.tvpackagedeskimgEn);
                }
                if (value.tvpackagedeskimgAr == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, value.tvpackagedeskimgAr);
                }
                // Placeholder 22 is the WHERE key. If the model's advertisementId matches no row,
                // nothing is updated and no new row is created, unlike the REPLACE used by insert.
                statement.bindLong(22, value.advertisementId);
            }
        };
    }

    /**
     * Writes the whole list through the insert adapter within one performBlocking call and returns
     * the list of ids produced by insertAndReturnIdsList. Every element uses the same INSERT OR
     * REPLACE statement, so an element whose key already exists overwrites the stored row.
     */
    @Override
    public final List<Long> insertAdvertisement(
            final List<AdvertisementModelLocal> advertisements) {
        // The two boolean flags are passed to DBUtil as given; the lambda receives the
        // connection on which the adapter runs.
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            return insertAdapter.insertAndReturnIdsList(_connection,
                    advertisements);
        });
    }

    /**
     * Returns the int that the delete adapter's handle reports for this single model; only
     * advertisementId decides which row is targeted.
     */
    @Override
    public final int deleteAdvertisement(final AdvertisementModelLocal advertisement) {
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // The result passes through unchanged; nothing here checks whether a row was actually
            // removed.
            int _result = deleteAdapter.handle(_connection, advertisement);
            return _result;
        });
    }

    /**
     * Rewrites all columns of the row whose advertisementId equals the model's, and returns the
     * int reported by the update adapter's handle. Any Long or String field left null in the model
     * becomes SQL NULL in the stored row.
     */
    @Override
    public final int updateAdvertisement(final AdvertisementModelLocal advertisement) {
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // Runs inside performBlocking, so an abort raised by OR ABORT comes back out of this
            // call rather than producing a result.
            int _result = updateAdapter.handle(_connection, advertisement);
            return _result;
        });
    }

    /**
     * Returns an LiveData over the rows whose customerType equals the argument. Because the
     * SELECT has no ORDER BY, rows come back in whatever order SQLite produces. The SQL work lives
     * in the lambda passed to showAlertDialogDu along with the advertisement table name.
     */
    @Override
    public final LiveData<List<AdvertisementModelLocal>> getAdvertisementsL(
            final String customerType) {
        return db.getInvalidationTracker().createLiveData(new String[]{"advertisement"}, false, (_connection) -> {
                    // SELECT * does not fix column positions in this code, which is why each index
                    // is looked up by name below instead of being hard-coded.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM advertisement where customerType=?");
                    try {
                        int _argIndex = 1;
                        // A null customerType is bound as SQL NULL. In SQL, customerType = NULL is
                        // never true, so null yields an empty list rather than the rows whose
                        // customerType is null.
                        if (customerType == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, customerType);
                        }
                        // Indexes are resolved once per run, before stepping, so the row loop
                        // reads by number instead of repeating 21 name lookups on every row.
                        final int _cursorIndexOfAdvertisementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisementId");
                        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _cursorIndexOfTitleArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleArabic");
                        final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
                        final int _cursorIndexOfSubTitleArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitleArabic");
                        final int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
                        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                        final int _cursorIndexOfValidityDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validityDate");
                        final int _cursorIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
                        final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowId");
                        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
                        final int _cursorIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedDate");
                        final int _cursorIndexOfSectionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionId");
                        final int _cursorIndexOfExternalLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLink");
                        final int _cursorIndexOfExternalLinkArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLinkArabic");
                        final int _cursorIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerType");
                        final int _cursorIndexOfSegment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "segment");
                        final int _cursorIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
                        final int _cursorIndexOfTitleColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleColor");
                        final int _cursorIndexOfTvpackagedeskimgEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvpackagedeskimgEn");
                        final int _cursorIndexOfTvpackagedeskimgAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvpackagedeskimgAr");
                        // Starts empty, so a customerType with no matching rows yields an empty
                        // list, never null.
                        final List<AdvertisementModelLocal> _result = new ArrayList<AdvertisementModelLocal>();
                        // step moves to the next row and returns false after the last one, which
                        // ends the loop; each pass adds one model.
                        while (_stmt.step()) {
                            final AdvertisementModelLocal _item;
                            final long _tmpAdvertisementId;
                            // advertisementId is read without a null check because the model holds
                            // it as a primitive long.
                            _tmpAdvertisementId = _stmt.getLong(_cursorIndexOfAdvertisementId);
                            final String _tmpTitle;
                            // Each nullable text column is tested with isNull first, so SQL NULL
                            // becomes Java null instead of depending on what getString returns for
                            // a NULL.
                            if (_stmt.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            }
                            final String _tmpTitleArabic;
                            if (_stmt.isNull(_cursorIndexOfTitleArabic)) {
                                _tmpTitleArabic = null;
                            } else {
                                _tmpTitleArabic = _stmt.getText(_cursorIndexOfTitleArabic);
                            }
                            final String _tmpSubTitle;
                            if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                                _tmpSubTitle = null;
                            } else {
                                _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                            }
                            final String _tmpSubTitleArabic;
                            if (_stmt.isNull(_cursorIndexOfSubTitleArabic)) {
                                _tmpSubTitleArabic = null;
                            } else {
                                _tmpSubTitleArabic = _stmt.getText(_cursorIndexOfSubTitleArabic);
                            }
                            final String _tmpImagePath;
                            if (_stmt.isNull(_cursorIndexOfImagePath)) {
                                _tmpImagePath = null;
                            } else {
                                _tmpImagePath = _stmt.getText(_cursorIndexOfImagePath);
                            }
                            final int _tmpPosition;
                            // Narrowing cast: the column holds a 64-bit integer but the model
                            // takes an int. A stored value outside the int range would wrap; for
                            // example, 2147483648 reads back as -2147483648.
                            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
                            final Long _tmpValidityDate;
                            if (_stmt.isNull(_cursorIndexOfValidityDate)) {
                                _tmpValidityDate = null;
                            } else {
                                // getLong returns a primitive long, which is boxed into the Long
                                // field only when the column is not NULL.
                                _tmpValidityDate = _stmt.getLong(_cursorIndexOfValidityDate);
                            }
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsActive));
                            // Any nonzero value reads as true. A stored 1 gives true, 0 gives
                            // false, and a 2 written by some other path would also give true.
                            _tmpIsActive = _tmp != 0;
                            final int _tmpRowId;
                            // rowId goes through the same long-to-int narrowing as position, so
                            // values written by the adapters, which began as ints, round-trip
                            // unchanged.
                            _tmpRowId = (int) (_stmt.getLong(_cursorIndexOfRowId));
                            final Long _tmpCreatedDate;
                            if (_stmt.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
                            }
                            final Long _tmpUpdatedDate;
                            if (_stmt.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmpUpdatedDate = null;
                            } else {
                                _tmpUpdatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate);
                            }
                            final int _tmpSectionId;
                            // sectionId is narrowed the same way and, like position and rowId, has
                            // no null check: a NULL here would be read through getLong rather than
                            // mapped to null.
                            _tmpSectionId = (int) (_stmt.getLong(_cursorIndexOfSectionId));
                            final String _tmpExternalLink;
                            if (_stmt.isNull(_cursorIndexOfExternalLink)) {
                                _tmpExternalLink = null;
                            } else {
                                _tmpExternalLink = _stmt.getText(_cursorIndexOfExternalLink);
                            }
                            final String _tmpExternalLinkArabic;
                            if (_stmt.isNull(_cursorIndexOfExternalLinkArabic)) {
                                _tmpExternalLinkArabic = null;
                            } else {
                                _tmpExternalLinkArabic = _stmt.getText(_cursorIndexOfExternalLinkArabic);
                            }
                            final String _tmpCustomerType;
                            if (_stmt.isNull(_cursorIndexOfCustomerType)) {
                                _tmpCustomerType = null;
                            } else {
                                _tmpCustomerType = _stmt.getText(_cursorIndexOfCustomerType);
                            }
                            final String _tmpSegment;
                            if (_stmt.isNull(_cursorIndexOfSegment)) {
                                _tmpSegment = null;
                            } else {
                                _tmpSegment = _stmt.getText(_cursorIndexOfSegment);
                            }
                            final String _tmpDeeplink;
                            if (_stmt.isNull(_cursorIndexOfDeeplink)) {
                                _tmpDeeplink = null;
                            } else {
                                _tmpDeeplink = _stmt.getText(_cursorIndexOfDeeplink);
                            }
                            final String _tmpTitleColor;
                            if (_stmt.isNull(_cursorIndexOfTitleColor)) {
                                _tmpTitleColor = null;
                            } else {
                                _tmpTitleColor = _stmt.getText(_cursorIndexOfTitleColor);
                            }
                            final String _tmpTvpackagedeskimgEn;
                            if (_stmt.isNull(_cursorIndexOfTvpackagedeskimgEn)) {
                                _tmpTvpackagedeskimgEn = null;
                            } else {
                                _tmpTvpackagedeskimgEn = _stmt.getText(_cursorIndexOfTvpackagedeskimgEn);
                            }
                            final String _tmpTvpackagedeskimgAr;
                            if (_stmt.isNull(_cursorIndexOfTvpackagedeskimgAr)) {
                                _tmpTvpackagedeskimgAr = null;
                            } else {
                                _tmpTvpackagedeskimgAr = _stmt.getText(_cursorIndexOfTvpackagedeskimgAr);
                            }
                            // Arguments follow the model constructor's parameter order, which
                            // matches the column order of the insert query. Swapping two arguments
                            // of the same type here would still compile but put values in the
                            // wrong fields.
                            _item = new AdvertisementModelLocal(_tmpAdvertisementId, _tmpTitle, _tmpTitleArabic, _tmpSubTitle, _tmpSubTitleArabic, _tmpImagePath, _tmpPosition, _tmpValidityDate, _tmpIsActive, _tmpRowId, _tmpCreatedDate, _tmpUpdatedDate, _tmpSectionId, _tmpExternalLink, _tmpExternalLinkArabic, _tmpCustomerType, _tmpSegment, _tmpDeeplink, _tmpTitleColor, _tmpTvpackagedeskimgEn, _tmpTvpackagedeskimgAr);
                            _result.add(_item);
                        }
                        // The list is complete only once step has returned false, so partial
                        // results never leave this lambda.
                        return _result;
                    } finally {
                        // Closes the statement whether the loop finishes or a read throws, so a
                        // failed run does not leave the compiled statement open.
                        _stmt.close();
                    }
                });
    }

    /**
     * Uses the same customerType filter and row mapping as getAdvertisementsL; the only difference
     * is the ORDER BY position ASC clause. For example, rows with positions 3, 1 and 2 come back
     * as 1, 2, 3. Rows that share a position have no defined order between them.
     */
    @Override
    public final LiveData<List<AdvertisementModelLocal>> getAdvertisementsPriority(
            final String customerType) {
        return db.getInvalidationTracker().createLiveData(new String[]{"advertisement"}, false, (_connection) -> {
                    // Sorting happens in SQL on the stored 64-bit values, before the int cast
                    // applied when each row is read.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM advertisement where customerType=? ORDER BY position ASC");
                    try {
                        int _argIndex = 1;
                        // As in getAdvertisementsL, a null argument matches no rows, because
                        // equality with NULL is never true.
                        if (customerType == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, customerType);
                        }
                        // Name lookups rather than fixed positions keep this mapping correct under
                        // SELECT *, whatever order the table's columns have.
                        final int _cursorIndexOfAdvertisementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisementId");
                        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _cursorIndexOfTitleArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleArabic");
                        final int _cursorIndexOfSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitle");
                        final int _cursorIndexOfSubTitleArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTitleArabic");
                        final int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
                        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                        final int _cursorIndexOfValidityDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validityDate");
                        final int _cursorIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
                        final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowId");
                        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
                        final int _cursorIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedDate");
                        final int _cursorIndexOfSectionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionId");
                        final int _cursorIndexOfExternalLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLink");
                        final int _cursorIndexOfExternalLinkArabic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLinkArabic");
                        final int _cursorIndexOfCustomerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerType");
                        final int _cursorIndexOfSegment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "segment");
                        final int _cursorIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
                        final int _cursorIndexOfTitleColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleColor");
                        final int _cursorIndexOfTvpackagedeskimgEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvpackagedeskimgEn");
                        final int _cursorIndexOfTvpackagedeskimgAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvpackagedeskimgAr");
                        final List<AdvertisementModelLocal> _result = new ArrayList<AdvertisementModelLocal>();
                        // Rows arrive already sorted by position, and appending in step order
                        // keeps that order in the returned list.
                        while (_stmt.step()) {
                            final AdvertisementModelLocal _item;
                            final long _tmpAdvertisementId;
                            _tmpAdvertisementId = _stmt.getLong(_cursorIndexOfAdvertisementId);
                            final String _tmpTitle;
                            if (_stmt.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            }
                            final String _tmpTitleArabic;
                            if (_stmt.isNull(_cursorIndexOfTitleArabic)) {
                                _tmpTitleArabic = null;
                            } else {
                                _tmpTitleArabic = _stmt.getText(_cursorIndexOfTitleArabic);
                            }
                            final String _tmpSubTitle;
                            if (_stmt.isNull(_cursorIndexOfSubTitle)) {
                                _tmpSubTitle = null;
                            } else {
                                _tmpSubTitle = _stmt.getText(_cursorIndexOfSubTitle);
                            }
                            final String _tmpSubTitleArabic;
                            if (_stmt.isNull(_cursorIndexOfSubTitleArabic)) {
                                _tmpSubTitleArabic = null;
                            } else {
                                _tmpSubTitleArabic = _stmt.getText(_cursorIndexOfSubTitleArabic);
                            }
                            final String _tmpImagePath;
                            if (_stmt.isNull(_cursorIndexOfImagePath)) {
                                _tmpImagePath = null;
                            } else {
                                _tmpImagePath = _stmt.getText(_cursorIndexOfImagePath);
                            }
                            final int _tmpPosition;
                            // Same narrowing as in getAdvertisementsL: an out-of-range stored
                            // position wraps, and the list may then look out of order even though
                            // SQL sorted it correctly.
                            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
                            final Long _tmpValidityDate;
                            if (_stmt.isNull(_cursorIndexOfValidityDate)) {
                                _tmpValidityDate = null;
                            } else {
                                _tmpValidityDate = _stmt.getLong(_cursorIndexOfValidityDate);
                            }
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsActive));
                            // Nonzero means active, so the value written as 1 by the adapters
                            // reads back as true.
                            _tmpIsActive = _tmp != 0;
                            final int _tmpRowId;
                            _tmpRowId = (int) (_stmt.getLong(_cursorIndexOfRowId));
                            final Long _tmpCreatedDate;
                            if (_stmt.isNull(_cursorIndexOfCreatedDate)) {
                                _tmpCreatedDate = null;
                            } else {
                                _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
                            }
                            final Long _tmpUpdatedDate;
                            if (_stmt.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmpUpdatedDate = null;
                            } else {
                                _tmpUpdatedDate = _stmt.getLong(_cursorIndexOfUpdatedDate);
                            }
                            final int _tmpSectionId;
                            _tmpSectionId = (int) (_stmt.getLong(_cursorIndexOfSectionId));
                            final String _tmpExternalLink;
                            if (_stmt.isNull(_cursorIndexOfExternalLink)) {
                                _tmpExternalLink = null;
                            } else {
                                _tmpExternalLink = _stmt.getText(_cursorIndexOfExternalLink);
                            }
                            final String _tmpExternalLinkArabic;
                            if (_stmt.isNull(_cursorIndexOfExternalLinkArabic)) {
                                _tmpExternalLinkArabic = null;
                            } else {
                                _tmpExternalLinkArabic = _stmt.getText(_cursorIndexOfExternalLinkArabic);
                            }
                            final String _tmpCustomerType;
                            if (_stmt.isNull(_cursorIndexOfCustomerType)) {
                                _tmpCustomerType = null;
                            } else {
                                _tmpCustomerType = _stmt.getText(_cursorIndexOfCustomerType);
                            }
                            final String _tmpSegment;
                            if (_stmt.isNull(_cursorIndexOfSegment)) {
                                _tmpSegment = null;
                            } else {
                                _tmpSegment = _stmt.getText(_cursorIndexOfSegment);
                            }
                            final String _tmpDeeplink;
                            if (_stmt.isNull(_cursorIndexOfDeeplink)) {
                                _tmpDeeplink = null;
                            } else {
                                _tmpDeeplink = _stmt.getText(_cursorIndexOfDeeplink);
                            }
                            final String _tmpTitleColor;
                            if (_stmt.isNull(_cursorIndexOfTitleColor)) {
                                _tmpTitleColor = null;
                            } else {
                                _tmpTitleColor = _stmt.getText(_cursorIndexOfTitleColor);
                            }
                            final String _tmpTvpackagedeskimgEn;
                            if (_stmt.isNull(_cursorIndexOfTvpackagedeskimgEn)) {
                                _tmpTvpackagedeskimgEn = null;
                            } else {
                                _tmpTvpackagedeskimgEn = _stmt.getText(_cursorIndexOfTvpackagedeskimgEn);
                            }
                            final String _tmpTvpackagedeskimgAr;
                            if (_stmt.isNull(_cursorIndexOfTvpackagedeskimgAr)) {
                                _tmpTvpackagedeskimgAr = null;
                            } else {
                                _tmpTvpackagedeskimgAr = _stmt.getText(_cursorIndexOfTvpackagedeskimgAr);
                            }
                            // Must stay in step with the identical construction in
                            // getAdvertisementsL, or the two reads would fill models differently.
                            _item = new AdvertisementModelLocal(_tmpAdvertisementId, _tmpTitle, _tmpTitleArabic, _tmpSubTitle, _tmpSubTitleArabic, _tmpImagePath, _tmpPosition, _tmpValidityDate, _tmpIsActive, _tmpRowId, _tmpCreatedDate, _tmpUpdatedDate, _tmpSectionId, _tmpExternalLink, _tmpExternalLinkArabic, _tmpCustomerType, _tmpSegment, _tmpDeeplink, _tmpTitleColor, _tmpTvpackagedeskimgEn, _tmpTvpackagedeskimgAr);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Releases the statement on both the normal and the exception path.
                        _stmt.close();
                    }
                });
    }

    /**
     * Deletes every row with the given customerType in one statement and returns nothing, so
     * callers cannot tell how many rows were removed. A customerType that matches no rows, or
     * null, deletes nothing.
     */
    @Override
    public final void clearAdvertisment(final String customerType) {
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            // Compiled on each call rather than held as an adapter, because it binds a
            // customerType string instead of a model.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM advertisement where customerType=?");
            try {
                int _argIndex = 1;
                // A null argument is bound as SQL NULL, and since NULL equality never matches,
                // rows with a null customerType survive this delete.
                if (customerType == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, customerType);
                }
                // A DELETE produces no result rows, so a single step runs it to completion.
                _stmt.step();
                // performBlocking expects the lambda to return a value, and a delete with no
                // result to pass back returns null.
                return null;
            } finally {
                // Closing in finally frees the statement even if binding or step throws.
                _stmt.close();
            }
        });
    }

    /**
     * Returns an immutable empty list because no column needs a type converter: every field maps
     * directly to a long, a string, or the 0/1 integer used for isActive.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
