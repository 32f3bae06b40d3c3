/*
 * Stores and reads postpaid plan rows in the Room table `postpaid_plans` through hand-built SQL.
 * The constructor prepares two statement adapters from the shared database: one that upserts a
 * plan's 25 columns and one that deletes by `planid`. `insertPostpaidPlans` writes a whole list
 * inside one transaction. `getPostpaidPlans` binds a substring pattern once and returns a lazy
 * `Single` whose callable runs the query, maps each cursor row back into a `Postpaid` object and
 * returns the pooled query in `finalize`.
 */
package app.dao;

import android.database.Cursor;

import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PostpaidPlanDao2 implements PostpaidPlanDao {
    /**
     * Database shared by both adapters and by the query callable, which reaches it through
     * `getDatabase` because the callable is an anonymous inner object.
     */
    public final RoomDatabase database;
    /**
     * Reusable upsert statement; Room compiles the SQL from `createQuery` and calls `bind` once
     * per entity.
     */
    public final androidx.room.EntityInsertionAdapter<ConsumerPostPaidPlanDetails.Postpaid> postpaidInsertAdapter;
    /**
     * Reusable delete statement keyed only on `planid`; the other fields of the passed entity are
     * ignored.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ConsumerPostPaidPlanDetails.Postpaid> postpaidDeleteAdapter;

    public PostpaidPlanDao2(RoomDatabase database) {
        this.database = database;
        this.postpaidInsertAdapter = new androidx.room.EntityInsertionAdapter<ConsumerPostPaidPlanDetails.Postpaid>(database) {
            @Override
            public String createQuery() {
                // `INSERT OR REPLACE` makes a row whose key clashes with a stored one overwrite it
                // instead of failing. The `nullif(?, 0)` turns a bound `planid` of 0 into NULL, so
                // 0 is never written as a key, while a value such as 42 is stored unchanged. The
                // column list order fixes the placeholder numbers used in `bind` below.
                return "INSERT OR REPLACE INTO `postpaid_plans` (`planid`,`planofferprice`,`planSocialData`,`planname`,`planSummary`,`includeMobilePlan`,`talkTime`,`activationFee`,`mobilePlan`,`preferredNumtalktime`,`flexiblesms`,`internationalSms`,`bscsrateplanid`,`contractDuration`,`plandata`,`dataselector`,`id`,`planType`,`price`,`planValidaity`,`nationalSms`,`bccMinutes`,`internationalMins`,`preferredNumCount`,`nationalMins`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConsumerPostPaidPlanDetails.Postpaid postpaid) {
                // Placeholder indexes are 1-based and must follow the column order in the INSERT
                // text exactly; moving a column there without renumbering here would put values
                // into the wrong columns.
                statement.bindLong(1, postpaid.planid);
                // Each string getter gets an explicit NULL bind because `bindString` is not given
                // null values; the same pattern repeats for placeholders 2 through 25.
                if (postpaid.getPlanofferprice() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, postpaid.getPlanofferprice());
                }
                if (postpaid.getPlanSocialData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, postpaid.getPlanSocialData());
                }
                if (postpaid.getPlanname() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, postpaid.getPlanname());
                }
                if (postpaid.getPlanSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, postpaid.getPlanSummary());
                }
                if (postpaid.getIncludeMobilePlan() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, postpaid.getIncludeMobilePlan());
                }
                if (postpaid.getTalkTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, postpaid.getTalkTime());
                }
                if (postpaid.getActivationFee() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, postpaid.getActivationFee());
                }
                if (postpaid.getMobilePlan() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, postpaid.getMobilePlan());
                }
                if (postpaid.getPreferredNumtalktime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, postpaid.getPreferredNumtalktime());
                }
                if (postpaid.getFlexiblesms() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, postpaid.getFlexiblesms());
                }
                if (postpaid.getInternationalSms() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, postpaid.getInternationalSms());
                }
                if (postpaid.getBscsrateplanid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, postpaid.getBscsrateplanid());
                }
                if (postpaid.getContractDuration() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, postpaid.getContractDuration());
                }
                if (postpaid.getPlandata() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, postpaid.getPlandata());
                }
                if (postpaid.getDataselector() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, postpaid.getDataselector());
                }
                // Position 17 holds the string `id` column, which is separate from the numeric
                // `planid` bound at position 1.
                if (postpaid.getId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, postpaid.getId());
                }
                if (postpaid.getPlanType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, postpaid.getPlanType());
                }
                if (postpaid.getPrice() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, postpaid.getPrice());
                }
                if (postpaid.getPlanValidaity() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, postpaid.getPlanValidaity());
                }
                if (postpaid.getNationalSms() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, postpaid.getNationalSms());
                }
                if (postpaid.getBccMinutes() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, postpaid.getBccMinutes());
                }
                if (postpaid.getInternationalMins() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, postpaid.getInternationalMins());
                }
                if (postpaid.getPreferredNumCount() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, postpaid.getPreferredNumCount());
                }
                // Position 25 is the last placeholder; the statement has exactly 25, one per
                // listed column.
                if (postpaid.getNationalMins() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, postpaid.getNationalMins());
                }
            }
        };
        this.postpaidDeleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ConsumerPostPaidPlanDetails.Postpaid>(database) {
            @Override
            public String createQuery() {
                // Only the primary key column identifies the row, so deleting an entity removes
                // whatever row currently has that `planid`.
                return "DELETE FROM `postpaid_plans` WHERE `planid` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConsumerPostPaidPlanDetails.Postpaid postpaid) {
                // Uses the field directly, like the insert binding, so the same key value written
                // on insert is matched here.
                statement.bindLong(1, postpaid.planid);
            }
        };
    }

    /**
     * Static accessor that lets the anonymous `Callable` in `getPostpaidPlans` reach the
     * private-looking database reference through the outer instance.
     */
    public static RoomDatabase getDatabase(PostpaidPlanDao2 dao) {
        return dao.database;
    }

    @Override
    public void insertPostpaidPlans(List<ConsumerPostPaidPlanDetails.Postpaid> list) {
        // Room rejects this blocking call when it is made inside a suspending transaction on the
        // same database.
        this.database.assertNotSuspendingTransaction();
        // Wrapping the loop of inserts in one transaction makes the list all-or-nothing: if any
        // row throws, none of the earlier rows in the same call stay committed.
        this.database.beginTransaction();
        try {
            // The adapter runs its upsert once per element; an empty list writes nothing but still
            // opens and closes a transaction.
            this.postpaidInsertAdapter.insert(list);
            // Marking success must come after every insert; if an exception skips this line,
            // `endTransaction` rolls the work back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction is closed even when an insert fails and the
            // exception keeps propagating.
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<List<ConsumerPostPaidPlanDetails.Postpaid>> getPostpaidPlans(String bscsrateplanid) {
        // Matches plans whose bscsrateplanid contains the given text
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM postpaid_plans where bscsrateplanid  GLOB '*' || ?|| '*'", 1);
        // A null argument is bound as SQL NULL; `'*' || NULL` yields NULL and GLOB against NULL is
        // never true, so the `Single` then emits an empty list. GLOB is case-sensitive and treats
        // `*`, `?` and `[` in the argument as wildcards, so "123" matches "A123B" but not "a12-3".
        if (bscsrateplanid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bscsrateplanid);
        }
        // Nothing runs until subscription; then `call` executes the query on the subscriber's
        // thread and the list becomes the single emitted value.
        return RxRoom.createSingle(new Callable<List<ConsumerPostPaidPlanDetails.Postpaid>>() {
            @Override
            public List<ConsumerPostPaidPlanDetails.Postpaid> call() throws Exception {
                // `false` asks for the live cursor instead of a copied one, and the null argument
                // means no cancellation signal is attached.
                Cursor cursor = androidx.room.util.DBUtil.query(PostpaidPlanDao2.getDatabase(PostpaidPlanDao2.this), query, false, null);
                List<ConsumerPostPaidPlanDetails.Postpaid> list;
                try {
                    // Column positions are looked up once by name before the row loop; a missing
                    // column makes `getColumnIndexOrThrow` throw an exception instead of returning
                    // -1.
                    int planidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planid");
                    int planofferpriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planofferprice");
                    int planSocialDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planSocialData");
                    int plannameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planname");
                    int planSummaryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planSummary");
                    int includeMobilePlanIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "includeMobilePlan");
                    int talkTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "talkTime");
                    int activationFeeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activationFee");
                    int mobilePlanIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobilePlan");
                    int preferredNumtalktimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preferredNumtalktime");
                    int flexiblesmsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flexiblesms");
                    int internationalSmsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internationalSms");
                    int bscsrateplanidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bscsrateplanid");
                    int contractDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contractDuration");
                    int plandataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plandata");
                    int dataselectorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataselector");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int planTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planType");
                    int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int planValidaityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planValidaity");
                    int nationalSmsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nationalSms");
                    int bccMinutesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bccMinutes");
                    int internationalMinsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internationalMins");
                    int preferredNumCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preferredNumCount");
                    int nationalMinsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nationalMins");
                    // The row count from the cursor sizes the list up front; zero matching rows
                    // leaves it empty rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    // One new `Postpaid` is built per row, so the returned objects are not shared
                    // with any earlier call.
                    while (cursor.moveToNext()) {
                        ConsumerPostPaidPlanDetails.Postpaid postpaid = new ConsumerPostPaidPlanDetails.Postpaid();
                        // `planid` goes straight into the public field with `getLong`; every other
                        // column goes through a setter.
                        postpaid.planid = cursor.getLong(planidIndex);
                        // Each nullable text column is checked with `isNull` first, so a SQL NULL
                        // becomes a Java null instead of being read through `getString`.
                        postpaid.setPlanofferprice(cursor.isNull(planofferpriceIndex) ? null : cursor.getString(planofferpriceIndex));
                        postpaid.setPlanSocialData(cursor.isNull(planSocialDataIndex) ? null : cursor.getString(planSocialDataIndex));
                        postpaid.setPlanname(cursor.isNull(plannameIndex) ? null : cursor.getString(plannameIndex));
                        postpaid.setPlanSummary(cursor.isNull(planSummaryIndex) ? null : cursor.getString(planSummaryIndex));
                        postpaid.setIncludeMobilePlan(cursor.isNull(includeMobilePlanIndex) ? null : cursor.getString(includeMobilePlanIndex));
                        postpaid.setTalkTime(cursor.isNull(talkTimeIndex) ? null : cursor.getString(talkTimeIndex));
                        postpaid.setActivationFee(cursor.isNull(activationFeeIndex) ? null : cursor.getString(activationFeeIndex));
                        postpaid.setMobilePlan(cursor.isNull(mobilePlanIndex) ? null : cursor.getString(mobilePlanIndex));
                        postpaid.setPreferredNumtalktime(cursor.isNull(preferredNumtalktimeIndex) ? null : cursor.getString(preferredNumtalktimeIndex));
                        postpaid.setFlexiblesms(cursor.isNull(flexiblesmsIndex) ? null : cursor.getString(flexiblesmsIndex));
                        postpaid.setInternationalSms(cursor.isNull(internationalSmsIndex) ? null : cursor.getString(internationalSmsIndex));
                        postpaid.setBscsrateplanid(cursor.isNull(bscsrateplanidIndex) ? null : cursor.getString(bscsrateplanidIndex));
                        postpaid.setContractDuration(cursor.isNull(contractDurationIndex) ? null : cursor.getString(contractDurationIndex));
                        postpaid.setPlandata(cursor.isNull(plandataIndex) ? null : cursor.getString(plandataIndex));
                        postpaid.setDataselector(cursor.isNull(dataselectorIndex) ? null : cursor.getString(dataselectorIndex));
                        // The string `id` column is restored independently of `planid`, mirroring
                        // placeholder 17 in the insert binding.
                        postpaid.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        postpaid.setPlanType(cursor.isNull(planTypeIndex) ? null : cursor.getString(planTypeIndex));
                        postpaid.setPrice(cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex));
                        postpaid.setPlanValidaity(cursor.isNull(planValidaityIndex) ? null : cursor.getString(planValidaityIndex));
                        postpaid.setNationalSms(cursor.isNull(nationalSmsIndex) ? null : cursor.getString(nationalSmsIndex));
                        postpaid.setBccMinutes(cursor.isNull(bccMinutesIndex) ? null : cursor.getString(bccMinutesIndex));
                        postpaid.setInternationalMins(cursor.isNull(internationalMinsIndex) ? null : cursor.getString(internationalMinsIndex));
                        postpaid.setPreferredNumCount(cursor.isNull(preferredNumCountIndex) ? null : cursor.getString(preferredNumCountIndex));
                        postpaid.setNationalMins(cursor.isNull(nationalMinsIndex) ? null : cursor.getString(nationalMinsIndex));
                        // Rows are appended in the order the cursor returns them; the query has no
                        // ORDER BY, so callers get no promised ordering.
                        list.add(postpaid);
                    }
                } finally {
                    // Closed in `finally` so the cursor is released even when a column lookup or a
                    // read throws.
                    cursor.close();
                }
                // Returned only after the cursor is closed; the list owns copies of the string
                // values and does not depend on the cursor.
                return list;
            }

            // Returning the query to Room's pool is tied to the callable being garbage collected,
            // so the bound argument stays held until that happens.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * No type converters are needed because every mapped column is read and written as either a
     * long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
