package com.fennezo.wf.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Both tables live in notification.db.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "notification.db";
    private static final int VERSION = 1;

    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // The unique pkg is what makes NotificationHelper keep one row per package. The red table
        // below has no such constraint.
        db.execSQL("CREATE TABLE notification(_id integer primary key autoincrement, pkg unique,object BLOB)");

        db.execSQL("CREATE TABLE red(_id integer primary key autoincrement, pkg varchar,object BLOB)");
    }


    /**
     * This is empty. onCreate runs only for a new database file, so raising VERSION changes no
     * existing tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
