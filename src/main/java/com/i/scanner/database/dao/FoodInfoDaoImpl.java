/*
 * Saves and looks up food product records in the t_food_info table through Room, with
 * suspend-style methods that take a Kotlin Continuation. insert writes one FoodInfo inside a write
 * transaction through an insertion adapter that binds 22 entity properties to positional
 * parameters. findByCode runs a parameterized SELECT through CoroutinesRoom and maps the first
 * matching row back into a FoodInfo, or yields null. Both paths pass updateTime through the shared
 * Converters instance, turning a date into a Long timestamp on write and back on read. The column
 * list in the INSERT statement and the bind indexes must stay aligned one to one.
 */
package com.i.scanner.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.i.scanner.database.Converters;
import com.i.scanner.database.entity.FoodInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodInfoDaoImpl implements FoodInfoDao {
  // Database that every operation runs against; the adapter, both CoroutinesRoom.execute calls and
  // the explicit transaction in insert all use it.
  private final RoomDatabase __db;

  // Created once per DAO so each insert reuses the same adapter; it prepares its statement from
  // createQuery and fills it through bind.
  private final EntityInsertionAdapter<FoodInfo> __insertionAdapterOfFoodInfo;

  // One Converters instance shared by the write path (dateToTimestamp) and the read path
  // (fromTimestamp), so updateTime is encoded and decoded by the same object.
  private final Converters __converters = new Converters();

  // Field initializers run before this body, so __converters already exists when the adapter is
  // built; bind only uses it later, on each insert.
  public FoodInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodInfo = new EntityInsertionAdapter<FoodInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a unique or primary-key constraint is violated, SQLite deletes
        // the old row and writes this one, so saving an existing product overwrites it instead of
        // failing. The 22 columns and 22 placeholders match bind positions 1 through 22 in this
        // order.
        return "INSERT OR REPLACE INTO `t_food_info` (`codeId`,`code`,`productName`,`productNameEn`,`genericName`,`genericNameEn`,`countriesImported`,`nutriscoreGrade`,`imageUrl`,`ingredientsText`,`brands`,`novaGroups`,`fatValue`,`saturatedFatValue`,`sugarsValue`,`saltValue`,`nutriscoreDesc`,`levelFat`,`levelSalt`,`levelSaturatedFat`,`levelSugars`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodInfo value) {
        if (value.getCodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodeId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductNameEn());
        }
        if (value.getGenericName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenericName());
        }
        if (value.getGenericNameEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenericNameEn());
        }
        if (value.getCountriesImported() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountriesImported());
        }
        if (value.getNutriscoreGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNutriscoreGrade());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getIngredientsText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIngredientsText());
        }
        if (value.getBrands() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrands());
        }
        if (value.getNovaGroups() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNovaGroups());
        }
        // Nutrient amounts are bound with bindString, like every other property except updateTime,
        // so they are stored as text and no numeric conversion happens in this class.
        if (value.getFatValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFatValue());
        }
        if (value.getSaturatedFatValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSaturatedFatValue());
        }
        if (value.getSugarsValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSugarsValue());
        }
        if (value.getSaltValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSaltValue());
        }
        if (value.getNutriscoreDesc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNutriscoreDesc());
        }
        if (value.getLevelFat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLevelFat());
        }
        if (value.getLevelSalt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLevelSalt());
        }
        if (value.getLevelSaturatedFat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLevelSaturatedFat());
        }
        if (value.getLevelSugars() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLevelSugars());
        }
        // updateTime is the only non-string property. The converter turns it into a nullable Long,
        // and a null result becomes NULL in the last column, 22.
        final Long _tmp = __converters.dateToTimestamp(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
      }
    };
  }

  // Returns an empty list, so the database needs no converter instances supplied from outside;
  // this DAO builds its own Converters directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns Object because the suspend result travels through the continuation. The value returned
  // here is either the row id or the coroutine suspension marker.
  @Override
  public Object insert(final FoodInfo foodInfo,
      final Continuation<? super Long> continuation) {
    // The second argument, true, tells CoroutinesRoom this work writes inside a transaction, so it
    // runs off the caller's thread on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls back, so a failed insert leaves no partial write.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; when REPLACE removed a conflicting row,
          // this is the id of the new replacement row.
          long _result = __insertionAdapterOfFoodInfo.insertAndReturnId(foodInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up a product by its code. It delivers the mapped FoodInfo, or null when no row matches,
  // through the continuation.
  @Override
  public Object findByCode(final String code,
      final Continuation<? super FoodInfo> continuation) {
    // A null code binds NULL, and in SQL "code = NULL" is never true, so findByCode(null) always
    // finds no row and yields null.
    final String _sql = "SELECT * FROM t_food_info WHERE code = ?";
    // Takes a pooled query object sized for one argument; it must be released exactly once, which
    // the finally block in call does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Lets cancellation of the calling coroutine abort the running query instead of letting it
    // finish unused.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a non-transactional read, so no transaction is opened around the SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FoodInfo>() {
      @Override
      public FoodInfo call() throws Exception {
        // maybeCopy is false, so the live cursor is read directly and must be closed by this
        // method, as the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the code does
          // not depend on the column order of SELECT *. A missing column throws here instead of
          // silently reading the wrong field.
          final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "productNameEn");
          final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
          final int _cursorIndexOfGenericNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "genericNameEn");
          final int _cursorIndexOfCountriesImported = CursorUtil.getColumnIndexOrThrow(_cursor, "countriesImported");
          final int _cursorIndexOfNutriscoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreGrade");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfNovaGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroups");
          final int _cursorIndexOfFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fatValue");
          final int _cursorIndexOfSaturatedFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatValue");
          final int _cursorIndexOfSugarsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsValue");
          final int _cursorIndexOfSaltValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saltValue");
          final int _cursorIndexOfNutriscoreDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreDesc");
          final int _cursorIndexOfLevelFat = CursorUtil.getColumnIndexOrThrow(_cursor, "levelFat");
          final int _cursorIndexOfLevelSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSalt");
          final int _cursorIndexOfLevelSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSaturatedFat");
          final int _cursorIndexOfLevelSugars = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSugars");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final FoodInfo _result;
          // Only the first row is mapped. With no ORDER BY, if several rows share a code, which
          // one comes first is left to SQLite; with no rows, the else branch yields null.
          if (_cursor.moveToFirst()) {
            // The entity is filled through its no-argument constructor and setters, one column at
            // a time, in the same order as the INSERT column list.
            _result = new FoodInfo();
            final String _tmpCodeId;
            // Each column is checked with isNull first, so a stored SQL NULL becomes a null
            // property rather than a value read from an empty column.
            if (_cursor.isNull(_cursorIndexOfCodeId)) {
              _tmpCodeId = null;
            } else {
              _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
            }
            _result.setCodeId(_tmpCodeId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            final String _tmpProductNameEn;
            if (_cursor.isNull(_cursorIndexOfProductNameEn)) {
              _tmpProductNameEn = null;
            } else {
              _tmpProductNameEn = _cursor.getString(_cursorIndexOfProductNameEn);
            }
            _result.setProductNameEn(_tmpProductNameEn);
            final String _tmpGenericName;
            if (_cursor.isNull(_cursorIndexOfGenericName)) {
              _tmpGenericName = null;
            } else {
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
            }
            _result.setGenericName(_tmpGenericName);
            final String _tmpGenericNameEn;
            if (_cursor.isNull(_cursorIndexOfGenericNameEn)) {
              _tmpGenericNameEn = null;
            } else {
              _tmpGenericNameEn = _cursor.getString(_cursorIndexOfGenericNameEn);
            }
            _result.setGenericNameEn(_tmpGenericNameEn);
            final String _tmpCountriesImported;
            if (_cursor.isNull(_cursorIndexOfCountriesImported)) {
              _tmpCountriesImported = null;
            } else {
              _tmpCountriesImported = _cursor.getString(_cursorIndexOfCountriesImported);
            }
            _result.setCountriesImported(_tmpCountriesImported);
            final String _tmpNutriscoreGrade;
            if (_cursor.isNull(_cursorIndexOfNutriscoreGrade)) {
              _tmpNutriscoreGrade = null;
            } else {
              _tmpNutriscoreGrade = _cursor.getString(_cursorIndexOfNutriscoreGrade);
            }
            _result.setNutriscoreGrade(_tmpNutriscoreGrade);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpIngredientsText;
            if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
              _tmpIngredientsText = null;
            } else {
              _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
            }
            _result.setIngredientsText(_tmpIngredientsText);
            final String _tmpBrands;
            if (_cursor.isNull(_cursorIndexOfBrands)) {
              _tmpBrands = null;
            } else {
              _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
            }
            _result.setBrands(_tmpBrands);
            final String _tmpNovaGroups;
            if (_cursor.isNull(_cursorIndexOfNovaGroups)) {
              _tmpNovaGroups = null;
            } else {
              _tmpNovaGroups = _cursor.getString(_cursorIndexOfNovaGroups);
            }
            _result.setNovaGroups(_tmpNovaGroups);
            // As on the write side, fat, sugar and salt amounts are read back as strings; a value
            // bound as "1.5" comes back as "1.5" text.
            final String _tmpFatValue;
            if (_cursor.isNull(_cursorIndexOfFatValue)) {
              _tmpFatValue = null;
            } else {
              _tmpFatValue = _cursor.getString(_cursorIndexOfFatValue);
            }
            _result.setFatValue(_tmpFatValue);
            final String _tmpSaturatedFatValue;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatValue)) {
              _tmpSaturatedFatValue = null;
            } else {
              _tmpSaturatedFatValue = _cursor.getString(_cursorIndexOfSaturatedFatValue);
            }
            _result.setSaturatedFatValue(_tmpSaturatedFatValue);
            final String _tmpSugarsValue;
            if (_cursor.isNull(_cursorIndexOfSugarsValue)) {
              _tmpSugarsValue = null;
            } else {
              _tmpSugarsValue = _cursor.getString(_cursorIndexOfSugarsValue);
            }
            _result.setSugarsValue(_tmpSugarsValue);
            final String _tmpSaltValue;
            if (_cursor.isNull(_cursorIndexOfSaltValue)) {
              _tmpSaltValue = null;
            } else {
              _tmpSaltValue = _cursor.getString(_cursorIndexOfSaltValue);
            }
            _result.setSaltValue(_tmpSaltValue);
            final String _tmpNutriscoreDesc;
            if (_cursor.isNull(_cursorIndexOfNutriscoreDesc)) {
              _tmpNutriscoreDesc = null;
            } else {
              _tmpNutriscoreDesc = _cursor.getString(_cursorIndexOfNutriscoreDesc);
            }
            _result.setNutriscoreDesc(_tmpNutriscoreDesc);
            final String _tmpLevelFat;
            if (_cursor.isNull(_cursorIndexOfLevelFat)) {
              _tmpLevelFat = null;
            } else {
              _tmpLevelFat = _cursor.getString(_cursorIndexOfLevelFat);
            }
            _result.setLevelFat(_tmpLevelFat);
            final String _tmpLevelSalt;
            if (_cursor.isNull(_cursorIndexOfLevelSalt)) {
              _tmpLevelSalt = null;
            } else {
              _tmpLevelSalt = _cursor.getString(_cursorIndexOfLevelSalt);
            }
            _result.setLevelSalt(_tmpLevelSalt);
            final String _tmpLevelSaturatedFat;
            if (_cursor.isNull(_cursorIndexOfLevelSaturatedFat)) {
              _tmpLevelSaturatedFat = null;
            } else {
              _tmpLevelSaturatedFat = _cursor.getString(_cursorIndexOfLevelSaturatedFat);
            }
            _result.setLevelSaturatedFat(_tmpLevelSaturatedFat);
            final String _tmpLevelSugars;
            if (_cursor.isNull(_cursorIndexOfLevelSugars)) {
              _tmpLevelSugars = null;
            } else {
              _tmpLevelSugars = _cursor.getString(_cursorIndexOfLevelSugars);
            }
            _result.setLevelSugars(_tmpLevelSugars);
            // updateTime is read as a Long and kept nullable, so a NULL column reaches
            // fromTimestamp as null instead of as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The read mirrors the write: the Long stored by dateToTimestamp is turned back into
            // the entity's date type by the same shared converter.
            _result.setUpdateTime(__converters.fromTimestamp(_tmp));
          } else {
            // A code with no matching row makes call return null, which the caller receives as a
            // null FoodInfo, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws. The cursor is closed first, then the query object goes
          // back to the pool; skipping release would leave the pooled entry held.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
