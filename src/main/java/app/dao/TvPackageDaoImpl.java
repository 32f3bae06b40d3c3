/*
 * Stores and loads TvPackageLocal rows in the tv_packages table through Room. One insertion
 * adapter binds 35 values by position into an INSERT OR REPLACE statement, and a shared DELETE
 * statement clears the table. A deferred SELECT rebuilds every row into a list, finding each
 * column by name. The channel list is turned into one CSV string on write and parsed back on read
 * through the CsvListConverter the instance holds. Writes run synchronously inside their own
 * transaction, while the read runs only when the returned Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import app.serialization.CsvListConverter;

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
 * Implements TvPackageDao over the one database passed to the constructor. The statement objects
 * built there are reused across calls rather than rebuilt each time.
 */
public final class TvPackageDaoImpl implements TvPackageDao {
   /**
    * Every statement is compiled against this database and every transaction is opened on it;
    * nothing in this class opens or closes it.
    */
   public final RoomDatabase database;
   /**
    * Built once in the constructor. Its bind method fills placeholders 1 to 35 in the same order
    * as the column list in its query, so adding or moving a column means changing both places
    * together.
    */
   public final EntityInsertionAdapter<TvPackageLocal> insertionAdapter;
   /**
    * Compiled DELETE reused by deleteAll; it is acquired before each use and released afterwards
    * so the next call can take it again.
    */
   public final SharedSQLiteStatement clearStatement;
   /**
    * Turns the List<String> of channels into the text stored in ListOfChannels and turns that text
    * back into a list on read. Both directions go through this one instance, so whatever toCsv
    * writes must be something parseCsv can read back.
    */
   public final CsvListConverter converters = new CsvListConverter();

