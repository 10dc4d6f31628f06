/*
 * Stores and fetches food product records in the SQLite table t_food_info through a Room database.
 * The constructor builds an insertion adapter whose bind step maps the 32 fields of a FoodInfo
 * onto the parameters of an INSERT OR REPLACE statement. It turns structured fields into text and
 * the update time into a number through one shared Converters instance. insert runs that adapter
 * inside a transaction as a suspending call, while getByCode runs a parameterised SELECT as a
 * suspending read and rebuilds at most one FoodInfo from the cursor, using the same converters in
 * reverse. __entityCursorConverter is a standalone row mapper that reads the same columns by name.
 */
package com.i.scanner.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.i.scanner.database.Converters;
import com.i.scanner.database.entity.FoodInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

/**
 * Implements FoodInfoDao against one RoomDatabase, and each query and write goes through __db.
 * Column names in the SQL strings must match the t_food_info schema, because writing addresses
 * columns by fixed position and reading finds them by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodInfoDao_Impl implements FoodInfoDao {
  // Database handle passed in by the caller; it is used for transactions, for running the
  // suspending work and for opening cursors, so it must stay open for every call made on this
  // object.
  private final RoomDatabase __db;

  // Created once in the constructor and held for the lifetime of this object; insert is its only
  // user here.
  private final EntityInsertionAdapter<FoodInfo> __insertionAdapterOfFoodInfo;

  // Single converter instance shared by bind and both readers, so a value written with one of its
  // ToString methods is read back by the matching stringTo method on the same object.
  private final Converters __converters = new Converters();

  // Builds the insertion adapter eagerly so insert never has to create it; the adapter works
  // against the same database as the rest of this class.
  public FoodInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter takes the SQL text from createQuery and calls bind to fill the
    // parameters for each entity before executing the statement.
    this.__insertionAdapterOfFoodInfo = new EntityInsertionAdapter<FoodInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the 32 placeholders are matched by position, so bind must use index
        // 1 for codeId through 32 for updateTime in exactly this order, and adding or moving a
        // column means changing both. With OR REPLACE, a new row that clashes with an existing key
        // or unique constraint replaces the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `t_food_info` (`codeId`,`code`,`productName`,`productNameEn`,`genericName`,`genericNameEn`,`countriesImported`,`nutriscoreGrade`,`imageUrl`,`ingredientsText`,`brands`,`novaGroups`,`fatValue`,`saturatedFatValue`,`sugarsValue`,`saltValue`,`nutriscoreDesc`,`levelFat`,`levelSalt`,`levelSaturatedFat`,`levelSugars`,`countries`,`nutriscoreData`,`servingSize`,`ingredientsNum`,`novaGroupTags`,`ingredientList`,`nutriments`,`novaGroupsMarkers`,`ingredientsAnalysis`,`ingredientsAnalysisTags`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 32 parameters from the entity. Each plain string field binds as text, or as SQL
      // NULL when its getter returns null, and structured fields are first turned into text by
      // __converters. For example, productName "Oat milk" with brands null binds text at index 3
      // and NULL at index 11.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FoodInfo entity) {
        // A null field goes through bindNull so it is stored as SQL NULL, rather than passing null
        // to bindString; every field below repeats this check.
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
        if (entity.getProductName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductName());
        }
        if (entity.getProductNameEn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductNameEn());
        }
        if (entity.getGenericName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGenericName());
        }
        if (entity.getGenericNameEn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGenericNameEn());
        }
        if (entity.getCountriesImported() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountriesImported());
        }
        if (entity.getNutriscoreGrade() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNutriscoreGrade());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getIngredientsText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIngredientsText());
        }
        if (entity.getBrands() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBrands());
        }
        if (entity.getNovaGroups() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNovaGroups());
        }
        // Nutrient amounts such as fat are held as strings, so whatever text the entity carries is
        // stored in the column and read back verbatim rather than as a number.
        if (entity.getFatValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFatValue());
        }
        if (entity.getSaturatedFatValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSaturatedFatValue());
        }
        if (entity.getSugarsValue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSugarsValue());
        }
        if (entity.getSaltValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSaltValue());
        }
        if (entity.getNutriscoreDesc() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNutriscoreDesc());
        }
        if (entity.getLevelFat() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLevelFat());
        }
        if (entity.getLevelSalt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLevelSalt());
        }
        if (entity.getLevelSaturatedFat() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLevelSaturatedFat());
        }
        if (entity.getLevelSugars() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLevelSugars());
        }
        if (entity.getCountries() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCountries());
        }
        // Structured nutriscore data is flattened to a string before binding; when the converter
        // yields null, the column gets NULL, the same as for plain fields.
        final String _tmp = __converters.nutriscoreDataToString(entity.getNutriscoreData());
        if (_tmp == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp);
        }
        // Serving size and ingredient count are bound as text like the other plain fields; no
        // converter is involved.
        if (entity.getServingSize() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getServingSize());
        }
        if (entity.getIngredientsNum() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getIngredientsNum());
        }
        // NOVA group tags follow the same convert-then-bind pattern, as do the ingredient list,
        // nutriments, markers and analysis at parameter indexes 27 to 30.
        final String _tmp_1 = __converters.novaGroupTagsToString(entity.getNovaGroupTags());
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        final String _tmp_2 = __converters.ingredientListToString(entity.getIngredientList());
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_2);
        }
        final String _tmp_3 = __converters.nutrimentsToString(entity.getNutriments());
        if (_tmp_3 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_3);
        }
        final String _tmp_4 = __converters.novaGroupsMarkersToString(entity.getNovaGroupsMarkers());
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_4);
        }
        final String _tmp_5 = __converters.ingredientsAnalysisToString(entity.getIngredientsAnalysis());
        if (_tmp_5 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_5);
        }
        // The analysis tags share the converter used for the NOVA group tags.
        final String _tmp_6 = __converters.novaGroupTagsToString(entity.getIngredientsAnalysisTags());
        if (_tmp_6 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_6);
        }
        // The update time is the only value bound as an integer: dateToLong gives a Long, and a
        // null result leaves column 32 NULL.
        final Long _tmp_7 = __converters.dateToLong(entity.getUpdateTime());
        if (_tmp_7 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_7);
        }
      }
    };
  }

  // Suspending insert: the callable is handed to CoroutinesRoom.execute with true, marking it as
  // transactional work, and $completion receives the row id once the callable returns.
  @Override
  public Object insert(final FoodInfo food, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction begins before the insert so the write and its commit form one unit.
        // setTransactionSuccessful is reached only when insertAndReturnId returns, so an exception
        // skips it, and endTransaction in the finally block then rolls the insert back.
        __db.beginTransaction();
        try {
          // Yields the row id that SQLite reports for the inserted row, which becomes the result
          // of the suspending call.
          final Long _result = __insertionAdapterOfFoodInfo.insertAndReturnId(food);
          // Marks the transaction for commit; without this call, endTransaction would discard the
          // insert.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one product by its code as a suspending call; $completion receives the mapped
  // FoodInfo, or null when no row matches.
  @Override
  public Object getByCode(final String code, final Continuation<? super FoodInfo> $completion) {
    final String _sql = "SELECT * FROM t_food_info WHERE code = ?";
    // Takes a pooled statement sized for one argument. It must be given back with release, which
    // the finally block of the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL; since code = NULL is never true in SQL, such a lookup matches
    // no row and yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The signal lets cancellation of the calling coroutine be passed on to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not open a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FoodInfo>() {
      @Override
      @Nullable
      public FoodInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row is read.
          // getColumnIndexOrThrow throws when a name is absent, so renaming a table column without
          // updating these strings fails here instead of reading the wrong data.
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
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfNutriscoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreData");
          final int _cursorIndexOfServingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "servingSize");
          final int _cursorIndexOfIngredientsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsNum");
          final int _cursorIndexOfNovaGroupTags = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupTags");
          final int _cursorIndexOfIngredientList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientList");
          final int _cursorIndexOfNutriments = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments");
          final int _cursorIndexOfNovaGroupsMarkers = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupsMarkers");
          final int _cursorIndexOfIngredientsAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsAnalysis");
          final int _cursorIndexOfIngredientsAnalysisTags = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsAnalysisTags");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Assigned exactly once on each branch below: either a filled entity or null.
          final FoodInfo _result;
          // Only the first row is read. An empty result gives null, and if several rows share the
          // code, the rest are ignored in whatever order SQLite returns them.
          if (_cursor.moveToFirst()) {
            // A fresh entity is created with the no-argument constructor and filled through
            // setters, one column at a time in table order.
            _result = new FoodInfo();
            final String _tmpCodeId;
            // Each column is tested with isNull first, and a stored NULL is set as a null field;
            // the same pattern repeats for every text column below.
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
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            _result.setCountries(_tmpCountries);
            // The text of the nutriscoreData column, null or not, goes through
            // stringToNutriscoreData, so the converter decides what a NULL column becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutriscoreData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutriscoreData);
            }
            _result.setNutriscoreData(__converters.stringToNutriscoreData(_tmp));
            final String _tmpServingSize;
            if (_cursor.isNull(_cursorIndexOfServingSize)) {
              _tmpServingSize = null;
            } else {
              _tmpServingSize = _cursor.getString(_cursorIndexOfServingSize);
            }
            _result.setServingSize(_tmpServingSize);
            final String _tmpIngredientsNum;
            if (_cursor.isNull(_cursorIndexOfIngredientsNum)) {
              _tmpIngredientsNum = null;
            } else {
              _tmpIngredientsNum = _cursor.getString(_cursorIndexOfIngredientsNum);
            }
            _result.setIngredientsNum(_tmpIngredientsNum);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNovaGroupTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNovaGroupTags);
            }
            // The NOVA tags, ingredient list, nutriments, markers and analysis each read their
            // text the same way and decode it with the stringTo method that mirrors the ToString
            // method bind used for that column.
            _result.setNovaGroupTags(__converters.stringToNovaGroupTags(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIngredientList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIngredientList);
            }
            _result.setIngredientList(__converters.stringToIngredientList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNutriments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNutriments);
            }
            _result.setNutriments(__converters.stringToNutriments(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNovaGroupsMarkers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNovaGroupsMarkers);
            }
            _result.setNovaGroupsMarkers(__converters.stringToNovaGroupsMarkers(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIngredientsAnalysis)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIngredientsAnalysis);
            }
            _result.setIngredientsAnalysis(__converters.stringToIngredientsAnalysis(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIngredientsAnalysisTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIngredientsAnalysisTags);
            }
            // Decoded with stringToNovaGroupTags, the counterpart of the converter bind uses for
            // parameter 31, so tags written by insert read back in the same format.
            _result.setIngredientsAnalysisTags(__converters.stringToNovaGroupTags(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_7 = null;
            } else {
              // updateTime is read as an integer, matching the bindLong call in the insertion
              // adapter.
              _tmp_7 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The update time must map to a Date. A NULL column, or a converter that returns null
            // for the stored number, makes the whole lookup throw IllegalStateException instead of
            // returning a partly filled entity.
            final Date _tmpUpdateTime = __converters.longToDate(_tmp_7);
            if (_tmpUpdateTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _result.setUpdateTime(_tmpUpdateTime);
            }
          } else {
            // No matching row leaves the result null, and that null is what the caller receives.
            _result = null;
          }
          // On the first branch every field has been set, including a non-null update time.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so the
          // statement acquired above goes back to the pool even when a column lookup or the date
          // check throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the current row of a `t_food_info` cursor; columns are found by name, so the order of
   * `SELECT *` does not matter.
   */
  @NonNull
  FoodInfo __entityCursorConverter(@NonNull final Cursor _cursor) {
    // Maps whatever row the caller has positioned the cursor on; it neither moves nor closes the
    // cursor, so the caller owns both.
    final FoodInfo _entity = new FoodInfo();
    final int _c0 = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
    // A NULL column becomes a null field here too, handled inline with a conditional expression
    // rather than a separate temporary.
    _entity.setCodeId(_cursor.isNull(_c0) ? null : _cursor.getString(_c0));
    final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    _entity.setCode(_cursor.isNull(_c1) ? null : _cursor.getString(_c1));
    final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
    _entity.setProductName(_cursor.isNull(_c2) ? null : _cursor.getString(_c2));
    final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "productNameEn");
    _entity.setProductNameEn(_cursor.isNull(_c3) ? null : _cursor.getString(_c3));
    final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
    _entity.setGenericName(_cursor.isNull(_c4) ? null : _cursor.getString(_c4));
    final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "genericNameEn");
    _entity.setGenericNameEn(_cursor.isNull(_c5) ? null : _cursor.getString(_c5));
    final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "countriesImported");
    _entity.setCountriesImported(_cursor.isNull(_c6) ? null : _cursor.getString(_c6));
    final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreGrade");
    _entity.setNutriscoreGrade(_cursor.isNull(_c7) ? null : _cursor.getString(_c7));
    final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    _entity.setImageUrl(_cursor.isNull(_c8) ? null : _cursor.getString(_c8));
    final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
    _entity.setIngredientsText(_cursor.isNull(_c9) ? null : _cursor.getString(_c9));
    final int _c10 = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
    _entity.setBrands(_cursor.isNull(_c10) ? null : _cursor.getString(_c10));
    final int _c11 = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroups");
    _entity.setNovaGroups(_cursor.isNull(_c11) ? null : _cursor.getString(_c11));
    final int _c12 = CursorUtil.getColumnIndexOrThrow(_cursor, "fatValue");
    _entity.setFatValue(_cursor.isNull(_c12) ? null : _cursor.getString(_c12));
    final int _c13 = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatValue");
    _entity.setSaturatedFatValue(_cursor.isNull(_c13) ? null : _cursor.getString(_c13));
    final int _c14 = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsValue");
    _entity.setSugarsValue(_cursor.isNull(_c14) ? null : _cursor.getString(_c14));
    final int _c15 = CursorUtil.getColumnIndexOrThrow(_cursor, "saltValue");
    _entity.setSaltValue(_cursor.isNull(_c15) ? null : _cursor.getString(_c15));
    final int _c16 = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreDesc");
    _entity.setNutriscoreDesc(_cursor.isNull(_c16) ? null : _cursor.getString(_c16));
    final int _c17 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelFat");
    _entity.setLevelFat(_cursor.isNull(_c17) ? null : _cursor.getString(_c17));
    final int _c18 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSalt");
    _entity.setLevelSalt(_cursor.isNull(_c18) ? null : _cursor.getString(_c18));
    final int _c19 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSaturatedFat");
    _entity.setLevelSaturatedFat(_cursor.isNull(_c19) ? null : _cursor.getString(_c19));
    final int _c20 = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSugars");
    _entity.setLevelSugars(_cursor.isNull(_c20) ? null : _cursor.getString(_c20));
    final int _c21 = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
    _entity.setCountries(_cursor.isNull(_c21) ? null : _cursor.getString(_c21));
    final int _c22 = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscoreData");
    // Structured columns are decoded with the same stringTo methods that getByCode uses, so both
    // readers agree on the format written by bind.
    _entity.setNutriscoreData(__converters.stringToNutriscoreData(_cursor.isNull(_c22) ? null : _cursor.getString(_c22)));
    final int _c23 = CursorUtil.getColumnIndexOrThrow(_cursor, "servingSize");
    _entity.setServingSize(_cursor.isNull(_c23) ? null : _cursor.getString(_c23));
    final int _c24 = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsNum");
    _entity.setIngredientsNum(_cursor.isNull(_c24) ? null : _cursor.getString(_c24));
    final int _c25 = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupTags");
    _entity.setNovaGroupTags(__converters.stringToNovaGroupTags(_cursor.isNull(_c25) ? null : _cursor.getString(_c25)));
    final int _c26 = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientList");
    _entity.setIngredientList(__converters.stringToIngredientList(_cursor.isNull(_c26) ? null : _cursor.getString(_c26)));
    final int _c27 = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments");
    _entity.setNutriments(__converters.stringToNutriments(_cursor.isNull(_c27) ? null : _cursor.getString(_c27)));
    final int _c28 = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupsMarkers");
    _entity.setNovaGroupsMarkers(__converters.stringToNovaGroupsMarkers(_cursor.isNull(_c28) ? null : _cursor.getString(_c28)));
    final int _c29 = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsAnalysis");
    _entity.setIngredientsAnalysis(__converters.stringToIngredientsAnalysis(_cursor.isNull(_c29) ? null : _cursor.getString(_c29)));
    final int _c30 = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsAnalysisTags");
    _entity.setIngredientsAnalysisTags(__converters.stringToNovaGroupTags(_cursor.isNull(_c30) ? null : _cursor.getString(_c30)));
    final int _c31 = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    // The converted date is passed to setUpdateTime without the null check that getByCode applies
    // before setting it.
    _entity.setUpdateTime(__converters.longToDate(_cursor.isNull(_c31) ? null : _cursor.getLong(_c31)));
    return _entity;
  }

  // Returns an empty list, so no converter classes are declared as needing an instance supplied
  // from outside; __converters is built by its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
