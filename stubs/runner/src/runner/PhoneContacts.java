/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts), under Robolectric: it holds the
 * numbers the Phone puts in its address book and answers a query on a picked phone row (data/N) with that row's
 * display name and number, as the contacts app's picker hands it back.
 */
package runner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import java.util.ArrayList;
import java.util.List;

public final class PhoneContacts extends ContentProvider {
    private final List<String[]> rows = new ArrayList<>();

    /** Adds a contact with one number and returns its phone row's URI. */
    Uri add(String name, String number) {
        rows.add(new String[] {name, number});
        return Uri.withAppendedPath(android.provider.ContactsContract.Data.CONTENT_URI, String.valueOf(rows.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike the contacts provider, this query ignores selection, its arguments and sortOrder,
        // and finds the row from the last path segment, counted from 1 as add numbers rows; any
        // other segment yields an empty cursor.
        String[] columns = projection != null ? projection : new String[] {Phone.DISPLAY_NAME, Phone.NUMBER};
        MatrixCursor cursor = new MatrixCursor(columns);
        int index;
        try {
            index = Integer.parseInt(uri.getLastPathSegment()) - 1;
        } catch (NumberFormatException e) {
            return cursor;
        }
        if (index < 0 || index >= rows.size()) return cursor;
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = columns[i].equals(Phone.NUMBER) ? rows.get(index)[1] : columns[i].equals(Phone.DISPLAY_NAME) ? rows.get(index)[0] : null;
        }
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike the real provider, insert stores nothing here and returns null, and update and
        // delete change nothing and return 0.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
