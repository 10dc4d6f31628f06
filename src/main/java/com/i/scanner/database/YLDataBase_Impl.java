package com.i.scanner.database;

import androidx.annotation.NonNull;
import androidx.room.HoverSectionDictionaries_2;
import androidx.room.PenRatingForbidden_2;
import androidx.room.RoomDatabase;
import androidx.room.ViViewedEscaping_2;
import androidx.room.util.GamutPanningComposer_2;

import com.i.scanner.database.dao.ProductGoogleBookInfoDao;
import com.i.scanner.database.dao.ProductGoogleBookInfoDao_Impl;
import com.i.scanner.database.dao.ScanDao_Impl;
import com.i.scanner.database.dao.ProductCustomInfoDao_Impl;
import com.i.scanner.database.dao.ProductAmazonInfoDao;
import com.i.scanner.database.dao.ProductWalmartInfoDao;
import com.i.scanner.database.dao.ProductWalmartInfoDao_Impl;
import com.i.scanner.database.dao.ScanDao;
import com.i.scanner.database.dao.ProductAmazonInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete YLDataBase for seven tables. It creates and drops them, checks on open that each table
 * matches the layout below, empties them on request, and hands out one lazily built DAO per DAO
 * interface.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YLDataBase_Impl extends YLDataBase {
  // Each DAO field is volatile because its getter reads it outside the lock. Without volatile,
  // another thread could see the reference before the DAO's constructor has finished. A field
  // stays null until its getter is first called.
  private volatile ScanDao _scanDao;

  private volatile com.i.scanner.database.dao.ProductEBayInfoDao _productEBayInfoDao;

  private volatile ProductWalmartInfoDao _productWalmartInfoDao;

  private volatile com.i.scanner.database.dao.FoodInfoDao _foodInfoDao;

  private volatile ProductGoogleBookInfoDao _productGoogleBookInfoDao;

  private volatile com.i.scanner.database.dao.ProductCustomInfoDao _productCustomInfoDao;

  private volatile ProductAmazonInfoDao _productAmazonInfoDao;

  @Override
  protected androidx.sqlite.db.JsDoubleAbsolute_2 WeakProtectVertically(
      PenRatingForbidden_2 configuration) {
    // The anonymous subclass supplies table creation, dropping, open handling and layout
    // validation. The value 12 is passed to its constructor as is.
    final ViViewedEscaping_2 _openCallback = new ViViewedEscaping_2(configuration, new ViViewedEscaping_2.TreeJumpedRectangular_2(12) {
      @Override
      public void TreeJumpedRectangular(
          androidx.sqlite.db.NodeSensorTransformed_2 db) {
        // Every t_scan column is NOT NULL. requestFoodInfoTimestamps and requestFoodInfoStatus
        // have no DEFAULT, so an insert that omits either fails; the other request* columns fall
        // back to 0. Any change here must be copied into the t_scan column map in
        // AnonRebuildCurrently, or the check there rejects the table on open.
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `format` TEXT NOT NULL, `note` TEXT NOT NULL, `rawString` TEXT NOT NULL, `scan_pic_path` TEXT NOT NULL, `is_like` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL, `is_scan` INTEGER NOT NULL, `result_json` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `barcode_type` INTEGER NOT NULL, `foregroundColor` TEXT NOT NULL DEFAULT '#000000', `backgroundColor` TEXT NOT NULL DEFAULT '#ffffff', `productName` TEXT NOT NULL DEFAULT '', `thumbnail` TEXT NOT NULL DEFAULT '', `requestProductInfoTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductInfoStatus` INTEGER NOT NULL DEFAULT 0, `requestFoodInfoTimestamps` INTEGER NOT NULL, `requestFoodInfoStatus` INTEGER NOT NULL, `requestGoogleBookTimestamps` INTEGER NOT NULL DEFAULT 0, `requestGoogleBookStatus` INTEGER NOT NULL DEFAULT 0, `requestProductEBayStatus` INTEGER NOT NULL DEFAULT 0, `requestProductAmazonTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductEBayTimestamp` INTEGER NOT NULL DEFAULT 0, `requestProductAmazonStatus` INTEGER NOT NULL DEFAULT 0)");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_food_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `productName` TEXT NOT NULL, `productNameEn` TEXT NOT NULL, `genericName` TEXT NOT NULL, `genericNameEn` TEXT NOT NULL, `countriesImported` TEXT NOT NULL, `nutriscoreGrade` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `ingredientsText` TEXT NOT NULL, `brands` TEXT NOT NULL DEFAULT '', `novaGroups` TEXT NOT NULL DEFAULT '', `fatValue` TEXT NOT NULL DEFAULT '', `saturatedFatValue` TEXT NOT NULL DEFAULT '', `sugarsValue` TEXT NOT NULL DEFAULT '', `saltValue` TEXT NOT NULL DEFAULT '', `nutriscoreDesc` TEXT NOT NULL DEFAULT '', `levelFat` TEXT NOT NULL DEFAULT '', `levelSalt` TEXT NOT NULL DEFAULT '', `levelSaturatedFat` TEXT NOT NULL DEFAULT '', `levelSugars` TEXT NOT NULL DEFAULT '', `countries` TEXT NOT NULL DEFAULT '', `nutriscoreData` TEXT NOT NULL DEFAULT '', `servingSize` TEXT NOT NULL DEFAULT '', `ingredientsNum` TEXT NOT NULL DEFAULT '', `novaGroupTags` TEXT NOT NULL DEFAULT '', `ingredientList` TEXT NOT NULL DEFAULT '', `nutriments` TEXT NOT NULL DEFAULT '', `novaGroupsMarkers` TEXT NOT NULL DEFAULT '', `ingredientsAnalysis` TEXT NOT NULL DEFAULT '', `ingredientsAnalysisTags` TEXT NOT NULL DEFAULT '', `updateTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_product_ebay_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `gallery` TEXT NOT NULL, `title` TEXT NOT NULL, `viewItemUrl` TEXT NOT NULL, `primaryCategoryId` TEXT NOT NULL, `primaryCategoryName` TEXT NOT NULL, `siteId` TEXT NOT NULL, `price` TEXT NOT NULL, `priceUnit` TEXT NOT NULL, `priceUnitSymbol` TEXT NOT NULL, `location` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `specifications` TEXT NOT NULL, `language` TEXT NOT NULL, `author` TEXT NOT NULL, `publisher` TEXT NOT NULL, `published` TEXT NOT NULL, `rating` TEXT NOT NULL, `studio` TEXT NOT NULL, `brand` TEXT NOT NULL, `localizedAspects` TEXT NOT NULL DEFAULT '', `ratings` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_product_amazon_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `amazonDate` TEXT NOT NULL DEFAULT '', `amazonPrice` TEXT NOT NULL DEFAULT '', `amazonUrl` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT NOT NULL DEFAULT '', `amazonPriceUnitSymbol` TEXT NOT NULL DEFAULT '', `amazonTitle` TEXT NOT NULL DEFAULT '', `priceList` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_product_google_book_info` (`codeId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `authors` TEXT NOT NULL, `ratings` TEXT NOT NULL, `language` TEXT NOT NULL, `publisher` TEXT NOT NULL, `publishedDate` TEXT NOT NULL, `type` TEXT NOT NULL, `rating` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_product_walmart_info` (`codeId` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `productId` TEXT NOT NULL, `productPageUrl` TEXT NOT NULL, `rating` REAL NOT NULL, `reviews` INTEGER NOT NULL, `sellerName` TEXT NOT NULL, `minPrice` REAL NOT NULL, `price` REAL NOT NULL, `priceUnit` TEXT NOT NULL, PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS `t_product_custom_info` (`codeId` TEXT NOT NULL, `productName` TEXT NOT NULL DEFAULT '', `brandName` TEXT NOT NULL DEFAULT '', `minPrice` TEXT NOT NULL DEFAULT '', `maxPrice` TEXT NOT NULL DEFAULT '', `currency` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `sourceLink` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`codeId`))");
        db.DualWrittenRecently("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed after the callback below.
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, however often this runs.
        db.DualWrittenRecently("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abffadc37774c2da14f1effff3ce2b47')");
      }

      @Override
      public void BloodCountryCervical(
          androidx.sqlite.db.NodeSensorTransformed_2 db) {
        // IF EXISTS keeps each DROP from failing when a table is already absent. room_master_table
        // is not dropped here.
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_scan`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_food_info`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_product_ebay_info`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_product_amazon_info`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_product_google_book_info`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_product_walmart_info`");
        db.DualWrittenRecently("DROP TABLE IF EXISTS `t_product_custom_info`");
        // IxbeVia may be null, in which case no callback runs. Otherwise each entry's
        // BloodCountryCervical(db) is called in list order, after all tables are dropped. The size
        // is read once before the loop.
        if (YLDataBase_Impl.this.IxbeVia != null) {
          int size = YLDataBase_Impl.this.IxbeVia.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.BloodCountryCervical_2) YLDataBase_Impl.this.IxbeVia.get(i)).BloodCountryCervical(db);
          }
        }
      }

      @Override
      protected void EastCommonInfinity(
          androidx.sqlite.db.NodeSensorTransformed_2 db) {
        // Same null guard as in BloodCountryCervical. Each registered entry's
        // TreeJumpedRectangular(db) is called in list order.
        if (YLDataBase_Impl.this.IxbeVia != null) {
          int size = YLDataBase_Impl.this.IxbeVia.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.BloodCountryCervical_2) YLDataBase_Impl.this.IxbeVia.get(i)).TreeJumpedRectangular(db);
          }
        }
      }

      @Override
      public void JsDoubleAbsolute(
          androidx.sqlite.db.NodeSensorTransformed_2 db) {
        androidx.room.util.EastCommonInfinity_2.BloodCountryCervical(db);
      }

      @Override
      public void NodeSensorTransformed(
          androidx.sqlite.db.NodeSensorTransformed_2 _db) {
      }

      @Override
      public void StopTestingIterations(
          androidx.sqlite.db.NodeSensorTransformed_2 db) {
        // The field is set before CertsSlidingMenstrual and the callbacks run, so anything they
        // reach through this database already sees db.
        YLDataBase_Impl.this.TreeJumpedRectangular = db;
        YLDataBase_Impl.this.CertsSlidingMenstrual(db);
        if (YLDataBase_Impl.this.IxbeVia != null) {
          int size = YLDataBase_Impl.this.IxbeVia.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.BloodCountryCervical_2) YLDataBase_Impl.this.IxbeVia.get(i)).EastCommonInfinity(db);
          }
        }
      }

      @Override
      protected ViViewedEscaping_2.BloodCountryCervical_2 AnonRebuildCurrently(
          androidx.sqlite.db.NodeSensorTransformed_2 _db) {
        // Expected layout of t_scan, sized to its 26 columns. In each entry the third argument is
        // true, matching NOT NULL. The fourth is 1 only for the PRIMARY KEY column. The fifth is
        // the DEFAULT text exactly as written in the CREATE statement, quotes included, or null
        // when there is none. For example, foregroundColor has DEFAULT '#000000' in the SQL and
        // "'#000000'" here.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTScan = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(26);
        _columnsTScan.put("id", new GamutPanningComposer_2.TreeJumpedRectangular_2("id", "INTEGER", true, 1, null, 1));
        _columnsTScan.put("format", new GamutPanningComposer_2.TreeJumpedRectangular_2("format", "TEXT", true, 0, null, 1));
        _columnsTScan.put("note", new GamutPanningComposer_2.TreeJumpedRectangular_2("note", "TEXT", true, 0, null, 1));
        _columnsTScan.put("rawString", new GamutPanningComposer_2.TreeJumpedRectangular_2("rawString", "TEXT", true, 0, null, 1));
        _columnsTScan.put("scan_pic_path", new GamutPanningComposer_2.TreeJumpedRectangular_2("scan_pic_path", "TEXT", true, 0, null, 1));
        _columnsTScan.put("is_like", new GamutPanningComposer_2.TreeJumpedRectangular_2("is_like", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("is_collection", new GamutPanningComposer_2.TreeJumpedRectangular_2("is_collection", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("is_scan", new GamutPanningComposer_2.TreeJumpedRectangular_2("is_scan", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("result_json", new GamutPanningComposer_2.TreeJumpedRectangular_2("result_json", "TEXT", true, 0, null, 1));
        _columnsTScan.put("create_time", new GamutPanningComposer_2.TreeJumpedRectangular_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("update_time", new GamutPanningComposer_2.TreeJumpedRectangular_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("barcode_type", new GamutPanningComposer_2.TreeJumpedRectangular_2("barcode_type", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("foregroundColor", new GamutPanningComposer_2.TreeJumpedRectangular_2("foregroundColor", "TEXT", true, 0, "'#000000'", 1));
        _columnsTScan.put("backgroundColor", new GamutPanningComposer_2.TreeJumpedRectangular_2("backgroundColor", "TEXT", true, 0, "'#ffffff'", 1));
        _columnsTScan.put("productName", new GamutPanningComposer_2.TreeJumpedRectangular_2("productName", "TEXT", true, 0, "''", 1));
        _columnsTScan.put("thumbnail", new GamutPanningComposer_2.TreeJumpedRectangular_2("thumbnail", "TEXT", true, 0, "''", 1));
        _columnsTScan.put("requestProductInfoTimestamp", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductInfoTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductInfoStatus", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductInfoStatus", "INTEGER", true, 0, "0", 1));
        // Unlike the neighbouring request* columns, these two carry no default, which matches the
        // CREATE statement.
        _columnsTScan.put("requestFoodInfoTimestamps", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestFoodInfoTimestamps", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("requestFoodInfoStatus", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestFoodInfoStatus", "INTEGER", true, 0, null, 1));
        _columnsTScan.put("requestGoogleBookTimestamps", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestGoogleBookTimestamps", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestGoogleBookStatus", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestGoogleBookStatus", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductEBayStatus", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductEBayStatus", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductAmazonTimestamp", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductAmazonTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductEBayTimestamp", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductEBayTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsTScan.put("requestProductAmazonStatus", new GamutPanningComposer_2.TreeJumpedRectangular_2("requestProductAmazonStatus", "INTEGER", true, 0, "0", 1));
        // Both sets are empty because no CREATE statement declares a foreign key or an index.
        // Adding either to the SQL needs a matching entry here, or the equals check fails.
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTScan = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTScan = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTScan = new GamutPanningComposer_2("t_scan", _columnsTScan, _foreignKeysTScan, _indicesTScan);
        // Reads the table's actual layout from the open database. The tables are checked in a
        // fixed order. The first one that differs returns false with both descriptions, and the
        // tables after it are not examined in that pass.
        final GamutPanningComposer_2 _existingTScan = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_scan");
        if (!_infoTScan.equals(_existingTScan)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts for comparison.
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_scan(com.i.scanner.database.entity.ScanResult).\n"
                  + " Expected:\n" + _infoTScan + "\n"
                  + " Found:\n" + _existingTScan);
        }
        // Expected layout of t_food_info, 32 columns with codeId as primary key. The first ten
        // have no default. The rest default to '', except updateTime, which defaults to 0.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTFoodInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(32);
        _columnsTFoodInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTFoodInfo.put("code", new GamutPanningComposer_2.TreeJumpedRectangular_2("code", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("productName", new GamutPanningComposer_2.TreeJumpedRectangular_2("productName", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("productNameEn", new GamutPanningComposer_2.TreeJumpedRectangular_2("productNameEn", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("genericName", new GamutPanningComposer_2.TreeJumpedRectangular_2("genericName", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("genericNameEn", new GamutPanningComposer_2.TreeJumpedRectangular_2("genericNameEn", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("countriesImported", new GamutPanningComposer_2.TreeJumpedRectangular_2("countriesImported", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("nutriscoreGrade", new GamutPanningComposer_2.TreeJumpedRectangular_2("nutriscoreGrade", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("imageUrl", new GamutPanningComposer_2.TreeJumpedRectangular_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("ingredientsText", new GamutPanningComposer_2.TreeJumpedRectangular_2("ingredientsText", "TEXT", true, 0, null, 1));
        _columnsTFoodInfo.put("brands", new GamutPanningComposer_2.TreeJumpedRectangular_2("brands", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroups", new GamutPanningComposer_2.TreeJumpedRectangular_2("novaGroups", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("fatValue", new GamutPanningComposer_2.TreeJumpedRectangular_2("fatValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("saturatedFatValue", new GamutPanningComposer_2.TreeJumpedRectangular_2("saturatedFatValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("sugarsValue", new GamutPanningComposer_2.TreeJumpedRectangular_2("sugarsValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("saltValue", new GamutPanningComposer_2.TreeJumpedRectangular_2("saltValue", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriscoreDesc", new GamutPanningComposer_2.TreeJumpedRectangular_2("nutriscoreDesc", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelFat", new GamutPanningComposer_2.TreeJumpedRectangular_2("levelFat", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSalt", new GamutPanningComposer_2.TreeJumpedRectangular_2("levelSalt", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSaturatedFat", new GamutPanningComposer_2.TreeJumpedRectangular_2("levelSaturatedFat", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("levelSugars", new GamutPanningComposer_2.TreeJumpedRectangular_2("levelSugars", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("countries", new GamutPanningComposer_2.TreeJumpedRectangular_2("countries", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriscoreData", new GamutPanningComposer_2.TreeJumpedRectangular_2("nutriscoreData", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("servingSize", new GamutPanningComposer_2.TreeJumpedRectangular_2("servingSize", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsNum", new GamutPanningComposer_2.TreeJumpedRectangular_2("ingredientsNum", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroupTags", new GamutPanningComposer_2.TreeJumpedRectangular_2("novaGroupTags", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientList", new GamutPanningComposer_2.TreeJumpedRectangular_2("ingredientList", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("nutriments", new GamutPanningComposer_2.TreeJumpedRectangular_2("nutriments", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("novaGroupsMarkers", new GamutPanningComposer_2.TreeJumpedRectangular_2("novaGroupsMarkers", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsAnalysis", new GamutPanningComposer_2.TreeJumpedRectangular_2("ingredientsAnalysis", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("ingredientsAnalysisTags", new GamutPanningComposer_2.TreeJumpedRectangular_2("ingredientsAnalysisTags", "TEXT", true, 0, "''", 1));
        _columnsTFoodInfo.put("updateTime", new GamutPanningComposer_2.TreeJumpedRectangular_2("updateTime", "INTEGER", true, 0, "0", 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTFoodInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTFoodInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTFoodInfo = new GamutPanningComposer_2("t_food_info", _columnsTFoodInfo, _foreignKeysTFoodInfo, _indicesTFoodInfo);
        final GamutPanningComposer_2 _existingTFoodInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_food_info");
        if (!_infoTFoodInfo.equals(_existingTFoodInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_food_info(com.i.scanner.database.entity.FoodInfo).\n"
                  + " Expected:\n" + _infoTFoodInfo + "\n"
                  + " Found:\n" + _existingTFoodInfo);
        }
        // Expected layout of t_product_ebay_info, 25 columns. Only localizedAspects and ratings
        // have a default ('').
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTProductEbayInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(25);
        _columnsTProductEbayInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductEbayInfo.put("code", new GamutPanningComposer_2.TreeJumpedRectangular_2("code", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("type", new GamutPanningComposer_2.TreeJumpedRectangular_2("type", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("updateTime", new GamutPanningComposer_2.TreeJumpedRectangular_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTProductEbayInfo.put("gallery", new GamutPanningComposer_2.TreeJumpedRectangular_2("gallery", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("title", new GamutPanningComposer_2.TreeJumpedRectangular_2("title", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("viewItemUrl", new GamutPanningComposer_2.TreeJumpedRectangular_2("viewItemUrl", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("primaryCategoryId", new GamutPanningComposer_2.TreeJumpedRectangular_2("primaryCategoryId", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("primaryCategoryName", new GamutPanningComposer_2.TreeJumpedRectangular_2("primaryCategoryName", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("siteId", new GamutPanningComposer_2.TreeJumpedRectangular_2("siteId", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("price", new GamutPanningComposer_2.TreeJumpedRectangular_2("price", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("priceUnit", new GamutPanningComposer_2.TreeJumpedRectangular_2("priceUnit", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("priceUnitSymbol", new GamutPanningComposer_2.TreeJumpedRectangular_2("priceUnitSymbol", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("location", new GamutPanningComposer_2.TreeJumpedRectangular_2("location", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("manufacturer", new GamutPanningComposer_2.TreeJumpedRectangular_2("manufacturer", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("specifications", new GamutPanningComposer_2.TreeJumpedRectangular_2("specifications", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("language", new GamutPanningComposer_2.TreeJumpedRectangular_2("language", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("author", new GamutPanningComposer_2.TreeJumpedRectangular_2("author", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("publisher", new GamutPanningComposer_2.TreeJumpedRectangular_2("publisher", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("published", new GamutPanningComposer_2.TreeJumpedRectangular_2("published", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("rating", new GamutPanningComposer_2.TreeJumpedRectangular_2("rating", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("studio", new GamutPanningComposer_2.TreeJumpedRectangular_2("studio", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("brand", new GamutPanningComposer_2.TreeJumpedRectangular_2("brand", "TEXT", true, 0, null, 1));
        _columnsTProductEbayInfo.put("localizedAspects", new GamutPanningComposer_2.TreeJumpedRectangular_2("localizedAspects", "TEXT", true, 0, "''", 1));
        _columnsTProductEbayInfo.put("ratings", new GamutPanningComposer_2.TreeJumpedRectangular_2("ratings", "TEXT", true, 0, "''", 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTProductEbayInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTProductEbayInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTProductEbayInfo = new GamutPanningComposer_2("t_product_ebay_info", _columnsTProductEbayInfo, _foreignKeysTProductEbayInfo, _indicesTProductEbayInfo);
        final GamutPanningComposer_2 _existingTProductEbayInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_product_ebay_info");
        if (!_infoTProductEbayInfo.equals(_existingTProductEbayInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_product_ebay_info(com.i.scanner.database.entity.ProductEBayInfo).\n"
                  + " Expected:\n" + _infoTProductEbayInfo + "\n"
                  + " Found:\n" + _existingTProductEbayInfo);
        }
        // Expected layout of t_product_amazon_info, 10 columns. code and type have no default;
        // every amazon* column, imageUrl and priceList default to ''.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTProductAmazonInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(10);
        _columnsTProductAmazonInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductAmazonInfo.put("code", new GamutPanningComposer_2.TreeJumpedRectangular_2("code", "TEXT", true, 0, null, 1));
        _columnsTProductAmazonInfo.put("type", new GamutPanningComposer_2.TreeJumpedRectangular_2("type", "TEXT", true, 0, null, 1));
        _columnsTProductAmazonInfo.put("amazonDate", new GamutPanningComposer_2.TreeJumpedRectangular_2("amazonDate", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonPrice", new GamutPanningComposer_2.TreeJumpedRectangular_2("amazonPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonUrl", new GamutPanningComposer_2.TreeJumpedRectangular_2("amazonUrl", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("imageUrl", new GamutPanningComposer_2.TreeJumpedRectangular_2("imageUrl", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonPriceUnitSymbol", new GamutPanningComposer_2.TreeJumpedRectangular_2("amazonPriceUnitSymbol", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("amazonTitle", new GamutPanningComposer_2.TreeJumpedRectangular_2("amazonTitle", "TEXT", true, 0, "''", 1));
        _columnsTProductAmazonInfo.put("priceList", new GamutPanningComposer_2.TreeJumpedRectangular_2("priceList", "TEXT", true, 0, "''", 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTProductAmazonInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTProductAmazonInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTProductAmazonInfo = new GamutPanningComposer_2("t_product_amazon_info", _columnsTProductAmazonInfo, _foreignKeysTProductAmazonInfo, _indicesTProductAmazonInfo);
        final GamutPanningComposer_2 _existingTProductAmazonInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_product_amazon_info");
        if (!_infoTProductAmazonInfo.equals(_existingTProductAmazonInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_product_amazon_info(com.i.scanner.database.entity.ProductAmazonInfo).\n"
                  + " Expected:\n" + _infoTProductAmazonInfo + "\n"
                  + " Found:\n" + _existingTProductAmazonInfo);
        }
        // Expected layout of t_product_google_book_info, 12 columns. None has a default, and
        // unlike the other product tables it has no code column.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTProductGoogleBookInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(12);
        _columnsTProductGoogleBookInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductGoogleBookInfo.put("updateTime", new GamutPanningComposer_2.TreeJumpedRectangular_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("thumbnail", new GamutPanningComposer_2.TreeJumpedRectangular_2("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("title", new GamutPanningComposer_2.TreeJumpedRectangular_2("title", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("authors", new GamutPanningComposer_2.TreeJumpedRectangular_2("authors", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("ratings", new GamutPanningComposer_2.TreeJumpedRectangular_2("ratings", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("language", new GamutPanningComposer_2.TreeJumpedRectangular_2("language", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("publisher", new GamutPanningComposer_2.TreeJumpedRectangular_2("publisher", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("publishedDate", new GamutPanningComposer_2.TreeJumpedRectangular_2("publishedDate", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("type", new GamutPanningComposer_2.TreeJumpedRectangular_2("type", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("rating", new GamutPanningComposer_2.TreeJumpedRectangular_2("rating", "TEXT", true, 0, null, 1));
        _columnsTProductGoogleBookInfo.put("price", new GamutPanningComposer_2.TreeJumpedRectangular_2("price", "TEXT", true, 0, null, 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTProductGoogleBookInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTProductGoogleBookInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTProductGoogleBookInfo = new GamutPanningComposer_2("t_product_google_book_info", _columnsTProductGoogleBookInfo, _foreignKeysTProductGoogleBookInfo, _indicesTProductGoogleBookInfo);
        final GamutPanningComposer_2 _existingTProductGoogleBookInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_product_google_book_info");
        if (!_infoTProductGoogleBookInfo.equals(_existingTProductGoogleBookInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_product_google_book_info(com.i.scanner.database.entity.GoogleBookInfo).\n"
                  + " Expected:\n" + _infoTProductGoogleBookInfo + "\n"
                  + " Found:\n" + _existingTProductGoogleBookInfo);
        }
        // Expected layout of t_product_walmart_info, 14 columns. rating, minPrice and price are
        // REAL and reviews is INTEGER, as in the CREATE statement. Type names are compared as
        // text, so they must match it exactly.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTProductWalmartInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(14);
        _columnsTProductWalmartInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductWalmartInfo.put("code", new GamutPanningComposer_2.TreeJumpedRectangular_2("code", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("type", new GamutPanningComposer_2.TreeJumpedRectangular_2("type", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("title", new GamutPanningComposer_2.TreeJumpedRectangular_2("title", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("thumbnail", new GamutPanningComposer_2.TreeJumpedRectangular_2("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("description", new GamutPanningComposer_2.TreeJumpedRectangular_2("description", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("productId", new GamutPanningComposer_2.TreeJumpedRectangular_2("productId", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("productPageUrl", new GamutPanningComposer_2.TreeJumpedRectangular_2("productPageUrl", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("rating", new GamutPanningComposer_2.TreeJumpedRectangular_2("rating", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("reviews", new GamutPanningComposer_2.TreeJumpedRectangular_2("reviews", "INTEGER", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("sellerName", new GamutPanningComposer_2.TreeJumpedRectangular_2("sellerName", "TEXT", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("minPrice", new GamutPanningComposer_2.TreeJumpedRectangular_2("minPrice", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("price", new GamutPanningComposer_2.TreeJumpedRectangular_2("price", "REAL", true, 0, null, 1));
        _columnsTProductWalmartInfo.put("priceUnit", new GamutPanningComposer_2.TreeJumpedRectangular_2("priceUnit", "TEXT", true, 0, null, 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTProductWalmartInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTProductWalmartInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTProductWalmartInfo = new GamutPanningComposer_2("t_product_walmart_info", _columnsTProductWalmartInfo, _foreignKeysTProductWalmartInfo, _indicesTProductWalmartInfo);
        final GamutPanningComposer_2 _existingTProductWalmartInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_product_walmart_info");
        if (!_infoTProductWalmartInfo.equals(_existingTProductWalmartInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_product_walmart_info(com.i.scanner.database.entity.ProductWalmartInfo).\n"
                  + " Expected:\n" + _infoTProductWalmartInfo + "\n"
                  + " Found:\n" + _existingTProductWalmartInfo);
        }
        // Expected layout of t_product_custom_info, 8 columns. Every column except codeId defaults
        // to ''.
        final HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2> _columnsTProductCustomInfo = new HashMap<String, GamutPanningComposer_2.TreeJumpedRectangular_2>(8);
        _columnsTProductCustomInfo.put("codeId", new GamutPanningComposer_2.TreeJumpedRectangular_2("codeId", "TEXT", true, 1, null, 1));
        _columnsTProductCustomInfo.put("productName", new GamutPanningComposer_2.TreeJumpedRectangular_2("productName", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("brandName", new GamutPanningComposer_2.TreeJumpedRectangular_2("brandName", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("minPrice", new GamutPanningComposer_2.TreeJumpedRectangular_2("minPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("maxPrice", new GamutPanningComposer_2.TreeJumpedRectangular_2("maxPrice", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("currency", new GamutPanningComposer_2.TreeJumpedRectangular_2("currency", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("image", new GamutPanningComposer_2.TreeJumpedRectangular_2("image", "TEXT", true, 0, "''", 1));
        _columnsTProductCustomInfo.put("sourceLink", new GamutPanningComposer_2.TreeJumpedRectangular_2("sourceLink", "TEXT", true, 0, "''", 1));
        final HashSet<GamutPanningComposer_2.BloodCountryCervical_2> _foreignKeysTProductCustomInfo = new HashSet<GamutPanningComposer_2.BloodCountryCervical_2>(0);
        final HashSet<GamutPanningComposer_2.StopTestingIterations_2> _indicesTProductCustomInfo = new HashSet<GamutPanningComposer_2.StopTestingIterations_2>(0);
        final GamutPanningComposer_2 _infoTProductCustomInfo = new GamutPanningComposer_2("t_product_custom_info", _columnsTProductCustomInfo, _foreignKeysTProductCustomInfo, _indicesTProductCustomInfo);
        final GamutPanningComposer_2 _existingTProductCustomInfo = GamutPanningComposer_2.TreeJumpedRectangular(_db, "t_product_custom_info");
        if (!_infoTProductCustomInfo.equals(_existingTProductCustomInfo)) {
          return new ViViewedEscaping_2.BloodCountryCervical_2(false, "t_product_custom_info(com.i.scanner.database.entity.CustomInfo).\n"
                  + " Expected:\n" + _infoTProductCustomInfo + "\n"
                  + " Found:\n" + _existingTProductCustomInfo);
        }
        // Reached only when all seven tables match their expected layout.
        return new ViViewedEscaping_2.BloodCountryCervical_2(true, null);
      }
    }, "abffadc37774c2da14f1effff3ce2b47", "103bb310e5224f2a7620b47edecfbb6d");
    // The open config is built from the configuration's fields and the open callback above. The
    // configuration's own factory then turns it into the helper that is returned.
    final androidx.sqlite.db.JsDoubleAbsolute_2.BloodCountryCervical_2 _sqliteConfig = androidx.sqlite.db.JsDoubleAbsolute_2.BloodCountryCervical_2.TreeJumpedRectangular(configuration.BloodCountryCervical)
        .EastCommonInfinity(configuration.name)
        .BloodCountryCervical(_openCallback)
        .TreeJumpedRectangular();
    final androidx.sqlite.db.JsDoubleAbsolute_2 _helper = configuration.TreeJumpedRectangular.TreeJumpedRectangular(_sqliteConfig);
    return _helper;
  }

  @Override
  protected HoverSectionDictionaries_2 ModesFailureAssociated() {
    // No shadow tables and no views. The seven names listed must match the tables created in
    // TreeJumpedRectangular; keep this list in step when a table is added or removed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new HoverSectionDictionaries_2(this, _shadowTablesMap, _viewTables, "t_scan","t_food_info","t_product_ebay_info","t_product_amazon_info","t_product_google_book_info","t_product_walmart_info","t_product_custom_info");
  }

  @Override
  public void JsDoubleAbsolute() {
    // Empties all seven tables but keeps their schema and room_master_table. The DELETEs run
    // between super.NodeSensorTransformed() and super.DropAllowedProviding(). The finally block
    // makes super.NowLegacyContained(), the checkpoint and the VACUUM step run even if a DELETE
    // throws.
    super.EastCommonInfinity();
    final androidx.sqlite.db.NodeSensorTransformed_2 _db = super.EndsNumbersRational().getWritableDatabase();
    try {
      super.NodeSensorTransformed();
      // No table declares a foreign key, so the order of these DELETEs has no effect. In SQLite,
      // DELETE keeps the AUTOINCREMENT counter for t_scan. Ids after a clear continue above the
      // highest one ever used: if the last id was 57, the next insert gets 58.
      _db.DualWrittenRecently("DELETE FROM `t_scan`");
      _db.DualWrittenRecently("DELETE FROM `t_food_info`");
      _db.DualWrittenRecently("DELETE FROM `t_product_ebay_info`");
      _db.DualWrittenRecently("DELETE FROM `t_product_amazon_info`");
      _db.DualWrittenRecently("DELETE FROM `t_product_google_book_info`");
      _db.DualWrittenRecently("DELETE FROM `t_product_walmart_info`");
      _db.DualWrittenRecently("DELETE FROM `t_product_custom_info`");
      super.DropAllowedProviding();
    } finally {
      super.NowLegacyContained();
      // The returned cursor is closed at once, since only the checkpoint's side effect matters.
      // FULL mode copies the write-ahead log content back into the main database file.
      _db.PriceChapterListeners("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim the space freed by the DELETEs. It runs only when
      // IdPreventConveniences() returns false.
      if (!_db.IdPreventConveniences()) {
        _db.DualWrittenRecently("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> RugbyVisitsDistributing() {
    // Maps each of the seven DAO interfaces to the converter list its implementation reports. A
    // DAO getter added to this class needs an entry here as well.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.i.scanner.database.dao.ProductEBayInfoDao.class, com.i.scanner.database.dao.ProductEBayInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductAmazonInfoDao.class, ProductAmazonInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductGoogleBookInfoDao.class, ProductGoogleBookInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductWalmartInfoDao.class, ProductWalmartInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.i.scanner.database.dao.ProductCustomInfoDao.class, ProductCustomInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.i.scanner.database.dao.FoodInfoDao.class, com.i.scanner.database.dao.FoodInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.BloodCountryCervical_2>> TrashMattingFlatness() {
    // Always an empty set: no specs are registered here.
    final HashSet<Class<? extends androidx.room.migration.BloodCountryCervical_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.BloodCountryCervical_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.EastCommonInfinity_2> DidPassiveAcceptable(
      @NonNull Map<Class<? extends androidx.room.migration.BloodCountryCervical_2>, androidx.room.migration.BloodCountryCervical_2> autoMigrationSpecsMap) {
    // Always an empty list: no migrations are supplied from here.
    return Arrays.asList(new androidx.room.migration.EastCommonInfinity_2[0]);
  }

  @Override
  public ScanDao getScanDao() {
    // Double-checked creation. The unlocked read serves every call after the first. The second
    // null test inside the lock stops two racing threads from each building a ScanDao_Impl. All
    // seven getters lock on this same object, so first calls to different getters also wait on
    // each other.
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

  @Override
  public com.i.scanner.database.dao.ProductEBayInfoDao getProductEBayInfoDao() {
    // Same double-checked pattern as getScanDao; one ProductEBayInfoDao_Impl is built and reused.
    if (_productEBayInfoDao != null) {
      return _productEBayInfoDao;
    } else {
      synchronized(this) {
        if(_productEBayInfoDao == null) {
          _productEBayInfoDao = new com.i.scanner.database.dao.ProductEBayInfoDao_Impl(this);
        }
        return _productEBayInfoDao;
      }
    }
  }

  @Override
  public ProductAmazonInfoDao getProductAmazonInfoDao() {
    // Same double-checked pattern as getScanDao; one ProductAmazonInfoDao_Impl is built and
    // reused.
    if (_productAmazonInfoDao != null) {
      return _productAmazonInfoDao;
    } else {
      synchronized(this) {
        if(_productAmazonInfoDao == null) {
          _productAmazonInfoDao = new ProductAmazonInfoDao_Impl(this);
        }
        return _productAmazonInfoDao;
      }
    }
  }

  @Override
  public ProductGoogleBookInfoDao getProductGoogleBookInfoDao() {
    // Same double-checked pattern as getScanDao; one ProductGoogleBookInfoDao_Impl is built and
    // reused.
    if (_productGoogleBookInfoDao != null) {
      return _productGoogleBookInfoDao;
    } else {
      synchronized(this) {
        if(_productGoogleBookInfoDao == null) {
          _productGoogleBookInfoDao = new ProductGoogleBookInfoDao_Impl(this);
        }
        return _productGoogleBookInfoDao;
      }
    }
  }

  @Override
  public ProductWalmartInfoDao getProductWalmartInfoDao() {
    // Same double-checked pattern as getScanDao; one ProductWalmartInfoDao_Impl is built and
    // reused.
    if (_productWalmartInfoDao != null) {
      return _productWalmartInfoDao;
    } else {
      synchronized(this) {
        if(_productWalmartInfoDao == null) {
          _productWalmartInfoDao = new ProductWalmartInfoDao_Impl(this);
        }
        return _productWalmartInfoDao;
      }
    }
  }

  @Override
  public com.i.scanner.database.dao.ProductCustomInfoDao getProductCustomInfoDao() {
    // Same double-checked pattern as getScanDao; one ProductCustomInfoDao_Impl is built and
    // reused.
    if (_productCustomInfoDao != null) {
      return _productCustomInfoDao;
    } else {
      synchronized(this) {
        if(_productCustomInfoDao == null) {
          _productCustomInfoDao = new ProductCustomInfoDao_Impl(this);
        }
        return _productCustomInfoDao;
      }
    }
  }

  @Override
  public com.i.scanner.database.dao.FoodInfoDao getFoodInfoDao() {
    // Same double-checked pattern as getScanDao; one FoodInfoDao_Impl is built and reused.
    if (_foodInfoDao != null) {
      return _foodInfoDao;
    } else {
      synchronized(this) {
        if(_foodInfoDao == null) {
          _foodInfoDao = new com.i.scanner.database.dao.FoodInfoDao_Impl(this);
        }
        return _foodInfoDao;
      }
    }
  }
}
