/*
 * Stores and reads postpaid plan rows in the postpaid_plans SQLite table through a RoomDatabase
 * handle. The constructor builds two reusable statement adapters: an insert-or-replace that binds
 * all 25 plan fields by position, and a delete keyed on planid. Both writes hand their adapter to
 * DBUtil.performTransaction with the same flags. The three reads hand FlowUtil.createFlow
 * a lambda that runs a SELECT, turns every row into a new Postpaid and returns the list. The reads
 * share identical row-mapping code and differ only in the WHERE clause: none, a GLOB substring
 * match on planSummary, or one on bscsrateplanid.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Every value crosses this boundary as a string, in both directions, so adding a column means
 * editing four places in step: the INSERT column list, the bind positions, and the column lookup
 * plus setter block in each of the three readers.
 */
public final class PostPaidPlanDao_Impl implements PostPaidPlanDao {
    /**
     * The one handle shared by both writes and all three reads; the adapters never hold it, they
     * receive the open database as an argument on each call.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused for every insertMultipleListRecord call; it carries
     * only the SQL text and the per-entity bind logic.
     */
    private final EntityInsertAdapter<ConsumerPostPaidPlanDetails.Postpaid> insertAdapterOfPostpaid;
    /**
     * Built once like the insert adapter; it binds only planid, so the delete ignores every other
     * field of the object it is given.
     */
    private final EntityDeleteOrUpdateAdapter<ConsumerPostPaidPlanDetails.Postpaid> deleteAdapterOfPostpaid;