   /**
    * Only prepares the statement objects; no SQL runs until one of the DAO methods is called.
    */
   public TvPackageDaoImpl(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new EntityInsertionAdapter<TvPackageLocal>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, TvPackageLocal value) {
            // packageId is bound without a null check. The query wraps this slot in nullif(?, 0),
            // so an id of 0 reaches the table as NULL.
            statement.bindLong(1, value.packageId);
            // Each nullable String field follows the same pattern: null becomes SQL NULL, anything
            // else is bound as text at the index of its column. For example, Name_En is column 2
            // and Name_Ar is column 3.
            if (value.getName_en() == null)
               statement.bindNull(2);
            else
               statement.bindString(2, value.getName_en());
            if (value.getName_ar() == null)
               statement.bindNull(3);
            else
               statement.bindString(3, value.getName_ar());
            if (value.getDescriptionEn() == null)
               statement.bindNull(4);
            else
               statement.bindString(4, value.getDescriptionEn());
            if (value.getDescriptionAr() == null)
               statement.bindNull(5);
            else
               statement.bindString(5, value.getDescriptionAr());
            if (value.getCrmName() == null)
               statement.bindNull(6);
            else
               statement.bindString(6, value.getCrmName());
            if (value.getShdes() == null)
               statement.bindNull(7);
            else
               statement.bindString(7, value.getShdes());
            if (value.getAvailableToSell() == null)
               statement.bindNull(8);
            else
               statement.bindString(8, value.getAvailableToSell());
            if (value.getDisplayForSubscribed() == null)
               statement.bindNull(9);
            else
               statement.bindString(9, value.getDisplayForSubscribed());
            if (value.getProviderEn() == null)
               statement.bindNull(10);
            else
               statement.bindString(10, value.getProviderEn());
            if (value.getProviderAr() == null)
               statement.bindNull(11);
            else
               statement.bindString(11, value.getProviderAr());
            if (value.getType() == null)
               statement.bindNull(12);
            else
               statement.bindString(12, value.getType());
            if (value.getHardBundle() == null)
               statement.bindNull(13);
            else
               statement.bindString(13, value.getHardBundle());
            if (value.getPlanName() == null)
               statement.bindNull(14);
            else
               statement.bindString(14, value.getPlanName());
            if (value.getCategory() == null)
               statement.bindNull(15);
            else
               statement.bindString(15, value.getCategory());
            if (value.getDependency() == null)
               statement.bindNull(16);
            else
               statement.bindString(16, value.getDependency());
            if (value.getCantSubscribeTo() == null)
               statement.bindNull(17);
            else
               statement.bindString(17, value.getCantSubscribeTo());
            if (value.getUpgradeTo() == null)
               statement.bindNull(18);
            else
               statement.bindString(18, value.getUpgradeTo());
            if (value.getChannelShow() == null)
               statement.bindNull(19);
            else
               statement.bindString(19, value.getChannelShow());
            if (value.getBigImage() == null)
               statement.bindNull(20);
            else
               statement.bindString(20, value.getBigImage());
            if (value.getPopularTag() == null)
               statement.bindNull(21);
            else
               statement.bindString(21, value.getPopularTag());
            if (value.getCost() == null)
               statement.bindNull(22);
            else
               statement.bindString(22, value.getCost());
            if (value.getMonthlyOneTime() == null)
               statement.bindNull(23);
            else
               statement.bindString(23, value.getMonthlyOneTime());
            if (value.getImageEn() == null)
               statement.bindNull(24);
            else
               statement.bindString(24, value.getImageEn());
            if (value.getImageAr() == null)
               statement.bindNull(25);
            else
               statement.bindString(25, value.getImageAr());
            if (value.getForeclosure() == null)
               statement.bindNull(26);
            else
               statement.bindString(26, value.getForeclosure());
            if (value.getReducedPrice() == null)
               statement.bindNull(27);
            else
               statement.bindString(27, value.getReducedPrice());
            if (value.getGenreEn() == null)
               statement.bindNull(28);
            else
               statement.bindString(28, value.getGenreEn());
            if (value.getGenreAr() == null)
               statement.bindNull(29);
            else
               statement.bindString(29, value.getGenreAr());
            if (value.getLanguageEn() == null)
               statement.bindNull(30);
            else
               statement.bindString(30, value.getLanguageEn());
            if (value.getLanguageAr() == null)
               statement.bindNull(31);
            else
               statement.bindString(31, value.getLanguageAr());
            if (value.getChannelList() == null)
               statement.bindNull(32);
            else
               statement.bindString(32, value.getChannelList());
            // The channel list goes through the converter before binding. A null result is stored
            // as SQL NULL, and any other string is stored as text in ListOfChannels, slot 33.
            String _tmp = TvPackageDaoImpl.this.converters.toCsv(value.getListOfChannels());
            if (_tmp == null)
               statement.bindNull(33);
            else
               statement.bindString(33, _tmp);
            if (value.getLastUpdated() == null)
               statement.bindNull(34);
            else
               statement.bindString(34, value.getLastUpdated());
            // The nullable Integer is unboxed with intValue only after the null check, so a
            // missing flag becomes SQL NULL rather than throwing. A value of 1, for example, is
            // stored as integer 1 in Subscribed.
            if (value.getIsSubscribed() == null)
               statement.bindNull(35);
            else
               statement.bindLong(35, value.getIsSubscribed().intValue());
         }

