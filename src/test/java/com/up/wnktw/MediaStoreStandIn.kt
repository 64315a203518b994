package com.up.wnktw

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The platform's media store as the tests and the start command see it (Robolectric has none): one table
 * of the files put in, answered as content://media with the query PictureSelector sends, its files
 * served by openFile.
 */
class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every provider instance starts empty.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data, _display_name, mime_type, media_type INTEGER," +
                " _size INTEGER, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0," +
                " bucket_id INTEGER, bucket_display_name, relative_path, is_pending INTEGER DEFAULT 0, date_added INTEGER," +
                " date_modified INTEGER)")
        return true
    }

    /** One row when the uri names an id; pages as asked (limit, offset); no thumbnails (a device makes them on demand). */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // Thumbnail queries get an empty cursor with the columns asked for.
        if ("thumbnails" in uri.pathSegments) return MatrixCursor(projection ?: arrayOf("_data"))
        val id = uri.lastPathSegment?.toLongOrNull()
        // A missing limit reads as -1 and means no limit.
        val limit = args?.getInt(ContentResolver.QUERY_ARG_LIMIT, -1)?.takeIf { it >= 0 }
        // An id in the path replaces the caller's selection and its arguments.
        return db.query("files", projection, if (id != null) "_id = $id" else args?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            if (id != null) null else args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
            args?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit?.let { "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},$it" })
    }

    /**
     * The older query form becomes a bundle, so both forms go through one path.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, sort), null)

    /** A row without a file names it from its folder and name, as the platform does for an app's new image. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // For example, relative_path "DCIM/x" and name "a.jpg" give the path DCIM/x/a.jpg under
        // external storage.
        if (!values!!.containsKey("_data")) values.put("_data",
            File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path") + "/" + values.getAsString("_display_name")).path)
        // db.insert returns the new row id, or -1 when the insert fails.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // An id with no row leaves the cursor before its first row, and getString then throws.
        val file = File(db.rawQuery("SELECT _data FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment)).use { it.moveToFirst(); it.getString(0) })
        // The folder is made so that writing to a new row's path can open.
        file.parentFile!!.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri) = null
    /**
     * Deletes are ignored and report no rows removed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    /**
     * The selection is ignored; only the row named by the uri's id is updated.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("files", values, "_id = ?", arrayOf(uri.lastPathSegment))

    companion object {
        /** Registers the store and lets the app read it, as a user who allowed photo access. */
        fun install(context: Context) {
            // PictureSelector's double-tap guard keeps its last tap time in a static, which outlives a test
            // while Robolectric's clock starts again.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            // Registered under MediaStore.AUTHORITY, the store receives the app's MediaStore uris.
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
            // Both the newer and the older read permissions are granted, so whichever the app
            // checks passes.
            shadowOf(context.applicationContext as android.app.Application).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        /** Takes a photo as the camera app would: a JPEG in DCIM/Camera, then its row in the store. */
        fun addPhoto(context: Context, name: String, color: Int = Color.rgb(200, 120, 60)): File {
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
            // The photo is 400 by 600, a 2:3 ratio that MattingTest checks on the cut-out.
            val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(color)
                drawCircle(200f, 240f, 120f, Paint().apply { setColor(Color.WHITE) })
            }
            val file = File(dir, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The date columns hold seconds, not milliseconds.
            val now = System.currentTimeMillis() / 1000
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.path); put("_display_name", name); put("mime_type", "image/jpeg")
                put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE); put("_size", file.length())
                // bucket_id is the folder path's hash, so every photo in DCIM/Camera shares one
                // bucket.
                put("width", 400); put("height", 600); put("bucket_id", dir.path.hashCode()); put("bucket_display_name", "Camera")
                put("relative_path", "DCIM/Camera/"); put("date_added", now); put("date_modified", now)
            })
            return file
        }
    }
}
