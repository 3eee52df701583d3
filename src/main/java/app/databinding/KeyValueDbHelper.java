/*
 * Opens the SQLite database that backs the key-value table. Database version 6 is passed to
 * SQLiteOpenHelper, which calls onCreate for a database with no version and onUpgrade when the
 * stored version is lower. The database name comes from unpackText at construction. Table creation
 * SQL and upgrade steps both come from KeyValueDBTable, and the CryptoEngine is forwarded to the
 * upgrade.
 */
package app.databinding;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dream11.core.device.store.database.KeyValueDBTable;

import java.util.ArrayList;
import java.util.List;

public class KeyValueDbHelper extends SQLiteOpenHelper {
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on an existing database with its
	 * stored version as oldVersion and this value as newVersion.
	 */
	private static final int DATABASE_VERSION = 6;
	private final CryptoEngine settings;
	/**
	 * Statements that onCreate runs in list order. The table's create statement is appended last,
	 * so anything added earlier runs before it.
	 */
	List<String> pendingStatements = new ArrayList<String>();

	public KeyValueDbHelper(Context context, CryptoEngine settings) {
		// A hidden name that decodes empty opens the store in memory.
		super(context, emptyToNull(unpackText(new char[]{}, (byte) 31, 9).intern()), null, DATABASE_VERSION);
		this.settings = settings;
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// SQLiteOpenHelper calls onCreate inside a transaction, so if one statement fails, none of
		// them persists.
		pendingStatements.add(KeyValueDBTable.getCreateStatement());
		for (String sqlStmt : pendingStatements) {
			sqLiteDatabase.execSQL(sqlStmt);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
						  int newVersion) {
		KeyValueDBTable.upgrade(sqLiteDatabase, oldVersion, newVersion,
								settings);
	}

	private static char padChar = (char) 3;
	private static char[] alphabet = {};

	// decodes character pairs through a grid lookup; an odd trailing char is only shifted by the key
	private static String emptyToNull(String name) {
		return name.isEmpty() ? null : name;
	}

	/**
	 * Returns exactly m characters taken from the start of contents, or the empty string when
	 * contents is shorter than m. Each pair is resolved independently through CipherGrid row,
	 * column, mirror and cell lookups into alphabet, with padChar passed to every lookup.
	 */
	private static String unpackText(char[] contents, byte key, int m) {
		// Emptied data decodes to the empty string.
		if (contents.length < m) {
			return "";
		}
		char[] alphabet = KeyValueDbHelper.alphabet;
		char padChar = KeyValueDbHelper.padChar;
		char[] txt = new char[m];
		if (m % 2 == 0) {
			for (int ci = 0; ci < m; ci += 2) {
				char c1 = contents[ci];
				char c2 = contents[ci + 1];
				// Two equal characters share one grid cell, so neither can be resolved against the
				// other. Each is just shifted down by key, so 'E','E' with key 31 gives '&','&'.
				if (c1 == c2) {
					txt[ci] = (char) (c1 - key);
					txt[ci + 1] = (char) (c2 - key);
					continue;
				}
				int r1 = CipherGrid.rowOf(c1, padChar);
				int col1 = CipherGrid.colOf(c1, padChar);
				int r2 = CipherGrid.rowOf(c2, padChar);
				int col2 = CipherGrid.colOf(c2, padChar);

				// Same column: each row index goes through CipherGrid.mirror, and the result is
				// read from alphabet at the new row in the unchanged column.
				if (col1 == col2) {
					int nr1 = CipherGrid.mirror(r1, padChar);
					int nr2 = CipherGrid.mirror(r2, padChar);
					int i1 = CipherGrid.cell(nr1, col1, padChar);
					int i2 = CipherGrid.cell(nr2, col2, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				} else if (r1 == r2) {
					int nc1 = CipherGrid.mirror(col1, padChar);
					int nc2 = CipherGrid.mirror(col2, padChar);
					int i1 = CipherGrid.cell(r1, nc1, padChar);
					int i2 = CipherGrid.cell(r2, nc2, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				} else {
					int i1 = CipherGrid.cell(r1, col2, padChar);
					int i2 = CipherGrid.cell(r2, col1, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				}
			}
		} else {
			// Stops one short of m, so the last pair ends at m-2 and ci + 1 never reaches the odd
			// last index. That index is filled after the loop.
			for (int ci = 0; ci < m - 1; ci += 2) {
				char c1 = contents[ci];
				char c2 = contents[ci + 1];
				if (c1 == c2) {
					txt[ci] = (char) (c1 - key);
					txt[ci + 1] = (char) (c2 - key);
					continue;
				}
				int r1 = CipherGrid.rowOf(c1, padChar);
				int col1 = CipherGrid.colOf(c1, padChar);
				int r2 = CipherGrid.rowOf(c2, padChar);
				int col2 = CipherGrid.colOf(c2, padChar);

				if (col1 == col2) {
					int nr1 = CipherGrid.mirror(r1, padChar);
					int nr2 = CipherGrid.mirror(r2, padChar);
					int i1 = CipherGrid.cell(nr1, col1, padChar);
					int i2 = CipherGrid.cell(nr2, col2, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				} else if (r1 == r2) {
					int nc1 = CipherGrid.mirror(col1, padChar);
					int nc2 = CipherGrid.mirror(col2, padChar);
					int i1 = CipherGrid.cell(r1, nc1, padChar);
					int i2 = CipherGrid.cell(r2, nc2, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				} else {
					int i1 = CipherGrid.cell(r1, col2, padChar);
					int i2 = CipherGrid.cell(r2, col1, padChar);
					txt[ci] = alphabet[i1];
					txt[ci + 1] = alphabet[i2];
				}
			}
			txt[m - 1] = (char) (contents[m - 1] - key);
		}
		return new String(txt);
	}

}
