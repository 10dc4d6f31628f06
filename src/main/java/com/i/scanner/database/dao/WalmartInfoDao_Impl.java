/*
 * Saves and loads Walmart product rows in t_product_walmart_info through Room, running both calls
 * as suspending work on Room's executors. insert hands the entity to an insertion adapter built
 * once in the constructor, which binds its fourteen fields to the placeholders of one INSERT OR
 * REPLACE statement inside a write transaction. getByCode binds the code to a pooled query, reads
 * at most the first matching row and maps it with __entityCursorConverter. It releases the cursor
 * and the statement whether or not the read succeeds.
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
import com.i.scanner.database.entity.ProductWalmartInfo;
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
 * Room's implementation of {@link WalmartInfoDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_product_walmart_info` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalmartInfoDao_Impl implements WalmartInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductWalmartInfo> __insertionAdapterOfProductWalmartInfo;

  private final Converters __converters = new Converters();

  public WalmartInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductWalmartInfo = new EntityInsertionAdapter<ProductWalmartInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an insert whose codeId already exists removes the old row and writes
        // the new one, so saving the same scanned code twice leaves one row holding the later
        // values. The n-th placeholder takes the n-th listed column, and bind below must match
        // that order position for position.
        return "INSERT OR REPLACE INTO `t_product_walmart_info` (`codeId`,`code`,`type`,`title`,`thumbnail`,`description`,`productId`,`productPageUrl`,`rating`,`reviews`,`sellerName`,`minPrice`,`price`,`priceUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductWalmartInfo entity) {
        // Each String column binds NULL when its getter returns null and the text otherwise; the
        // numeric columns at indexes 9, 10, 12 and 13 are primitives and are bound directly.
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
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnail());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductId());
        }
        if (entity.getProductPageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductPageUrl());
        }
        statement.bindDouble(9, entity.getRating());
        statement.bindLong(10, entity.getReviews());
        if (entity.getSellerName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSellerName());
        }
        // minPrice and price sit at indexes 12 and 13, as in the column list; if these were
        // swapped, each price would be saved in the other's column.
        statement.bindDouble(12, entity.getMinPrice());
        statement.bindDouble(13, entity.getPrice());
        if (entity.getPriceUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPriceUnit());
        }
      }
    };
  }

  @Override
  public Object insert(final ProductWalmartInfo info, final Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor; the explicit begin and end below then
    // wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id returned is the rowid SQLite gives the row just written.
          final Long _result = __insertionAdapterOfProductWalmartInfo.insertAndReturnId(info);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, this line is skipped and endTransaction in finally rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCode(final String code, final Continuation<? super ProductWalmartInfo> $completion) {
    // Matches codeId, the primary key, and not the code column, so at most one row can come back.
    final String _sql = "SELECT * FROM t_product_walmart_info WHERE codeId = ?";
    // Taken from Room's shared pool of query objects; release in the finally returns it, so it
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds SQL NULL, and codeId = NULL is never true in SQL, so the result is then
    // null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Lets cancelling the calling coroutine cancel this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductWalmartInfo>() {
      @Override
      public ProductWalmartInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductWalmartInfo _result;
          // An empty cursor gives null rather than an exception; since codeId is unique,
          // moveToFirst sees the only possible match.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on exception and on cancellation, so neither the cursor nor the
          // pooled statement leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_product_walmart_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  ProductWalmartInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    final ProductWalmartInfo _entity = new ProductWalmartInfo();
    // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the named column,
    // so a table without one of these columns fails here instead of leaving a field at its
    // default.
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    _entity.setCode(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    _entity.setType(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    _entity.setTitle(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    _entity.setThumbnail(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    _entity.setDescription(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
    _entity.setProductId(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "productPageUrl");
    _entity.setProductPageUrl(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    // The four numeric columns are read with getDouble or getInt and have no isNull branch, unlike
    // the String columns, because the entity's Double and Int properties cannot hold null.
    _entity.setRating(_cursor.getDouble(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
    _entity.setReviews(_cursor.getInt(_c9));
    final int _c10 = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
    _entity.setSellerName(_cursor.isNull(_c10) ? null : _cursor.getString(_c10));
    final int _c11 = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
    _entity.setMinPrice(_cursor.getDouble(_c11));
    final int _c12 = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    _entity.setPrice(_cursor.getDouble(_c12));
    final int _c13 = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
    _entity.setPriceUnit(_cursor.isNull(_c13) ? null : _cursor.getString(_c13));
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverter is needed, because every column here is text, a double or an int.
    return Collections.emptyList();
  }
}
