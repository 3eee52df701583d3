/*
 * Stores string pairs in one SQLite table, passing each key and value through the CryptoEngine on
 * the way in and on the way out. A lookup encrypts the wanted key and compares it with the stored
 * column, so the cipher must turn equal input into equal output or saved keys can no longer be
 * found. Schema creation and upgrade are static; reads and writes use the database handed to the
 * constructor.
 */
package com.app.dream11.core.device.store.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.databinding.CryptoEngine;
import app.databinding.KeyValueStore;

/**
 * Key-value pairs in one SQLite table; keys and values are stored encrypted.
 */
public class KeyValueDBTable implements KeyValueStore {
    private static final String TABLE = "key_value";
    private static final String KEY = "key";
    private static final String VALUE = "value";

    private final SQLiteDatabase database;
    private final CryptoEngine cipher;

    public KeyValueDBTable(SQLiteDatabase database, CryptoEngine cipher) {
        this.database = database;
        this.cipher = cipher;
    }

    public static String getCreateStatement() {
        // The encrypted key is the primary key, so each key has at most one row.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT)";
    }

    /**
     * The table holds cached values only, so an upgrade starts it empty.
     */
    public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion, CryptoEngine cipher) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE);
        database.execSQL(getCreateStatement());
    }

    @Override
    public String getValue(String key) {
        return getOrDefault(key, null);
    }

    @Override
    public String getOrDefault(String key, String defaultValue) {
        // The key is encrypted before the query so the WHERE test compares cipher text with cipher
        // text. try-with-resources closes the cursor even if decrypt throws.
        try (Cursor cursor = database.query(TABLE, new String[]{VALUE}, KEY + " = ?",
                new String[]{cipher.encrypt(key)}, null, null, null)) {
            // A missing row gives defaultValue as it is, without going through the cipher.
            return cursor.moveToFirst() ? cipher.decrypt(cursor.getString(0)) : defaultValue;
        }
    }

    @Override
    public void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, cipher.encrypt(key));
        values.put(VALUE, cipher.encrypt(value));
        // CONFLICT_REPLACE makes a second put for the same key overwrite the row instead of
        // failing.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Set<Map.Entry<String, String>> entries() {
        // A LinkedHashSet keeps the entries in cursor order.
        Set<Map.Entry<String, String>> entries = new LinkedHashSet<>();
        try (Cursor cursor = database.query(TABLE, new String[]{KEY, VALUE}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                entries.add(new AbstractMap.SimpleEntry<>(cipher.decrypt(cursor.getString(0)),
                        cipher.decrypt(cursor.getString(1))));
            }
        }
        return entries;
    }
}
