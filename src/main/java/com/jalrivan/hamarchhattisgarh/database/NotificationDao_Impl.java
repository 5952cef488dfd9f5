/*
 * Runs the notification SQL against the shared database. Inserts go through a prebuilt adapter.
 * Deletes and show-flag updates go through reusable shared statements that are acquired, bound,
 * executed in a transaction and released, and reads run pooled queries. The show flag is a Java
 * boolean stored as 1 or 0, so each path converts it in the needed direction. A NotificationList
 * whose n_id is 0 receives a new id from SQLite on insert.
 */
package com.jalrivan.hamarchhattisgarh.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationList> __insertionAdapterOfNotificationList;

  // Each shared statement is compiled once and reused; acquire hands out the cached statement and
  // release gives it back, so every use pairs them in a finally block as the methods below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationList = new EntityInsertionAdapter<NotificationList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an n_id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id:
        // a new object with the default 0 gets a fresh id, while a nonzero id already stored makes
        // the insert abort.
        return "INSERT OR ABORT INTO `notifications` (`n_id`,`data_id`,`tag`,`title`,`message`,`image`,`show`,`datetime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationList value) {
        stmt.bindLong(1, value.getN_id());
        if (value.getData_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData_id());
        }
        if (value.getTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        final int _tmp;
        // true is stored as 1 and false as 0, filling the NOT NULL show column.
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getDatetime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatetime());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row but keeps the table and its AUTOINCREMENT counter, so later inserts
        // get ids above the old maximum.
        final String _query = "delete from notifications ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from notifications where n_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with the given n_id changes; an unknown id changes nothing.
        final String _query = "UPDATE notifications SET show=? WHERE n_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the flag is set on all of them.
        final String _query = "UPDATE notifications SET show=? WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void addData(NotificationList notificationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationList.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction starts; the statement is released only after endTransaction,
    // whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationData.release(_stmt);
    }
  }

  @Override
  public int getFreshData(boolean show) {
    // Counts rows whose show value equals the flag: with three rows at 1 and two at 0,
    // getFreshData(true) returns 3 and getFreshData(false) returns 2.
    final String _sql = "select count(*) from notifications where show=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = show ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement);
    try {
      final int _result;
      // count(*) yields one row even on an empty table, so the 0 branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationList> getNotificationData() {
    // Ordered by descending n_id, so with ids assigned by AUTOINCREMENT the latest inserts come
    // first.
    final String _sql = "select * from notifications order by n_id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement);
    try {
      final int _cursorIndexOfNId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      // Sized from the row count; no rows gives an empty list.
      final List<NotificationList> _result = new ArrayList<NotificationList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationList _item;
        _item = new NotificationList();
        final int _tmpN_id;
        _tmpN_id = _cursor.getInt(_cursorIndexOfNId);
        _item.setN_id(_tmpN_id);
        final String _tmpData_id;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpData_id = null;
        } else {
          _tmpData_id = _cursor.getString(_cursorIndexOfDataId);
        }
        _item.setData_id(_tmpData_id);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final boolean _tmpShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShow);
        // Any nonzero stored value reads as true, not only 1.
        _tmpShow = _tmp != 0;
        _item.setShow(_tmpShow);
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        _item.setDatetime(_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(boolean show, int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Placeholder 1 is the new show value and placeholder 2 the n_id, matching their order in the
    // UPDATE text.
    _tmp = show ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateAll(boolean show) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = show ? 1 : 0;
    // Only the flag is bound; the statement has no row filter to bind.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  // Empty: booleans are converted inline, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
