package com.jalmedor.bollywoodringtone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.Contacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app in its host here, Robolectric: launches SplashActivity as
 * Android's launcher does and follows it into Main. Not a test: run it with
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Robolectric's phone has no contacts provider: it gets an empty one
		RoboCursor none = new RoboCursor();
		// Only the column Main reads is needed.
		none.setColumnNames(Arrays.asList(Contacts.DISPLAY_NAME));
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.setCursor(Contacts.CONTENT_URI, none);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalmedor.bollywoodringtone");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
				launch).setup().get();
		System.out.println("Launched " + launch.getComponent().getClassName()
				+ " (" + splash.getTitle() + ")");
		// Runs the splash's three-second countdown to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent it = shadowOf(splash).getNextStartedActivity();
		// Robolectric records the intent but does not start the activity, so Main is built here
		// from that intent.
		Main main = Robolectric.buildActivity(Main.class, it).setup().get();
		System.out.println("3 seconds on it opened " + it.getComponent()
				.getClassName() + ", listing " + main.getListAdapter().getCount()
				+ " contacts");
	}
}
