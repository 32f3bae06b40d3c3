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

/**
 * Room-style DAO over the postpaid_plans table. The insert SQL column list, the bind positions in
 * g and the column names read back in getPostpaidPlans must all stay in step with each other.
 */
public final class PostpaidPlanDao2 implements PostpaidPlanDao {
    public final RoomDatabase database;
    public final j2.p_2<ConsumerPostPaidPlanDetails.Postpaid> postpaidInsertAdapter;
    public final j2.o_2<ConsumerPostPaidPlanDetails.Postpaid> postpaidDeleteAdapter;

    public PostpaidPlanDao2(RoomDatabase database) {
        this.database = database;
        this.postpaidInsertAdapter = new j2.p_2<ConsumerPostPaidPlanDetails.Postpaid>(database) {
            @Override
            public String d() {
                // nullif turns a planid of 0 into NULL, and any other planid is stored as given.
                // With OR REPLACE, a row that conflicts with an existing one replaces it instead
                // of failing.
                return "INSERT OR REPLACE INTO `postpaid_plans` (`planid`,`planofferprice`,`planSocialData`,`planname`,`planSummary`,`includeMobilePlan`,`talkTime`,`activationFee`,`mobilePlan`,`preferredNumtalktime`,`flexiblesms`,`internationalSms`,`bscsrateplanid`,`contractDuration`,`plandata`,`dataselector`,`id`,`planType`,`price`,`planValidaity`,`nationalSms`,`bccMinutes`,`internationalMins`,`preferredNumCount`,`nationalMins`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(n2.m_2 statement, ConsumerPostPaidPlanDetails.Postpaid postpaid) {
                // Bind positions are 1-based and follow the column list above: planid is 1 and
                // nationalMins is 25. Adding or reordering a column means renumbering every later
                // position.
                statement.q(1, postpaid.planid);
                // Every field after planid is a nullable string, bound as SQL NULL when absent, so
                // a null field clears that column on replace.
                if (postpaid.getPlanofferprice() == null) {
                    statement.m0(2);
                } else {
                    statement.n(2, postpaid.getPlanofferprice());
                }
                if (postpaid.getPlanSocialData() == null) {
                    statement.m0(3);
                } else {
                    statement.n(3, postpaid.getPlanSocialData());
                }
                if (postpaid.getPlanname() == null) {
                    statement.m0(4);
                } else {
                    statement.n(4, postpaid.getPlanname());
                }
                if (postpaid.getPlanSummary() == null) {
                    statement.m0(5);
                } else {
                    statement.n(5, postpaid.getPlanSummary());
                }
                if (postpaid.getIncludeMobilePlan() == null) {
                    statement.m0(6);
                } else {
                    statement.n(6, postpaid.getIncludeMobilePlan());
                }
                if (postpaid.getTalkTime() == null) {
                    statement.m0(7);
                } else {
                    statement.n(7, postpaid.getTalkTime());
                }
                if (postpaid.getActivationFee() == null) {
                    statement.m0(8);
                } else {
                    statement.n(8, postpaid.getActivationFee());
                }
                if (postpaid.getMobilePlan() == null) {
                    statement.m0(9);
                } else {
                    statement.n(9, postpaid.getMobilePlan());
                }
                if (postpaid.getPreferredNumtalktime() == null) {
                    statement.m0(10);
                } else {
                    statement.n(10, postpaid.getPreferredNumtalktime());
                }
                if (postpaid.getFlexiblesms() == null) {
                    statement.m0(11);
                } else {
                    statement.n(11, postpaid.getFlexiblesms());
                }
                if (postpaid.getInternationalSms() == null) {
                    statement.m0(12);
                } else {
                    statement.n(12, postpaid.getInternationalSms());
                }
                if (postpaid.getBscsrateplanid() == null) {
                    statement.m0(13);
                } else {
                    statement.n(13, postpaid.getBscsrateplanid());
                }
                if (postpaid.getContractDuration() == null) {
                    statement.m0(14);
                } else {
                    statement.n(14, postpaid.getContractDuration());
                }
                if (postpaid.getPlandata() == null) {
                    statement.m0(15);
                } else {
                    statement.n(15, postpaid.getPlandata());
                }
                if (postpaid.getDataselector() == null) {
                    statement.m0(16);
                } else {
                    statement.n(16, postpaid.getDataselector());
                }
                if (postpaid.getId() == null) {
                    statement.m0(17);
                } else {
                    statement.n(17, postpaid.getId());
                }
                if (postpaid.getPlanType() == null) {
                    statement.m0(18);
                } else {
                    statement.n(18, postpaid.getPlanType());
                }
                if (postpaid.getPrice() == null) {
                    statement.m0(19);
                } else {
                    statement.n(19, postpaid.getPrice());
                }
                if (postpaid.getPlanValidaity() == null) {
                    statement.m0(20);
                } else {
                    statement.n(20, postpaid.getPlanValidaity());
                }
                if (postpaid.getNationalSms() == null) {
                    statement.m0(21);
                } else {
                    statement.n(21, postpaid.getNationalSms());
                }
                if (postpaid.getBccMinutes() == null) {
                    statement.m0(22);
                } else {
                    statement.n(22, postpaid.getBccMinutes());
                }
                if (postpaid.getInternationalMins() == null) {
                    statement.m0(23);
                } else {
                    statement.n(23, postpaid.getInternationalMins());
                }
                if (postpaid.getPreferredNumCount() == null) {
                    statement.m0(24);
                } else {
                    statement.n(24, postpaid.getPreferredNumCount());
                }
                if (postpaid.getNationalMins() == null) {
                    statement.m0(25);
                } else {
                    statement.n(25, postpaid.getNationalMins());
                }
            }
        };
        this.postpaidDeleteAdapter = new j2.o_2<ConsumerPostPaidPlanDetails.Postpaid>(database) {
            @Override
            public String d() {
                // Removes at most the rows whose planid equals the bound value. Other columns play
                // no part in the match.
                return "DELETE FROM `postpaid_plans` WHERE `planid` = ?";
            }
        };
    }

