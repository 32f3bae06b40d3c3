/*
 * Defines the Room migrations that bring an existing local database from schema version 1 to 18,
 * one version per step, each running plain SQL in migrate. Room runs the chain of steps between
 * the installed version and the target in ascending order. Later steps depend on earlier ones:
 * tv_packages, vod_notification_local and flexi_package are created in one step and altered in a
 * later one.
 */
package app.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A device's upgrade needs every step from its installed version upward. If a step is missing,
 * Room has no path to the target version.
 */
public class DatabaseMigrations {
    /**
     * AUTOINCREMENT makes SQLite issue billdocid values that keep rising and are not reused after
     * deletes.
     */
    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite accepts the single-quoted names as identifiers here. IF NOT EXISTS avoids an
            // error if the table is already present. An insert that leaves out
            // documentReferenceNumber, customerId or invoiceAmount is rejected, while the three
            // dates are optional text.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'bill_doc' (" +
                    "'billdocid' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "'documentReferenceNumber' TEXT NOT NULL," +
                    "'customerId' TEXT NOT NULL, " +
                    "'dueDate' TEXT," +
                    "'entryDate' TEXT," +
                    "'referenceDate' TEXT," +
                    "'invoiceAmount' REAL NOT NULL" +
                    ")");
            // A second row with the same documentReferenceNumber fails with a constraint error
            // instead of being stored twice.
            database.execSQL("CREATE UNIQUE INDEX index_bill_doc_documentReferenceNumber ON bill_doc (documentReferenceNumber)");
        }
    };

    /**
     * No DEFAULT is given, so ADD COLUMN leaves existing rows with NULL in each new column.
     */
    public static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE advertisement  ADD COLUMN segment TEXT");
            database.execSQL("ALTER TABLE country  ADD COLUMN operator TEXT");
        }
    };

    /**
     * prodID is the text primary key, so two plans with the same id conflict; speed is required.
     */
    public static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config  ADD COLUMN fixedplan_speed_lastchanged INTEGER");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'broadBandPlans' (" +
                    "'prodID' TEXT PRIMARY KEY NOT NULL,  " +
                    "'speed' TEXT NOT NULL" +
                    ")"
            );
        }
    };

    /**
     * Because package_id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. All other
     * columns are optional text, so Cost and Last_Updated are stored and read back as strings.
     */
    public static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config  ADD COLUMN tvpackages_lastchanged INTEGER");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'tv_packages' (" +
                    "'package_id' INTEGER PRIMARY KEY NOT NULL, " +
                    "'Name_En' TEXT," +
                    "'Name_Ar' TEXT, " +
                    "'Description_En' TEXT," +
                    "'Description_Ar' TEXT," +
                    "'CRM_Name' TEXT," +
                    "'shdes' TEXT, " +
                    "'Available_To_Sell' TEXT," +
                    "'Display_For_Subscribed' TEXT," +
                    "'Provider_En' TEXT," +
                    "'Provider_Ar' TEXT, " +
                    "'Type' TEXT," +
                    "'Hard_Bundle' TEXT," +
                    "'Plan_Name' TEXT," +
                    "'Category' TEXT, " +
                    "'Cost' TEXT," +
                    "'Monthly_Onetime' TEXT," +
                    "'Image_En' TEXT," +
                    "'Image_Ar' TEXT, " +
                    "'Foreclosure' TEXT," +
                    "'Reduced_Price' TEXT," +
                    "'Genre_En' TEXT," +
                    "'Genre_Ar' TEXT, " +
                    "'Language_En' TEXT," +
                    "'Language_Ar' TEXT," +
                    "'ChannelList' TEXT," +
                    "'Last_Updated' TEXT)"
            );
        }
    };

    /**
     * SQLite takes one ADD COLUMN per ALTER TABLE, which is why there are seven statements.
     * Existing packages get NULL in each new column, including the INTEGER Subscribed column.
     */
    public static Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Dependency TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Cant_Subscribe_To TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Upgrade_To TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN ChannelShow TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Big_Image TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Popular_Tag TEXT");
            database.execSQL("ALTER TABLE tv_packages ADD COLUMN Subscribed INTEGER");
        }
    };

    /**
     * This is the second column added to country, after operator in step 2 to 3.
     */
    public static Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN queryAccumulationUsage TEXT");
            database.execSQL("ALTER TABLE app_config ADD COLUMN msisdn_query TEXT");
            database.execSQL("ALTER TABLE country ADD COLUMN ICC TEXT");
        }
    };

    /**
     * vodId is the text key. The other columns are optional, mostly as paired En and Ar variants.
     */
    public static Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config  ADD COLUMN nags_last_changed INTEGER");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'vod_notification_local' (" +
                    "'vodId' TEXT PRIMARY KEY NOT NULL,  " +
                    "'headerEn' TEXT, " +
                    "'headerAr' TEXT, " +
                    "'contentEn' TEXT, " +
                    "'contentAr' TEXT, " +
                    "'buttonEn' TEXT, " +
                    "'buttonAr' TEXT, " +
                    "'image' TEXT, " +
                    "'ctaEn' TEXT, " +
                    "'ctaAr' TEXT, " +
                    "'urlEn' TEXT, " +
                    "'urlAr' TEXT, " +
                    "'segment' TEXT" +
                    ")"
            );
        }
    };


    /**
     * Three eshop tables are created with INTEGER id keys. Their validity dates are INTEGER,
     * unlike the TEXT dates of bill_doc.
     */
    public static Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_badges' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL, " +
                    "'badge_type' TEXT," +
                    "'card_item_id' TEXT, " +
                    "'badge_text_en' TEXT," +
                    "'badge_text_ar' TEXT," +
                    "'validity_start_date' INTEGER," +
                    "'validity_end_date' INTEGER, " +
                    "'customer_type' TEXT)"
            );
            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_bulletin_offers' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL, " +
                    "'offer_bullet_en' TEXT, " +
                    "'offer_bullet_ar' TEXT, " +
                    "'customer_type' TEXT)"
            );
            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_whitelist_url_regex' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL,  " +
                    "'url_regex' TEXT, " +
                    "'title_en' TEXT, " +
                    "'title_ar' TEXT)");
            // Three nullable INTEGER columns are added to app_config, one statement each.
            database.execSQL("ALTER TABLE app_config  ADD COLUMN eshop_badges_lastchanged INTEGER");
            database.execSQL("ALTER TABLE app_config  ADD COLUMN eshop_offers_lastchanged INTEGER");
            database.execSQL("ALTER TABLE app_config  ADD COLUMN eshop_toolbar_config_lastchanged INTEGER");
        }
    };

    public static Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN technician_timeslot_preference TEXT");
        }
    };

    /**
     * Removes four tables and every row in them, including bill_doc from the first step, so their
     * data does not carry into version 11.
     */
    public static Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE 'resourceLocal'");
            database.execSQL("DROP TABLE 'sections'");
            database.execSQL("DROP TABLE 'stores'");
            database.execSQL("DROP TABLE 'bill_doc'");
        }
    };

    /**
     * Rows from earlier versions read the new INTEGER column as NULL, not 0, because no DEFAULT is
     * given.
     */
    public static Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE country ADD COLUMN friendAndFamily INTEGER");
        }
    };
    public static Migration migration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE app_config ADD COLUMN fifaPromoStart TEXT");
            database.execSQL("ALTER TABLE app_config ADD COLUMN fifaPromoEnd TEXT");
        }
    };

    /**
     * flexi_package starts with an INTEGER id key and optional annual and monthly text; step 15 to
     * 16 later adds customer_type.
     */
    public static Migration migration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN flexipackages_lastchanged INTEGER");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'flexi_package' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL,  " +
                    "'annual' TEXT, " +
                    "'monthly' TEXT" +
                    ")"
            );
        }
    };


    /**
     * vod_notification_local exists only once step 7 to 8 has run.
     */
    public static Migration migration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN discount TEXT");
        }
    };

    /**
     * SQLite reads the quoted table and column names the same as the bare names used in other
     * steps.
     */
    public static Migration migration15To16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'app_config' ADD COLUMN 'ent_flexipackages_lastchanged' INTEGER");
            database.execSQL("ALTER TABLE 'flexi_package' ADD COLUMN 'customer_type' TEXT");
        }
    };


    /**
     * mccmnc is the fourth column added to country across these steps.
     */
    public static Migration migration16To17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'country' ADD COLUMN mccmnc TEXT");
        }
    };

    /**
     * Version 18 is the highest end version here, so this is the newest schema the chain reaches.
     */
    public static Migration migration17To18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'tv_packages' ADD COLUMN 'ListOfChannels' TEXT");
        }
    };
}
