/*
 * Shows the phone's contacts as a list with one name per row. On creation it queries the contacts
 * provider for display names only, sorted by name. It wraps each name in a Contact and hands the
 * finished list to ListContactsAdapter.
 */
package com.jalmedor.bollywoodringtone;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;

import com.jalmedor.bollywoodringtone.direct.Contact;

import java.util.ArrayList;

public class Main extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		// The phone's contacts, in name order
		Cursor cursor = getContentResolver().query(Contacts.CONTENT_URI,
				new String[] { Contacts.DISPLAY_NAME }, null, null,
				Contacts.DISPLAY_NAME);
		// Each row becomes one Contact in cursor order. A phone with no contacts gives an empty
		// list rather than an error.
		while (cursor.moveToNext()) {
			contacts.add(new Contact(cursor.getString(cursor
					.getColumnIndex(Contacts.DISPLAY_NAME))));
		}
		// The names are already copied into contacts, so closing here is safe for the adapter,
		// which never sees the cursor.
		cursor.close();
		setListAdapter(new ListContactsAdapter(this,
				android.R.layout.simple_list_item_1, contacts));
	}
}
