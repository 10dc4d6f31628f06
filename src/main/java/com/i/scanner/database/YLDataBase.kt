/*
 * Defines the app's Room database of scan records and per-source product detail tables at schema
 * version 12. It exposes one data access object per table and builds a single process-wide
 * instance. Callers reach the tables only through getInstance followed by a DAO accessor, and
 * getInstance builds the database lazily on its first call. When an older database is opened, Room
 * runs the registered migrations one version step at a time up to 12, each altering or creating
 * tables with raw SQL. If Room finds no chain from the stored version, the destructive fallback
 * drops and recreates the tables instead, losing stored rows.
 */
package com.i.scanner.database

import com.i.scanner.database.entity.CustomInfo
import com.i.scanner.database.entity.FoodInfo
import com.i.scanner.database.entity.GoogleBookInfo
import com.i.scanner.database.entity.ProductAmazonInfo
import com.i.scanner.database.entity.ProductEBayInfo
import com.i.scanner.database.entity.ProductWalmartInfo
import com.i.scanner.database.entity.ScanResult

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.i.scanner.database.dao.AmazonInfoDao
import com.i.scanner.database.dao.CustomInfoDao
import com.i.scanner.database.dao.EbayInfoDao
import com.i.scanner.database.dao.FoodInfoDao
import com.i.scanner.database.dao.GoogleBookInfoDao
import com.i.scanner.database.dao.ScanDao
import com.i.scanner.database.dao.WalmartInfoDao
import com.bribeza.base.app.BaseApplication

/**
 * The seven entity classes listed here define the tables Room expects after migrating. Room
 * compares the migrated schema with them and throws if a column, type, nullability or primary key
 * differs, so any change to an entity needs a version bump and a matching migration. With
 * exportSchema false, Room writes no schema JSON for this database.
 */
@Database(
    entities = [ScanResult::class, FoodInfo::class, ProductEBayInfo::class, ProductAmazonInfo::class, GoogleBookInfo::class, ProductWalmartInfo::class, CustomInfo::class],
    exportSchema = false, version = 12
)
/**
 * Registers Converters for every DAO and entity in this database, so entity fields whose types
 * SQLite cannot store directly are mapped through it on read and write.
 */
@TypeConverters(Converters::class)
abstract class YLDataBase : RoomDatabase() {

    /**
     * Room generates the implementation of each abstract DAO accessor below, and callers read and
     * write the tables only through these.
     */
    abstract fun scanDao(): ScanDao

    abstract fun foodInfoDao(): FoodInfoDao

    abstract fun ebayInfoDao(): EbayInfoDao

    abstract fun amazonInfoDao(): AmazonInfoDao

    abstract fun googleBookInfoDao(): GoogleBookInfoDao

    abstract fun walmartInfoDao(): WalmartInfoDao

    abstract fun customInfoDao(): CustomInfoDao

