/*
 * Displays a list of Contact objects by name, one styled TextView per row. getView looks up the
 * contact at the given position in the same list handed to the ArrayAdapter superclass, then fills
 * a new row view built by getGenericView.
 */
package com.jalmedor.bollywoodringtone;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalmedor.bollywoodringtone.direct.Contact;

import java.util.ArrayList;

public class ListContactsAdapter extends ArrayAdapter<Contact> {

	/**
	 * Same list instance passed to super, so positions in getView line up with the adapter's
	 * items.
	 */
	private ArrayList<Contact> contacts;
	private Context context;

	public ListContactsAdapter(Context context, int textViewResourceId,
			ArrayList<Contact> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.contacts = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is built on every call; the recycled convertView only gets its background
		// set and is not returned.
		if (convertView != null)
			convertView.setBackgroundResource(R.drawable.list_selector);
		TextView etv = getGenericView();
		etv.setBackgroundResource(R.drawable.list_selector);
		etv.setText(contacts.get(position).getName());
		return etv;
	}

	public TextView getGenericView() {
		// Layout parameters for a list row
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 70);
		TextView etv = new TextView(this.context);
		etv.setLayoutParams(lp);
		// Center the text vertically
		etv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		etv.setPadding(16, 0, 0, 0);
		// Increase text size
		etv.setTextSize(18);
		// A one-pixel black shadow, offset down and right, sits behind the light grey text.
		etv.setShadowLayer(1.0f, 1.0f, 1.0f, 0xff000000);
		etv.setTextColor(0xffeeeeee);
		return etv;
	}
}
