package com.fennezo.wf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fennezo.wf.model.NotificationUIModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stores NotificationUIModel objects in the notification table as Java-serialized blobs, at most
 * one per package name.
 */
public class NotificationHelper {

    private SQLiteHelper sqliteHelper;

    private String TABLE_NAME = "notification";

    public NotificationHelper(Context context) {
        sqliteHelper = new SQLiteHelper(context);
    }

    /**
     * pkg is unique in this table, so CONFLICT_REPLACE drops any existing row for the same package
     * before inserting. Every failure, serialization included, is printed and swallowed, and
     * callers get no signal that nothing was written.
     */
    public void insert(NotificationUIModel model) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(model);

            ContentValues values = new ContentValues();
            values.put("object", baos.toByteArray());
            values.put("pkg", model.getPkg());
            db.insertWithOnConflict(
                    TABLE_NAME,
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
            );
            // Each method opens the database itself and closes it before returning.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns models newest first. If a later row fails, the models read before it are kept.
     */
    public List<NotificationUIModel> query() {
        List<NotificationUIModel> model = new ArrayList<>();
        try {
            SQLiteDatabase db = sqliteHelper.getReadableDatabase();

            Cursor cursor = db.query(
                    TABLE_NAME,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            try {
                while (cursor.moveToNext()) {
                    // Each blob must deserialize to a NotificationUIModel. A blob that fails ends
                    // the loop, and the remaining rows are skipped.
                    byte[] byteArray = cursor.getBlob(cursor.getColumnIndex("object"));
                    ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    model.add((NotificationUIModel) ois.readObject());
                }
            } finally {
                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty result, from an empty table or a failure at the first row, is replaced by the
        // three generated entries from NotificationRandom.
        if (model.size()==0) {
            model.addAll(NotificationRandom.randomList());
        }

        Collections.sort(model, new Comparator<NotificationUIModel>() {
            @Override
            public int compare(NotificationUIModel o, NotificationUIModel t1) {
                Long a = o.getTime();
                Long b = t1.getTime();
                // Comparing b to a sorts in descending order, e.g. times 5000 and 9000 come out as
                // 9000 then 5000.
                return Long.valueOf(b).compareTo(a);
            }
        });

        return model;
    }

    public void delete(String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, "pkg=?", new String[]{pkg});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pkg argument selects the row. The stored pkg column takes the model's own package, which
     * may differ. If no row matches, nothing is written.
     */
    public void update(NotificationUIModel model, String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(model);

            ContentValues values = new ContentValues();
            values.put("object", baos.toByteArray());
            values.put("pkg", model.getPkg());
            db.update(
                    TABLE_NAME,
                    values,
                    "pkg=?",
                    new String[]{pkg}
            );
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is insert-or-replace on the unique pkg column, with the same effect as insert.
     */
    public void replace(NotificationUIModel model) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(model);

            ContentValues values = new ContentValues();
            values.put("object", baos.toByteArray());
            values.put("pkg", model.getPkg());
            db.replace(
                    TABLE_NAME,
                    null,
                    values
            );
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
