/*
 * Keeps the locked package names in one SQLite table whose primary key is the package name, so
 * each name is stored at most once. Writes go through writableDatabase and reads through
 * readableDatabase; SQLiteOpenHelper opens both on first use and calls onCreate when the file is
 * new.
 */
package com.beldezo.app.security.applocker.data.database.lockedapps

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Inject

/** The locked apps' package names, in a plain SQLite table. */
class LockedAppsDao @Inject constructor(context: Context) :
    SQLiteOpenHelper(context, "locked_apps.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE locked_app (package_name TEXT PRIMARY KEY)")
    }

    /**
     * Empty, so raising the version above 1 would leave the existing table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * With CONFLICT_IGNORE, locking an app that is already locked adds no row and raises no error.
     */
    fun lockApp(packageName: String) {
        writableDatabase.insertWithOnConflict("locked_app", null,
            ContentValues().apply { put("package_name", packageName) }, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /**
     * Deleting a name that is not stored removes nothing.
     */
    fun unlockApp(packageName: String) {
        writableDatabase.delete("locked_app", "package_name = ?", arrayOf(packageName))
    }

    /**
     * A null where clause deletes every row.
     */
    fun unlockAll() {
        writableDatabase.delete("locked_app", null, null)
    }

    fun getLockedApps(): Set<String> =
        readableDatabase.query("locked_app", arrayOf("package_name"), null, null, null, null, null).use {
            // generateSequence stops at its first null, which comes when moveToNext returns false;
            // toSet gathers the names before use closes the cursor.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet()
        }
}
