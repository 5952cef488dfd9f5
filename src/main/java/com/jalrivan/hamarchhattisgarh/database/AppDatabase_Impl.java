package com.jalrivan.hamarchhattisgarh.database;

import C.d_2;

import O2.b0_2;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.m_2;
import androidx.room.n;

import h0.e_2;

import j0.a_2;
import j0.b_2;

import k0.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FavoriteDao _favoriteDao;

  private volatile NotificationDao _notificationDao;

  @Override
  public b_2 createOpenHelper(DatabaseConfiguration configuration) {
    final d_2 _openCallback = new d_2(configuration, new m_2(4) {
      @Override
      public void createAllTables(a_2 _db) {
        _db.i("CREATE TABLE IF NOT EXISTS `favoritelist` (`item_id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `category` TEXT, `city` TEXT, `datetime` TEXT, PRIMARY KEY(`item_id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `notifications` (`n_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` TEXT, `tag` TEXT, `title` TEXT, `message` TEXT, `image` TEXT, `show` INTEGER NOT NULL, `datetime` TEXT)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash with the compiled schema on open; changing any
        // table definition without changing this value makes the open fail.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f89118e1b83f2422405f7531636d8ca0')");
      }

      @Override
      public void dropAllTables(a_2 _db) {
        _db.i("DROP TABLE IF EXISTS `favoritelist`");
        _db.i("DROP TABLE IF EXISTS `notifications`");
        // Any registered callback makes this throw a ClassCastException, so no database callback
        // may be registered with this database.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onCreate(a_2 _db) {
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onOpen(a_2 _db) {
        // The open database must be stored before the invalidation tracker is set up, since the
        // tracker and the DAOs reach it through this field.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          throw new ClassCastException();
        }
      }

      @Override
      public void onPreMigrate(a_2 _db) {
        // Drop the FTS content sync triggers before migrating
        final f4.c_2 _triggerNames = new f4.c_2(10);
        // Trigger names are collected into a list first and dropped after the cursor is closed, so
        // the schema is not changed while it is still being read.
        final Cursor _cursor = _db.D("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            b0_2.d(_cursor, e);
          }
        }
        b0_2.d(_cursor, null);
        final ListIterator _iterator = A1.a_2.e(_triggerNames).listIterator(0);
        while (_iterator.hasNext()) {
          final String _triggerName = (String) _iterator.next();
          // Only triggers named with the room_fts_content_sync_ prefix are dropped; every other
          // trigger is kept across the migration.
          if (w4.m_2.w(_triggerName, "room_fts_content_sync_")) {
            _db.i("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(a_2 _db) {
      }

      @Override
      public n onValidateSchema(a_2 _db) {
        final HashMap<String, h0.a_2> _columnsFavoritelist = new HashMap<String, h0.a_2>(6);
        // The fourth argument is the position in the primary key, so item_id is the only key
        // column here; the other columns pass 0.
        _columnsFavoritelist.put("item_id", new h0.a_2("item_id", "INTEGER", true, 1, null, 1));
        _columnsFavoritelist.put("name", new h0.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("image", new h0.a_2("image", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("category", new h0.a_2("category", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("city", new h0.a_2("city", "TEXT", false, 0, null, 1));
        _columnsFavoritelist.put("datetime", new h0.a_2("datetime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFavoritelist = new HashSet(0);
        final HashSet _indicesFavoritelist = new HashSet(0);
        final e_2 _infoFavoritelist = new e_2("favoritelist", _columnsFavoritelist, _foreignKeysFavoritelist, _indicesFavoritelist);
        final e_2 _existingFavoritelist = e_2.a(_db, "favoritelist");
        // If the columns on disk differ from the expected ones, this returns a failed result
        // carrying both descriptions instead of opening with a different schema.
        if (!_infoFavoritelist.equals(_existingFavoritelist)) {
          return new n("favoritelist(com.jalrivan.hamarchhattisgarh.database.FavoriteList).\n"
                  + " Expected:\n" + _infoFavoritelist + "\n"
                  + " Found:\n" + _existingFavoritelist, false);
        }
        final HashMap<String, h0.a_2> _columnsNotifications = new HashMap<String, h0.a_2>(8);
        _columnsNotifications.put("n_id", new h0.a_2("n_id", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("data_id", new h0.a_2("data_id", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("tag", new h0.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("title", new h0.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("message", new h0.a_2("message", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("image", new h0.a_2("image", "TEXT", false, 0, null, 1));
        // show is NOT NULL because it holds a boolean stored as 0 or 1; the other notification
        // columns are nullable text.
        _columnsNotifications.put("show", new h0.a_2("show", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("datetime", new h0.a_2("datetime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotifications = new HashSet(0);
        final HashSet _indicesNotifications = new HashSet(0);
        final e_2 _infoNotifications = new e_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final e_2 _existingNotifications = e_2.a(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new n("notifications(com.jalrivan.hamarchhattisgarh.database.NotificationList).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications, false);
        }
        return new n(null, true);
      }
    });
    final Context _context = configuration.a;
    // The file name appdb is shared by every instance, so renaming it opens a new, empty database.
    return new g_2(_context, "appdb", _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are watched; a new table must be added here or observers will not
    // see its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favoritelist","notifications");
  }

  @Override
  public void clearAllTables() {
    // Deleting everything and running VACUUM blocks, so this method refuses to run on the main
    // thread.
    super.assertNotMainThread();
    final a_2 _db = ((g_2) super.getOpenHelper()).e();
    try {
      super.beginTransaction();
      _db.i("DELETE FROM `favoritelist`");
      _db.i("DELETE FROM `notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint runs after the transaction ends, so the deletes are written from the
      // log into the main file before VACUUM shrinks it.
      _db.D("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
      if (!_db.G()) {
        _db.i("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<b0_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked locking on the volatile field makes each DAO be built only once, even when
    // several threads ask at the same time.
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
