/*
 * Base for the screen tests. Before each test it resets MainActivity's static list and total,
 * which otherwise carry over between tests in one process. It then builds the activity through to
 * resumed.
 */
package com.albevio.asphalt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the app does and taps and types on its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	ActivityController<MainActivity> controller;
	MainActivity main;

	@Before
	public void startMain() {
		MainActivity.itemList.clear();
		MainActivity.runningTons = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling the main looper runs posted work, such as committed fragment transactions and
		// toasts, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

}
