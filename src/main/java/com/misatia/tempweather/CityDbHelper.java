/*
 * Creates and fills the SQLite city table that the city picker uses to turn a district area code
 * into a weather code. The helper opens or creates the database only when a readable or writable
 * handle is first requested. onCreate then builds the table and inserts one row per non-empty CSV
 * line. onUpgrade drops the table and runs onCreate again, so a version bump refills it from the
 * CSV.
 */
package com.misatia.tempweather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The city table ChinaCityList, filled from res/raw/china_city_list.csv on creation: column 0 is
 * the weather code, Adcode the district's area code.
 */
public class CityDbHelper extends SQLiteOpenHelper {
    private final Context context;

    public CityDbHelper(Context context) {
        // Database file china_city.db at schema version 1. Raising the version makes onUpgrade
        // rebuild the table.
        super(context, "china_city.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ChinaCityList (Location_ID TEXT, Adcode TEXT, Location_Name_ZH TEXT,"
                + " Adm2_Name_ZH TEXT, Adm1_Name_ZH TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.china_city_list), "UTF-8"))) {
            // Discards the first CSV line as a header, so it never becomes a row.
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    // Each comma-separated field is bound in order to the five columns, so column
                    // 0 (Location_ID) comes from the first CSV field.
                    db.execSQL("INSERT INTO ChinaCityList VALUES (?, ?, ?, ?, ?)", line.split(","));
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked so that a read failure aborts database creation instead of
            // leaving a half-filled table.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ChinaCityList");
        onCreate(db);
    }
}
