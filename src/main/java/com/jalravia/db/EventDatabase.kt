/*
 * Stores tracker events in one SQLite table: insert writes a row and gives the event its row id,
 * all reads the rows back oldest first, and deleteUpTo drops the sent ones by id.
 */
package com.jalravia.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The event table: events wait here until an upload succeeds.
 */
class EventDatabase(context: Context) : SQLiteOpenHelper(context, "tracker_event.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps _id from reusing a deleted id, which deleteUpTo relies on to keep
        // newer rows.
        db.execSQL(
            "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, " +
                    "create_time INTEGER NOT NULL, describe TEXT NOT NULL, path TEXT, " +
                    "duration INTEGER NOT NULL, data TEXT NOT NULL)"
        )
    }

    /**
     * The schema is at version 1, so there is nothing to migrate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(event: Event) {
        val values = ContentValues().apply {
            put("type", event.type)
            put("create_time", event.createTime)
            put("describe", event.describe)
            put("path", event.path)
            put("duration", event.duration)
            put("data", event.data)
        }
        // insert returns -1 on failure, and that value becomes the event's id.
        event.id = writableDatabase.insert(TABLE, null, values)
    }

    /**
     * Counts rows without loading them; Tracker calls this after each insert.
     */
    fun count(): Long = DatabaseUtils.queryNumEntries(readableDatabase, TABLE)

    /** Every stored event, oldest first. */
    fun all(): List<Event> =
        readableDatabase.query(TABLE, null, null, null, null, null, "_id").use { c ->
            val events = ArrayList<Event>(c.count)
            while (c.moveToNext()) {
                events += Event().apply {
                    id = c.getLong(c.getColumnIndexOrThrow("_id"))
                    type = c.getInt(c.getColumnIndexOrThrow("type"))
                    createTime = c.getLong(c.getColumnIndexOrThrow("create_time"))
                    // describe and data are NOT NULL columns, so these reads give the non-null
                    // Kotlin String fields a value; only path may be null.
                    describe = c.getString(c.getColumnIndexOrThrow("describe"))
                    path = c.getString(c.getColumnIndexOrThrow("path"))
                    duration = c.getLong(c.getColumnIndexOrThrow("duration"))
                    data = c.getString(c.getColumnIndexOrThrow("data"))
                }
            }
            events
        }

    /** Removes the events up to and including row id (ids only grow, so later events stay). */
    fun deleteUpTo(id: Long) {
        // The id is passed as a bound argument; with id 57, every row numbered 57 or lower is
        // removed.
        writableDatabase.delete(TABLE, "_id <= ?", arrayOf(id.toString()))
    }

    companion object {
        const val TABLE = "event"
    }
}
