/*
 * Implements the abstract database on top of Room: it builds the SQLite open helper whose callback
 * creates, drops, opens and validates seven tables, registers the same seven tables with the
 * invalidation tracker, and hands out one lazily built DAO per DAO interface. RoomDatabase's
 * initialisation calls createOpenHelper and createInvalidationTracker. When the helper first opens
 * the file, the callback creates or migrates the schema, onValidateSchema compares each table with
 * the expected column maps, and onOpen stores the database handle and starts invalidation
 * tracking. Each DAO getter passes this instance to its implementation, so all DAOs share one open
 * helper, one transaction state and one tracker. The CREATE TABLE strings, the validation maps,
 * the drop and delete lists and the tracker's table names describe one schema and must be changed
 * together.
 */
package com.i.scanner.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import com.i.scanner.database.dao.AmazonInfoDao;
import com.i.scanner.database.dao.AmazonInfoDao_Impl;
import com.i.scanner.database.dao.CustomInfoDao;
import com.i.scanner.database.dao.CustomInfoDao_Impl;
import com.i.scanner.database.dao.EbayInfoDao;
import com.i.scanner.database.dao.EbayInfoDao_Impl;
import com.i.scanner.database.dao.FoodInfoDao;
import com.i.scanner.database.dao.FoodInfoDao_Impl;
import com.i.scanner.database.dao.GoogleBookInfoDao;
import com.i.scanner.database.dao.GoogleBookInfoDao_Impl;
import com.i.scanner.database.dao.ScanDao;
import com.i.scanner.database.dao.ScanDao_Impl;
import com.i.scanner.database.dao.WalmartInfoDao;
import com.i.scanner.database.dao.WalmartInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose state is the seven cached DAO references below plus what RoomDatabase
 * holds (mDatabase, mCallbacks, the open helper). The unchecked and deprecation warnings are
 * silenced because the callbacks are read from the raw mCallbacks list and cast one by one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YLDataBase_Impl extends YLDataBase {
  // Volatile so that a thread which sees a non-null reference on the unlocked fast path in the
  // getter also sees a fully constructed DAO. Without it, the double-checked pattern below could
  // publish a half-built object.
  private volatile ScanDao _scanDao;

  // The six fields that follow use the same scheme as the scan DAO field: null until their getter
  // first runs, then fixed for the life of this database object.
  private volatile EbayInfoDao _productEBayInfoDao;

  private volatile WalmartInfoDao _productWalmartInfoDao;

  private volatile FoodInfoDao _foodInfoDao;

  private volatile GoogleBookInfoDao _productGoogleBookInfoDao;

  private volatile CustomInfoDao _productCustomInfoDao;

  private volatile AmazonInfoDao _productAmazonInfoDao;

  // Room calls this once while initialising the database. It wraps the schema callback in a
  // RoomOpenHelper and asks the configured factory for the real helper. Nothing is opened here;
  // the file is opened, and the callbacks run, on the first readable or writable database request.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull DatabaseConfiguration configuration) {
    // The 12 given to the Delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file to decide between create, migrate and open. The two hash strings
    // passed after the Delegate are checked against room_master_table on open, so a schema edit
    // without a version change fails there.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(
          @NonNull SupportSQLiteDatabase db) {
        // Every t_scan column is NOT NULL. requestFoodInfoTimestamps and requestFoodInfoStatus
        // have no DEFAULT, so an insert that omits either fails; the other request* columns fall
        // back to 0. Any change here must be copied into the t_scan column map in
        // onValidateSchema, or the check there rejects the table on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `format` TEXT NOT NULL, `note` TEXT NOT NULL, `rawString` TEXT NOT NULL, `scan_pic_path` TEXT NOT NULL, `is_like` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL, `is_scan` INTEGER NOT NULL, `result_json` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `barcode_type` INTEGER NOT NULL, `foregroundColor` TEXT NOT NULL DEFAULT '#000000', `backgroundColor` TEXT NOT NULL DEFAULT '#ffffff', `productName` TEXT NOT NULL DEFAULT '', `thumbnail` TEXT NOT NULL DEFAULT '', `requestProductInfoTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductInfoStatus` INTEGER NOT NULL DEFAULT 0, `requestFoodInfoTimestamps` INTEGER NOT NULL, `requestFoodInfoStatus` INTEGER NOT NULL, `requestGoogleBookTimestamps` INTEGER NOT NULL DEFAULT 0, `requestGoogleBookStatus` INTEGER NOT NULL DEFAULT 0, `requestProductEBayStatus` INTEGER NOT NULL DEFAULT 0, `requestProductAmazonTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductEBayTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductAmazonStatus` INTEGER NOT NULL DEFAULT 0)");
        // Food table keyed by the text codeId. The first ten columns have no DEFAULT, so inserts
        // must supply them. The remaining text columns default to '' and updateTime defaults to 0,
        // which lets rows written before those columns existed still satisfy NOT NULL after a
        // migration adds them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_food_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `productName` TEXT NOT NULL, `productNameEn` TEXT NOT NULL, `genericName` TEXT NOT NULL, `genericNameEn` TEXT NOT NULL, `countriesImported` TEXT NOT NULL, `nutriscoreGrade` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `ingredientsText` TEXT NOT NULL, `brands` TEXT NOT NULL DEFAULT '', `novaGroups` TEXT NOT NULL DEFAULT '', `fatValue` TEXT NOT NULL DEFAULT '', `saturatedFatValue` TEXT NOT NULL DEFAULT '', `sugarsValue` TEXT NOT NULL DEFAULT '', `saltValue` TEXT NOT NULL DEFAULT '', `nutriscoreDesc` TEXT NOT NULL DEFAULT '', `levelFat` TEXT NOT NULL DEFAULT '', `levelSalt` TEXT NOT NULL DEFAULT '', `levelSaturatedFat` TEXT NOT NULL DEFAULT '', `levelSugars` TEXT NOT NULL DEFAULT '', `countries` TEXT NOT NULL DEFAULT '', `nutriscoreData` TEXT NOT NULL DEFAULT '', `servingSize` TEXT NOT NULL DEFAULT '', `ingredientsNum` TEXT NOT NULL DEFAULT '', `novaGroupTags` TEXT NOT NULL DEFAULT '', `ingredientList` TEXT NOT NULL DEFAULT '', `nutriments` TEXT NOT NULL DEFAULT '', `novaGroupsMarkers` TEXT NOT NULL DEFAULT '', `ingredientsAnalysis` TEXT NOT NULL DEFAULT '', `ingredientsAnalysisTags` TEXT NOT NULL DEFAULT '', `updateTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`codeId`))");
        // Twenty-three columns here, from codeId through brand, have no default. Only the last two
        // text columns default to ''. Price and rating are kept as TEXT, so no numeric comparison
        // happens in SQL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_product_ebay_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `gallery` TEXT NOT NULL, `title` TEXT NOT NULL, `viewItemUrl` TEXT NOT NULL, `primaryCategoryId` TEXT NOT NULL, `primaryCategoryName` TEXT NOT NULL, `siteId` TEXT NOT NULL, `price` TEXT NOT NULL, `priceUnit` TEXT NOT NULL, `priceUnitSymbol` TEXT NOT NULL, `location` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `specifications` TEXT NOT NULL, `language` TEXT NOT NULL, `author` TEXT NOT NULL, `publisher` TEXT NOT NULL, `published` TEXT NOT NULL, `rating` TEXT NOT NULL, `studio` TEXT NOT NULL, `brand` TEXT NOT NULL, `localizedAspects` TEXT NOT NULL DEFAULT '', `ratings` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        // Only codeId, code and type lack a default. The seven remaining text columns default to
        // '', so a row can be inserted with just the key fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_product_amazon_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `amazonDate` TEXT NOT NULL DEFAULT '', `amazonPrice` TEXT NOT NULL DEFAULT '', `amazonUrl` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT NOT NULL DEFAULT '', `amazonPriceUnitSymbol` TEXT NOT NULL DEFAULT '', `amazonTitle` TEXT NOT NULL DEFAULT '', `priceList` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        // Twelve columns, none with a default. This table has no `code` column, unlike the other
        // product tables, so queries written for those tables cannot be reused here unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_product_google_book_info` (`codeId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `authors` TEXT NOT NULL, `ratings` TEXT NOT NULL, `language` TEXT NOT NULL, `publisher` TEXT NOT NULL, `publishedDate` TEXT NOT NULL, `type` TEXT NOT NULL, `rating` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`codeId`))");
        // The only table with REAL columns (rating, minPrice, price) and an INTEGER review count.
        // The validation map below must list the same affinities, because TableInfo compares
        // column types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_product_walmart_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `productId` TEXT NOT NULL, `productPageUrl` TEXT NOT NULL, `rating` REAL NOT NULL, `reviews` INTEGER NOT NULL, `sellerName` TEXT NOT NULL, `minPrice` REAL NOT NULL, `price` REAL NOT NULL, `priceUnit` TEXT NOT NULL, PRIMARY KEY(`codeId`))");
        // Every column except the codeId key defaults to '', so inserting only a codeId yields a
        // row of empty strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_product_custom_info` (`codeId` TEXT NOT NULL, `productName` TEXT NOT NULL DEFAULT '', `brandName` TEXT NOT NULL DEFAULT '', `minPrice` TEXT NOT NULL DEFAULT '', `maxPrice` TEXT NOT NULL DEFAULT '', `currency` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `sourceLink` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper reads on later
        // opens to detect a schema that no longer matches this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that key. Rerunning createAllTables after
        // dropAllTables overwrites the hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abffadc37774c2da14f1effff3ce2b47')");
      }

      // RoomOpenHelper calls this for a destructive migration and then calls createAllTables.
      // Every row of the seven tables is lost; room_master_table is not dropped here.
      @Override
      public void dropAllTables(
          @NonNull SupportSQLiteDatabase db) {
        // None of these tables declares a foreign key, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `t_scan`");
        db.execSQL("DROP TABLE IF EXISTS `t_food_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_product_ebay_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_product_amazon_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_product_google_book_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_product_walmart_info`");
        db.execSQL("DROP TABLE IF EXISTS `t_product_custom_info`");
        // mCallbacks may be null, in which case no callback runs. Otherwise each entry's
        // onDestructiveMigration(db) is called in list order, after all tables are dropped. The size
        // is read once before the loop.
        if (YLDataBase_Impl.this.mCallbacks != null) {
          int size = YLDataBase_Impl.this.mCallbacks.size();
          // Each element of mCallbacks is cast to RoomDatabase.Callback, so every registered
          // object must be of that type or the cast throws.
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) YLDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables, when the file had no schema yet. It does not run on
      // ordinary opens or after migrations.
      @Override
      public void onCreate(
          @NonNull SupportSQLiteDatabase db) {
        // Same null guard as in dropAllTables. Each registered entry's
        // onCreate(db) is called in list order.
        if (YLDataBase_Impl.this.mCallbacks != null) {
          int size = YLDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) YLDataBase_Impl.this.mCallbacks.get(i)).onCreate(db);
          }
        }
      }

      // Runs before any migration step. It drops the FTS sync triggers Room manages.
      // createAllTables creates no FTS tables or triggers, so on this schema there is normally
      // nothing to remove.
      @Override
      public void onPreMigrate(
          @NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because there are no FTS tables or views whose triggers or definitions would
      // need rebuilding after a migration.
      @Override
      public void onPostMigrate(
          @NonNull SupportSQLiteDatabase _db) {
      }

      // Runs on every open, after create or migrate and validation.
      @Override
      public void onOpen(
          @NonNull SupportSQLiteDatabase db) {
        // The field is set before internalInitInvalidationTracker and the callbacks run, so anything they
        // reach through this database already sees db.
        YLDataBase_Impl.this.mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection. It must run before the user
        // callbacks so that queries they start are already observed.
        YLDataBase_Impl.this.internalInitInvalidationTracker(db);
        // User onOpen callbacks run last, in registration order, once mDatabase and the tracker
        // are ready.
        if (YLDataBase_Impl.this.mCallbacks != null) {
          int size = YLDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) YLDataBase_Impl.this.mCallbacks.get(i)).onOpen(db);
          }
        }
      }

      // Builds the expected TableInfo for each table, reads the live one from the file, and
      // returns a failure on the first mismatch in this fixed order, starting with t_scan.
      // RoomOpenHelper treats a false result as a broken migration and throws with the message
      // built here, so later tables are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 when not
        // part of the key) and default as an SQL literal. For example id is INTEGER, NOT NULL, key
        // position 1, with no default. foregroundColor's default is written with its quotes,
        // "'#000000'", to match DEFAULT '#000000' in the CREATE statement. The map's initial
        // capacity equals the 26 columns.
        final HashMap<String, TableInfo.Column> _columnsTScan = new HashMap<String, TableInfo.Column>(26);
        _columnsTScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTScan.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        _columnsTScan.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsTScan.put("rawString", new TableInfo.Column("rawString", "TEXT", true, 0, null, 1));
        _columnsTScan.put("scan_pic_path", new TableInfo.Column("scan_pic_path", "TEXT", true, 0, null, 1));
        _columnsTScan.put("is_like", new TableInfo.Column("is_like", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("is_scan", new TableInfo.Column("is_scan", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("result_json", new TableInfo.Column("result_json", "TEXT", true, 0, null, 1));
        _columnsTScan.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("barcode_type", new TableInfo.Column("barcode_type", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("foregroundColor", new TableInfo.Column("foregroundColor", "TEXT", true, 0, "'#000000'", 1));
        _columnsTScan.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, "'#ffffff'", 1));
        _columnsTScan.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, "''", 1));
        _columnsTScan.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, "''", 1));
        _columnsTScan.put("requestProductInfoTimestamp", new TableInfo.Column("requestProductInfoTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductInfoStatus", new TableInfo.Column("requestProductInfoStatus", "INTEGER", true, 0, "0", 1));
        // These two columns carry a null default here because the CREATE statement gives them
        // none. Adding a DEFAULT in only one of the two places makes validation fail.
        _columnsTScan.put("requestFoodInfoTimestamps", new TableInfo.Column("requestFoodInfoTimestamps", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("requestFoodInfoStatus", new TableInfo.Column("requestFoodInfoStatus", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("requestGoogleBookTimestamps", new TableInfo.Column("requestGoogleBookTimestamps", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestGoogleBookStatus", new TableInfo.Column("requestGoogleBookStatus", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductEBayStatus", new TableInfo.Column("requestProductEBayStatus", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductAmazonTimestamp", new TableInfo.Column("requestProductAmazonTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductEBayTimestamp", new TableInfo.Column("requestProductEBayTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductAmazonStatus", new TableInfo.Column("requestProductAmazonStatus", "INTEGER", true, 0, "0", 1));
        // Empty sets because the CREATE statement declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTScan = new TableInfo("t_scan", _columnsTScan, _foreignKeysTScan, _indicesTScan);
        // Reads the real column layout from the opened file. If the table is missing, the result
        // has no columns and the comparison below fails.
        final TableInfo _existingTScan = TableInfo.read(_db, "t_scan");
        // On a mismatch the message prints the expected and found descriptions, which is how a bad
        // migration is diagnosed.
        if (!_infoTScan.equals(_existingTScan)) {
          return new RoomOpenHelper.ValidationResult(false, "t_scan(com.i.scanner.database.entity.ScanResult).\n"
                  + " Expected:\n" + _infoTScan + "\n"
                  + " Found:\n" + _existingTScan);
        }
        // Same check for the food table; the capacity of 32 equals its 10 plain columns, 21 text
        // columns defaulting to '' and the updateTime column.
        final HashMap<String, TableInfo.Column> _columnsTFoodInfo = new HashMap<String, TableInfo.Column>(32);
        _columnsTFoodInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTFoodInfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("productNameEn", new TableInfo.Column("productNameEn", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("genericName", new TableInfo.Column("genericName", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("genericNameEn", new TableInfo.Column("genericNameEn", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("countriesImported", new TableInfo.Column("countriesImported", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("nutriscoreGrade", new TableInfo.Column("nutriscoreGrade", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("ingredientsText", new TableInfo.Column("ingredientsText", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("brands", new TableInfo.Column("brands", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroups", new TableInfo.Column("novaGroups", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("fatValue", new TableInfo.Column("fatValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("saturatedFatValue", new TableInfo.Column("saturatedFatValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("sugarsValue", new TableInfo.Column("sugarsValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("saltValue", new TableInfo.Column("saltValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriscoreDesc", new TableInfo.Column("nutriscoreDesc", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelFat", new TableInfo.Column("levelFat", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSalt", new TableInfo.Column("levelSalt", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSaturatedFat", new TableInfo.Column("levelSaturatedFat", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSugars", new TableInfo.Column("levelSugars", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriscoreData", new TableInfo.Column("nutriscoreData", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("servingSize", new TableInfo.Column("servingSize", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsNum", new TableInfo.Column("ingredientsNum", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroupTags", new TableInfo.Column("novaGroupTags", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientList", new TableInfo.Column("ingredientList", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriments", new TableInfo.Column("nutriments", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroupsMarkers", new TableInfo.Column("novaGroupsMarkers", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsAnalysis", new TableInfo.Column("ingredientsAnalysis", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsAnalysisTags", new TableInfo.Column("ingredientsAnalysisTags", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTFoodInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTFoodInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTFoodInfo = new TableInfo("t_food_info", _columnsTFoodInfo, _foreignKeysTFoodInfo, _indicesTFoodInfo);
        final TableInfo _existingTFoodInfo = TableInfo.read(_db, "t_food_info");
        if (!_infoTFoodInfo.equals(_existingTFoodInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_food_info(com.i.scanner.database.entity.FoodInfo).\n"
                  + " Expected:\n" + _infoTFoodInfo + "\n"
                  + " Found:\n" + _existingTFoodInfo);
        }
        // Next product table: 25 columns, matching the 23 without default and the two that default
        // to ''.
        final HashMap<String, TableInfo.Column> _columnsTProductEbayInfo = new HashMap<String, TableInfo.Column>(25);
        _columnsTProductEbayInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductEbayInfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTProductEbayInfo.put("gallery", new TableInfo.Column("gallery", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("viewItemUrl", new TableInfo.Column("viewItemUrl", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("primaryCategoryId", new TableInfo.Column("primaryCategoryId", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("primaryCategoryName", new TableInfo.Column("primaryCategoryName", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("priceUnitSymbol", new TableInfo.Column("priceUnitSymbol", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("specifications", new TableInfo.Column("specifications", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("published", new TableInfo.Column("published", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("studio", new TableInfo.Column("studio", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("localizedAspects", new TableInfo.Column("localizedAspects", "TEXT", true, 0, "''", 1));
        _columnsTProductEbayInfo.put("ratings", new TableInfo.Column("ratings", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProductEbayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProductEbayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProductEbayInfo = new TableInfo("t_product_ebay_info", _columnsTProductEbayInfo, _foreignKeysTProductEbayInfo, _indicesTProductEbayInfo);
        final TableInfo _existingTProductEbayInfo = TableInfo.read(_db, "t_product_ebay_info");
        if (!_infoTProductEbayInfo.equals(_existingTProductEbayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_product_ebay_info(com.i.scanner.database.entity.ProductEBayInfo).\n"
                  + " Expected:\n" + _infoTProductEbayInfo + "\n"
                  + " Found:\n" + _existingTProductEbayInfo);
        }
        // Ten columns; the three key fields have no default and the other seven default to ''.
        final HashMap<String, TableInfo.Column> _columnsTProductAmazonInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsTProductAmazonInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductAmazonInfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsTProductAmazonInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTProductAmazonInfo.put("amazonDate", new TableInfo.Column("amazonDate", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonPrice", new TableInfo.Column("amazonPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonUrl", new TableInfo.Column("amazonUrl", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonPriceUnitSymbol", new TableInfo.Column("amazonPriceUnitSymbol", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonTitle", new TableInfo.Column("amazonTitle", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("priceList", new TableInfo.Column("priceList", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProductAmazonInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProductAmazonInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProductAmazonInfo = new TableInfo("t_product_amazon_info", _columnsTProductAmazonInfo, _foreignKeysTProductAmazonInfo, _indicesTProductAmazonInfo);
        final TableInfo _existingTProductAmazonInfo = TableInfo.read(_db, "t_product_amazon_info");
        if (!_infoTProductAmazonInfo.equals(_existingTProductAmazonInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_product_amazon_info(com.i.scanner.database.entity.ProductAmazonInfo).\n"
                  + " Expected:\n" + _infoTProductAmazonInfo + "\n"
                  + " Found:\n" + _existingTProductAmazonInfo);
        }
        // Twelve columns, all with a null default, mirroring the CREATE statement that gives none.
        final HashMap<String, TableInfo.Column> _columnsTProductGoogleBookInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsTProductGoogleBookInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductGoogleBookInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("ratings", new TableInfo.Column("ratings", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProductGoogleBookInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProductGoogleBookInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProductGoogleBookInfo = new TableInfo("t_product_google_book_info", _columnsTProductGoogleBookInfo, _foreignKeysTProductGoogleBookInfo, _indicesTProductGoogleBookInfo);
        final TableInfo _existingTProductGoogleBookInfo = TableInfo.read(_db, "t_product_google_book_info");
        if (!_infoTProductGoogleBookInfo.equals(_existingTProductGoogleBookInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_product_google_book_info(com.i.scanner.database.entity.GoogleBookInfo).\n"
                  + " Expected:\n" + _infoTProductGoogleBookInfo + "\n"
                  + " Found:\n" + _existingTProductGoogleBookInfo);
        }
        // Fourteen columns; the types here must keep REAL for the three numeric price and rating
        // fields and INTEGER for reviews.
        final HashMap<String, TableInfo.Column> _columnsTProductWalmartInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsTProductWalmartInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductWalmartInfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("productPageUrl", new TableInfo.Column("productPageUrl", "TEXT", true, 0, null, 1));
        // A REAL column declared in this map but created as TEXT in the file fails this check,
        // even though SQLite itself would accept either.
        _columnsTProductWalmartInfo.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("sellerName", new TableInfo.Column("sellerName", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("minPrice", new TableInfo.Column("minPrice", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProductWalmartInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProductWalmartInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProductWalmartInfo = new TableInfo("t_product_walmart_info", _columnsTProductWalmartInfo, _foreignKeysTProductWalmartInfo, _indicesTProductWalmartInfo);
        final TableInfo _existingTProductWalmartInfo = TableInfo.read(_db, "t_product_walmart_info");
        if (!_infoTProductWalmartInfo.equals(_existingTProductWalmartInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_product_walmart_info(com.i.scanner.database.entity.ProductWalmartInfo).\n"
                  + " Expected:\n" + _infoTProductWalmartInfo + "\n"
                  + " Found:\n" + _existingTProductWalmartInfo);
        }
        // Eight columns; every non-key column expects the '' default.
        final HashMap<String, TableInfo.Column> _columnsTProductCustomInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTProductCustomInfo.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductCustomInfo.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("minPrice", new TableInfo.Column("minPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTProductCustomInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTProductCustomInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTProductCustomInfo = new TableInfo("t_product_custom_info", _columnsTProductCustomInfo, _foreignKeysTProductCustomInfo, _indicesTProductCustomInfo);
        final TableInfo _existingTProductCustomInfo = TableInfo.read(_db, "t_product_custom_info");
        if (!_infoTProductCustomInfo.equals(_existingTProductCustomInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_product_custom_info(com.i.scanner.database.entity.CustomInfo).\n"
                  + " Expected:\n" + _infoTProductCustomInfo + "\n"
                  + " Found:\n" + _existingTProductCustomInfo);
        }
        // Reached only when all seven tables matched, so RoomOpenHelper goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abffadc37774c2da14f1effff3ce2b47", "103bb310e5224f2a7620b47edecfbb6d");
    // The database file name comes from the Room configuration. The callback handed over is the
    // RoomOpenHelper, so the factory's helper drives create, upgrade and open through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the actual SQLite helper implementation. Whatever
    // it returns becomes the helper used for all DAO work.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this during initialisation. The tracker watches the listed tables so that
  // observable queries rerun when rows in them change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views. The seven names listed must match the tables created in
    // createAllTables; keep this list in step when a table is added or removed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on any table.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would still work for queries, but changes to it would not
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_scan","t_food_info","t_product_ebay_info","t_product_amazon_info","t_product_google_book_info","t_product_walmart_info","t_product_custom_info");
  }

  // Removes every row from all seven tables. super.assertNotMainThread() rejects a call from the
  // main thread, unless the database allows main-thread queries.
  @Override
  public void clearAllTables() {
    // Empties all seven tables but keeps their schema and room_master_table. The DELETEs run
    // between super.beginTransaction() and super.setTransactionSuccessful(). The finally block
    // makes super.endTransaction(), the checkpoint and the VACUUM step run even if a DELETE
    // throws.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the open callbacks before
    // any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods rather than _db directly keeps Room's
      // transaction and invalidation bookkeeping aware of the change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_scan`");
      _db.execSQL("DELETE FROM `t_food_info`");
      _db.execSQL("DELETE FROM `t_product_ebay_info`");
      _db.execSQL("DELETE FROM `t_product_amazon_info`");
      _db.execSQL("DELETE FROM `t_product_google_book_info`");
      _db.execSQL("DELETE FROM `t_product_walmart_info`");
      _db.execSQL("DELETE FROM `t_product_custom_info`");
      // Without this mark, endTransaction in the finally block would roll back all seven DELETEs.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies write-ahead-log pages back into the main file before VACUUM.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim the space freed by the DELETEs. It runs only when
      // inTransaction() returns false.
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, hence the guard. If the caller already holds
        // an outer transaction, the freed space stays in the file until a later call.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room uses this to
  // check that every required converter has been supplied. All seven DAOs have an entry, even
  // where the list may be empty.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EbayInfoDao.class, EbayInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmazonInfoDao.class, AmazonInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleBookInfoDao.class, GoogleBookInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalmartInfoDao.class, WalmartInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomInfoDao.class, CustomInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodInfoDao.class, FoodInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are generated. The list from Arrays.asList over an empty array is
  // fixed-size, so adding to it throws UnsupportedOperationException; migrations come only from
  // the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. The slow
  // path locks on this database object and checks again, so two racing threads end up with the
  // same single ScanDao_Impl. Every getter locks the same monitor, so first calls to different
  // getters also serialise.
  @Override
  public ScanDao scanDao() {
    if (_scanDao != null) {
      return _scanDao;
    } else {
      synchronized(this) {
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }

  // Same lazy pattern as scanDao. The implementation receives this database, so its queries share
  // the open helper and transactions.
  @Override
  public EbayInfoDao ebayInfoDao() {
    if (_productEBayInfoDao != null) {
      return _productEBayInfoDao;
    } else {
      synchronized(this) {
        if(_productEBayInfoDao == null) {
          _productEBayInfoDao = new EbayInfoDao_Impl(this);
        }
        return _productEBayInfoDao;
      }
    }
  }

  @Override
  public AmazonInfoDao amazonInfoDao() {
    // Same double-checked pattern as getScanDao; one AmazonInfoDao_Impl is built and
    // reused.
    if (_productAmazonInfoDao != null) {
      return _productAmazonInfoDao;
    } else {
      synchronized(this) {
        if(_productAmazonInfoDao == null) {
          _productAmazonInfoDao = new AmazonInfoDao_Impl(this);
        }
        return _productAmazonInfoDao;
      }
    }
  }

  @Override
  public GoogleBookInfoDao googleBookInfoDao() {
    // Same double-checked pattern as getScanDao; one GoogleBookInfoDao_Impl is built and
    // reused.
    if (_productGoogleBookInfoDao != null) {
      return _productGoogleBookInfoDao;
    } else {
      synchronized(this) {
        if(_productGoogleBookInfoDao == null) {
          _productGoogleBookInfoDao = new GoogleBookInfoDao_Impl(this);
        }
        return _productGoogleBookInfoDao;
      }
    }
  }

  @Override
  public WalmartInfoDao walmartInfoDao() {
    // Same double-checked pattern as getScanDao; one WalmartInfoDao_Impl is built and
    // reused.
    if (_productWalmartInfoDao != null) {
      return _productWalmartInfoDao;
    } else {
      synchronized(this) {
        if(_productWalmartInfoDao == null) {
          _productWalmartInfoDao = new WalmartInfoDao_Impl(this);
        }
        return _productWalmartInfoDao;
      }
    }
  }

  @Override
  public CustomInfoDao customInfoDao() {
    // Same double-checked pattern as getScanDao; one CustomInfoDao_Impl is built and
    // reused.
    if (_productCustomInfoDao != null) {
      return _productCustomInfoDao;
    } else {
      synchronized(this) {
        if(_productCustomInfoDao == null) {
          _productCustomInfoDao = new CustomInfoDao_Impl(this);
        }
        return _productCustomInfoDao;
      }
    }
  }

  // Same lazy pattern; the food DAO is created on first use and then returned unchanged on later
  // calls.
  @Override
  public FoodInfoDao foodInfoDao() {
    if (_foodInfoDao != null) {
      return _foodInfoDao;
    } else {
      synchronized(this) {
        if(_foodInfoDao == null) {
          _foodInfoDao = new FoodInfoDao_Impl(this);
        }
        return _foodInfoDao;
      }
    }
  }
}