    companion object {
        /**
         * Volatile makes a write of INSTANCE by one thread visible to other threads that read it
         * outside the synchronized block in getInstance.
         */
        @Volatile
        private var INSTANCE: YLDataBase? = null

        /**
         * Room applies a Migration(from, to) only when the stored version equals from. This one
         * runs only on databases still at version 1 and adds the food table keyed by codeId.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE if not exists `t_food_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`code` TEXT NOT NULL," +
                            "`productName` TEXT NOT NULL, " +
                            "`productNameEn` TEXT NOT NULL, " +
                            "`genericName` TEXT NOT NULL, " +
                            "`genericNameEn` TEXT NOT NULL, " +
                            "`countriesImported` TEXT NOT NULL,`nutriscoreGrade` TEXT NOT NULL,`imageUrl` TEXT NOT NULL," +
                            "`ingredientsText` TEXT NOT NULL, " +
                            "PRIMARY KEY(`codeId`))"
                )
            }
        }


        /**
         * SQLite needs a default when adding a NOT NULL column to a table that may already hold
         * rows, so existing scans get 0 in both new request columns.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestFoodInfoTimestamps` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestFoodInfoStatus` INTEGER NOT NULL DEFAULT 0")
            }
        }


        /**
         * Extends the scan and food tables and creates a new product table keyed by codeId. Each
         * statement touches a single table, so a failure partway through leaves the version
         * unchanged and Room rejects the open.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductEBayStatus` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductEBayTimestamp` INTEGER NOT NULL DEFAULT 0")

                // Text columns added to existing food rows default to the empty string, so rows
                // stored before version 4 read back with '' rather than null for these fields.
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `brands` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `updateTime` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `novaGroups` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `fatValue` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `saturatedFatValue` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `sugarsValue` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `saltValue` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `nutriscoreDesc` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `levelFat` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `levelSalt` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `levelSaturatedFat` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `levelSugars` TEXT NOT NULL DEFAULT ''")

                // With "if not exists", the statement leaves an already present table unchanged
                // instead of failing. The new table starts empty, so its NOT NULL columns without
                // defaults need a value on every later insert.
                database.execSQL(
                    "CREATE TABLE if not exists `t_product_ebay_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`code` TEXT NOT NULL," +
                            "`type` TEXT NOT NULL, " +
                            "`updateTime` INTEGER NOT NULL DEFAULT 0, " +
                            "`gallery` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`viewItemUrl` TEXT NOT NULL,`primaryCategoryId` TEXT NOT NULL,`primaryCategoryName` TEXT NOT NULL," +
                            "`siteId` TEXT NOT NULL," +
                            "`price` TEXT NOT NULL," +
                            "`priceUnit` TEXT NOT NULL," +
                            "`priceUnitSymbol` TEXT NOT NULL," +
                            "`location` TEXT NOT NULL," +
                            "`manufacturer` TEXT NOT NULL," +
                            "`specifications` TEXT NOT NULL," +
                            "`language` TEXT NOT NULL," +
                            "`author` TEXT NOT NULL," +
                            "`publisher` TEXT NOT NULL," +
                            "`published` TEXT NOT NULL," +
                            "`rating` TEXT NOT NULL," +
                            "`studio` TEXT NOT NULL," +
                            "`brand` TEXT NOT NULL, " +
                            "PRIMARY KEY(`codeId`))"
                )
            }
        }


        /**
         * Existing scans receive fixed colour strings, '#000000' for foreground and '#ffffff' for
         * background, so rows stored before version 5 read back with those values.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `foregroundColor` TEXT NOT NULL DEFAULT '#000000'")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `backgroundColor` TEXT NOT NULL DEFAULT '#ffffff'")
            }
        }


        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductAmazonStatus` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductAmazonTimestamp` INTEGER NOT NULL DEFAULT 0")

                // Every column after type defaults to '', so an insert that supplies only codeId,
                // code and type still satisfies the NOT NULL constraints.
                database.execSQL(
                    "CREATE TABLE if not exists `t_product_amazon_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`code` TEXT NOT NULL," +
                            "`type` TEXT NOT NULL, " +
                            "`amazonDate` TEXT NOT NULL DEFAULT ''," +
                            "`amazonPrice` TEXT NOT NULL DEFAULT ''," +
                            "`amazonUrl` TEXT NOT NULL DEFAULT ''," +
                            "`amazonPriceUnitSymbol` TEXT NOT NULL DEFAULT ''," +
                            "`amazonTitle` TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY(`codeId`))"
                )
            }
        }


        /**
         * Adds product-info request columns to the scan table and three text columns to two
         * product tables created by earlier steps, then creates a book table. This step depends on
         * migrations 3 to 4 and 5 to 6 having already created the tables it alters, which the
         * version chain guarantees.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductInfoTimestamp` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestProductInfoStatus` INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE `t_product_ebay_info` ADD COLUMN `localizedAspects` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_product_ebay_info` ADD COLUMN `ratings` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_product_amazon_info` ADD COLUMN `priceList` TEXT NOT NULL DEFAULT ''")

                // Columns here declared NOT NULL without a DEFAULT, such as updateTime and
                // thumbnail, must be supplied on every insert. The column set must match the book
                // entity for Room's post-migration check to pass.
                database.execSQL(
                    "CREATE TABLE if not exists `t_product_google_book_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`updateTime` INTEGER NOT NULL," +
                            "`thumbnail` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL DEFAULT ''," +
                            "`authors` TEXT NOT NULL DEFAULT ''," +
                            "`type` TEXT NOT NULL DEFAULT ''," +
                            "`language` TEXT NOT NULL DEFAULT ''," +
                            "`publisher` TEXT NOT NULL DEFAULT ''," +
                            "`publishedDate` TEXT NOT NULL DEFAULT ''," +
                            "`ratings` TEXT NOT NULL DEFAULT ''," +
                            "`rating` TEXT NOT NULL DEFAULT ''," +
                            "`price` TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY(`codeId`))"
                )

            }
        }


        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestGoogleBookStatus` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `requestGoogleBookTimestamps` INTEGER NOT NULL DEFAULT 0")

                // rating, minPrice and price are REAL and reviews is INTEGER, all NOT NULL with no
                // default, so every insert must supply them. Because the table is new, there are
                // no existing rows that would need a default.
                database.execSQL(
                    "CREATE TABLE if not exists `t_product_walmart_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`code` TEXT NOT NULL," +
                            "`type` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL DEFAULT ''," +
                            "`thumbnail` TEXT NOT NULL DEFAULT '', " +
                            "`description` TEXT NOT NULL DEFAULT ''," +
                            "`productId` TEXT NOT NULL DEFAULT ''," +
                            "`productPageUrl` TEXT NOT NULL DEFAULT ''," +
                            "`rating` REAL NOT NULL," +
                            "`reviews` INTEGER NOT NULL," +
                            "`sellerName` TEXT NOT NULL DEFAULT ''," +
                            "`minPrice` REAL NOT NULL," +
                            "`price` REAL NOT NULL," +
                            "`priceUnit` TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY(`codeId`))"
                )

            }
        }


        /**
         * Scans stored before version 9 read back with productName and thumbnail as empty strings
         * until they are rewritten.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `productName` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_scan` ADD COLUMN `thumbnail` TEXT NOT NULL DEFAULT ''")
            }
        }



        /**
         * Only creates a table and changes no existing one, so a version 9 database keeps all its
         * rows unchanged.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL(
                    "CREATE TABLE if not exists `t_product_custom_info` " +
                            "(`codeId` TEXT NOT NULL," +
                            "`productName` TEXT NOT NULL DEFAULT ''," +
                            "`brandName` TEXT NOT NULL DEFAULT '', " +
                            "`minPrice` TEXT NOT NULL DEFAULT ''," +
                            "`maxPrice` TEXT NOT NULL DEFAULT ''," +
                            "`currency` TEXT NOT NULL DEFAULT ''," +
                            "`image` TEXT NOT NULL DEFAULT ''," +
                            "`sourceLink` TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY(`codeId`))"
                )

            }
        }


        /**
         * Worked example: a database stored at version 9 is upgraded by running 9 to 10, then this
         * step, then 11 to 12, before any query reaches it. A database stored at 12 runs none.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `t_product_amazon_info` ADD COLUMN `imageUrl` TEXT NOT NULL DEFAULT ''")
            }
        }


        /**
         * Adds ten text columns to the food table, all defaulting to '' for rows already stored.
         * This is the final step, so the food entity must declare exactly these columns plus those
         * added by earlier steps.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `countries` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `servingSize` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `ingredientsNum` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `novaGroupTags` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `ingredientList` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `nutriments` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `nutriscoreData` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `novaGroupsMarkers` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `ingredientsAnalysis` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `t_food_info` ADD COLUMN `ingredientsAnalysisTags` TEXT NOT NULL DEFAULT ''")

            }
        }

        /**
         * Builds the database file named "QRScanner" using the context returned by
         * BaseApplication.getContext(). Migrations are registered one call each, and Room picks
         * the chain by their from and to versions, not by registration order. The destructive
         * fallback applies whenever the stored version has no chain to 12. For example, if the
         * version is raised without a matching Migration, every table is dropped and recreated
         * empty.
         */
        private fun buildDatabase(): YLDataBase {
            // build() does not open the file; Room opens it and runs any migrations on the first
            // database access through a DAO.
            return Room.databaseBuilder(
                BaseApplication.getContext(),
                YLDataBase::class.java,
                "QRScanner"
            )
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .fallbackToDestructiveMigration()
                .build()
        }

        // Double-checked locking so the database is built only once
        fun getInstance(): YLDataBase {
            // The fast path reads INSTANCE without locking. Only when it is null does a thread
            // take the lock on the companion object.
            return INSTANCE ?: synchronized(this) {
                // The second check stops two threads that both saw null from each building a
                // database. The first thread builds and assigns the instance, and the second then
                // finds INSTANCE set and returns it.
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }
    }
}
