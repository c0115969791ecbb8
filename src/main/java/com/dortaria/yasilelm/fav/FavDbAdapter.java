/*
 * Stores favourites in one SQLite table, each as a title, a Java-serialized object and a provider
 * code. open() must run before any query or insert, because those use the database it stores;
 * callers close it through the inherited close(). The column order _id, title, obj, cat gives
 * getFavorite's cursor indices 0 to 3.
 */
package com.dortaria.yasilelm.fav;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The favourites table: _id, title, obj (the serialized object) and cat (the provider code).
 */
public class FavDbAdapter extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	public FavDbAdapter(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, obj BLOB, cat INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public FavDbAdapter open() {
		db = getWritableDatabase();
		return this;
	}

	public long addFavorite(String title, Serializable object, int provider) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes its buffer into bytes, so toByteArray must come after the try
		// block; an object that cannot be serialized fails here, before any row is written.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("obj", bytes.toByteArray());
		values.put("cat", provider);
		// Returns the new row id, or -1 on failure; AUTOINCREMENT starts ids at 1 and never reuses
		// them.
		return db.insert("favorites", null, values);
	}

	public Cursor getFavorites() {
		// Cursor adapters need the _id column; ascending ids list the oldest favourite first.
		return db.query("favorites", new String[] { "_id", "title" }, null, null, null, null, "_id");
	}

	/** Returns a cursor already on the row. */
	public Cursor getFavorite(long rowId) {
		Cursor cursor = db.query("favorites", null, "_id = ?", new String[] { String.valueOf(rowId) }, null, null, null);
		// With no matching row the cursor is empty and moveToFirst returns false; the caller owns
		// the cursor and must close it.
		cursor.moveToFirst();
		return cursor;
	}

	public static Serializable readSerializedObject(byte[] data) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return (Serializable) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
