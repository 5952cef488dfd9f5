/*
 * Opens the SQLite file "appdb" through Room at schema version 4 and creates the favoritelist and
 * notifications tables when the file is new. A validation step compares the live columns of both
 * tables against the layout the DAOs expect. Before a migration it drops any trigger carrying the
 * FTS content-sync name prefix. After an open it hands the connection to the change tracker. Both
 * DAOs are built lazily, once per database object, and share this object for transactions and
 * queries. clearAllTables empties both tables and then compacts the file.
 */
package com.jalrivan.hamarchhattisgarh.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in favoriteDao(); volatile lets the unlocked first check see a
  // fully built instance created by another thread.
  private volatile FavoriteDao _favoriteDao;

  // Same lazy single-instance scheme as _favoriteDao, used by notificationDao().
  private volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 4; its callbacks run as the open helper creates, opens,
    // migrates or validates the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // item_id has no AUTOINCREMENT, so callers supply the key, and a second row with the same
        // item_id violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoritelist` (`item_id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `category` TEXT, `city` TEXT, `datetime` TEXT, PRIMARY KEY(`item_id`))");
        // n_id is AUTOINCREMENT, so SQLite picks ids above any ever used in this table, even after
        // rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`n_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` TEXT, `tag` TEXT, `title` TEXT, `message` TEXT, `image` TEXT, `show` INTEGER NOT NULL, `datetime` TEXT)");
        // Bookkeeping table for the schema identity hash, which the open helper reads back on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one identity row, overwritten rather than
        // duplicated if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f89118e1b83f2422405f7531636d8ca0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `favoritelist`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the live connection on the database object and sets up change tracking for the
        // tables named in createInvalidationTracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop the FTS content sync triggers before migrating
        final ListBuilder _triggerNames = new ListBuilder(10);
        // Every trigger name is read into a list first, so the cursor is closed before any DROP
        // statement runs.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        } catch (Throwable e) {
          // On a read failure the cursor is closed with the error attached and the error is
          // rethrown, so the drop loop is skipped.
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(_cursor, e);
          }
        }
        // Reached only after a clean read; closes the cursor with no pending error.
        CloseableKt.closeFinally(_cursor, null);
        final ListIterator _iterator = CollectionsKt.build(_triggerNames).listIterator(0);
        while (_iterator.hasNext()) {
          final String _triggerName = (String) _iterator.next();
          // Case-sensitive prefix match: a trigger named room_fts_content_sync_x_BEFORE_UPDATE is
          // dropped, one named my_audit is kept.
          if (StringsKt.startsWith(_triggerName, "room_fts_content_sync_", false)) {
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      // Nothing is restored after migration; the dropped sync triggers are not recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds in
      // the file; favoritelist is checked first, so when both differ only its mismatch is
      // reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoritelist = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, not-null flag and primary-key position; item_id is the only
        // not-null column here and sits at key position 1, the rest are nullable with position 0.
        _columnsFavoritelist.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1, null, 1));
        _columnsFavoritelist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        final HashSet _foreignKeysFavoritelist = new HashSet(0);
        final HashSet _indicesFavoritelist = new HashSet(0);
        final TableInfo _infoFavoritelist = new TableInfo("favoritelist", _columnsFavoritelist, _foreignKeysFavoritelist, _indicesFavoritelist);
        final TableInfo _existingFavoritelist = TableInfo.read(_db, "favoritelist");
        // On a mismatch the result is marked invalid and carries both the expected and the found
        // description for the error message.
        if (!_infoFavoritelist.equals(_existingFavoritelist)) {
          return new RoomOpenHelper.ValidationResult("favoritelist(com.jalrivan.hamarchhattisgarh.database.FavoriteList).\n"
                  + " Expected:\n" + _infoFavoritelist + "\n"
                  + " Found:\n" + _existingFavoritelist, false);
        }
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(8);
        _columnsNotifications.put("n_id", new TableInfo.Column("n_id", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("data_id", new TableInfo.Column("data_id", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // show is the one not-null column besides the key, matching the boolean that the insert
        // binds as 0 or 1.
        _columnsNotifications.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotifications = new HashSet(0);
        final HashSet _indicesNotifications = new HashSet(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult("notifications(com.jalrivan.hamarchhattisgarh.database.NotificationList).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications, false);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    });
    final Context _context = configuration.context;
    // The framework helper resolves the name appdb in the app's database directory.
    return new FrameworkSQLiteOpenHelper(_context, "appdb", _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; only favoritelist and notifications are observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favoritelist","notifications");
  }

  @Override
  public void clearAllTables() {
    // Checks that this is not the main thread, since the delete, checkpoint and vacuum below do
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is. The tables and the AUTOINCREMENT counter for notifications remain, so new n_id
      // values continue above the old maximum.
      _db.execSQL("DELETE FROM `favoritelist`");
      _db.execSQL("DELETE FROM `notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes failed; a full WAL checkpoint writes pending pages back into
      // the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs report empty lists, so no type converters are required.
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Both the auto-migration spec set and the auto-migration list below are empty.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Fast path without locking once the DAO exists; the second null check under the lock stops
    // two threads from each creating one.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
