/*
 * Checks how MainActivity drives the system brightness settings and interstitial ads. Each test
 * seeds mode and level through open, and assertBrightness reads both back from the same
 * ContentResolver. The tests expect these results: manual mode at 255 while the activity is
 * resumed, the user's values restored on leaving, no brightness change and a prompt for the grant
 * when writing settings is denied, and an ad shown on leaving once one has loaded.
 */
package com.telraren.flashyscreen;

import static android.provider.Settings.System.SCREEN_BRIGHTNESS;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = app.getContentResolver();

	/**
	 * Seeding comes before the build because setup() runs create, start and resume, and the
	 * activity reads the settings during them.
	 */
	private ActivityController<MainActivity> open(int mode, int level) {
		Settings.System.putInt(resolver, SCREEN_BRIGHTNESS_MODE, mode);
		Settings.System.putInt(resolver, SCREEN_BRIGHTNESS, level);
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	private void assertBrightness(int mode, int level) throws Exception {
		assertEquals(mode, Settings.System.getInt(resolver, SCREEN_BRIGHTNESS_MODE));
		assertEquals(level, Settings.System.getInt(resolver, SCREEN_BRIGHTNESS));
	}

	@Test
	public void openingShowsWhiteScreenAtFullBrightness() throws Exception {
		// The first child of android.R.id.content is the view the activity set as its content.
		ViewGroup content = open(SCREEN_BRIGHTNESS_MODE_AUTOMATIC, 100).get().findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// Automatic mode at 100 still ends as manual at 255, the top of the brightness range.
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 255);
	}

	@Test
	public void withoutWriteGrantAsksForItAndLeavesBrightness() throws Exception {
		// Denying the write-settings app op for this app's uid and package before opening leaves
		// the activity without the grant.
		shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class))
				.setMode(AppOpsManager.OP_WRITE_SETTINGS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
		ActivityController<MainActivity> controller = open(SCREEN_BRIGHTNESS_MODE_MANUAL, 100);
		// getNextStartedActivity pops the intent the activity launched.
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		assertEquals("Settings Permission needed. Please grant and try again", ShadowToast.getTextOfLatestToast());
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 100);
		// Leaving for the grant screen writes nothing.
		Settings.System.putInt(resolver, SCREEN_BRIGHTNESS, 50);
		controller.pause();
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 50);
	}

	@Test
	public void leavingRestoresAndComingBackMaximisesAgain() throws Exception {
		ActivityController<MainActivity> controller = open(SCREEN_BRIGHTNESS_MODE_MANUAL, 100);
		// Pausing puts back the 100 that open seeded.
		controller.pause();
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 100);
		controller.stop();
		// The user changes the level while away.
		Settings.System.putInt(resolver, SCREEN_BRIGHTNESS, 50);
		// Coming back stores the 50 before maximising, so destroy later restores 50 and not 100.
		controller.restart().start().resume();
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 255);
		controller.pause().stop().destroy();
		assertBrightness(SCREEN_BRIGHTNESS_MODE_MANUAL, 50);

		// A user in automatic mode stays automatic, the level untouched.
		open(SCREEN_BRIGHTNESS_MODE_AUTOMATIC, 100).pause();
		// Only the mode goes back to automatic; the level read back is the 255 set on resume.
		assertBrightness(SCREEN_BRIGHTNESS_MODE_AUTOMATIC, 255);
	}

	@Test
	public void leavingShowsTheLoadedInterstitial() {
		ActivityController<MainActivity> controller = open(SCREEN_BRIGHTNESS_MODE_MANUAL, 100);
		// The ad load finishes only in a task posted to the main Looper, so without idling,
		// userLeaving would find nothing loaded and log nothing.
		shadowOf(Looper.getMainLooper()).idle();
		controller.userLeaving();
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		// Closing the first ad loaded the next, which shows on the next leave.
		shadowOf(Looper.getMainLooper()).idle();
		// A pause without userLeaving is also expected to show the reloaded ad, which raises the
		// Ads count to two.
		controller.pause();
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}
}
