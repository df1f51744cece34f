/*
 * Checks the three ways SplashActivity can end. Without a touch it opens Main after three seconds.
 * A touch down opens Main at once. Pressing back first means nothing opens later. Robolectric's
 * main looper only moves when idle advances it, so the countdown is measured from the fresh setup
 * made for each test. assertOpenedMain checks both that Main was started and that the splash is
 * finishing.
 */
package com.jalmedor.bollywoodringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	// Started as Android's launcher starts the app
	private Intent launch = RuntimeEnvironment.getApplication()
			.getPackageManager().getLaunchIntentForPackage(
					"com.jalmedor.bollywoodringtone");
	/**
	 * setup runs the splash through create, start and resume, so it is already showing when a test
	 * begins.
	 */
	private ActivityController<SplashActivity> controller = Robolectric
			.buildActivity(SplashActivity.class, launch).setup();
	private SplashActivity splash = controller.get();

	private void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	private void assertOpenedMain() {
		// getNextStartedActivity removes the intent it returns, so a later null means no second
		// start happened.
		Intent it = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), it.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void opensMainThreeSecondsAfterTheSplashIsShown() {
		assertEquals(SplashActivity.class.getName(), launch.getComponent()
				.getClassName());
		// Showing the splash itself runs the clock on by a few frames
		idle(2900);
		// One hundred milliseconds short of three seconds, nothing may have started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		idle(100);
		assertOpenedMain();
		// Running the clock on past the handover must start nothing more.
		idle(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	private void touch(int action) {
		// On the splash, below the action bar, which keeps its own touches
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 300, 0));
	}

	@Test
	public void onlyATouchDownOpensMainAtOnce() {
		// An up on its own must not open Main.
		touch(MotionEvent.ACTION_UP);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		touch(MotionEvent.ACTION_DOWN);
		assertOpenedMain();
		idle(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backDuringTheCountdownOpensNothingLater() {
		idle(1000);
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		// Destroying the splash and then idling past the three-second mark checks that no pending
		// start fires afterwards.
		controller.pause().stop().destroy();
		idle(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
