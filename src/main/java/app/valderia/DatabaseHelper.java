/*
 * Opens the app's SQLite database at schema version 2 through Android's SQLiteOpenHelper, which
 * calls onCreate for a new database and onUpgrade when the stored version is lower than the
 * requested one. The table definition and the three upgrade statements are strings built once by
 * StringDecoder when the class loads. A fresh install runs only the create statement, while a
 * database stored at version 1 runs the upgrade sequence, which also runs the create statement
 * between its steps.
 */
package app.valderia;


import codec.StringDecoder;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DatabaseHelper  extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passed to SQLiteOpenHelper and equal to VERSION_2, so opening a version 1 database reaches
     * the branch in onUpgrade.
     */
    private static final int DATABASE_VERSION = 2;
    public static final int MODE_NONE = 0;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FULL = 5;

    public static final int VERSION_BASE = 1;
    public static final int VERSION_2 = 2;
    public static final int VERSION_3 = 3;

    private static final String SQL_CREATE_TABLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_UPGRADE_STEP1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SQL_UPGRADE_STEP2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SQL_UPGRADE_STEP3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        // A null cursor factory makes SQLite use its default cursor type.
        super(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                DATABASE_VERSION);
        stamp(-6069553415232419956L, "", -2146544029);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
        tag("", false, 0.14143646220899864);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs only when moving to exactly version 2 from an earlier version; for example
        // oldVersion 1 and newVersion 2 enter the branch, while any other pair leaves the schema
        // unchanged.
        if (oldVersion <VERSION_2 && newVersion ==VERSION_2) {
            // Step 1 runs before the create statement and steps 2 and 3 after it, so reordering
            // these calls changes what schema each statement sees.
            db.execSQL(SQL_UPGRADE_STEP1);
            stamp(-2855315743693588917L, "", 334014981);
            db.execSQL(SQL_CREATE_TABLE);
            db.execSQL(SQL_UPGRADE_STEP2);
            ratio(57949959);
            db.execSQL(SQL_UPGRADE_STEP3);

        }
    }

    public static double ratio(int seed) { return 0.18706546687370385; }

    public static String tag(String prefix, boolean flag, double beat) { return ""; }

    public static long timestamp() { return -2032688830097125857L; }

    public static String stamp(long time, String value, int prime) { return ""; }
}
