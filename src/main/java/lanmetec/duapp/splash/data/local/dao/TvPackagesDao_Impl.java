/*
 * Persists TV package rows in the tv_packages table and reads them back as TvPackageLocal objects.
 * The constructor builds an insertion adapter whose SQL and bind method map each entity field to
 * one of 35 placeholders. insertTvPackages hands a whole list to that adapter inside
 * DBUtil.perform on __db. getTvPackage wraps a SELECT of every row in
 * FlowUtil.createFlow, resolving column positions by name and rebuilding each entity field
 * by field. ListOfChannels is the only column passed through tvPackageConverter, as a String on
 * write and a List<String> on read, so both directions depend on that converter.
 */
package lanmetec.duapp.splash.data.local.dao;

import androidx.room.RoomDatabase;

import lanmetec.duapp.splash.data.local.convertors.TvPackageConverter;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import kotlinx.coroutines.flow.Flow;

/**
 * Every public method goes through the one RoomDatabase passed to the constructor; the class keeps
 * no row data of its own, so each call sees whatever the table holds at that moment.
 */
public final class TvPackagesDao_Impl implements TvPackagesDao {
  /**
   * Supplied by the caller and never replaced; inserts, queries and deletes all reach the table
   * through this database.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO instance and used by both bind and getTvPackage, so lists written by this
   * instance are read back by the same conversion rules.
   */
  private final TvPackageConverter tvPackageConverter = new TvPackageConverter();

  /**
   * Built once in the constructor; it holds the INSERT text and the per-field binding, and
   * insertTvPackages reuses it for every list it writes.
   */
  private final EntityInsertAdapter<TvPackageLocal> __insertionAdapterOfTvPackageLocal;

