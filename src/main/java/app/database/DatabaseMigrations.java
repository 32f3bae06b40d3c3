package app.database;

import k2.b_2;

import n2.i_2;

public class DatabaseMigrations {
    public static b_2 migration1To2 = new b_2(1, 2) {
        @Override
        public void a(i_2 database) {
            database.g("CREATE TABLE IF NOT EXISTS 'bill_doc' (" +
                    "'billdocid' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "'documentReferenceNumber' TEXT NOT NULL," +
                    "'customerId' TEXT NOT NULL, " +
                    "'dueDate' TEXT," +
                    "'entryDate' TEXT," +
                    "'referenceDate' TEXT," +
                    "'invoiceAmount' REAL NOT NULL" +
                    ")");
            database.g("CREATE UNIQUE INDEX index_bill_doc_documentReferenceNumber ON bill_doc (documentReferenceNumber)");
        }
    };

    public static b_2 migration2To3 = new b_2(2, 3) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE advertisement  ADD COLUMN segment TEXT");
            database.g("ALTER TABLE country  ADD COLUMN operator TEXT");
        }
    };

    public static b_2 migration3To4 = new b_2(3, 4) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config  ADD COLUMN fixedplan_speed_lastchanged INTEGER");
            database.g("CREATE TABLE IF NOT EXISTS 'broadBandPlans' (" +
                    "'prodID' TEXT PRIMARY KEY NOT NULL,  " +
                    "'speed' TEXT NOT NULL" +
                    ")"
            );
        }
    };

    public static b_2 migration4To5 = new b_2(4, 5) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config  ADD COLUMN tvpackages_lastchanged INTEGER");
            database.g("CREATE TABLE IF NOT EXISTS 'tv_packages' (" +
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

    public static b_2 migration5To6 = new b_2(5, 6) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE tv_packages ADD COLUMN Dependency TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN Cant_Subscribe_To TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN Upgrade_To TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN ChannelShow TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN Big_Image TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN Popular_Tag TEXT");
            database.g("ALTER TABLE tv_packages ADD COLUMN Subscribed INTEGER");
        }
    };

    public static b_2 migration6To7 = new b_2(6, 7) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config ADD COLUMN queryAccumulationUsage TEXT");
            database.g("ALTER TABLE app_config ADD COLUMN msisdn_query TEXT");
            database.g("ALTER TABLE country ADD COLUMN ICC TEXT");
        }
    };

    public static b_2 migration7To8 = new b_2(7, 8) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config  ADD COLUMN nags_last_changed INTEGER");
            database.g("CREATE TABLE IF NOT EXISTS 'vod_notification_local' (" +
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


    public static b_2 migration8To9 = new b_2(8, 9) {
        @Override
        public void a(i_2 database) {
            database.g("CREATE TABLE IF NOT EXISTS 'eshop_badges' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL, " +
                    "'badge_type' TEXT," +
                    "'card_item_id' TEXT, " +
                    "'badge_text_en' TEXT," +
                    "'badge_text_ar' TEXT," +
                    "'validity_start_date' INTEGER," +
                    "'validity_end_date' INTEGER, " +
                    "'customer_type' TEXT)"
            );
            database.g("CREATE TABLE IF NOT EXISTS 'eshop_bulletin_offers' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL, " +
                    "'offer_bullet_en' TEXT, " +
                    "'offer_bullet_ar' TEXT, " +
                    "'customer_type' TEXT)"
            );
            database.g("CREATE TABLE IF NOT EXISTS 'eshop_whitelist_url_regex' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL,  " +
                    "'url_regex' TEXT, " +
                    "'title_en' TEXT, " +
                    "'title_ar' TEXT)");
            database.g("ALTER TABLE app_config  ADD COLUMN eshop_badges_lastchanged INTEGER");
            database.g("ALTER TABLE app_config  ADD COLUMN eshop_offers_lastchanged INTEGER");
            database.g("ALTER TABLE app_config  ADD COLUMN eshop_toolbar_config_lastchanged INTEGER");
        }
    };

    public static b_2 migration9To10 = new b_2(9, 10) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config ADD COLUMN technician_timeslot_preference TEXT");
        }
    };

    public static b_2 migration10To11 = new b_2(10, 11) {
        @Override
        public void a(i_2 database) {
            database.g("DROP TABLE 'resourceLocal'");
            database.g("DROP TABLE 'sections'");
            database.g("DROP TABLE 'stores'");
            database.g("DROP TABLE 'bill_doc'");
        }
    };

    public static b_2 migration11To12 = new b_2(11, 12) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE country ADD COLUMN friendAndFamily INTEGER");
        }
    };
    public static b_2 migration12To13 = new b_2(12, 13) {
        @Override
        public void a(i_2 database) {

            database.g("ALTER TABLE app_config ADD COLUMN fifaPromoStart TEXT");
            database.g("ALTER TABLE app_config ADD COLUMN fifaPromoEnd TEXT");
        }
    };

    public static b_2 migration13To14 = new b_2(13, 14) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE app_config ADD COLUMN flexipackages_lastchanged INTEGER");
            database.g("CREATE TABLE IF NOT EXISTS 'flexi_package' (" +
                    "'id' INTEGER PRIMARY KEY NOT NULL,  " +
                    "'annual' TEXT, " +
                    "'monthly' TEXT" +
                    ")"
            );
        }
    };


    public static b_2 migration14To15 = new b_2(14, 15) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE vod_notification_local ADD COLUMN discount TEXT");
        }
    };

    public static b_2 migration15To16 = new b_2(15, 16) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE 'app_config' ADD COLUMN 'ent_flexipackages_lastchanged' INTEGER");
            database.g("ALTER TABLE 'flexi_package' ADD COLUMN 'customer_type' TEXT");
        }
    };


    public static b_2 migration16To17 = new b_2(16, 17) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE 'country' ADD COLUMN mccmnc TEXT");
        }
    };

    public static b_2 migration17To18 = new b_2(17, 18) {
        @Override
        public void a(i_2 database) {
            database.g("ALTER TABLE 'tv_packages' ADD COLUMN 'ListOfChannels' TEXT");
        }
    };
}
