/*
 * Holds one contact's display name, fixed at construction.
 */
package com.jalmedor.bollywoodringtone.direct;

public class Contact {

	private String name;

	public Contact(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