    /**
     * Lets the anonymous Callable in getPostpaidPlans reach the database field.
     */
    public static RoomDatabase getDatabase(PostpaidPlanDao2 dao) {
        return dao.database;
    }

    @Override
    public void insertPostpaidPlans(List<ConsumerPostPaidPlanDetails.Postpaid> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // h(list) runs between e() and i(), and C() is reached only if h(list) returns without
        // throwing.
        try {
            this.postpaidInsertAdapter.h(list);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs in finally, so it follows e() even when inserting any element of the list
            // throws.
            this.database.endTransaction();
        }
    }

    /**
     * GLOB is case-sensitive, and '*', '?' and '[' inside the argument act as wildcards, not
     * literal text. Rows with a NULL bscsrateplanid never match. For example, "12" builds the
     * pattern "*12*", which matches "A123" but not "a1b2". An empty string gives "**", which
     * matches every non-NULL value.
     */
    @Override
    public io.reactivex.Single<List<ConsumerPostPaidPlanDetails.Postpaid>> getPostpaidPlans(String bscsrateplanid) {
        // Matches plans whose bscsrateplanid contains the given text
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM postpaid_plans where bscsrateplanid  GLOB '*' || ?|| '*'", 1);
        // A null argument is bound as NULL, which makes the whole pattern NULL, so GLOB matches
        // nothing and the list comes back empty.
        if (bscsrateplanid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bscsrateplanid);
        }
        // The argument is bound once, here. Every run of this Callable reuses the same bound
        // query.
        return RxRoom.createSingle(new Callable<List<ConsumerPostPaidPlanDetails.Postpaid>>() {
            @Override
            public List<ConsumerPostPaidPlanDetails.Postpaid> call() throws Exception {
                Cursor cursor = l2.c_2.b(PostpaidPlanDao2.getDatabase(PostpaidPlanDao2.this), query, false, null);
                List<ConsumerPostPaidPlanDetails.Postpaid> list;
                try {
                    int planidIndex = l2.b_2.e(cursor, "planid");
                    int planofferpriceIndex = l2.b_2.e(cursor, "planofferprice");
                    int planSocialDataIndex = l2.b_2.e(cursor, "planSocialData");
                    int plannameIndex = l2.b_2.e(cursor, "planname");
                    int planSummaryIndex = l2.b_2.e(cursor, "planSummary");
                    int includeMobilePlanIndex = l2.b_2.e(cursor, "includeMobilePlan");
                    int talkTimeIndex = l2.b_2.e(cursor, "talkTime");
                    int activationFeeIndex = l2.b_2.e(cursor, "activationFee");
                    int mobilePlanIndex = l2.b_2.e(cursor, "mobilePlan");
                    int preferredNumtalktimeIndex = l2.b_2.e(cursor, "preferredNumtalktime");
                    int flexiblesmsIndex = l2.b_2.e(cursor, "flexiblesms");
                    int internationalSmsIndex = l2.b_2.e(cursor, "internationalSms");
                    int bscsrateplanidIndex = l2.b_2.e(cursor, "bscsrateplanid");
                    int contractDurationIndex = l2.b_2.e(cursor, "contractDuration");
                    int plandataIndex = l2.b_2.e(cursor, "plandata");
                    int dataselectorIndex = l2.b_2.e(cursor, "dataselector");
                    int idIndex = l2.b_2.e(cursor, "id");
                    int planTypeIndex = l2.b_2.e(cursor, "planType");
                    int priceIndex = l2.b_2.e(cursor, "price");
                    int planValidaityIndex = l2.b_2.e(cursor, "planValidaity");
                    int nationalSmsIndex = l2.b_2.e(cursor, "nationalSms");
                    int bccMinutesIndex = l2.b_2.e(cursor, "bccMinutes");
                    int internationalMinsIndex = l2.b_2.e(cursor, "internationalMins");
                    int preferredNumCountIndex = l2.b_2.e(cursor, "preferredNumCount");
                    int nationalMinsIndex = l2.b_2.e(cursor, "nationalMins");
                    // Presized to the row count, so adding rows does not grow the list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ConsumerPostPaidPlanDetails.Postpaid postpaid = new ConsumerPostPaidPlanDetails.Postpaid();
                        // planid is read with no null check, unlike every other column, which maps
                        // SQL NULL back to a null field.
                        postpaid.planid = cursor.getLong(planidIndex);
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
                        postpaid.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        postpaid.setPlanType(cursor.isNull(planTypeIndex) ? null : cursor.getString(planTypeIndex));
                        postpaid.setPrice(cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex));
                        postpaid.setPlanValidaity(cursor.isNull(planValidaityIndex) ? null : cursor.getString(planValidaityIndex));
                        postpaid.setNationalSms(cursor.isNull(nationalSmsIndex) ? null : cursor.getString(nationalSmsIndex));
                        postpaid.setBccMinutes(cursor.isNull(bccMinutesIndex) ? null : cursor.getString(bccMinutesIndex));
                        postpaid.setInternationalMins(cursor.isNull(internationalMinsIndex) ? null : cursor.getString(internationalMinsIndex));
                        postpaid.setPreferredNumCount(cursor.isNull(preferredNumCountIndex) ? null : cursor.getString(preferredNumCountIndex));
                        postpaid.setNationalMins(cursor.isNull(nationalMinsIndex) ? null : cursor.getString(nationalMinsIndex));
                        list.add(postpaid);
                    }
                } finally {
                    // The cursor is closed even if reading a row throws. In that case the
                    // exception propagates and no partial list is returned.
                    cursor.close();
                }
                return list;
            }

            // The query is released only when this Callable is finalized, so it stays usable for
            // as many runs as the Callable gets.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Every column is bound and read as a string or as the long planid, so no converters are
     * listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
