/*
 * Room schema migrations for the local database, one static Migration per step from version 1 up
 * to 25. Room chains them by their start and end versions. A device at version 5 upgrading to 25
 * runs 5_6, then 6_7, and so on through 24_25, and each step assumes the schema the previous one
 * left behind. Every migrate only issues raw SQL through execSQL. After the last step, the tables
 * must match what the database's entities declare, or Room refuses to open the database.
 */
package lanmetec.duapp.splash.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds only static fields and is never instantiated.
 */
public class MigrationData {

    /**
     * bill_doc uses AUTOINCREMENT, so a deleted billdocid is never handed out again.
     * documentReferenceNumber, customerId and invoiceAmount are NOT NULL, while the three date
     * columns may be NULL.
     */
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'bill_doc' " +
                    "('billdocid' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'documentReferenceNumber' TEXT NOT NULL," +
                    "'customerId' TEXT NOT NULL, 'dueDate' TEXT," +
                    "'entryDate' TEXT," +
                    "'referenceDate' TEXT," +
                    "" +
                    "'invoiceAmount' REAL NOT NULL)");


            // The unique index rejects a second row with the same documentReferenceNumber. Its
            // name follows the index_<table>_<column> form that Room compares against the entity
            // definition.
            database.execSQL("CREATE UNIQUE INDEX index_bill_doc_documentReferenceNumber " +
                    "ON bill_doc (documentReferenceNumber)");

        }
    };

    /**
     * ALTER TABLE ADD COLUMN with no NOT NULL or default yields a nullable column, so existing
     * advertisement and country rows read NULL for segment and operator after this step.
     */
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE advertisement " +
                    " ADD COLUMN segment TEXT");

            database.execSQL("ALTER TABLE country " +
                    " ADD COLUMN operator TEXT");
        }
    };

    /**
     * broadBandPlans is keyed by the text prodID, so inserting a prodID that is already stored
     * violates the primary key, and speed may not be NULL.
     */
    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN fixedplan_speed_lastchanged INTEGER");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'broadBandPlans' " +
                    "('prodID' TEXT PRIMARY KEY NOT NULL,  'speed' TEXT NOT NULL)");
        }
    };

    /**
     * package_id is INTEGER PRIMARY KEY, which SQLite treats as the rowid alias. Every other
     * column is nullable TEXT, including Cost and Last_Updated, so numbers and dates are kept as
     * strings.
     */
    public static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN tvpackages_lastchanged INTEGER");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'tv_packages' " +
                    "('package_id' INTEGER PRIMARY KEY NOT NULL, 'Name_En' TEXT,'Name_Ar' TEXT, 'Description_En' TEXT," +
                    "'Description_Ar' TEXT,'CRM_Name' TEXT,'shdes' TEXT, 'Available_To_Sell' TEXT," +
                    "'Display_For_Subscribed' TEXT,'Provider_En' TEXT,'Provider_Ar' TEXT, 'Type' TEXT," +
                    "'Hard_Bundle' TEXT,'Plan_Name' TEXT,'Category' TEXT, 'Cost' TEXT,'Monthly_Onetime' TEXT," +
                    "'Image_En' TEXT,'Image_Ar' TEXT, 'Foreclosure' TEXT,'Reduced_Price' TEXT,'Genre_En' TEXT," +
                    "'Genre_Ar' TEXT, 'Language_En' TEXT,'Language_Ar' TEXT,'ChannelList' TEXT," +
                    "'Last_Updated' TEXT)");
        }
    };

    /**
     * SQLite's ALTER TABLE adds one column per statement, hence seven separate calls. Subscribed
     * is the only INTEGER among them, and like the rest it starts NULL on packages already stored.
     */
    public static Migration MIGRATION_5_6 = new Migration(5, 6) {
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
     * Two TEXT columns go to app_config and ICC goes to country; all three start NULL for existing
     * rows.
     */
    public static Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN queryAccumulationUsage TEXT");
            database.execSQL("ALTER TABLE app_config ADD COLUMN msisdn_query TEXT");
            database.execSQL("ALTER TABLE country ADD COLUMN ICC TEXT");

        }
    };

    /**
     * vod_notification_local is keyed by the text vodId, with its content in En/Ar column pairs.
     * Steps 14_15, 21_22 and 23_24 alter this table, so it must exist before they run.
     */
    public static Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN nags_last_changed INTEGER");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'vod_notification_local' " +
                    "('vodId' TEXT PRIMARY KEY NOT NULL,  'headerEn' TEXT, 'headerAr' TEXT, 'contentEn' TEXT," +
                    " 'contentAr' TEXT, 'buttonEn' TEXT, 'buttonAr' TEXT, 'image' TEXT, 'ctaEn' TEXT, 'ctaAr' " +
                    "TEXT, 'urlEn' TEXT, 'urlAr' TEXT, 'segment' TEXT)");
        }
    };

    /**
     * Creates three eshop tables, each keyed by INTEGER id, then adds three last-changed INTEGER
     * columns to app_config. The badge validity dates are stored as INTEGER, not TEXT.
     */
    public static Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_badges' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL, 'badge_type' TEXT,'card_item_id' TEXT, 'badge_text_en' TEXT," +
                    "'badge_text_ar' TEXT,'validity_start_date' INTEGER,'validity_end_date' INTEGER," +
                    " 'customer_type' TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_bulletin_offers' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL, 'offer_bullet_en' TEXT, 'offer_bullet_ar' TEXT," +
                    " 'customer_type' TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'eshop_whitelist_url_regex' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL,  'url_regex' TEXT, 'title_en' TEXT," +
                    " 'title_ar' TEXT)");


            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN eshop_badges_lastchanged INTEGER");

            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN eshop_offers_lastchanged INTEGER");

            database.execSQL("ALTER TABLE app_config " +
                    " ADD COLUMN eshop_toolbar_config_lastchanged INTEGER");
        }
    };

    /**
     * app_config grows only through added columns here and is never rebuilt in these migrations.
     */
    public static Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config " +
                    "ADD COLUMN technician_timeslot_preference TEXT");
        }
    };
    /**
     * Removes four tables with no replacement. DROP TABLE without IF EXISTS throws when a table is
     * absent, so all four must exist at version 10. Dropping bill_doc also removes the unique
     * index created in 1_2.
     */
    public static Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE 'resourceLocal'");
            database.execSQL("DROP TABLE 'sections'");
            database.execSQL("DROP TABLE 'stores'");
            database.execSQL("DROP TABLE 'bill_doc'");
        }
    };


    /**
     * friendAndFamily is a nullable INTEGER, so countries stored earlier read NULL rather than 0.
     */
    public static Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE country ADD COLUMN friendAndFamily INTEGER");
        }
    };

    /**
     * Both promo bounds are TEXT, so any SQL comparison between them is textual, not by date.
     */
    public static Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN fifaPromoStart TEXT");
            database.execSQL("ALTER TABLE app_config ADD COLUMN fifaPromoEnd TEXT");
        }
    };

    /**
     * Follows the same pattern as other content tables: a last-changed INTEGER on app_config plus
     * a new table, here flexi_package keyed by INTEGER id with annual and monthly as TEXT.
     */
    public static Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_config ADD COLUMN flexipackages_lastchanged INTEGER");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'flexi_package' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL,  'annual' TEXT, 'monthly' TEXT)");
        }
    };

    /**
     * Extends vod_notification_local from 7_8 with a nullable discount column.
     */
    public static Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN discount TEXT");
        }
    };

    /**
     * Adds a second flexi last-changed column with the ent_ prefix and a customer_type column on
     * flexi_package. Rows written before this step have NULL customer_type.
     */
    public static Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'app_config' ADD COLUMN 'ent_flexipackages_lastchanged' INTEGER");
            database.execSQL("ALTER TABLE 'flexi_package' ADD COLUMN 'customer_type' TEXT");
        }
    };

    /**
     * mccmnc is the fourth column added to country, after operator, ICC and friendAndFamily.
     */
    public static Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'country' ADD COLUMN mccmnc TEXT");
        }
    };


    /**
     * ListOfChannels is a separate column from the ChannelList added in 4_5, and both remain.
     */
    public static Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'tv_packages' ADD COLUMN 'ListOfChannels' TEXT");
        }
    };

    /**
     * Adds catalogue_lastchanged and three catalog tables, keyed by sno for entities and by id for
     * entity types and entity countries.
     */
    public static Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'app_config' ADD COLUMN 'catalogue_lastchanged' INTEGER");

            // No FOREIGN KEY constraints are declared, so links through entitytype_id and
            // entity_id are not enforced by SQLite. Price, validity and quota values are stored as
            // TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'catalog_bundles_entities_local' " +
                    "('sno' INTEGER PRIMARY KEY NOT NULL, 'ent_seq_num' TEXT, 'id' TEXT, 'name' TEXT," +
                    " 'description_en' TEXT, 'description_ar' TEXT, 'entitytype_id' TEXT, " +
                    "'product_offer_code' TEXT, 'product_offer_desc' TEXT, 'price' TEXT, 'recurring_type' TEXT," +
                    " 'initial_value' TEXT, 'initial_value_type' TEXT, 'initial_voice_quota' TEXT," +
                    " 'initial_incoming_voice_quota' TEXT, 'validity' TEXT, 'validity_type' TEXT, 'country_code' TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'catalog_bundles_entity_types_local' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL, 'entitytype_id' TEXT, 'description' TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'catalog_bundles_entity_countries_local' " +
                    "('id' INTEGER PRIMARY KEY NOT NULL, 'entity_id' TEXT, 'mcc' TEXT, 'country' TEXT)");
        }
    };

    public static Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // keyValue is the TEXT primary key, so each content key has one row holding En/Ar
            // text, URL and label pairs. visible is TEXT, not an INTEGER flag.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'app_content_value_local' " +
                    "('keyValue' TEXT PRIMARY KEY NOT NULL, 'en' TEXT, 'ar' TEXT, 'style'" +
                    " TEXT, 'urlEn' TEXT, 'urlAr' TEXT, 'urlLabelEn' TEXT," +
                    " 'urlLabelAr' TEXT, 'visible' TEXT)");

            // duapp_content_change is TEXT, unlike the INTEGER last-changed columns added in other
            // steps.
            database.execSQL("ALTER TABLE 'app_config' ADD COLUMN 'duapp_content_change' TEXT");
        }
    };

    public static Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adverts stored before this step read NULL for deeplink.
            database.execSQL("ALTER TABLE 'advertisement' ADD COLUMN 'deeplink' TEXT");

        }
    };

    /**
     * Three nag styling columns, all nullable TEXT.
     */
    public static Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN nagBgEnImage TEXT");
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN nagBgArImage TEXT");
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN nagStyle TEXT");
        }
    };
    public static Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // speed_test_data uses AUTOINCREMENT, like bill_doc in 1_2. Date and time are separate
            // TEXT columns, and both speeds are also TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'speed_test_data' " +
                    "('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'date' TEXT, 'time' TEXT, 'location' TEXT," +
                    " 'uploadSpeed' TEXT, 'downloadSpeed' TEXT)");


            // The same step also adds three nullable advertisement columns.
            database.execSQL("ALTER TABLE 'advertisement' ADD COLUMN 'titleColor' TEXT");
            database.execSQL("ALTER TABLE 'advertisement' ADD COLUMN 'tvpackagedeskimgEn' TEXT");
            database.execSQL("ALTER TABLE 'advertisement' ADD COLUMN 'tvpackagedeskimgAr' TEXT");
        }
    };
    public static Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Two more styling columns on vod_notification_local.
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN textStyle TEXT");
            database.execSQL("ALTER TABLE vod_notification_local ADD COLUMN textColor TEXT");
        }
    };

    /**
     * This is the last step, so 25 is the newest version these migrations reach, and a further
     * schema change needs a migration starting at 25.
     */
    public static Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE app_content_value_local ADD COLUMN imageUrlEn TEXT");
            database.execSQL("ALTER TABLE app_content_value_local ADD COLUMN imageUrlAr TEXT");
        }
    };


}
