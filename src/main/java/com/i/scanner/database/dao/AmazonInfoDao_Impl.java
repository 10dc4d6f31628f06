/*
 * Stores and reads the product info entity through Room. insert binds the entity's ten fields to
 * one INSERT OR REPLACE statement and runs it in a transaction on Room's coroutine executor,
 * returning the row id. getByCode runs a one-parameter SELECT with cancellation support and maps
 * the first row back to an entity. The price list is the only field that is not a plain string:
 * Converters turns it into a string column on the way in and back on the way out.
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
import com.i.scanner.database.entity.ProductAmazonInfo;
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
 * Room's implementation of {@link AmazonInfoDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_product_amazon_info` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmazonInfoDao_Impl implements AmazonInfoDao {
  // Every statement and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // Created once and reused for every insert. It holds the SQL and the binding of each entity's
  // fields to it.
  private final EntityInsertionAdapter<ProductAmazonInfo> __insertionAdapterOfProductAmazonInfo;

  // This class's own instance for the price list column, which is why getRequiredConverters lists
  // none.
  private final Converters __converters = new Converters();

  public AmazonInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAmazonInfo = new EntityInsertionAdapter<ProductAmazonInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 10 below. OR REPLACE means a row clashing
        // with an existing key or unique value replaces that row rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `t_product_amazon_info` (`codeId`,`code`,`type`,`amazonDate`,`amazonPrice`,`amazonUrl`,`imageUrl`,`amazonPriceUnitSymbol`,`amazonTitle`,`priceList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductAmazonInfo entity) {
        // Each nullable field binds SQL NULL explicitly, because bindString does not accept null.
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
        if (entity.getAmazonDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAmazonDate());
        }
        if (entity.getAmazonPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAmazonPrice());
        }
        if (entity.getAmazonUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAmazonUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getAmazonPriceUnitSymbol() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAmazonPriceUnitSymbol());
        }
        if (entity.getAmazonTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAmazonTitle());
        }
        // The list is converted first, and a null result from the converter is stored as NULL.
        final String _tmpC10 = __converters.amazonListToJson(entity.getPriceList());
        if (_tmpC10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpC10);
        }
      }
    };
  }

  @Override
  public Object insert(final ProductAmazonInfo info, final Continuation<? super Long> $completion) {
    // true runs the call on Room's transaction executor, keeping the write off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back. On success, endTransaction commits.
        __db.beginTransaction();
        try {
          // The row id of the inserted row. With REPLACE it is the id of the new row that took the
          // old one's place.
          final Long _result = __insertionAdapterOfProductAmazonInfo.insertAndReturnId(info);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCode(final String code, final Continuation<? super ProductAmazonInfo> $completion) {
    // The argument is compared with the codeId column, not the code column.
    final String _sql = "SELECT * FROM t_product_amazon_info WHERE codeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and codeId = NULL is never true in SQL. The result is then null
    // even when rows with a null codeId exist.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read, run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductAmazonInfo>() {
      @Override
      public ProductAmazonInfo call() throws Exception {
        // false reads the cursor directly instead of copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductAmazonInfo _result;
          // Only the first row is read, and no match gives null. With several matches and no ORDER
          // BY, which row comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both are released in finally, so the cursor closes and the pooled query is returned
          // even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_product_amazon_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  ProductAmazonInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    final ProductAmazonInfo _entity = new ProductAmazonInfo();
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. A schema
    // without one of these columns fails here rather than leaving a field unset.
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    _entity.setCode(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    _entity.setType(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonDate");
    _entity.setAmazonDate(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonPrice");
    _entity.setAmazonPrice(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonUrl");
    _entity.setAmazonUrl(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    _entity.setImageUrl(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonPriceUnitSymbol");
    _entity.setAmazonPriceUnitSymbol(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonTitle");
    _entity.setAmazonTitle(_cursor.isNull(_c8) ? null : _cursor.getString(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "priceList");
    // A NULL column passes null to the converter, and whatever it returns is stored as is.
    _entity.setPriceList(__converters.amazonListFromJson(_cursor.isNull(_c9) ? null : _cursor.getString(_c9)));
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because Converters is created in this class.
    return Collections.emptyList();
  }
}
