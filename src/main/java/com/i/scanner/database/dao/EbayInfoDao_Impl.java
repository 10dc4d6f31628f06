/*
 * Persists eBay lookup results as ProductEBayInfo rows in t_product_ebay_info and reads one back
 * by code. insert binds 25 columns into a cached INSERT OR REPLACE, runs it in a write transaction
 * and returns the rowid. getByCode binds its argument into a pooled query, runs it with a
 * cancellation signal and converts the first row. Most fields are plain text, but updateTime is a
 * non-null long. localizedAspects is the one field that passes through the shared Converters
 * instance: it becomes JSON text on the way in and is parsed back on the way out. bind and
 * __entityCursorConverter must stay in step with the column list.
 */
package com.i.scanner.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.i.scanner.database.Converters;
import com.i.scanner.database.entity.ProductEBayInfo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link EbayInfoDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_product_ebay_info` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EbayInfoDao_Impl implements EbayInfoDao {
  // Database used by all of this DAO's statements and transactions; it is fixed at construction.
  private final RoomDatabase __db;

  // Cached adapter for the 25-column upsert; it is created once and reused on every insert.
  private final EntityInsertionAdapter<ProductEBayInfo> __insertionAdapterOfProductEBayInfo;

  // Converter used in both directions for localizedAspects: ebayListToJson in bind and
  // ebayListFromJson in __entityCursorConverter. Each DAO object holds its own instance.
  private final Converters __converters = new Converters();

  // The constructor only wires the adapter; nothing is queried until insert or getByCode runs.
  public EbayInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEBayInfo = new EntityInsertionAdapter<ProductEBayInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are twenty-five columns and twenty-five placeholders, and bind uses indexes 1 to
        // 25 in exactly this order. So codeId is 1, updateTime 4, localizedAspects 24 and ratings
        // 25.
        return "INSERT OR REPLACE INTO `t_product_ebay_info` (`codeId`,`code`,`type`,`updateTime`,`gallery`,`title`,`viewItemUrl`,`primaryCategoryId`,`primaryCategoryName`,`siteId`,`price`,`priceUnit`,`priceUnitSymbol`,`location`,`manufacturer`,`specifications`,`language`,`author`,`publisher`,`published`,`rating`,`studio`,`brand`,`localizedAspects`,`ratings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEBayInfo entity) {
        // A null field becomes SQL NULL instead of being passed to bindString, which rejects null.
        // The same pattern repeats for every text column below.
        if (entity.getCodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCodeId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        // updateTime has no null branch: it is a primitive long and is always bound as a number,
        // including 0.
        statement.bindLong(4, entity.getUpdateTime());
        if (entity.getGallery() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGallery());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getViewItemUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getViewItemUrl());
        }
        if (entity.getPrimaryCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryCategoryId());
        }
        if (entity.getPrimaryCategoryName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimaryCategoryName());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSiteId());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPrice());
        }
        if (entity.getPriceUnit() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPriceUnit());
        }
        if (entity.getPriceUnitSymbol() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPriceUnitSymbol());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocation());
        }
        if (entity.getManufacturer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getManufacturer());
        }
        if (entity.getSpecifications() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSpecifications());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLanguage());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAuthor());
        }
        if (entity.getPublisher() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPublisher());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPublished());
        }
        if (entity.getRating() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getRating());
        }
        if (entity.getStudio() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getStudio());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBrand());
        }
        // The list is turned into a string first. A null result from the converter is stored as
        // NULL; otherwise the JSON text fills column 24.
        final String _tmpC24 = __converters.ebayListToJson(entity.getLocalizedAspects());
        if (_tmpC24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpC24);
        }
        if (entity.getRatings() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRatings());
        }
      }
    };
  }

  @Override
  public Object insert(final ProductEBayInfo info, final Continuation<? super Long> $completion) {
    // Runs in Room's transaction context. The begin, success and end sequence means a failure
    // inside insertAndReturnId leaves the table as it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProductEBayInfo.insertAndReturnId(info);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCode(final String code, final Continuation<? super ProductEBayInfo> $completion) {
    // The argument is compared with codeId, not with the separate code column, so callers must
    // pass the value that was stored as codeId.
    final String _sql = "SELECT * FROM t_product_ebay_info WHERE codeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Null binds NULL, which `codeId = ?` never matches, so the result is then null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Cancelling the awaiting coroutine cancels the SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEBayInfo>() {
      @Override
      public ProductEBayInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductEBayInfo _result;
          // Only the first matching row becomes the result; no match yields null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and hands the pooled query back whether conversion succeeded or
          // threw; _statement is unusable afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_product_ebay_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  ProductEBayInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    final ProductEBayInfo _entity = new ProductEBayInfo();
    // Each lookup throws if its column is missing. Renaming a table column without changing the
    // name here makes every read fail.
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    _entity.setCode(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    _entity.setType(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    // Read without a null check because the entity holds updateTime as a primitive long.
    _entity.setUpdateTime(_cursor.getLong(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
    _entity.setGallery(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    _entity.setTitle(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "viewItemUrl");
    _entity.setViewItemUrl(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryCategoryId");
    _entity.setPrimaryCategoryId(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryCategoryName");
    _entity.setPrimaryCategoryName(_cursor.isNull(_c8) ? null : _cursor.getString(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
    _entity.setSiteId(_cursor.isNull(_c9) ? null : _cursor.getString(_c9));
    final int _c10 = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    _entity.setPrice(_cursor.isNull(_c10) ? null : _cursor.getString(_c10));
    final int _c11 = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
    _entity.setPriceUnit(_cursor.isNull(_c11) ? null : _cursor.getString(_c11));
    final int _c12 = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnitSymbol");
    _entity.setPriceUnitSymbol(_cursor.isNull(_c12) ? null : _cursor.getString(_c12));
    final int _c13 = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    _entity.setLocation(_cursor.isNull(_c13) ? null : _cursor.getString(_c13));
    final int _c14 = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
    _entity.setManufacturer(_cursor.isNull(_c14) ? null : _cursor.getString(_c14));
    final int _c15 = CursorUtil.getColumnIndexOrThrow(_cursor, "specifications");
    _entity.setSpecifications(_cursor.isNull(_c15) ? null : _cursor.getString(_c15));
    final int _c16 = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    _entity.setLanguage(_cursor.isNull(_c16) ? null : _cursor.getString(_c16));
    final int _c17 = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    _entity.setAuthor(_cursor.isNull(_c17) ? null : _cursor.getString(_c17));
    final int _c18 = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
    _entity.setPublisher(_cursor.isNull(_c18) ? null : _cursor.getString(_c18));
    final int _c19 = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
    _entity.setPublished(_cursor.isNull(_c19) ? null : _cursor.getString(_c19));
    final int _c20 = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    _entity.setRating(_cursor.isNull(_c20) ? null : _cursor.getString(_c20));
    final int _c21 = CursorUtil.getColumnIndexOrThrow(_cursor, "studio");
    _entity.setStudio(_cursor.isNull(_c21) ? null : _cursor.getString(_c21));
    final int _c22 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
    _entity.setBrand(_cursor.isNull(_c22) ? null : _cursor.getString(_c22));
    final int _c23 = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAspects");
    // The text, or null when the column is NULL, goes through ebayListFromJson. Whatever that
    // converter returns for null or for unparsable text is what the entity receives.
    _entity.setLocalizedAspects(__converters.ebayListFromJson(_cursor.isNull(_c23) ? null : _cursor.getString(_c23)));
    final int _c24 = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
    _entity.setRatings(_cursor.isNull(_c24) ? null : _cursor.getString(_c24));
    return _entity;
  }

  // Empty, so no converter instance has to be handed to the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
