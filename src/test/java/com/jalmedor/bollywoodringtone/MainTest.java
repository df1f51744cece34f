/*
 * Checks Main against a fake contacts provider. Each test registers a RoboCursor for the contacts
 * URI and then starts Main, reading the names back from its list adapter. The cursor must be
 * registered before setupActivity, because Main queries it in onCreate.
 */
package com.jalmedor.bollywoodringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.ContactsContract.Contacts;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Each row is an id followed by a name, matching the column order set below. The cursor
	 * answers any query on the contacts URI.
	 */
	private RoboCursor contacts(Object[]... rows) {
		RoboCursor cursor = new RoboCursor();
		// The name is not the first column: Main reads it by its name
		cursor.setColumnNames(Arrays.asList(Contacts._ID, Contacts.DISPLAY_NAME));
		cursor.setResults(rows);
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.setCursor(Contacts.CONTENT_URI, cursor);
		return cursor;
	}

	@Test
	public void listsThePhonesContactsInNameOrder() {
		RoboCursor cursor = contacts(new Object[] { 7L, "Aamir" },
				new Object[] { 3L, "Kajol" }, new Object[] { 5L, "Shah Rukh" });
		Main main = Robolectric.setupActivity(Main.class);
		// The rows are supplied already sorted, so this checks that Main asks for name order, not
		// that anything sorts.
		assertEquals(Contacts.DISPLAY_NAME, cursor.sortOrder);
		ListAdapter rows = main.getListView().getAdapter();
		assertEquals(3, rows.getCount());
		String[] names = { "Aamir", "Kajol", "Shah Rukh" };
		for (int i = 0; i < names.length; i++) {
			TextView row = (TextView) rows.getView(i, null, main.getListView());
			assertEquals(names[i], row.getText().toString());
		}
	}

	@Test
	public void aPhoneWithNoContactsShowsAnEmptyList() {
		// No rows but the same columns, so Main's loop runs zero times.
		contacts();
		Main main = Robolectric.setupActivity(Main.class);
		assertEquals(0, main.getListView().getAdapter().getCount());
	}
}
