/*
 * Keeps the scan history in t_scan and links it to four info tables. Whole-entity writes use three
 * adapters: an upsert, plus an update and a delete keyed on id. Single-column changes and bulk
 * deletes use cached SharedSQLiteStatements that are acquired, run inside a transaction and
 * released. Reads bind arguments into pooled queries, run with a cancellation signal, and build
 * each ScanResult through __entityCursorConverter. Dates pass through Converters as long
 * timestamps, and booleans are stored as 1 or 0. getAllScanRecords reads every scan and, in one
 * transaction, attaches the matching info rows keyed by rawString.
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
import com.i.scanner.database.entity.ScanResult;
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
import com.i.scanner.database.entity.ScanResultWithInfo;
import com.i.scanner.database.entity.FoodInfo;
import com.i.scanner.database.entity.ProductEBayInfo;
import com.i.scanner.database.entity.GoogleBookInfo;
import com.i.scanner.database.entity.ProductAmazonInfo;
import java.util.LinkedHashSet;
import java.util.function.Function;

/**
 * Room's implementation of {@link ScanDao}, written by hand in the form the annotation processor
 * gives (this build runs no processor). Column lists follow the CREATE statement of `t_scan` in
 * YLDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDao_Impl implements ScanDao {
  // Database behind every adapter, prepared statement and transaction in this DAO.
  private final RoomDatabase __db;

  // Upsert adapter used by insert; its bind delegates to bindColumns.
  private final EntityInsertionAdapter<ScanResult> __insertionAdapterOfScanResult;

  // Converts Date fields and Date query bounds to and from the long values held in create_time and
  // update_time.
  private final Converters __converters = new Converters();

  // Deletes one row chosen by the entity's id; used by delete.
  private final EntityDeletionOrUpdateAdapter<ScanResult> __deletionAdapterOfScanResult;

  // Rewrites every column of the row that has the entity's id; used by update.
  private final EntityDeletionOrUpdateAdapter<ScanResult> __updateAdapterOfScanResult;

  // Each of these holders caches one statement for one write method below. A call acquires it and
  // releases it in a finally, so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScans;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonScans;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCollection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFormat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThumbnail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProductInfoStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColors;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProductName;

  // The constructor only builds the adapters and statement holders; no SQL executes until a method
  // runs.
  public ScanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanResult = new EntityInsertionAdapter<ScanResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is inserted without
        // an explicit id and the database chooses the key. A nonzero id is written as given, and
        // OR REPLACE replaces a conflicting row. The 26 placeholders follow bindColumns' indexes.
        return "INSERT OR REPLACE INTO `t_scan` (`id`,`format`,`note`,`rawString`,`scan_pic_path`,`is_like`,`is_collection`,`is_scan`,`result_json`,`create_time`,`update_time`,`barcode_type`,`foregroundColor`,`backgroundColor`,`productName`,`thumbnail`,`requestProductInfoTimestamp`,`requestProductInfoStatus`,`requestFoodInfoTimestamps`,`requestFoodInfoStatus`,`requestGoogleBookTimestamps`,`requestGoogleBookStatus`,`requestProductEBayStatus`,`requestProductAmazonTimestamp`,`requestProductEBayTimestamp`,`requestProductAmazonStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanResult entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfScanResult = new EntityDeletionOrUpdateAdapter<ScanResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id is bound; the entity's other fields play no part in which row is removed.
        return "DELETE FROM `t_scan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanResult entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScanResult = new EntityDeletionOrUpdateAdapter<ScanResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an error. The WHERE
        // placeholder is the 27th, after the 26 SET values.
        return "UPDATE OR ABORT `t_scan` SET `id` = ?,`format` = ?,`note` = ?,`rawString` = ?,`scan_pic_path` = ?,`is_like` = ?,`is_collection` = ?,`is_scan` = ?,`result_json` = ?,`create_time` = ?,`update_time` = ?,`barcode_type` = ?,`foregroundColor` = ?,`backgroundColor` = ?,`productName` = ?,`thumbnail` = ?,`requestProductInfoTimestamp` = ?,`requestProductInfoStatus` = ?,`requestFoodInfoTimestamps` = ?,`requestFoodInfoStatus` = ?,`requestGoogleBookTimestamps` = ?,`requestGoogleBookStatus` = ?,`requestProductEBayStatus` = ?,`requestProductAmazonTimestamp` = ?,`requestProductEBayTimestamp` = ?,`requestProductAmazonStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanResult entity) {
        bindColumns(statement, entity);
        // The id is bound twice, once as the SET value at index 1 and once here in the WHERE. The
        // row is found by its id and keeps it.
        statement.bindLong(27, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM t_scan WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This removes the rows with is_scan 1, and deleteNonScans removes those with 0.
        // bindColumns only ever writes 1 or 0, so calling both removes every row this DAO
        // inserted.
        final String _query = "DELETE FROM t_scan WHERE is_scan = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonScans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM t_scan WHERE is_scan = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET is_collection=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET note=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFormat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET format=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET thumbnail=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductInfoStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement matches rows by rawString rather than id, so every scan of the same raw
        // content receives the same timestamp and status.
        final String _query = "UPDATE t_scan SET requestProductInfoTimestamp=?, requestProductInfoStatus=? WHERE rawString=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColors = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET foregroundColor=?, backgroundColor=?  WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE t_scan SET productName=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScanResult item, final Continuation<? super Long> $completion) {
    // Returns the value of insertAndReturnId. If the insert throws, endTransaction runs without
    // the success mark and nothing is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfScanResult.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ScanResult item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 0 when no row has the entity's id, 1 when
          // one does.
          _total += __updateAdapterOfScanResult.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScanResult item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The method resolves to Unit whether or not a row matched the id.
          _total += __deletionAdapterOfScanResult.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The cached statement is taken before the transaction and released in the outer finally,
        // so it goes back for reuse even if execution throws.
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteById.acquire();
        statement.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteScans(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no arguments to bind; the acquire, transaction and release order is the same
        // as in deleteById.
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteScans.acquire();
        try {
          __db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteScans.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNonScans(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteNonScans.acquire();
        try {
          __db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteNonScans.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object getScanById(final int id, final Continuation<? super ScanResult> $completion) {
    final String _sql = "SELECT * FROM t_scan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Cancelling the calling coroutine cancels the query through this signal; every read in this
    // class works the same way.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScanResult>() {
      @Override
      public ScanResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ScanResult _result;
          // An empty cursor leaves the result null; otherwise only the first row is converted.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query in every case; each read method in this
          // class ends the same way.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllScans(final Continuation<? super List<ScanResult>> $completion) {
    // There is no filter and no ORDER BY, so the rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM t_scan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansByCollection(final boolean isCollection, final Continuation<? super List<ScanResult>> $completion) {
    final String _sql = "SELECT * FROM t_scan WHERE is_collection = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The flag is compared as 1 or 0, the values bindColumns writes to is_collection.
    _statement.bindLong(1, isCollection ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadResultByIsScan(final boolean isScan, final Continuation<? super List<ScanResult>> $completion) {
    final String _sql = "SELECT * FROM t_scan WHERE is_scan = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, isScan ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansInRange(final boolean isScan, final Date from, final Date to, final Continuation<? super List<ScanResult>> $completion) {
    // BETWEEN is inclusive on both ends, so a row created exactly at from or at to is included;
    // results come newest first.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Dates pass through the same converter used when rows were written, so the bounds compare
    // against stored create_time. If the converter yields null for a bound, BETWEEN with NULL is
    // never true and the list comes back empty.
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansInRangeByCollection(final boolean isScan, final Date from, final Date to, final boolean isCollection, final Continuation<? super List<ScanResult>> $completion) {
    // Same range and is_scan filter as getScansInRange, narrowed to rows whose is_collection
    // equals the flag.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? AND is_collection = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    _statement.bindLong(4, isCollection ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansByFormatInRange(final boolean isScan, final Date from, final Date to, final String format, final Continuation<? super List<ScanResult>> $completion) {
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? AND format = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    // A null format binds NULL, which `format = ?` never matches, so the list is then empty.
    if (format == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, format);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCollectedScansByFormat(final boolean isScan, final Date from, final Date to, final String format, final Continuation<? super List<ScanResult>> $completion) {
    // Like getScansByFormatInRange, but it keeps only collected rows, those with is_collection =
    // 1.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? AND format = ? AND is_collection = 1 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    if (format == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, format);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansByCollectionInRange(final Date from, final Date to, final boolean isCollection, final Continuation<? super List<ScanResult>> $completion) {
    // is_scan is fixed to 0 here and rows whose barcode_type is 256 are left out; only the
    // collection flag is a parameter.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = 0 AND is_collection = ? AND barcode_type != 256 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isCollection ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCollectedScansWithNoteInRange(final boolean isScan, final Date from, final Date to, final Continuation<? super List<ScanResult>> $completion) {
    // note != '' drops rows with an empty note and also rows whose note is NULL, because a
    // comparison with NULL is not true.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? AND note != '' AND is_collection = 1 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryInRange(final Date from, final Date to, final Continuation<? super List<ScanResult>> $completion) {
    // Both filters are fixed: is_scan = 0 and barcode_type other than 256. Rows must also fall in
    // the inclusive create_time range, and they come newest first.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = 0 AND barcode_type != 256 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScansWithNoteInRange(final boolean isScan, final Date from, final Date to, final Continuation<? super List<ScanResult>> $completion) {
    // Same note rule as getCollectedScansWithNoteInRange: empty and NULL notes are both excluded.
    final String _sql = "SELECT * FROM t_scan WHERE (create_time BETWEEN ? AND ?) AND is_scan = ? AND note != '' ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    _statement.bindLong(3, isScan ? 1 : 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCollection(final int id, final boolean isCollection, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateCollection.acquire();
        // The flag is bound as 1 or 0, and the id at index 2 picks the row; an unknown id changes
        // nothing.
        statement.bindLong(1, isCollection ? 1 : 0);
        statement.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCollection.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNote(final int id, final String note, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateNote.acquire();
        if (note == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, note);
        }
        statement.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows changed, 0 when the id does not exist,
            // and that count is the method's result.
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNote.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFormat(final int id, final String format, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateFormat.acquire();
        if (format == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, format);
        }
        statement.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFormat.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateThumbnail(final int id, final String link, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateThumbnail.acquire();
        // A null link writes NULL, clearing the thumbnail column of that row.
        if (link == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, link);
        }
        statement.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateThumbnail.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProductInfoStatus(final String rawString, final long timestamp, final int status, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateProductInfoStatus.acquire();
        // The index order follows the SQL: timestamp, then status, then rawString in the WHERE.
        statement.bindLong(1, timestamp);
        statement.bindLong(2, status);
        if (rawString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, rawString);
        }
        try {
          __db.beginTransaction();
          try {
            // The count can exceed 1 because every row with this rawString is updated; three saved
            // scans of the same content give 3.
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProductInfoStatus.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateColors(final int id, final String foreground, final String background, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateColors.acquire();
        if (foreground == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, foreground);
        }
        if (background == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, background);
        }
        // Both colours are written by one statement, so they change together or not at all.
        statement.bindLong(3, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateColors.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProductName(final int id, final String productName, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement statement = __preparedStmtOfUpdateProductName.acquire();
        if (productName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, productName);
        }
        statement.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProductName.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object searchScans(final String key, final Date from, final Date to, final Continuation<? super List<ScanResult>> $completion) {
    // Each pattern is '%' + key + '%', so key 12 matches any note or rawString containing 12. The
    // key is bound twice because it appears in both LIKE clauses. % or _ inside the key act as
    // wildcards. A null key makes both patterns NULL and returns nothing, and an empty key matches
    // every row in the range with a non-null note or rawString. Unlike the other ranged queries,
    // there is no is_scan filter.
    final String _sql = "SELECT * FROM t_scan Where (create_time BETWEEN ? AND ?) AND (note Like '%'||?|| '%' OR  rawString Like '%'||?||'%') ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    final Long _tmpP1 = __converters.toTimestamp(from);
    if (_tmpP1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmpP1);
    }
    final Long _tmpP2 = __converters.toTimestamp(to);
    if (_tmpP2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmpP2);
    }
    if (key == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, key);
    }
    if (key == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanResult>>() {
      @Override
      public List<ScanResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _result = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllScanRecords(final Continuation<? super List<ScanResultWithInfo>> $completion) {
    final String _sql = "SELECT * FROM t_scan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag and the explicit transaction make the scan read and the four info lookups one
    // consistent read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ScanResultWithInfo>>() {
      @Override
      public List<ScanResultWithInfo> call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScanResult> _scans = new ArrayList<ScanResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _scans.add(__entityCursorConverter(_cursor));
          }
          // Each info table is fetched in bulk using the row converter of its own DAO class. A new
          // DAO object is made per table on every call, and only its __entityCursorConverter is
          // used.
          final HashMap<String, FoodInfo> _foods = __fetchRelationship("t_food_info", _scans, new FoodInfoDao_Impl(__db)::__entityCursorConverter);
          final HashMap<String, ProductEBayInfo> _ebays = __fetchRelationship("t_product_ebay_info", _scans, new EbayInfoDao_Impl(__db)::__entityCursorConverter);
          final HashMap<String, GoogleBookInfo> _books = __fetchRelationship("t_product_google_book_info", _scans, new GoogleBookInfoDao_Impl(__db)::__entityCursorConverter);
          final HashMap<String, ProductAmazonInfo> _amazons = __fetchRelationship("t_product_amazon_info", _scans, new AmazonInfoDao_Impl(__db)::__entityCursorConverter);
          final List<ScanResultWithInfo> _result = new ArrayList<ScanResultWithInfo>(_scans.size());
          for (ScanResult _scan : _scans) {
            // rawString is the join key. A scan with a null rawString, or with no row in a given
            // table, gets null for that table's info.
            final String _key = _scan.getRawString();
            _result.add(new ScanResultWithInfo(_scan, _foods.get(_key), _ebays.get(_key), _books.get(_key), _amazons.get(_key)));
          }
          // The transaction is marked successful only after every lookup has finished; an
          // exception on the way skips this, and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
        } finally {
          // The transaction ends only after the cursor has been closed, whether or not it was
          // marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_scan` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  ScanResult __entityCursorConverter(@NonNull final Cursor _cursor) {
    final ScanResult _entity = new ScanResult();
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // id, barcode_type and the request timestamp and status columns are read without a null check,
    // because the entity holds them as primitives.
    _entity.setId(_cursor.getInt(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
    _entity.setFormat(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    _entity.setNote(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "rawString");
    _entity.setRawString(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_pic_path");
    _entity.setScanPicPath(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
    // Stored as integers; any nonzero value reads back as true.
    _entity.setLike(_cursor.getInt(_c5) != 0);
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collection");
    _entity.setCollection(_cursor.getInt(_c6) != 0);
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scan");
    _entity.setScan(_cursor.getInt(_c7) != 0);
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
    _entity.setResultJson(_cursor.isNull(_c8) ? null : _cursor.getString(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
    // A NULL create_time is passed to fromTimestamp as null, and the entity gets whatever that
    // converter returns for it.
    _entity.setCreateTime(__converters.fromTimestamp(_cursor.isNull(_c9) ? null : _cursor.getLong(_c9)));
    final int _c10 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
    _entity.setUpdateTime(__converters.fromTimestamp(_cursor.isNull(_c10) ? null : _cursor.getLong(_c10)));
    final int _c11 = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_type");
    _entity.setBarcodeType(_cursor.getInt(_c11));
    final int _c12 = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
    _entity.setForegroundColor(_cursor.isNull(_c12) ? null : _cursor.getString(_c12));
    final int _c13 = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
    _entity.setBackgroundColor(_cursor.isNull(_c13) ? null : _cursor.getString(_c13));
    final int _c14 = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
    _entity.setProductName(_cursor.isNull(_c14) ? null : _cursor.getString(_c14));
    final int _c15 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    _entity.setThumbnail(_cursor.isNull(_c15) ? null : _cursor.getString(_c15));
    final int _c16 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductInfoTimestamp");
    _entity.setRequestProductInfoTimestamp(_cursor.getLong(_c16));
    final int _c17 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductInfoStatus");
    _entity.setRequestProductInfoStatus(_cursor.getInt(_c17));
    final int _c18 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFoodInfoTimestamps");
    _entity.setRequestFoodInfoTimestamps(_cursor.getLong(_c18));
    final int _c19 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFoodInfoStatus");
    _entity.setRequestFoodInfoStatus(_cursor.getInt(_c19));
    final int _c20 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestGoogleBookTimestamps");
    _entity.setRequestGoogleBookTimestamps(_cursor.getLong(_c20));
    final int _c21 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestGoogleBookStatus");
    _entity.setRequestGoogleBookStatus(_cursor.getInt(_c21));
    final int _c22 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductEBayStatus");
    _entity.setRequestProductEBayStatus(_cursor.getInt(_c22));
    final int _c23 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductAmazonTimestamp");
    _entity.setRequestProductAmazonTimestamp(_cursor.getLong(_c23));
    final int _c24 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductEBayTimestamp");
    _entity.setRequestProductEBayTimestamp(_cursor.getLong(_c24));
    final int _c25 = CursorUtil.getColumnIndexOrThrow(_cursor, "requestProductAmazonStatus");
    _entity.setRequestProductAmazonStatus(_cursor.getInt(_c25));
    return _entity;
  }

  /**
   * Loads the rows of an info table whose codeId is the rawString of one of the scans, keyed by
   * codeId (at most 999 codes per statement, SQLite's limit on bound variables).
   */
  private <T> HashMap<String, T> __fetchRelationship(final String table, final List<ScanResult> scans,
      final Function<Cursor, T> converter) {
    final HashMap<String, T> _map = new HashMap<String, T>();
    // LinkedHashSet drops repeated rawStrings and keeps first-seen order, and null rawStrings are
    // skipped. Scans with rawStrings a, b, a and null give the keys a, b.
    final List<String> _keys = new ArrayList<String>(new LinkedHashSet<String>(scans.size()) {{
      for (ScanResult _scan : scans) {
        if (_scan.getRawString() != null) add(_scan.getRawString());
      }
    }});
    // Chunks hold at most 999 keys, so 2,500 keys run three queries with 999, 999 and 502
    // placeholders. No keys means no query and an empty map.
    for (int _start = 0; _start < _keys.size(); _start += 999) {
      final List<String> _chunk = _keys.subList(_start, Math.min(_keys.size(), _start + 999));
      final StringBuilder _sb = StringUtil.newStringBuilder();
      _sb.append("SELECT * FROM `").append(table).append("` WHERE `codeId` IN (");
      StringUtil.appendPlaceholders(_sb, _chunk.size());
      _sb.append(")");
      // The SQL text depends on the chunk size, so a fresh pooled query is acquired per chunk and
      // released in the finally below.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sb.toString(), _chunk.size());
      int _argIndex = 1;
      // Keys are bound as text in list order, starting at index 1.
      for (String _item : _chunk) {
        _stmt.bindString(_argIndex++, _item);
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // The index of codeId is looked up once per chunk and used as the map key for every row.
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
        while (_cursor.moveToNext()) {
          // A later row with an already-seen codeId replaces the earlier map entry; the converter
          // reads the whole current row.
          _map.put(_cursor.getString(_itemKeyIndex), converter.apply(_cursor));
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    return _map;
  }

  // Empty, so no converter instance has to be registered on the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Binds the 26 columns of t_scan in table order; the insert and the update share it. */
  private void bindColumns(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanResult entity) {
    // In the insert, index 1 sits inside nullif, so an id of 0 becomes NULL there; in the update
    // it is the SET value for id.
    statement.bindLong(1, entity.getId());
    if (entity.getFormat() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getFormat());
    }
    if (entity.getNote() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getNote());
    }
    if (entity.getRawString() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getRawString());
    }
    if (entity.getScanPicPath() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getScanPicPath());
    }
    // Booleans become 1 or 0, which is what the is_scan and is_collection filters compare against.
    final int _tmpZ6 = entity.isLike() ? 1 : 0;
    statement.bindLong(6, _tmpZ6);
    final int _tmpZ7 = entity.isCollection() ? 1 : 0;
    statement.bindLong(7, _tmpZ7);
    final int _tmpZ8 = entity.isScan() ? 1 : 0;
    statement.bindLong(8, _tmpZ8);
    if (entity.getResultJson() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getResultJson());
    }
    // Dates go through Converters, and a null result is stored as NULL; on reads, a NULL is passed
    // back through fromTimestamp.
    final Long _tmpD10 = __converters.toTimestamp(entity.getCreateTime());
    if (_tmpD10 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmpD10);
    }
    final Long _tmpD11 = __converters.toTimestamp(entity.getUpdateTime());
    if (_tmpD11 == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmpD11);
    }
    statement.bindLong(12, entity.getBarcodeType());
    if (entity.getForegroundColor() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getForegroundColor());
    }
    if (entity.getBackgroundColor() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getBackgroundColor());
    }
    if (entity.getProductName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getProductName());
    }
    if (entity.getThumbnail() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getThumbnail());
    }
    // The request timestamp and status fields are primitives and are always bound as numbers.
    statement.bindLong(17, entity.getRequestProductInfoTimestamp());
    statement.bindLong(18, entity.getRequestProductInfoStatus());
    statement.bindLong(19, entity.getRequestFoodInfoTimestamps());
    statement.bindLong(20, entity.getRequestFoodInfoStatus());
    statement.bindLong(21, entity.getRequestGoogleBookTimestamps());
    statement.bindLong(22, entity.getRequestGoogleBookStatus());
    // Indexes 23 to 26 alternate between eBay and Amazon fields. The binding follows the column
    // list, not the field names, so reordering these lines would swap values between columns.
    statement.bindLong(23, entity.getRequestProductEBayStatus());
    statement.bindLong(24, entity.getRequestProductAmazonTimestamp());
    statement.bindLong(25, entity.getRequestProductEBayTimestamp());
    statement.bindLong(26, entity.getRequestProductAmazonStatus());
  }
}
