/*
 * Stores and reads notification records in the vod_notification_local table of a RoomDatabase, one
 * row per PrisaVelNotificationLocal across nineteen text columns, any of which may hold NULL.
 * Writes go through one insert adapter and run inside DBUtil.performBlocking. The
 * adapter's SQL and bind step are fixed in the constructor. Reads run inside
 * RxRoom.read and come back wrapped in a Single. Both read paths compile a
 * statement, find each column's index by name, copy each stepped row into a new object, and close
 * the statement in a finally block. The database handle and the adapter are the only shared state;
 * both are set once at construction and never reassigned.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implements VodNotificationDao against the database handed to the constructor. Both fields are
 * final, and each call compiles and closes its own statement, so no state carries over between
 * calls.
 */
public final class VodNotificationDao_Impl implements VodNotificationDao {
    /**
     * Database that every query and write in this class runs against; it is passed in once and
     * used by all four DAO methods.
     */
    private final RoomDatabase __db;
    /**
     * Reused for every batch insert; it pairs the INSERT text from createQuery with the bind step
     * that fills its nineteen placeholders from one object.
     */
    private final EntityInsertAdapter<PrisaVelNotificationLocal> __insertAdapterOfPrisaVelNotificationLocal;

    /**
     * Builds the insert adapter once here so insertMultipleListRecord does not create one per
     * call; at this point only the SQL text and binding logic are defined, and nothing touches the
     * database.
     */
    public VodNotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPrisaVelNotificationLocal = new EntityInsertAdapter<PrisaVelNotificationLocal>() {

            @Override // device.InsertAdapter
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete a row that clashes on a primary or unique
                // key and write the new one, so re-inserting a record with an existing key
                // overwrites it instead of failing; which columns are keys is set by the table
                // schema. The column list order fixes placeholder positions: vodId is ?1 and
                // textColor is ?19.
                return "INSERT OR REPLACE INTO `vod_notification_local` (`vodId`,`headerEn`,`headerAr`,`contentEn`,`contentAr`,`buttonEn`,`buttonAr`,`image`,`ctaEn`,`ctaAr`,`urlEn`,`urlAr`,`segment`,`discount`,`nagBgEnImage`,`nagBgArImage`,`nagStyle`,`textStyle`,`textColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // device.InsertAdapter
            protected void bind(SQLiteStatement stmt, PrisaVelNotificationLocal value) {
                // vodId is read from the public field rather than a getter, unlike every other
                // column; it fills placeholder 1, matching the first name in the column list.
                if (value.vodId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.vodId);
                }
                if (value.getHeaderEn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getHeaderEn());
                }
                if (value.getHeaderAr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getHeaderAr());
                }
                if (value.getContentEn() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getContentEn());
                }
                if (value.getContentAr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getContentAr());
                }
                if (value.getButtonEn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getButtonEn());
                }
                if (value.getButtonAr() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.getButtonAr());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.getImage());
                }
                if (value.getCtaEn() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, value.getCtaEn());
                }
                if (value.getCtaAr() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindText(10, value.getCtaAr());
                }
                if (value.getUrlEn() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.getUrlEn());
                }
                if (value.getUrlAr() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, value.getUrlAr());
                }
                if (value.getSegment() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindText(13, value.getSegment());
                }
                // discount is written with bindString like every other column, so it is stored and
                // read back as a string, not as a number.
                if (value.getDiscount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindText(14, value.getDiscount());
                }
                if (value.getNagBgEnImage() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, value.getNagBgEnImage());
                }
                if (value.getNagBgArImage() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindText(16, value.getNagBgArImage());
                }
                if (value.getNagStyle() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, value.getNagStyle());
                }
                if (value.getTextStyle() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindText(18, value.getTextStyle());
                }
                // textColor fills the last placeholder; the highest bind index here must equal the
                // number of ? marks in createQuery, which is 19.
                if (value.getTextColor() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindText(19, value.getTextColor());
                }
            }
        };
    }

    @Override // lanmetec.duapp.splash.data.local.dao.VodNotificationDao
    public final void insertMultipleListRecord(final List<PrisaVelNotificationLocal> vodPackagesLocal) {
        // nukeNotificationTable passes the same false, true pair, so both writes go through
        // performBlocking the same way.
        DBUtil.performBlocking(this.__db, false, true, (connection) -> {
            __insertAdapterOfPrisaVelNotificationLocal.insert(connection, vodPackagesLocal);
            // The write has no value to hand back; null satisfies the lambda's return type.
            return null;
        });
    }

    @Override // lanmetec.duapp.splash.data.local.dao.VodNotificationDao
    public final Single<List<PrisaVelNotificationLocal>> getVodNotificationLocal() {
        return RxRoom.createSingle(this.__db, true, false, (connection) -> {
            // SELECT * returns every column, so positions are not assumed. The lookups below find
            // each column by name, which keeps reads correct even if the table's column order
            // differs from the constructor's parameter order.
            SQLiteStatement statement = connection.prepare("SELECT * FROM vod_notification_local");
            // These are declared before the try and assigned inside it. The two nagBg indexes are
            // instead declared where they are first assigned, but all nineteen are used the same
            // way in the row loop.
            int _cursorIndexOfHeaderEn;
            int _cursorIndexOfContentEn;
            int _cursorIndexOfContentAr;
            int _cursorIndexOfVodId;
            int _cursorIndexOfHeaderAr;
            int _cursorIndexOfButtonEn;
            int _cursorIndexOfUrlAr;
            int _cursorIndexOfNagStyle;
            int _cursorIndexOfButtonAr;
            int _cursorIndexOfTextStyle;
            int _cursorIndexOfUrlEn;
            int _cursorIndexOfCtaEn;
            int _cursorIndexOfCtaAr;
            int _cursorIndexOfTextColor;
            int _cursorIndexOfSegment;
            int _cursorIndexOfImage;
            int _cursorIndexOfDiscount;
            ArrayList _result;
            // Column indexes are looked up once, before the first step, and reused for every row,
            // so the per-row work is only null checks and string reads.
            try {
                _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndex(statement, "vodId");
                _cursorIndexOfHeaderEn = SQLiteStatementUtil.getColumnIndex(statement, "headerEn");
                _cursorIndexOfHeaderAr = SQLiteStatementUtil.getColumnIndex(statement, "headerAr");
                _cursorIndexOfContentEn = SQLiteStatementUtil.getColumnIndex(statement, "contentEn");
                _cursorIndexOfContentAr = SQLiteStatementUtil.getColumnIndex(statement, "contentAr");
                _cursorIndexOfButtonEn = SQLiteStatementUtil.getColumnIndex(statement, "buttonEn");
                _cursorIndexOfButtonAr = SQLiteStatementUtil.getColumnIndex(statement, "buttonAr");
                _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndex(statement, "image");
                _cursorIndexOfCtaEn = SQLiteStatementUtil.getColumnIndex(statement, "ctaEn");
                _cursorIndexOfCtaAr = SQLiteStatementUtil.getColumnIndex(statement, "ctaAr");
                _cursorIndexOfUrlEn = SQLiteStatementUtil.getColumnIndex(statement, "urlEn");
                _cursorIndexOfUrlAr = SQLiteStatementUtil.getColumnIndex(statement, "urlAr");
                _cursorIndexOfSegment = SQLiteStatementUtil.getColumnIndex(statement, "segment");
                _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(statement, "discount");
                int _cursorIndexOfNagBgEnImage = SQLiteStatementUtil.getColumnIndex(statement, "nagBgEnImage");
                int _cursorIndexOfNagBgArImage = SQLiteStatementUtil.getColumnIndex(statement, "nagBgArImage");
                _cursorIndexOfNagStyle = SQLiteStatementUtil.getColumnIndex(statement, "nagStyle");
                _cursorIndexOfTextStyle = SQLiteStatementUtil.getColumnIndex(statement, "textStyle");
                _cursorIndexOfTextColor = SQLiteStatementUtil.getColumnIndex(statement, "textColor");
                // Created before the loop, so a table with no rows still returns this empty list.
                _result = new ArrayList<>();
                // step advances to the next row and returns false once rows run out, which ends
                // the loop; each pass turns exactly one row into one object.
                while (statement.step()) {
                    String _tmpVodId = null;
                    // Each column is checked with isNull before getString, so a stored NULL
                    // becomes a Java null rather than being read as text; any field of the built
                    // object may therefore be null.
                    if (!statement.isNull(_cursorIndexOfVodId)) {
                        _tmpVodId = statement.getText(_cursorIndexOfVodId);
                    }
                    String _tmpHeaderEn = null;
                    if (!statement.isNull(_cursorIndexOfHeaderEn)) {
                        _tmpHeaderEn = statement.getText(_cursorIndexOfHeaderEn);
                    }
                    String _tmpHeaderAr = null;
                    if (!statement.isNull(_cursorIndexOfHeaderAr)) {
                        _tmpHeaderAr = statement.getText(_cursorIndexOfHeaderAr);
                    }
                    String _tmpContentEn = null;
                    if (!statement.isNull(_cursorIndexOfContentEn)) {
                        _tmpContentEn = statement.getText(_cursorIndexOfContentEn);
                    }
                    String _tmpContentAr = null;
                    if (!statement.isNull(_cursorIndexOfContentAr)) {
                        _tmpContentAr = statement.getText(_cursorIndexOfContentAr);
                    }
                    String _tmpButtonEn = null;
                    if (!statement.isNull(_cursorIndexOfButtonEn)) {
                        _tmpButtonEn = statement.getText(_cursorIndexOfButtonEn);
                    }
                    String _tmpButtonAr = null;
                    if (!statement.isNull(_cursorIndexOfButtonAr)) {
                        _tmpButtonAr = statement.getText(_cursorIndexOfButtonAr);
                    }
                    String _tmpImage = null;
                    if (!statement.isNull(_cursorIndexOfImage)) {
                        _tmpImage = statement.getText(_cursorIndexOfImage);
                    }
                    String _tmpCtaEn = null;
                    if (!statement.isNull(_cursorIndexOfCtaEn)) {
                        _tmpCtaEn = statement.getText(_cursorIndexOfCtaEn);
                    }
                    String _tmpCtaAr = null;
                    if (!statement.isNull(_cursorIndexOfCtaAr)) {
                        _tmpCtaAr = statement.getText(_cursorIndexOfCtaAr);
                    }
                    String _tmpUrlEn = null;
                    if (!statement.isNull(_cursorIndexOfUrlEn)) {
                        _tmpUrlEn = statement.getText(_cursorIndexOfUrlEn);
                    }
                    String _tmpUrlAr = null;
                    if (!statement.isNull(_cursorIndexOfUrlAr)) {
                        _tmpUrlAr = statement.getText(_cursorIndexOfUrlAr);
                    }
                    String _tmpSegment = null;
                    if (!statement.isNull(_cursorIndexOfSegment)) {
                        _tmpSegment = statement.getText(_cursorIndexOfSegment);
                    }
                    String _tmpDiscount = null;
                    if (!statement.isNull(_cursorIndexOfDiscount)) {
                        _tmpDiscount = statement.getText(_cursorIndexOfDiscount);
                    }
                    String _tmpNagBgEnImage = null;
                    if (!statement.isNull(_cursorIndexOfNagBgEnImage)) {
                        _tmpNagBgEnImage = statement.getText(_cursorIndexOfNagBgEnImage);
                    }
                    String _tmpNagBgArImage = null;
                    if (!statement.isNull(_cursorIndexOfNagBgArImage)) {
                        _tmpNagBgArImage = statement.getText(_cursorIndexOfNagBgArImage);
                    }
                    String _tmpNagStyle = null;
                    if (!statement.isNull(_cursorIndexOfNagStyle)) {
                        _tmpNagStyle = statement.getText(_cursorIndexOfNagStyle);
                    }
                    String _tmpTextStyle = null;
                    if (!statement.isNull(_cursorIndexOfTextStyle)) {
                        _tmpTextStyle = statement.getText(_cursorIndexOfTextStyle);
                    }
                    String _tmpTextColor = null;
                    if (!statement.isNull(_cursorIndexOfTextColor)) {
                        _tmpTextColor = statement.getText(_cursorIndexOfTextColor);
                    }
                    // The constructor takes the nineteen values by position, in the same order as
                    // the insert column list from vodId to textColor. Swapping two of these String
                    // arguments would still compile but put the values in the wrong fields.
                    _result.add(new PrisaVelNotificationLocal(
                            _tmpVodId,
                            _tmpHeaderEn,
                            _tmpHeaderAr,
                            _tmpContentEn,
                            _tmpContentAr,
                            _tmpButtonEn,
                            _tmpButtonAr,
                            _tmpImage,
                            _tmpCtaEn,
                            _tmpCtaAr,
                            _tmpUrlEn,
                            _tmpUrlAr,
                            _tmpSegment,
                            _tmpDiscount,
                            _tmpNagBgEnImage,
                            _tmpNagBgArImage,
                            _tmpNagStyle,
                            _tmpTextStyle,
                            _tmpTextColor));
                }
            } finally {
                // Closing in finally releases the compiled statement even when a lookup or a read
                // throws. The exception still leaves the lambda, so no partial list is returned.
                statement.close();
            }
            // Returned after the statement is closed; the list holds plain objects, so nothing in
            // it refers back to the closed statement.
            return _result;
        });
    }

    @Override // lanmetec.duapp.splash.data.local.dao.VodNotificationDao
    public final Single<PrisaVelNotificationLocal> getPostpaidUpSellVodNotificationContent(final String vodId) {
        return RxRoom.createSingle(this.__db, true, false, (connection) -> {
            // The single ? is placeholder 1. It is bound below before the first step, and an
            // unbound SQLite parameter would be compared as NULL.
            SQLiteStatement statement = connection.prepare("SELECT * FROM vod_notification_local where vodId = ?");
            // Stays null unless a row is found; that null is what the caller receives for a
            // missing id.
            PrisaVelNotificationLocal vodNotification = null;
            int _cursorIndexOfHeaderEn;
            int _cursorIndexOfContentEn;
            int _cursorIndexOfContentAr;
            int _cursorIndexOfVodId;
            int _cursorIndexOfHeaderAr;
            int _cursorIndexOfButtonEn;
            int _cursorIndexOfUrlAr;
            int _cursorIndexOfNagStyle;
            int _cursorIndexOfButtonAr;
            int _cursorIndexOfTextStyle;
            int _cursorIndexOfUrlEn;
            int _cursorIndexOfCtaEn;
            int _cursorIndexOfCtaAr;
            int _cursorIndexOfTextColor;
            int _cursorIndexOfSegment;
            int _cursorIndexOfImage;
            int _cursorIndexOfDiscount;
            try {
                // Binding must come before step runs the query; a null id is bound as SQL NULL and
                // so matches no row.
                if (vodId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, vodId);
                }

                // Same name-based lookups as in getVodNotificationLocal, done after binding and
                // before reading.
                _cursorIndexOfVodId = SQLiteStatementUtil.getColumnIndex(statement, "vodId");
                _cursorIndexOfHeaderEn = SQLiteStatementUtil.getColumnIndex(statement, "headerEn");
                _cursorIndexOfHeaderAr = SQLiteStatementUtil.getColumnIndex(statement, "headerAr");
                _cursorIndexOfContentEn = SQLiteStatementUtil.getColumnIndex(statement, "contentEn");
                _cursorIndexOfContentAr = SQLiteStatementUtil.getColumnIndex(statement, "contentAr");
                _cursorIndexOfButtonEn = SQLiteStatementUtil.getColumnIndex(statement, "buttonEn");
                _cursorIndexOfButtonAr = SQLiteStatementUtil.getColumnIndex(statement, "buttonAr");
                _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndex(statement, "image");
                _cursorIndexOfCtaEn = SQLiteStatementUtil.getColumnIndex(statement, "ctaEn");
                _cursorIndexOfCtaAr = SQLiteStatementUtil.getColumnIndex(statement, "ctaAr");
                _cursorIndexOfUrlEn = SQLiteStatementUtil.getColumnIndex(statement, "urlEn");
                _cursorIndexOfUrlAr = SQLiteStatementUtil.getColumnIndex(statement, "urlAr");
                _cursorIndexOfSegment = SQLiteStatementUtil.getColumnIndex(statement, "segment");
                _cursorIndexOfDiscount = SQLiteStatementUtil.getColumnIndex(statement, "discount");
                int _cursorIndexOfNagBgEnImage = SQLiteStatementUtil.getColumnIndex(statement, "nagBgEnImage");
                int _cursorIndexOfNagBgArImage = SQLiteStatementUtil.getColumnIndex(statement, "nagBgArImage");
                _cursorIndexOfNagStyle = SQLiteStatementUtil.getColumnIndex(statement, "nagStyle");
                _cursorIndexOfTextStyle = SQLiteStatementUtil.getColumnIndex(statement, "textStyle");
                _cursorIndexOfTextColor = SQLiteStatementUtil.getColumnIndex(statement, "textColor");
                // An if rather than a while, so at most one row is read. For example, if rows A
                // and then B both have vodId x, the result is built from A and B is never visited.
                if (statement.step()) {
                    String _tmpVodId;
                    // Same NULL handling as the list query: a NULL column gives a null field on
                    // the returned object.
                    if (statement.isNull(_cursorIndexOfVodId)) {
                        _tmpVodId = null;
                    } else {
                        _tmpVodId = statement.getText(_cursorIndexOfVodId);
                    }
                    String _tmpHeaderEn;
                    if (statement.isNull(_cursorIndexOfHeaderEn)) {
                        _tmpHeaderEn = null;
                    } else {
                        _tmpHeaderEn = statement.getText(_cursorIndexOfHeaderEn);
                    }
                    String _tmpHeaderAr;
                    if (statement.isNull(_cursorIndexOfHeaderAr)) {
                        _tmpHeaderAr = null;
                    } else {
                        _tmpHeaderAr = statement.getText(_cursorIndexOfHeaderAr);
                    }
                    String _tmpContentEn;
                    if (statement.isNull(_cursorIndexOfContentEn)) {
                        _tmpContentEn = null;
                    } else {
                        _tmpContentEn = statement.getText(_cursorIndexOfContentEn);
                    }
                    String _tmpContentAr;
                    if (statement.isNull(_cursorIndexOfContentAr)) {
                        _tmpContentAr = null;
                    } else {
                        _tmpContentAr = statement.getText(_cursorIndexOfContentAr);
                    }
                    String _tmpButtonEn;
                    if (statement.isNull(_cursorIndexOfButtonEn)) {
                        _tmpButtonEn = null;
                    } else {
                        _tmpButtonEn = statement.getText(_cursorIndexOfButtonEn);
                    }
                    String _tmpButtonAr;
                    if (statement.isNull(_cursorIndexOfButtonAr)) {
                        _tmpButtonAr = null;
                    } else {
                        _tmpButtonAr = statement.getText(_cursorIndexOfButtonAr);
                    }
                    String _tmpImage;
                    if (statement.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = statement.getText(_cursorIndexOfImage);
                    }
                    String _tmpCtaEn;
                    if (statement.isNull(_cursorIndexOfCtaEn)) {
                        _tmpCtaEn = null;
                    } else {
                        _tmpCtaEn = statement.getText(_cursorIndexOfCtaEn);
                    }
                    String _tmpCtaAr;
                    if (statement.isNull(_cursorIndexOfCtaAr)) {
                        _tmpCtaAr = null;
                    } else {
                        _tmpCtaAr = statement.getText(_cursorIndexOfCtaAr);
                    }
                    String _tmpUrlEn;
                    if (statement.isNull(_cursorIndexOfUrlEn)) {
                        _tmpUrlEn = null;
                    } else {
                        _tmpUrlEn = statement.getText(_cursorIndexOfUrlEn);
                    }
                    String _tmpUrlAr;
                    if (statement.isNull(_cursorIndexOfUrlAr)) {
                        _tmpUrlAr = null;
                    } else {
                        _tmpUrlAr = statement.getText(_cursorIndexOfUrlAr);
                    }
                    String _tmpSegment;
                    if (statement.isNull(_cursorIndexOfSegment)) {
                        _tmpSegment = null;
                    } else {
                        _tmpSegment = statement.getText(_cursorIndexOfSegment);
                    }
                    String _tmpDiscount;
                    if (statement.isNull(_cursorIndexOfDiscount)) {
                        _tmpDiscount = null;
                    } else {
                        _tmpDiscount = statement.getText(_cursorIndexOfDiscount);
                    }
                    String _tmpNagBgEnImage;
                    if (statement.isNull(_cursorIndexOfNagBgEnImage)) {
                        _tmpNagBgEnImage = null;
                    } else {
                        _tmpNagBgEnImage = statement.getText(_cursorIndexOfNagBgEnImage);
                    }
                    String _tmpNagBgArImage;
                    if (statement.isNull(_cursorIndexOfNagBgArImage)) {
                        _tmpNagBgArImage = null;
                    } else {
                        _tmpNagBgArImage = statement.getText(_cursorIndexOfNagBgArImage);
                    }
                    String _tmpNagStyle;
                    if (statement.isNull(_cursorIndexOfNagStyle)) {
                        _tmpNagStyle = null;
                    } else {
                        _tmpNagStyle = statement.getText(_cursorIndexOfNagStyle);
                    }
                    String _tmpTextStyle;
                    if (statement.isNull(_cursorIndexOfTextStyle)) {
                        _tmpTextStyle = null;
                    } else {
                        _tmpTextStyle = statement.getText(_cursorIndexOfTextStyle);
                    }
                    String _tmpTextColor;
                    if (statement.isNull(_cursorIndexOfTextColor)) {
                        _tmpTextColor = null;
                    } else {
                        _tmpTextColor = statement.getText(_cursorIndexOfTextColor);
                    }
                    // Arguments follow the insert column order, vodId first and textColor last,
                    // exactly as in the list query.
                    vodNotification = new PrisaVelNotificationLocal(
                            _tmpVodId,
                            _tmpHeaderEn,
                            _tmpHeaderAr,
                            _tmpContentEn,
                            _tmpContentAr,
                            _tmpButtonEn,
                            _tmpButtonAr,
                            _tmpImage,
                            _tmpCtaEn,
                            _tmpCtaAr,
                            _tmpUrlEn,
                            _tmpUrlAr,
                            _tmpSegment,
                            _tmpDiscount,
                            _tmpNagBgEnImage,
                            _tmpNagBgArImage,
                            _tmpNagStyle,
                            _tmpTextStyle,
                            _tmpTextColor);
                }
                // Returned inside the try; the finally block still closes the statement before
                // control leaves the lambda.
                return vodNotification;
            } finally {
                statement.close();
            }
        });
    }

    @Override // lanmetec.duapp.splash.data.local.dao.VodNotificationDao
    public final void nukeNotificationTable() {
        DBUtil.performBlocking(this.__db, false, true, (connection) -> {
            SQLiteStatement _stmt = connection.prepare("DELETE FROM vod_notification_local");
            try {
                // A single step runs the DELETE; it produces no rows, so its return value is not
                // checked.
                _stmt.step();
            } finally {
                // Closed in finally so the statement is released even if the delete throws.
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Returns an empty list: every column is written with bindString and read with getString, so
     * the table needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
