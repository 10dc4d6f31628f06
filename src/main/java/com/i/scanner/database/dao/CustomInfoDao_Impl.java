/*
 * Stores and reads CustomInfo rows of t_product_custom_info through Room's coroutine bridge. The
 * constructor builds one insertion adapter whose INSERT OR REPLACE statement is bound field by
 * field from the entity. insert runs that adapter inside a write transaction and hands back the
 * rowid. getCustomInfo binds the code into a pooled query and runs it off the caller's thread with
 * a cancellation signal. It then turns the first matching row into a CustomInfo through
 * __entityCursorConverter. Every column is text, so each value travels as a string or as SQL NULL.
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
import com.i.scanner.database.entity.CustomInfo;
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
 * Room's implementation of {@link CustomInfoDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_product_custom_info` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomInfoDao_Impl implements CustomInfoDao {
  // Database that every statement and transaction of this DAO runs against; it is set once by the
  // constructor and never changes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for reuse; it is built once in the constructor and
  // shared by every insert call.
  private final EntityInsertionAdapter<CustomInfo> __insertionAdapterOfCustomInfo;

  private final Converters __converters = new Converters();

  // The constructor only stores the database and prepares the insert adapter; no SQL runs until a
  // suspend method is called.
  public CustomInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomInfo = new EntityInsertionAdapter<CustomInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders match bind's indexes 1 to 8 in this column order. The column
        // list, the VALUES count and bind must change together, or values land in the wrong
        // column.
        return "INSERT OR REPLACE INTO `t_product_custom_info` (`codeId`,`productName`,`brandName`,`minPrice`,`maxPrice`,`currency`,`image`,`sourceLink`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CustomInfo entity) {
        // Each nullable field is bound as SQL NULL when absent instead of being handed to
        // bindString, which rejects null. codeId follows the same rule, so a null key reaches
        // SQLite as NULL.
        if (entity.getCodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCodeId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductName());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrandName());
        }
        if (entity.getMinPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMinPrice());
        }
        if (entity.getMaxPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaxPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrency());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        if (entity.getSourceLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSourceLink());
        }
      }
    };
  }

  @Override
  public Object insert(final CustomInfo info, final Continuation<? super Long> $completion) {
    // The true flag runs the callable in Room's transaction context. The explicit begin, success
    // mark and end make the replace atomic: if insertAndReturnId throws, endTransaction runs
    // without the success mark and the change is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCustomInfo.insertAndReturnId(info);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCustomInfo(final String code, final Continuation<? super CustomInfo> $completion) {
    final String _sql = "SELECT * FROM t_product_custom_info WHERE codeId = ?";
    // The query object comes from Room's shared pool with one argument slot. It is bound here, on
    // the caller's thread, so the argument is fixed before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code is bound as NULL, and `codeId = NULL` is never true in SQL, so the lookup then
    // resolves to null rather than to a row with a null key.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Lets Room cancel the running SQLite query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False here because a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomInfo>() {
      @Override
      public CustomInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CustomInfo _result;
          // Only the first row is used, so any further matches are ignored; an empty cursor gives
          // null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs on success and on failure: the cursor is closed and the pooled query is
          // given back, so _statement must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_product_custom_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  CustomInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    final CustomInfo _entity = new CustomInfo();
    // getColumnIndexOrThrow throws when a column is absent. A table without one of these eight
    // names therefore fails every read instead of giving silent nulls.
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
    _entity.setProductName(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
    _entity.setBrandName(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
    _entity.setMinPrice(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
    _entity.setMaxPrice(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
    _entity.setCurrency(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    _entity.setImage(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLink");
    _entity.setSourceLink(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    return _entity;
  }

  // An empty list means the database builder does not have to be given any converter instances for
  // this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