         @Override
         public String createQuery() {
            // INSERT OR REPLACE makes a row whose key or unique column clashes with a stored row
            // overwrite that row instead of failing the batch. nullif(?, 0) turns a bound
            // package_id of 0 into NULL, so a package with packageId 0 is stored with NULL in that
            // column, not 0.
            return "INSERT OR REPLACE INTO `tv_packages` (`package_id`,`Name_En`,`Name_Ar`,`Description_En`,`Description_Ar`,`CRM_Name`,`shdes`,`Available_To_Sell`,`Display_For_Subscribed`,`Provider_En`,`Provider_Ar`,`Type`,`Hard_Bundle`,`Plan_Name`,`Category`,`Dependency`,`Cant_Subscribe_To`,`Upgrade_To`,`ChannelShow`,`Big_Image`,`Popular_Tag`,`Cost`,`Monthly_Onetime`,`Image_En`,`Image_Ar`,`Foreclosure`,`Reduced_Price`,`Genre_En`,`Genre_Ar`,`Language_En`,`Language_Ar`,`ChannelList`,`ListOfChannels`,`Last_Updated`,`Subscribed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      clearStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Removes every row in one statement; there is no WHERE clause.
            return "DELETE FROM tv_packages";
         }
      };
   }

   @Override
   public void insertAll(List<TvPackageLocal> packages) {
      // Throws if the call comes from inside a suspending Room transaction, which this blocking
      // method cannot join. beginTransaction also rejects main-thread calls unless the database
      // was built to allow them.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // Every element is inserted through the same compiled statement. An empty list inserts
         // nothing and still commits an empty transaction.
         insertionAdapter.insert(packages);
         // Reached only after every row has been executed. If any insert throws, this line is
         // skipped and endTransaction rolls the whole batch back, so the table never keeps part of
         // a list.
         database.setTransactionSuccessful();
      } finally {
         // Runs on success and on failure alike, committing or rolling back and ending the
         // transaction.
         database.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction opens and released in the finally block
      // after it ends, so a failed delete still hands the statement back for reuse.
      SupportSQLiteStatement _stmt = clearStatement.acquire();
      database.beginTransaction();

      try {
         // On a table that is already empty this deletes zero rows and still commits.
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         clearStatement.release(_stmt);
      }

   }

   @Override
   public Single<List<TvPackageLocal>> getAllTvPackages() {
      String _sql = "SELECT * FROM tv_packages";
      // Takes a pooled query with zero bind arguments. It is only used when the Single runs, so
      // calling this method reads no data until subscription.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // RxRoom.createSingle runs the callable on subscription and emits its list, or signals an
      // error if the callable throws. Each subscription runs the query again.
      return RxRoom.createSingle(new Callable<List<TvPackageLocal>>() {
         @Override
         public void finalize() {
            // Returns the pooled query to Room only when the callable is garbage collected, not
            // after a run, because the Single can be subscribed again and each run needs the same
            // statement.
            _statement.release();
         }

         @Override
         public List<TvPackageLocal> call() throws Exception {
            // Runs the SELECT without copying the cursor and without a cancellation signal; those
            // are the false and null arguments.
            Cursor _cursor = DBUtil.query(TvPackageDaoImpl.this.database, _statement, false, null);
            List<TvPackageLocal> _packages;
            try {
               // Columns are located by name, so the read does not depend on the table's column
               // order. If a column is missing, getColumnIndexOrThrow throws and the Single fails.
               int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
               int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Name_En");
               int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Name_Ar");
               int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Description_En");
               int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Description_Ar");
               int _cursorIndexOfCRMName = CursorUtil.getColumnIndexOrThrow(_cursor, "CRM_Name");
               int _cursorIndexOfShdes = CursorUtil.getColumnIndexOrThrow(_cursor, "shdes");
               int _cursorIndexOfAvailableToSell = CursorUtil.getColumnIndexOrThrow(_cursor, "Available_To_Sell");
               int _cursorIndexOfDisplayForSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "Display_For_Subscribed");
               int _cursorIndexOfProviderEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Provider_En");
               int _cursorIndexOfProviderAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Provider_Ar");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
               int _cursorIndexOfHardBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "Hard_Bundle");
               int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "Plan_Name");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
               int _cursorIndexOfDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "Dependency");
               int _cursorIndexOfCantSubscribeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "Cant_Subscribe_To");
               int _cursorIndexOfUpgradeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "Upgrade_To");
               int _cursorIndexOfChannelShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelShow");
               int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Big_Image");
               int _cursorIndexOfPopularTag = CursorUtil.getColumnIndexOrThrow(_cursor, "Popular_Tag");
               int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "Cost");
               int _cursorIndexOfMonthlyOnetime = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthly_Onetime");
               int _cursorIndexOfImageEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Image_En");
               int _cursorIndexOfImageAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Image_Ar");
               int _cursorIndexOfForeclosure = CursorUtil.getColumnIndexOrThrow(_cursor, "Foreclosure");
               int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Reduced_Price");
               int _cursorIndexOfGenreEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Genre_En");
               int _cursorIndexOfGenreAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Genre_Ar");
               int _cursorIndexOfLanguageEn = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_En");
               int _cursorIndexOfLanguageAr = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Ar");
               int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelList");
               int _cursorIndexOfListOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ListOfChannels");
               int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Updated");
               int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "Subscribed");
               // Sized to the row count up front. An empty table gives an empty list, not null or
               // an error.
               List<TvPackageLocal> _result = new ArrayList<>(_cursor.getCount());

               // Builds one TvPackageLocal per row, in whatever order the cursor returns rows; the
               // query has no ORDER BY.
               while (_cursor.moveToNext()) {
                  String _tmpName_En;
                  // Each text column is checked with isNull first, so SQL NULL maps to a Java null
                  // explicitly instead of going through getString.
                  if (_cursor.isNull(_cursorIndexOfNameEn)) {
                     _tmpName_En = null;
                  } else {
                     _tmpName_En = _cursor.getString(_cursorIndexOfNameEn);
                  }

                  String _tmpName_Ar;
                  if (_cursor.isNull(_cursorIndexOfNameAr)) {
                     _tmpName_Ar = null;
                  } else {
                     _tmpName_Ar = _cursor.getString(_cursorIndexOfNameAr);
                  }

                  String _tmpDescription_En;
                  if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
                     _tmpDescription_En = null;
                  } else {
                     _tmpDescription_En = _cursor.getString(_cursorIndexOfDescriptionEn);
                  }

                  String _tmpDescription_Ar;
                  if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
                     _tmpDescription_Ar = null;
                  } else {
                     _tmpDescription_Ar = _cursor.getString(_cursorIndexOfDescriptionAr);
                  }

                  String _tmpCRM_Name;
                  if (_cursor.isNull(_cursorIndexOfCRMName)) {
                     _tmpCRM_Name = null;
                  } else {
                     _tmpCRM_Name = _cursor.getString(_cursorIndexOfCRMName);
                  }

                  String _tmpShdes;
                  if (_cursor.isNull(_cursorIndexOfShdes)) {
                     _tmpShdes = null;
                  } else {
                     _tmpShdes = _cursor.getString(_cursorIndexOfShdes);
                  }

                  String _tmpAvailable_To_Sell;
                  if (_cursor.isNull(_cursorIndexOfAvailableToSell)) {
                     _tmpAvailable_To_Sell = null;
                  } else {
                     _tmpAvailable_To_Sell = _cursor.getString(_cursorIndexOfAvailableToSell);
                  }

                  String _tmpDisplay_For_Subscribed;
                  if (_cursor.isNull(_cursorIndexOfDisplayForSubscribed)) {
                     _tmpDisplay_For_Subscribed = null;
                  } else {
                     _tmpDisplay_For_Subscribed = _cursor.getString(_cursorIndexOfDisplayForSubscribed);
                  }

                  String _tmpProvider_En;
                  if (_cursor.isNull(_cursorIndexOfProviderEn)) {
                     _tmpProvider_En = null;
                  } else {
                     _tmpProvider_En = _cursor.getString(_cursorIndexOfProviderEn);
                  }

                  String _tmpProvider_Ar;
                  if (_cursor.isNull(_cursorIndexOfProviderAr)) {
                     _tmpProvider_Ar = null;
                  } else {
                     _tmpProvider_Ar = _cursor.getString(_cursorIndexOfProviderAr);
                  }

                  String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }

                  String _tmpHard_Bundle;
                  if (_cursor.isNull(_cursorIndexOfHardBundle)) {
                     _tmpHard_Bundle = null;
                  } else {
                     _tmpHard_Bundle = _cursor.getString(_cursorIndexOfHardBundle);
                  }

                  String _tmpPlan_Name;
                  if (_cursor.isNull(_cursorIndexOfPlanName)) {
                     _tmpPlan_Name = null;
                  } else {
                     _tmpPlan_Name = _cursor.getString(_cursorIndexOfPlanName);
                  }

                  String _tmpCategory;
                  if (_cursor.isNull(_cursorIndexOfCategory)) {
                     _tmpCategory = null;
                  } else {
                     _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                  }

                  String _tmpDependency;
                  if (_cursor.isNull(_cursorIndexOfDependency)) {
                     _tmpDependency = null;
                  } else {
                     _tmpDependency = _cursor.getString(_cursorIndexOfDependency);
                  }

                  String _tmpCant_Subscribe_To;
                  if (_cursor.isNull(_cursorIndexOfCantSubscribeTo)) {
                     _tmpCant_Subscribe_To = null;
                  } else {
                     _tmpCant_Subscribe_To = _cursor.getString(_cursorIndexOfCantSubscribeTo);
                  }

                  String _tmpUpgrade_To;
                  if (_cursor.isNull(_cursorIndexOfUpgradeTo)) {
                     _tmpUpgrade_To = null;
                  } else {
                     _tmpUpgrade_To = _cursor.getString(_cursorIndexOfUpgradeTo);
                  }

                  String _tmpChannelShow;
                  if (_cursor.isNull(_cursorIndexOfChannelShow)) {
                     _tmpChannelShow = null;
                  } else {
                     _tmpChannelShow = _cursor.getString(_cursorIndexOfChannelShow);
                  }

                  String _tmpBig_Image;
                  if (_cursor.isNull(_cursorIndexOfBigImage)) {
                     _tmpBig_Image = null;
                  } else {
                     _tmpBig_Image = _cursor.getString(_cursorIndexOfBigImage);
                  }

                  String _tmpPopular_Tag;
                  if (_cursor.isNull(_cursorIndexOfPopularTag)) {
                     _tmpPopular_Tag = null;
                  } else {
                     _tmpPopular_Tag = _cursor.getString(_cursorIndexOfPopularTag);
                  }

                  String _tmpCost;
                  if (_cursor.isNull(_cursorIndexOfCost)) {
                     _tmpCost = null;
                  } else {
                     _tmpCost = _cursor.getString(_cursorIndexOfCost);
                  }

                  String _tmpMonthly_Onetime;
                  if (_cursor.isNull(_cursorIndexOfMonthlyOnetime)) {
                     _tmpMonthly_Onetime = null;
                  } else {
                     _tmpMonthly_Onetime = _cursor.getString(_cursorIndexOfMonthlyOnetime);
                  }

                  String _tmpImage_En;
                  if (_cursor.isNull(_cursorIndexOfImageEn)) {
                     _tmpImage_En = null;
                  } else {
                     _tmpImage_En = _cursor.getString(_cursorIndexOfImageEn);
                  }

                  String _tmpImage_Ar;
                  if (_cursor.isNull(_cursorIndexOfImageAr)) {
                     _tmpImage_Ar = null;
                  } else {
                     _tmpImage_Ar = _cursor.getString(_cursorIndexOfImageAr);
                  }

                  String _tmpForeclosure;
                  if (_cursor.isNull(_cursorIndexOfForeclosure)) {
                     _tmpForeclosure = null;
                  } else {
                     _tmpForeclosure = _cursor.getString(_cursorIndexOfForeclosure);
                  }

                  String _tmpReduced_Price;
                  if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
                     _tmpReduced_Price = null;
                  } else {
                     _tmpReduced_Price = _cursor.getString(_cursorIndexOfReducedPrice);
                  }

                  String _tmpGenre_En;
                  if (_cursor.isNull(_cursorIndexOfGenreEn)) {
                     _tmpGenre_En = null;
                  } else {
                     _tmpGenre_En = _cursor.getString(_cursorIndexOfGenreEn);
                  }

                  String _tmpGenre_Ar;
                  if (_cursor.isNull(_cursorIndexOfGenreAr)) {
                     _tmpGenre_Ar = null;
                  } else {
                     _tmpGenre_Ar = _cursor.getString(_cursorIndexOfGenreAr);
                  }

                  String _tmpLanguage_En;
                  if (_cursor.isNull(_cursorIndexOfLanguageEn)) {
                     _tmpLanguage_En = null;
                  } else {
                     _tmpLanguage_En = _cursor.getString(_cursorIndexOfLanguageEn);
                  }

                  String _tmpLanguage_Ar;
                  if (_cursor.isNull(_cursorIndexOfLanguageAr)) {
                     _tmpLanguage_Ar = null;
                  } else {
                     _tmpLanguage_Ar = _cursor.getString(_cursorIndexOfLanguageAr);
                  }

                  String _tmpChannelList;
                  if (_cursor.isNull(_cursorIndexOfChannelList)) {
                     _tmpChannelList = null;
                  } else {
                     _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                  }

                  String _tmpListOfChannels;
                  if (_cursor.isNull(_cursorIndexOfListOfChannels)) {
                     _tmpListOfChannels = null;
                  } else {
                     _tmpListOfChannels = _cursor.getString(_cursorIndexOfListOfChannels);
                  }

                  // parseCsv receives the raw column text, which is null when ListOfChannels is
                  // NULL; what comes back in that case is up to CsvListConverter.
                  List<String> _tmpList = TvPackageDaoImpl.this.converters.parseCsv(_tmpListOfChannels);
                  String _tmpLast_Updated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                     _tmpLast_Updated = null;
                  } else {
                     _tmpLast_Updated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }

                  Integer _tmpSubscribed;
                  // Subscribed is read as an int and boxed. A stored 1 becomes Integer 1, and a
                  // NULL stays null instead of turning into 0.
                  if (_cursor.isNull(_cursorIndexOfSubscribed)) {
                     _tmpSubscribed = null;
                  } else {
                     _tmpSubscribed = _cursor.getInt(_cursorIndexOfSubscribed);
                  }

                  // The arguments follow the TvPackageLocal constructor, not the column order.
                  // Cost through Last_Updated come before Dependency through Popular_Tag, and
                  // Subscribed and the parsed channel list come last. When a field is added or
                  // moved, check this call as well as the reads above.
                  TvPackageLocal _item = new TvPackageLocal(_tmpName_En, _tmpName_Ar, _tmpDescription_En, _tmpDescription_Ar, _tmpCRM_Name, _tmpShdes, _tmpAvailable_To_Sell, _tmpDisplay_For_Subscribed, _tmpProvider_En, _tmpProvider_Ar, _tmpType, _tmpHard_Bundle, _tmpPlan_Name, _tmpCategory, _tmpCost, _tmpMonthly_Onetime, _tmpImage_En, _tmpImage_Ar, _tmpForeclosure, _tmpReduced_Price, _tmpGenre_En, _tmpGenre_Ar, _tmpLanguage_En, _tmpLanguage_Ar, _tmpChannelList, _tmpLast_Updated, _tmpDependency, _tmpCant_Subscribe_To, _tmpUpgrade_To, _tmpChannelShow, _tmpBig_Image, _tmpPopular_Tag, _tmpSubscribed, _tmpList);
                  // package_id is not a constructor argument, so it is read with getInt and
                  // assigned to the built object afterwards.
                  _item.packageId = _cursor.getInt(_cursorIndexOfPackageId);
                  _result.add(_item);
               }

               _packages = _result;
            } finally {
               // Closes the cursor even when a column lookup or the constructor throws, so a
               // failed read does not leave it open.
               _cursor.close();
            }

            return _packages;
         }
      });
   }

   /**
    * Always returns an empty list; the CSV conversion in this class goes through the converters
    * field rather than through a class listed here.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
