/*
 * Stores each saved picture as a row of the record table in record.db. save opens a writable
 * database, inserts the path, the type and the current time in milliseconds, and closes the
 * database through use. The helper creates the table when the database is first created.
 */
package com.zenreria.zdzq.entity

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zenreria.zdzq.App

/** A saved picture: its path and its type. */
class RecordModel(val path: String?, val type: String) {

    fun save() {
        RecordDb(App.getContext()).writableDatabase.use {
            it.insert(RecordDb.TABLE, null, ContentValues().apply {
                put("path", path)
                put("type", type)
                put("time", System.currentTimeMillis())
            })
        }
    }

    class RecordDb(context: Context) : SQLiteOpenHelper(context, "record.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // SQLite assigns id; path is stored as NULL when it is null.
            db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, type TEXT, time INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

        companion object {
            const val TABLE = "record"
        }
    }
}