    /**
     * Nothing touches the database here; the two anonymous adapters only define SQL and binding,
     * so building the DAO costs nothing until a method is called.
     */
    public PostPaidPlanDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapterOfPostpaid = new EntityInsertAdapter<ConsumerPostPaidPlanDetails.Postpaid>() {
            @Override
            public String createQuery() {
                // Placeholder n receives the nth column named in this list, so the numbers used in
                // bind must follow this exact order: planid is 1, planSummary is 5, bscsrateplanid
                // is 13, id is 17 and nationalMins is 25. Because the statement is INSERT OR
                // REPLACE, a row that would break a uniqueness constraint replaces the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `postpaid_plans` (`planid`,`planofferprice`,`planSocialData`,`planname`,`planSummary`,`includeMobilePlan`,`talkTime`,`activationFee`,`mobilePlan`,`preferredNumtalktime`,`flexiblesms`,`internationalSms`,`bscsrateplanid`,`contractDuration`,`plandata`,`dataselector`,`id`,`planType`,`price`,`planValidaity`,`nationalSms`,`bccMinutes`,`internationalMins`,`preferredNumCount`,`nationalMins`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement sqlCursor, ConsumerPostPaidPlanDetails.Postpaid postpaid) {
                // planid comes from the public field rather than a getter, and it is the only
                // value bound without a null check. The delete adapter reads the same field.
                sqlCursor.bindLong(1, postpaid.planid);
                // Fields 2 to 25 all follow this pattern. For example, a plan whose
                // getPlanofferprice() returns null binds NULL at position 2, while "99" binds the
                // text "99" there.
                if (postpaid.getPlanofferprice() == null) {
                    sqlCursor.bindNull(2);
                } else {
                    sqlCursor.bindText(2, postpaid.getPlanofferprice());
                }
                if (postpaid.getPlanSocialData() == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, postpaid.getPlanSocialData());
                }
                if (postpaid.getPlanname() == null) {
                    sqlCursor.bindNull(4);
                } else {
                    sqlCursor.bindText(4, postpaid.getPlanname());
                }
                // Position 5 holds planSummary, the column getPlan searches. A plan stored with a
                // null summary gets NULL here and can never be found by getPlan, because a GLOB
                // against NULL is never true.
                if (postpaid.getPlanSummary() == null) {
                    sqlCursor.bindNull(5);
                } else {
                    sqlCursor.bindText(5, postpaid.getPlanSummary());
                }
                if (postpaid.getIncludeMobilePlan() == null) {
                    sqlCursor.bindNull(6);
                } else {
                    sqlCursor.bindText(6, postpaid.getIncludeMobilePlan());
                }
                if (postpaid.getTalkTime() == null) {
                    sqlCursor.bindNull(7);
                } else {
                    sqlCursor.bindText(7, postpaid.getTalkTime());
                }
                if (postpaid.getActivationFee() == null) {
                    sqlCursor.bindNull(8);
                } else {
                    sqlCursor.bindText(8, postpaid.getActivationFee());
                }
                if (postpaid.getMobilePlan() == null) {
                    sqlCursor.bindNull(9);
                } else {
                    sqlCursor.bindText(9, postpaid.getMobilePlan());
                }
                if (postpaid.getPreferredNumtalktime() == null) {
                    sqlCursor.bindNull(10);
                } else {
                    sqlCursor.bindText(10, postpaid.getPreferredNumtalktime());
                }
                if (postpaid.getFlexiblesms() == null) {
                    sqlCursor.bindNull(11);
                } else {
                    sqlCursor.bindText(11, postpaid.getFlexiblesms());
                }
                if (postpaid.getInternationalSms() == null) {
                    sqlCursor.bindNull(12);
                } else {
                    sqlCursor.bindText(12, postpaid.getInternationalSms());
                }
                // Position 13 holds bscsrateplanid, the column getPlanById searches; a null here
                // likewise keeps the row out of that search.
                if (postpaid.getBscsrateplanid() == null) {
                    sqlCursor.bindNull(13);
                } else {
                    sqlCursor.bindText(13, postpaid.getBscsrateplanid());
                }
                if (postpaid.getContractDuration() == null) {
                    sqlCursor.bindNull(14);
                } else {
                    sqlCursor.bindText(14, postpaid.getContractDuration());
                }
                if (postpaid.getPlandata() == null) {
                    sqlCursor.bindNull(15);
                } else {
                    sqlCursor.bindText(15, postpaid.getPlandata());
                }
                if (postpaid.getDataselector() == null) {
                    sqlCursor.bindNull(16);
                } else {
                    sqlCursor.bindText(16, postpaid.getDataselector());
                }
                // Position 17 holds id, a separate column from planid; neither the delete nor any
                // reader filters on it.
                if (postpaid.getId() == null) {
                    sqlCursor.bindNull(17);
                } else {
                    sqlCursor.bindText(17, postpaid.getId());
                }
                if (postpaid.getPlanType() == null) {
                    sqlCursor.bindNull(18);
                } else {
                    sqlCursor.bindText(18, postpaid.getPlanType());
                }
                if (postpaid.getPrice() == null) {
                    sqlCursor.bindNull(19);
                } else {
                    sqlCursor.bindText(19, postpaid.getPrice());
                }
                if (postpaid.getPlanValidaity() == null) {
                    sqlCursor.bindNull(20);
                } else {
                    sqlCursor.bindText(20, postpaid.getPlanValidaity());
                }
                if (postpaid.getNationalSms() == null) {
                    sqlCursor.bindNull(21);
                } else {
                    sqlCursor.bindText(21, postpaid.getNationalSms());
                }
                if (postpaid.getBccMinutes() == null) {
                    sqlCursor.bindNull(22);
                } else {
                    sqlCursor.bindText(22, postpaid.getBccMinutes());
                }
                if (postpaid.getInternationalMins() == null) {
                    sqlCursor.bindNull(23);
                } else {
                    sqlCursor.bindText(23, postpaid.getInternationalMins());
                }
                if (postpaid.getPreferredNumCount() == null) {
                    sqlCursor.bindNull(24);
                } else {
                    sqlCursor.bindText(24, postpaid.getPreferredNumCount());
                }
                if (postpaid.getNationalMins() == null) {
                    sqlCursor.bindNull(25);
                } else {
                    sqlCursor.bindText(25, postpaid.getNationalMins());
                }
            }
        };
        // Removes rows by planid alone. An object whose planid matches no stored row deletes
        // nothing, and a row is not removed when only its id or other fields match.
        this.deleteAdapterOfPostpaid = new EntityDeleteOrUpdateAdapter<ConsumerPostPaidPlanDetails.Postpaid>() {
            @Override
            public String createQuery() {
                // This WHERE clause removes every row whose planid equals the bound value, so if
                // several rows share a planid, all of them go.
                return "DELETE FROM `postpaid_plans` WHERE `planid` = ?";
            }

            @Override
            protected void bind(SQLiteStatement sqlCursor, ConsumerPostPaidPlanDetails.Postpaid postpaid) {
                // Only one placeholder exists here, so only position 1 is bound; this must stay
                // the same field that bind() writes at position 1 on insert.
                sqlCursor.bindLong(1, postpaid.planid);
            }
        };
    }

    @Override
    public final void insertMultipleListRecord(final List<ConsumerPostPaidPlanDetails.Postpaid> list) {
        // The callback must return a value, so it returns null once the inserts are done; delete
        // passes the same two flags to performTransaction.
        DBUtil.performBlocking(this.db, false, true, sqlDatabase -> {
            // The adapter receives the database the callback was given, not the field db, so the
            // inserts run against the handle performTransaction supplies.
            PostPaidPlanDao_Impl.this.insertAdapterOfPostpaid.insert(sqlDatabase, list);
            return null;
        });
    }

    @Override
    public final void delete(final ConsumerPostPaidPlanDetails.Postpaid postpaid) {
        DBUtil.performBlocking(this.db, false, true, sqlDatabase -> {
            PostPaidPlanDao_Impl.this.deleteAdapterOfPostpaid.handle(sqlDatabase, postpaid);
            return null;
        });
    }

    @Override
    public final Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlans() {
        return FlowUtil.createFlow(this.db, false, new String[] {"postpaid_plans"}, sqlDatabase -> {
            // No arguments are bound, so this query takes every row of the table.
            SQLiteStatement query = sqlDatabase.prepare("SELECT * FROM postpaid_plans");
            try {
                // Indexes are looked up by column name once, before the loop, so each row reads
                // from cached ints and the mapping does not depend on the column order of SELECT
                // *.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(query, "planid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(query, "planofferprice");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(query, "planSocialData");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(query, "planname");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(query, "planSummary");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(query, "includeMobilePlan");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndex(query, "talkTime");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndex(query, "activationFee");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndex(query, "mobilePlan");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumtalktime");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndex(query, "flexiblesms");
                int columnIndex12 = SQLiteStatementUtil.getColumnIndex(query, "internationalSms");
                int columnIndex13 = SQLiteStatementUtil.getColumnIndex(query, "bscsrateplanid");
                int columnIndex14 = SQLiteStatementUtil.getColumnIndex(query, "contractDuration");
                int columnIndex15 = SQLiteStatementUtil.getColumnIndex(query, "plandata");
                int columnIndex16 = SQLiteStatementUtil.getColumnIndex(query, "dataselector");
                int columnIndex17 = SQLiteStatementUtil.getColumnIndex(query, "id");
                int columnIndex18 = SQLiteStatementUtil.getColumnIndex(query, "planType");
                int columnIndex19 = SQLiteStatementUtil.getColumnIndex(query, "price");
                int columnIndex20 = SQLiteStatementUtil.getColumnIndex(query, "planValidaity");
                int columnIndex21 = SQLiteStatementUtil.getColumnIndex(query, "nationalSms");
                int columnIndex22 = SQLiteStatementUtil.getColumnIndex(query, "bccMinutes");
                int columnIndex23 = SQLiteStatementUtil.getColumnIndex(query, "internationalMins");
                int columnIndex24 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumCount");
                int columnIndex25 = SQLiteStatementUtil.getColumnIndex(query, "nationalMins");
                // If the table is empty, the loop never runs and an empty list is returned, never
                // null.
                ArrayList arrayList = new ArrayList();
                while (query.step()) {
                    // A fresh object per row means the list's elements share no state, and
                    // changing one after the read does not affect the others or the table.
                    ConsumerPostPaidPlanDetails.Postpaid postpaid = new ConsumerPostPaidPlanDetails.Postpaid();
                    // planid is read with getString and no isNull check, the same asymmetry as its
                    // bind at insert; the other 24 fields are all guarded.
                    postpaid.planid = query.getLong(columnIndex);
                    // A NULL column becomes a null field, and any stored text, including an empty
                    // string, is copied as is. This mirrors bind(), so values round-trip
                    // unchanged.
                    postpaid.setPlanofferprice(query.isNull(columnIndex2) ? null : query.getText(columnIndex2));
                    postpaid.setPlanSocialData(query.isNull(columnIndex3) ? null : query.getText(columnIndex3));
                    postpaid.setPlanname(query.isNull(columnIndex4) ? null : query.getText(columnIndex4));
                    postpaid.setPlanSummary(query.isNull(columnIndex5) ? null : query.getText(columnIndex5));
                    postpaid.setIncludeMobilePlan(query.isNull(columnIndex6) ? null : query.getText(columnIndex6));
                    postpaid.setTalkTime(query.isNull(columnIndex7) ? null : query.getText(columnIndex7));
                    postpaid.setActivationFee(query.isNull(columnIndex8) ? null : query.getText(columnIndex8));
                    postpaid.setMobilePlan(query.isNull(columnIndex9) ? null : query.getText(columnIndex9));
                    postpaid.setPreferredNumtalktime(query.isNull(columnIndex10) ? null : query.getText(columnIndex10));
                    postpaid.setFlexiblesms(query.isNull(columnIndex11) ? null : query.getText(columnIndex11));
                    postpaid.setInternationalSms(query.isNull(columnIndex12) ? null : query.getText(columnIndex12));
                    postpaid.setBscsrateplanid(query.isNull(columnIndex13) ? null : query.getText(columnIndex13));
                    postpaid.setContractDuration(query.isNull(columnIndex14) ? null : query.getText(columnIndex14));
                    postpaid.setPlandata(query.isNull(columnIndex15) ? null : query.getText(columnIndex15));
                    postpaid.setDataselector(query.isNull(columnIndex16) ? null : query.getText(columnIndex16));
                    postpaid.setId(query.isNull(columnIndex17) ? null : query.getText(columnIndex17));
                    postpaid.setPlanType(query.isNull(columnIndex18) ? null : query.getText(columnIndex18));
                    postpaid.setPrice(query.isNull(columnIndex19) ? null : query.getText(columnIndex19));
                    postpaid.setPlanValidaity(query.isNull(columnIndex20) ? null : query.getText(columnIndex20));
                    postpaid.setNationalSms(query.isNull(columnIndex21) ? null : query.getText(columnIndex21));
                    postpaid.setBccMinutes(query.isNull(columnIndex22) ? null : query.getText(columnIndex22));
                    postpaid.setInternationalMins(query.isNull(columnIndex23) ? null : query.getText(columnIndex23));
                    postpaid.setPreferredNumCount(query.isNull(columnIndex24) ? null : query.getText(columnIndex24));
                    postpaid.setNationalMins(query.isNull(columnIndex25) ? null : query.getText(columnIndex25));
                    arrayList.add(postpaid);
                }
                // The return runs before the finally block, so the list is handed back only after
                // the cursor has been closed.
                return arrayList;
            } finally {
                // The cursor is closed on every path, including when a getter or setter throws
                // partway through the rows, so a failed mapping does not leave it open.
                query.close();
            }
        });
    }

    @Override
    public final Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlan(final String str) {
        return FlowUtil.createFlow(this.db, false, new String[] {"postpaid_plans"}, sqlDatabase -> {
            // The '*' || ? || '*' concatenation happens in SQL, so the caller passes the bare
            // search text without adding wildcards.
            SQLiteStatement query = sqlDatabase.prepare("SELECT * FROM postpaid_plans where planSummary  GLOB '*' || ?|| '*'");
            try {
                // A null argument is bound as SQL NULL here rather than passed to
                // bindNullableString; the effect is the empty result described above.
                if (str == null) {
                    query.bindNull(1);
                } else {
                    query.bindText(1, str);
                }
                // From here on the mapping repeats getPlans line for line; a column change made
                // there must be made here and in getPlanById as well.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(query, "planid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(query, "planofferprice");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(query, "planSocialData");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(query, "planname");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(query, "planSummary");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(query, "includeMobilePlan");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndex(query, "talkTime");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndex(query, "activationFee");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndex(query, "mobilePlan");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumtalktime");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndex(query, "flexiblesms");
                int columnIndex12 = SQLiteStatementUtil.getColumnIndex(query, "internationalSms");
                int columnIndex13 = SQLiteStatementUtil.getColumnIndex(query, "bscsrateplanid");
                int columnIndex14 = SQLiteStatementUtil.getColumnIndex(query, "contractDuration");
                int columnIndex15 = SQLiteStatementUtil.getColumnIndex(query, "plandata");
                int columnIndex16 = SQLiteStatementUtil.getColumnIndex(query, "dataselector");
                int columnIndex17 = SQLiteStatementUtil.getColumnIndex(query, "id");
                int columnIndex18 = SQLiteStatementUtil.getColumnIndex(query, "planType");
                int columnIndex19 = SQLiteStatementUtil.getColumnIndex(query, "price");
                int columnIndex20 = SQLiteStatementUtil.getColumnIndex(query, "planValidaity");
                int columnIndex21 = SQLiteStatementUtil.getColumnIndex(query, "nationalSms");
                int columnIndex22 = SQLiteStatementUtil.getColumnIndex(query, "bccMinutes");
                int columnIndex23 = SQLiteStatementUtil.getColumnIndex(query, "internationalMins");
                int columnIndex24 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumCount");
                int columnIndex25 = SQLiteStatementUtil.getColumnIndex(query, "nationalMins");
                ArrayList arrayList = new ArrayList();
                // Every row whose planSummary matched is returned, so a short search term can
                // yield many plans and an unmatched term yields an empty list.
                while (query.step()) {
                    ConsumerPostPaidPlanDetails.Postpaid postpaid = new ConsumerPostPaidPlanDetails.Postpaid();
                    postpaid.planid = query.getLong(columnIndex);
                    postpaid.setPlanofferprice(query.isNull(columnIndex2) ? null : query.getText(columnIndex2));
                    postpaid.setPlanSocialData(query.isNull(columnIndex3) ? null : query.getText(columnIndex3));
                    postpaid.setPlanname(query.isNull(columnIndex4) ? null : query.getText(columnIndex4));
                    postpaid.setPlanSummary(query.isNull(columnIndex5) ? null : query.getText(columnIndex5));
                    postpaid.setIncludeMobilePlan(query.isNull(columnIndex6) ? null : query.getText(columnIndex6));
                    postpaid.setTalkTime(query.isNull(columnIndex7) ? null : query.getText(columnIndex7));
                    postpaid.setActivationFee(query.isNull(columnIndex8) ? null : query.getText(columnIndex8));
                    postpaid.setMobilePlan(query.isNull(columnIndex9) ? null : query.getText(columnIndex9));
                    postpaid.setPreferredNumtalktime(query.isNull(columnIndex10) ? null : query.getText(columnIndex10));
                    postpaid.setFlexiblesms(query.isNull(columnIndex11) ? null : query.getText(columnIndex11));
                    postpaid.setInternationalSms(query.isNull(columnIndex12) ? null : query.getText(columnIndex12));
                    postpaid.setBscsrateplanid(query.isNull(columnIndex13) ? null : query.getText(columnIndex13));
                    postpaid.setContractDuration(query.isNull(columnIndex14) ? null : query.getText(columnIndex14));
                    postpaid.setPlandata(query.isNull(columnIndex15) ? null : query.getText(columnIndex15));
                    postpaid.setDataselector(query.isNull(columnIndex16) ? null : query.getText(columnIndex16));
                    postpaid.setId(query.isNull(columnIndex17) ? null : query.getText(columnIndex17));
                    postpaid.setPlanType(query.isNull(columnIndex18) ? null : query.getText(columnIndex18));
                    postpaid.setPrice(query.isNull(columnIndex19) ? null : query.getText(columnIndex19));
                    postpaid.setPlanValidaity(query.isNull(columnIndex20) ? null : query.getText(columnIndex20));
                    postpaid.setNationalSms(query.isNull(columnIndex21) ? null : query.getText(columnIndex21));
                    postpaid.setBccMinutes(query.isNull(columnIndex22) ? null : query.getText(columnIndex22));
                    postpaid.setInternationalMins(query.isNull(columnIndex23) ? null : query.getText(columnIndex23));
                    postpaid.setPreferredNumCount(query.isNull(columnIndex24) ? null : query.getText(columnIndex24));
                    postpaid.setNationalMins(query.isNull(columnIndex25) ? null : query.getText(columnIndex25));
                    arrayList.add(postpaid);
                }
                return arrayList;
            } finally {
                // Closed in finally for the same reason as in getPlans; the bound argument goes
                // with the cursor.
                query.close();
            }
        });
    }

    @Override
    public final Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlanById(final String str) {
        return FlowUtil.createFlow(this.db, false, new String[] {"postpaid_plans"}, sqlDatabase -> {
            // This differs from getPlan's SQL only in the column searched; the bind and mapping
            // that follow are identical.
            SQLiteStatement query = sqlDatabase.prepare("SELECT * FROM postpaid_plans where bscsrateplanid  GLOB '*' || ?|| '*'");
            try {
                if (str == null) {
                    query.bindNull(1);
                } else {
                    query.bindText(1, str);
                }
                int columnIndex = SQLiteStatementUtil.getColumnIndex(query, "planid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(query, "planofferprice");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(query, "planSocialData");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(query, "planname");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(query, "planSummary");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(query, "includeMobilePlan");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndex(query, "talkTime");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndex(query, "activationFee");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndex(query, "mobilePlan");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumtalktime");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndex(query, "flexiblesms");
                int columnIndex12 = SQLiteStatementUtil.getColumnIndex(query, "internationalSms");
                int columnIndex13 = SQLiteStatementUtil.getColumnIndex(query, "bscsrateplanid");
                int columnIndex14 = SQLiteStatementUtil.getColumnIndex(query, "contractDuration");
                int columnIndex15 = SQLiteStatementUtil.getColumnIndex(query, "plandata");
                int columnIndex16 = SQLiteStatementUtil.getColumnIndex(query, "dataselector");
                int columnIndex17 = SQLiteStatementUtil.getColumnIndex(query, "id");
                int columnIndex18 = SQLiteStatementUtil.getColumnIndex(query, "planType");
                int columnIndex19 = SQLiteStatementUtil.getColumnIndex(query, "price");
                int columnIndex20 = SQLiteStatementUtil.getColumnIndex(query, "planValidaity");
                int columnIndex21 = SQLiteStatementUtil.getColumnIndex(query, "nationalSms");
                int columnIndex22 = SQLiteStatementUtil.getColumnIndex(query, "bccMinutes");
                int columnIndex23 = SQLiteStatementUtil.getColumnIndex(query, "internationalMins");
                int columnIndex24 = SQLiteStatementUtil.getColumnIndex(query, "preferredNumCount");
                int columnIndex25 = SQLiteStatementUtil.getColumnIndex(query, "nationalMins");
                ArrayList arrayList = new ArrayList();
                // Mapping is identical to the other two readers, so a row found by this search
                // looks exactly like one returned by getPlans.
                while (query.step()) {
                    ConsumerPostPaidPlanDetails.Postpaid postpaid = new ConsumerPostPaidPlanDetails.Postpaid();
                    postpaid.planid = query.getLong(columnIndex);
                    postpaid.setPlanofferprice(query.isNull(columnIndex2) ? null : query.getText(columnIndex2));
                    postpaid.setPlanSocialData(query.isNull(columnIndex3) ? null : query.getText(columnIndex3));
                    postpaid.setPlanname(query.isNull(columnIndex4) ? null : query.getText(columnIndex4));
                    postpaid.setPlanSummary(query.isNull(columnIndex5) ? null : query.getText(columnIndex5));
                    postpaid.setIncludeMobilePlan(query.isNull(columnIndex6) ? null : query.getText(columnIndex6));
                    postpaid.setTalkTime(query.isNull(columnIndex7) ? null : query.getText(columnIndex7));
                    postpaid.setActivationFee(query.isNull(columnIndex8) ? null : query.getText(columnIndex8));
                    postpaid.setMobilePlan(query.isNull(columnIndex9) ? null : query.getText(columnIndex9));
                    postpaid.setPreferredNumtalktime(query.isNull(columnIndex10) ? null : query.getText(columnIndex10));
                    postpaid.setFlexiblesms(query.isNull(columnIndex11) ? null : query.getText(columnIndex11));
                    postpaid.setInternationalSms(query.isNull(columnIndex12) ? null : query.getText(columnIndex12));
                    postpaid.setBscsrateplanid(query.isNull(columnIndex13) ? null : query.getText(columnIndex13));
                    postpaid.setContractDuration(query.isNull(columnIndex14) ? null : query.getText(columnIndex14));
                    postpaid.setPlandata(query.isNull(columnIndex15) ? null : query.getText(columnIndex15));
                    postpaid.setDataselector(query.isNull(columnIndex16) ? null : query.getText(columnIndex16));
                    postpaid.setId(query.isNull(columnIndex17) ? null : query.getText(columnIndex17));
                    postpaid.setPlanType(query.isNull(columnIndex18) ? null : query.getText(columnIndex18));
                    postpaid.setPrice(query.isNull(columnIndex19) ? null : query.getText(columnIndex19));
                    postpaid.setPlanValidaity(query.isNull(columnIndex20) ? null : query.getText(columnIndex20));
                    postpaid.setNationalSms(query.isNull(columnIndex21) ? null : query.getText(columnIndex21));
                    postpaid.setBccMinutes(query.isNull(columnIndex22) ? null : query.getText(columnIndex22));
                    postpaid.setInternationalMins(query.isNull(columnIndex23) ? null : query.getText(columnIndex23));
                    postpaid.setPreferredNumCount(query.isNull(columnIndex24) ? null : query.getText(columnIndex24));
                    postpaid.setNationalMins(query.isNull(columnIndex25) ? null : query.getText(columnIndex25));
                    arrayList.add(postpaid);
                }
                return arrayList;
            } finally {
                // The cursor is released on every path, as in the other readers.
                query.close();
            }
        });
    }

    /**
     * An empty list is correct because every column is bound and read as a plain string, so no
     * value needs a type converter between the entity and SQLite.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
