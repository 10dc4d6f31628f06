/*
 * Caches Google Books lookups as GoogleBookInfo rows in t_product_google_book_info. insert writes
 * all twelve columns with INSERT OR REPLACE inside a write transaction and returns the rowid.
 * getByCode reads the row whose codeId equals the argument and converts it with
 * __entityCursorConverter, or yields null. Every column except updateTime is nullable text;
 * updateTime is a long that is bound and read without a null branch. No field passes through
 * Converters.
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
import com.i.scanner.database.entity.GoogleBookInfo;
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
 * Room's implementation of {@link GoogleBookInfoDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_product_google_book_info` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleBookInfoDao_Impl implements GoogleBookInfoDao {
  // Target of every statement and transaction here; it is set once by the constructor.
  private final RoomDatabase __db;

  // Reusable upsert adapter for GoogleBookInfo, created once per DAO object.
  private final EntityInsertionAdapter<GoogleBookInfo> __insertionAdapterOfGoogleBookInfo;

  private final Converters __converters = new Converters();

  // The constructor only wires the adapter; no query runs until insert or getByCode is called.
  public GoogleBookInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoogleBookInfo = new EntityInsertionAdapter<GoogleBookInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder i receives the value bound at index i in bind, so codeId is 1, updateTime 2
        // and price 12. The column list, the placeholder count and bind must change together.
        return "INSERT OR REPLACE INTO `t_product_google_book_info` (`codeId`,`updateTime`,`thumbnail`,`title`,`authors`,`ratings`,`language`,`publisher`,`publishedDate`,`type`,`rating`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoogleBookInfo entity) {
        // A null field is bound as NULL rather than given to bindString, which does not accept
        // null. The same rule holds for every text column below.
        if (entity.getCodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCodeId());
        }
        // updateTime is a primitive, so it is bound directly as a long with no null case.
        statement.bindLong(2, entity.getUpdateTime());
        if (entity.getThumbnail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnail());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getAuthors() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthors());
        }
        if (entity.getRatings() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRatings());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLanguage());
        }
        if (entity.getPublisher() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPublisher());
        }
        if (entity.getPublishedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPublishedDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRating());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPrice());
        }
      }
    };
  }

  @Override
  public Object insert(final GoogleBookInfo info, final Continuation<? super Long> $completion) {
    // The true flag runs the callable in Room's transaction context. The explicit transaction
    // rolls the replace back if insertAndReturnId throws, because setTransactionSuccessful is then
    // never reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGoogleBookInfo.insertAndReturnId(info);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCode(final String code, final Continuation<? super GoogleBookInfo> $completion) {
    final String _sql = "SELECT * FROM t_product_google_book_info WHERE codeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, and a comparison with NULL is never true, so getByCode then resolves
    // to null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Ties the query to the coroutine, so cancelling the caller stops the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GoogleBookInfo>() {
      @Override
      public GoogleBookInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GoogleBookInfo _result;
          // Uses the first matching row only; an empty cursor resolves to null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Always runs: it closes the cursor and returns the pooled query, after which _statement
          // must not be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_product_google_book_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  GoogleBookInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    final GoogleBookInfo _entity = new GoogleBookInfo();
    // A column missing from the cursor makes getColumnIndexOrThrow throw. That fails the whole
    // read rather than leaving a field unset.
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    // No null check here because the entity holds updateTime as a primitive long.
    _entity.setUpdateTime(_cursor.getLong(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    _entity.setThumbnail(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    _entity.setTitle(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
    _entity.setAuthors(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
    _entity.setRatings(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    _entity.setLanguage(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
    _entity.setPublisher(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
    _entity.setPublishedDate(_cursor.isNull(_c8) ? null : _cursor.getString(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    _entity.setType(_cursor.isNull(_c9) ? null : _cursor.getString(_c9));
    final int _c10 = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    _entity.setRating(_cursor.isNull(_c10) ? null : _cursor.getString(_c10));
    final int _c11 = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    _entity.setPrice(_cursor.isNull(_c11) ? null : _cursor.getString(_c11));
    return _entity;
  }

  // Empty, so the database builder needs no converter instances for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