  /**
   * Only stores the database and builds the adapter; no SQL runs here, so creating the DAO does
   * not touch the table.
   */
  public TvPackagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass supplying the two things the adapter is given here: the statement text
    // from createQuery and the per-entity binding in bind.
    this.__insertionAdapterOfTvPackageLocal = new EntityInsertAdapter<TvPackageLocal>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key already exists replace the stored row instead of
        // failing the insert. The 35 placeholders follow the column list one to one, and nullif(?,
        // 0) writes a packageId of 0 into package_id as NULL, while any other id is stored
        // unchanged.
        return "INSERT OR REPLACE INTO `tv_packages` (`package_id`,`Name_En`,`Name_Ar`,`Description_En`,`Description_Ar`,`CRM_Name`,`shdes`,`Available_To_Sell`,`Display_For_Subscribed`,`Provider_En`,`Provider_Ar`,`Type`,`Hard_Bundle`,`Plan_Name`,`Category`,`Dependency`,`Cant_Subscribe_To`,`Upgrade_To`,`ChannelShow`,`Big_Image`,`Popular_Tag`,`Cost`,`Monthly_Onetime`,`Image_En`,`Image_Ar`,`Foreclosure`,`Reduced_Price`,`Genre_En`,`Genre_Ar`,`Language_En`,`Language_Ar`,`ChannelList`,`ListOfChannels`,`Last_Updated`,`Subscribed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders for one entity using 1-based indexes that must match the column
      // order in createQuery; for example Name_Ar is the third column, so it is bound at index 3.
      // Each nullable field is checked first and written with bindNull when absent, so a null
      // field becomes SQL NULL rather than text.
      @Override
      protected void bind(SQLiteStatement stmt, TvPackageLocal value) {
        // packageId is bound with no null check, straight as a long; the nullif in the SQL decides
        // whether a 0 is kept.
        stmt.bindLong(1, value.packageId);
        if (value.getName_en() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName_en());
        }
        if (value.getName_ar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getName_ar());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getDescriptionEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getDescriptionAr());
        }
        if (value.getCrmName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getCrmName());
        }
        if (value.getShdes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getShdes());
        }
        // Available_To_Sell and Display_For_Subscribed are stored as strings exactly as the entity
        // holds them, with no conversion to another type.
        if (value.getAvailableToSell() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getAvailableToSell());
        }
        if (value.getDisplayForSubscribed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getDisplayForSubscribed());
        }
        if (value.getProviderEn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, value.getProviderEn());
        }
        if (value.getProviderAr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getProviderAr());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getType());
        }
        if (value.getHardBundle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getHardBundle());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, value.getPlanName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, value.getCategory());
        }
        if (value.getDependency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, value.getDependency());
        }
        if (value.getCantSubscribeTo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindText(17, value.getCantSubscribeTo());
        }
        if (value.getUpgradeTo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindText(18, value.getUpgradeTo());
        }
        if (value.getChannelShow() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, value.getChannelShow());
        }
        if (value.getBigImage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindText(20, value.getBigImage());
        }
        if (value.getPopularTag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, value.getPopularTag());
        }
        // Cost and Reduced_Price are bound as text too, so any numeric meaning is left to whatever
        // reads the entity.
        if (value.getCost() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindText(22, value.getCost());
        }
        if (value.getMonthlyOneTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, value.getMonthlyOneTime());
        }
        if (value.getImageEn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindText(24, value.getImageEn());
        }
        if (value.getImageAr() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindText(25, value.getImageAr());
        }
        if (value.getForeclosure() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindText(26, value.getForeclosure());
        }
        if (value.getReducedPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindText(27, value.getReducedPrice());
        }
        if (value.getGenreEn() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindText(28, value.getGenreEn());
        }
        if (value.getGenreAr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindText(29, value.getGenreAr());
        }
        if (value.getLanguageEn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindText(30, value.getLanguageEn());
        }
        if (value.getLanguageAr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindText(31, value.getLanguageAr());
        }
        if (value.getChannelList() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindText(32, value.getChannelList());
        }
        // ListOfChannels is a List<String> in the entity, so tvPackageConverter first turns it
        // into one String; whatever the converter returns, including null, decides whether column
        // 33 gets text or NULL.
        final String _tmp;
        _tmp = tvPackageConverter.toString(value.getListOfChannels());
        if (_tmp == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindText(33, _tmp);
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindText(34, value.getLastUpdated());
        }
        // Subscribed is the only field besides packageId stored as an integer; checking for null
        // first means a null Integer is bound as NULL before unboxing into bindLong could throw.
        if (value.getIsSubscribed() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getIsSubscribed());
        }
      }
    };
  }

  /**
   * Writes the given entities through the shared adapter in one DBUtil.perform call;
   * because of INSERT OR REPLACE, an entity whose key already exists replaces the stored row.
   */
  @Override
  public void insertTvPackages(final List<TvPackageLocal> offersLocal) {
    // The lambda runs inside DBUtil.perform on __db and receives the connection to use;
    // it returns null because there is no result to hand back.
    DBUtil.performBlocking(__db, false, true, connection -> {
      // Using the connection given to the lambda keeps the insert on the connection that perform
      // supplied.
      __insertionAdapterOfTvPackageLocal.insert(connection, offersLocal);
      return null;
    });
  }

  /**
   * Returns the Flow built by FlowUtil.createFlow over __db; the lambda below is
   * what produces each List<TvPackageLocal>, and since the SQL has no ORDER BY the rows come back
   * in whatever order SQLite returns them.
   */
  @Override
  public Flow<List<TvPackageLocal>> getTvPackage() {
    // SELECT * reads every column, which is why each column position is looked up by name instead
    // of assumed from the table order.
    final String _sql = "SELECT * FROM tv_packages";
    return FlowUtil.createFlow(__db, false, new String[] {"tv_packages"}, connection -> {
        // The statement is opened on the connection handed to the lambda and is closed in the
        // finally block even if reading a row throws.
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          // Column positions are resolved once, before the loop, so each row reads by index; these
          // names must stay identical to those in the INSERT column list.
          final int _cursorIndexOfPackageId = SQLiteStatementUtil.getColumnIndex(_stmt, "package_id");
          final int _cursorIndexOfName_en = SQLiteStatementUtil.getColumnIndex(_stmt, "Name_En");
          final int _cursorIndexOfName_ar = SQLiteStatementUtil.getColumnIndex(_stmt, "Name_Ar");
          final int _cursorIndexOfDescriptionEn = SQLiteStatementUtil.getColumnIndex(_stmt, "Description_En");
          final int _cursorIndexOfDescriptionAr = SQLiteStatementUtil.getColumnIndex(_stmt, "Description_Ar");
          final int _cursorIndexOfCrmName = SQLiteStatementUtil.getColumnIndex(_stmt, "CRM_Name");
          final int _cursorIndexOfShdes = SQLiteStatementUtil.getColumnIndex(_stmt, "shdes");
          final int _cursorIndexOfAvailableToSell = SQLiteStatementUtil.getColumnIndex(_stmt, "Available_To_Sell");
          final int _cursorIndexOfDisplayForSubscribed = SQLiteStatementUtil.getColumnIndex(_stmt, "Display_For_Subscribed");
          final int _cursorIndexOfProviderEn = SQLiteStatementUtil.getColumnIndex(_stmt, "Provider_En");
          final int _cursorIndexOfProviderAr = SQLiteStatementUtil.getColumnIndex(_stmt, "Provider_Ar");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "Type");
          final int _cursorIndexOfHardBundle = SQLiteStatementUtil.getColumnIndex(_stmt, "Hard_Bundle");
          final int _cursorIndexOfPlanName = SQLiteStatementUtil.getColumnIndex(_stmt, "Plan_Name");
          final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndex(_stmt, "Category");
          final int _cursorIndexOfDependency = SQLiteStatementUtil.getColumnIndex(_stmt, "Dependency");
          final int _cursorIndexOfCantSubscribeTo = SQLiteStatementUtil.getColumnIndex(_stmt, "Cant_Subscribe_To");
          final int _cursorIndexOfUpgradeTo = SQLiteStatementUtil.getColumnIndex(_stmt, "Upgrade_To");
          final int _cursorIndexOfChannelShow = SQLiteStatementUtil.getColumnIndex(_stmt, "ChannelShow");
          final int _cursorIndexOfBigImage = SQLiteStatementUtil.getColumnIndex(_stmt, "Big_Image");
          final int _cursorIndexOfPopularTag = SQLiteStatementUtil.getColumnIndex(_stmt, "Popular_Tag");
          final int _cursorIndexOfCost = SQLiteStatementUtil.getColumnIndex(_stmt, "Cost");
          final int _cursorIndexOfMonthlyOneTime = SQLiteStatementUtil.getColumnIndex(_stmt, "Monthly_Onetime");
          final int _cursorIndexOfImageEn = SQLiteStatementUtil.getColumnIndex(_stmt, "Image_En");
          final int _cursorIndexOfImageAr = SQLiteStatementUtil.getColumnIndex(_stmt, "Image_Ar");
          final int _cursorIndexOfForeclosure = SQLiteStatementUtil.getColumnIndex(_stmt, "Foreclosure");
          final int _cursorIndexOfReducedPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "Reduced_Price");
          final int _cursorIndexOfGenreEn = SQLiteStatementUtil.getColumnIndex(_stmt, "Genre_En");
          final int _cursorIndexOfGenreAr = SQLiteStatementUtil.getColumnIndex(_stmt, "Genre_Ar");
          final int _cursorIndexOfLanguageEn = SQLiteStatementUtil.getColumnIndex(_stmt, "Language_En");
          final int _cursorIndexOfLanguageAr = SQLiteStatementUtil.getColumnIndex(_stmt, "Language_Ar");
          final int _cursorIndexOfChannelList = SQLiteStatementUtil.getColumnIndex(_stmt, "ChannelList");
          final int _cursorIndexOfListOfChannels = SQLiteStatementUtil.getColumnIndex(_stmt, "ListOfChannels");
          final int _cursorIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndex(_stmt, "Last_Updated");
          final int _cursorIndexOfIsSubscribed = SQLiteStatementUtil.getColumnIndex(_stmt, "Subscribed");
          // A new list is made on each run of the query; an empty table yields an empty list, not
          // null.
          final List<TvPackageLocal> _result = new ArrayList<TvPackageLocal>();
          // step moves to the next row and returns false after the last one, so the body builds
          // exactly one entity per row.
          while (_stmt.step()) {
            final String _tmpName_en;
            // Every text column is tested with isNull before getString, so a SQL NULL becomes a
            // Java null without depending on what getString returns for NULL.
            if (_stmt.isNull(_cursorIndexOfName_en)) {
              _tmpName_en = null;
            } else {
              _tmpName_en = _stmt.getText(_cursorIndexOfName_en);
            }
            final String _tmpName_ar;
            if (_stmt.isNull(_cursorIndexOfName_ar)) {
              _tmpName_ar = null;
            } else {
              _tmpName_ar = _stmt.getText(_cursorIndexOfName_ar);
            }
            final String _tmpDescriptionEn;
            if (_stmt.isNull(_cursorIndexOfDescriptionEn)) {
              _tmpDescriptionEn = null;
            } else {
              _tmpDescriptionEn = _stmt.getText(_cursorIndexOfDescriptionEn);
            }
            final String _tmpDescriptionAr;
            if (_stmt.isNull(_cursorIndexOfDescriptionAr)) {
              _tmpDescriptionAr = null;
            } else {
              _tmpDescriptionAr = _stmt.getText(_cursorIndexOfDescriptionAr);
            }
            final String _tmpCrmName;
            if (_stmt.isNull(_cursorIndexOfCrmName)) {
              _tmpCrmName = null;
            } else {
              _tmpCrmName = _stmt.getText(_cursorIndexOfCrmName);
            }
            final String _tmpShdes;
            if (_stmt.isNull(_cursorIndexOfShdes)) {
              _tmpShdes = null;
            } else {
              _tmpShdes = _stmt.getText(_cursorIndexOfShdes);
            }
            final String _tmpAvailableToSell;
            if (_stmt.isNull(_cursorIndexOfAvailableToSell)) {
              _tmpAvailableToSell = null;
            } else {
              _tmpAvailableToSell = _stmt.getText(_cursorIndexOfAvailableToSell);
            }
            final String _tmpDisplayForSubscribed;
            if (_stmt.isNull(_cursorIndexOfDisplayForSubscribed)) {
              _tmpDisplayForSubscribed = null;
            } else {
              _tmpDisplayForSubscribed = _stmt.getText(_cursorIndexOfDisplayForSubscribed);
            }
            final String _tmpProviderEn;
            if (_stmt.isNull(_cursorIndexOfProviderEn)) {
              _tmpProviderEn = null;
            } else {
              _tmpProviderEn = _stmt.getText(_cursorIndexOfProviderEn);
            }
            final String _tmpProviderAr;
            if (_stmt.isNull(_cursorIndexOfProviderAr)) {
              _tmpProviderAr = null;
            } else {
              _tmpProviderAr = _stmt.getText(_cursorIndexOfProviderAr);
            }
            final String _tmpType;
            if (_stmt.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_cursorIndexOfType);
            }
            final String _tmpHardBundle;
            if (_stmt.isNull(_cursorIndexOfHardBundle)) {
              _tmpHardBundle = null;
            } else {
              _tmpHardBundle = _stmt.getText(_cursorIndexOfHardBundle);
            }
            final String _tmpPlanName;
            if (_stmt.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _stmt.getText(_cursorIndexOfPlanName);
            }
            final String _tmpCategory;
            if (_stmt.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
            }
            final String _tmpDependency;
            if (_stmt.isNull(_cursorIndexOfDependency)) {
              _tmpDependency = null;
            } else {
              _tmpDependency = _stmt.getText(_cursorIndexOfDependency);
            }
            final String _tmpCantSubscribeTo;
            if (_stmt.isNull(_cursorIndexOfCantSubscribeTo)) {
              _tmpCantSubscribeTo = null;
            } else {
              _tmpCantSubscribeTo = _stmt.getText(_cursorIndexOfCantSubscribeTo);
            }
            final String _tmpUpgradeTo;
            if (_stmt.isNull(_cursorIndexOfUpgradeTo)) {
              _tmpUpgradeTo = null;
            } else {
              _tmpUpgradeTo = _stmt.getText(_cursorIndexOfUpgradeTo);
            }
            final String _tmpChannelShow;
            if (_stmt.isNull(_cursorIndexOfChannelShow)) {
              _tmpChannelShow = null;
            } else {
              _tmpChannelShow = _stmt.getText(_cursorIndexOfChannelShow);
            }
            final String _tmpBigImage;
            if (_stmt.isNull(_cursorIndexOfBigImage)) {
              _tmpBigImage = null;
            } else {
              _tmpBigImage = _stmt.getText(_cursorIndexOfBigImage);
            }
            final String _tmpPopularTag;
            if (_stmt.isNull(_cursorIndexOfPopularTag)) {
              _tmpPopularTag = null;
            } else {
              _tmpPopularTag = _stmt.getText(_cursorIndexOfPopularTag);
            }
            final String _tmpCost;
            if (_stmt.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _stmt.getText(_cursorIndexOfCost);
            }
            final String _tmpMonthlyOneTime;
            if (_stmt.isNull(_cursorIndexOfMonthlyOneTime)) {
              _tmpMonthlyOneTime = null;
            } else {
              _tmpMonthlyOneTime = _stmt.getText(_cursorIndexOfMonthlyOneTime);
            }
            final String _tmpImageEn;
            if (_stmt.isNull(_cursorIndexOfImageEn)) {
              _tmpImageEn = null;
            } else {
              _tmpImageEn = _stmt.getText(_cursorIndexOfImageEn);
            }
            final String _tmpImageAr;
            if (_stmt.isNull(_cursorIndexOfImageAr)) {
              _tmpImageAr = null;
            } else {
              _tmpImageAr = _stmt.getText(_cursorIndexOfImageAr);
            }
            final String _tmpForeclosure;
            if (_stmt.isNull(_cursorIndexOfForeclosure)) {
              _tmpForeclosure = null;
            } else {
              _tmpForeclosure = _stmt.getText(_cursorIndexOfForeclosure);
            }
            final String _tmpReducedPrice;
            if (_stmt.isNull(_cursorIndexOfReducedPrice)) {
              _tmpReducedPrice = null;
            } else {
              _tmpReducedPrice = _stmt.getText(_cursorIndexOfReducedPrice);
            }
            final String _tmpGenreEn;
            if (_stmt.isNull(_cursorIndexOfGenreEn)) {
              _tmpGenreEn = null;
            } else {
              _tmpGenreEn = _stmt.getText(_cursorIndexOfGenreEn);
            }
            final String _tmpGenreAr;
            if (_stmt.isNull(_cursorIndexOfGenreAr)) {
              _tmpGenreAr = null;
            } else {
              _tmpGenreAr = _stmt.getText(_cursorIndexOfGenreAr);
            }
            final String _tmpLanguageEn;
            if (_stmt.isNull(_cursorIndexOfLanguageEn)) {
              _tmpLanguageEn = null;
            } else {
              _tmpLanguageEn = _stmt.getText(_cursorIndexOfLanguageEn);
            }
            final String _tmpLanguageAr;
            if (_stmt.isNull(_cursorIndexOfLanguageAr)) {
              _tmpLanguageAr = null;
            } else {
              _tmpLanguageAr = _stmt.getText(_cursorIndexOfLanguageAr);
            }
            final String _tmpChannelList;
            if (_stmt.isNull(_cursorIndexOfChannelList)) {
              _tmpChannelList = null;
            } else {
              _tmpChannelList = _stmt.getText(_cursorIndexOfChannelList);
            }
            // The raw ListOfChannels text is read like the other columns and kept in _tmp so that
            // the converter, not the cursor, produces the list.
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfListOfChannels)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfListOfChannels);
            }
            final List<String> _tmpListOfChannels;
            // fromString is called even when the column was NULL and _tmp is null, so in that case
            // the entity receives whatever the converter returns for null.
            _tmpListOfChannels = tvPackageConverter.fromString(_tmp);
            final String _tmpLastUpdated;
            if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _stmt.getText(_cursorIndexOfLastUpdated);
            }
            // Subscribed is held as an Integer so a NULL column stays null; a stored value is read
            // as a long and narrowed with an int cast, the reverse of the bindLong used in bind.
            final Integer _tmpIsSubscribed;
            if (_stmt.isNull(_cursorIndexOfIsSubscribed)) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = (int) (_stmt.getLong(_cursorIndexOfIsSubscribed));
            }
            // The constructor takes the columns in a different order than the table declares them
            final TvPackageLocal _item = new TvPackageLocal(_tmpName_en,_tmpName_ar,_tmpDescriptionEn,_tmpDescriptionAr,_tmpCrmName,_tmpShdes,_tmpAvailableToSell,_tmpDisplayForSubscribed,_tmpProviderEn,_tmpProviderAr,_tmpType,_tmpHardBundle,_tmpPlanName,_tmpCategory,_tmpCost,_tmpMonthlyOneTime,_tmpImageEn,_tmpImageAr,_tmpForeclosure,_tmpReducedPrice,_tmpGenreEn,_tmpGenreAr,_tmpLanguageEn,_tmpLanguageAr,_tmpChannelList,_tmpLastUpdated,_tmpDependency,_tmpCantSubscribeTo,_tmpUpgradeTo,_tmpChannelShow,_tmpBigImage,_tmpPopularTag,_tmpIsSubscribed,_tmpListOfChannels);
            // packageId is not a constructor argument, so it is assigned after construction; the
            // int cast keeps the low 32 bits of the stored long, which matches the value bound in
            // bind for any id within int range.
            _item.packageId = (int) (_stmt.getLong(_cursorIndexOfPackageId));
            _result.add(_item);
          }
          // The list is returned only after every row has been read, and the finally block still
          // runs before the return completes, closing the statement.
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  /**
   * Removes every row from tv_packages; the table and its schema stay in place.
   */
  @Override
  public void nukeTable() {
    // Goes through DBUtil.perform with the same arguments as insertTvPackages, so
    // deletes take the same path on __db as writes.
    DBUtil.performBlocking(__db, false, true, connection -> {
      // A DELETE with no WHERE clause matches all rows, so nothing in the table survives the call.
      final String _sql = "DELETE FROM tv_packages";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // A single step executes the DELETE; the statement yields no rows, so the value step
        // returns is not used.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The lambda has to return a value, and the delete has no result to give callers, so it
      // returns null.
      return null;
    });
  }

  /**
   * Returns an empty list on every call; tvPackageConverter, which this class does use, is the
   * field created above and is not reported here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
