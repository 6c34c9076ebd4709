/*
 * Checks the settings activity, built from the intent the main screen requested, and its effect on
 * the main screen. A saved density becomes the hint and default on shape screens. An empty density
 * keeps settings open with a toast. A units change clears the list and switches both the input
 * hints and the tons formats.
 */
package com.albevio.asphalt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.albevio.asphalt.features_settings.SetPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends ScreenTest {

	/**
	 * Taps Settings on the main screen and starts the screen it asks for.
	 */
	SetPreferences openSettings() {
		tap(main, R.id.btnSettings);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SetPreferences.class.getName(), intent.getComponent().getClassName());
		// Robolectric records the requested activity but does not start it, so it is built here
		// from the captured intent.
		return Robolectric.buildActivity(SetPreferences.class, intent).setup().get();
	}

	@Test
	public void densityIsSavedAndBecomesTheDefault() {
		SetPreferences settings = openSettings();
		assertEquals("145", text(settings, R.id.etUnitWeight));
		type(settings, R.id.etUnitWeight, "150");
		tap(settings, R.id.rowOne);
		// A valid density is saved and the settings screen finishes.
		assertTrue(settings.isFinishing());

		tap(main, R.id.btnRectangle);
		assertEquals("150.0", ((EditText) main.findViewById(R.id.editText4)).getHint().toString());
		type(main, R.id.editText1, "100");
		type(main, R.id.editText2, "20");
		type(main, R.id.editText3, "2");
		tap(main, R.id.btnCalculate);
		// With 150 as default and no density typed, 2000 ft² × 2 in gives 25 tons.
		assertEquals("25 Tons", text(main, R.id.tvVolume));
	}

	@Test
	public void emptyDensityIsRefused() {
		SetPreferences settings = openSettings();
		type(settings, R.id.etUnitWeight, "");
		tap(settings, R.id.rowOne);
		assertEquals("Please enter % waste", ShadowToast.getTextOfLatestToast());
		assertFalse(settings.isFinishing());
	}

	@Test
	public void unitsChangeClearsTheListAndSwitchesToMetric() {
		tap(main, R.id.btnArea);
		type(main, R.id.editText1, "2000");
		type(main, R.id.editText2, "2");
		tap(main, R.id.btnCalculate);
		tap(main, R.id.btnDone);
		assertEquals(1, MainActivity.itemList.size());

		SetPreferences settings = openSettings();
		// Pauses and stops the main screen as if settings covered it, so that restart().resume()
		// later runs onResume, where Units.UnitsChanged sees the new units.
		controller.pause().stop();
		((Spinner) settings.findViewById(R.id.spinnerUnits)).setSelection(1);
		// Idling lets the spinner's selection listener run and store the units.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Metric", PreferenceManager.getDefaultSharedPreferences(main).getString("units", null));
		settings.finish();

		controller.restart().resume();
		assertEquals(0, ((ListView) main.findViewById(R.id.lvItems)).getCount());
		// The cleared list and total show in the metric format.
		assertEquals("Total: 0 MetricTons", text(main, R.id.tvTotal));

		tap(main, R.id.btnRectangle);
		assertEquals(" meters", ((EditText) main.findViewById(R.id.editText1)).getHint().toString());
		type(main, R.id.editText1, "10");
		type(main, R.id.editText2, "5");
		type(main, R.id.editText3, "5");
		tap(main, R.id.btnCalculate);
		// 50 m² × 5 cm = 2.5 m³ × 145 × 16.018 ≈ 5807 kg, or 5.81 tons.
		assertEquals("5.81 Metric Tons", text(main, R.id.tvVolume));
		tap(main, R.id.btnDone);
		ListView list = (ListView) main.findViewById(R.id.lvItems);
		// The row is built straight from the adapter to read its tons text.
		assertEquals("5.81 MetricTons", ((TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.tvTons)).getText().toString());
	}

}
