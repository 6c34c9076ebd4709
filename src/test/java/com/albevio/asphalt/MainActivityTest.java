/*
 * Drives the main screen and each shape screen through ScreenTest's helpers. Each test checks the
 * result text, the item added to the static list and the total. Most tests type "." as density,
 * which gives the same result as the default 145 shown in the hint. triangleTakesTypedDensity
 * shows a typed 150 taking its place.
 */
package com.albevio.asphalt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTest {

	@Test
	public void startShowsEmptyListTotalAndButtons() {
		assertEquals(0, ((ListView) main.findViewById(R.id.lvItems)).getCount());
		// With no items the total is 0, shown without decimals in the US format.
		assertEquals("Total: 0 Tons", text(main, R.id.tvTotal));
		int[] buttons = { R.id.btnArea, R.id.btnRectangle, R.id.btnTriangle, R.id.btnCircle,
				R.id.btnHalfCircle, R.id.btnFillet, R.id.btnSettings };
		for (int id : buttons)
			assertTrue(main.findViewById(id).isShown());

		tap(main, R.id.btnArea);
		assertEquals("Area", main.getTitle());
		assertEquals("Area", text(main, R.id.textView1));
		// onBackStackChanged hides the list once the shape fragment is on the back stack.
		assertEquals(View.GONE, main.findViewById(R.id.mainList).getVisibility());

		// Back pops the fragment, and the emptied stack shows the list again.
		main.onBackPressed();
		assertTrue(main.findViewById(R.id.lvItems).isShown());
	}

	/**
	 * Calculates on the open shape screen, checks the result, then Done and the line on the list.
	 */
	void calculateAndAdd(String result, String title, double tons) {
		tap(main, R.id.btnCalculate);
		assertEquals(result, text(main, R.id.tvVolume));
		tap(main, R.id.btnDone);

		assertTrue(main.findViewById(R.id.lvItems).isShown());
		// Exactly one item is expected, so this helper fits only a test's first addition;
		// startMain clears the list before each test.
		assertEquals(1, MainActivity.itemList.size());
		assertEquals(title, MainActivity.itemList.get(0).getTitle());
		assertEquals(tons, MainActivity.runningTons, 0.001);
		assertEquals(1, ((ListView) main.findViewById(R.id.lvItems)).getCount());
	}

	@Test
	public void areaAddsItsTons() {
		tap(main, R.id.btnArea);
		type(main, R.id.editText1, "2000");
		type(main, R.id.editText2, "2");
		type(main, R.id.editText3, ".");
		// 2000 ft² × 2 in / 12 × 145 / 2000 = 24.167.
		calculateAndAdd("24.17 Tons", "Area", 24.167);
		assertEquals("Total: 24.17 Tons", text(main, R.id.tvTotal));
		assertEquals("Area: 2000.0", MainActivity.itemList.get(0).getDescription1());
	}

	@Test
	public void rectangleAddsItsTons() {
		tap(main, R.id.btnRectangle);
		assertEquals("Area - Rectangle", main.getTitle());
		type(main, R.id.editText1, "100");
		type(main, R.id.editText2, "20");
		type(main, R.id.editText3, "2");
		type(main, R.id.editText4, ".");
		// 100 × 20 = 2000 ft², the same as the area test, so the same tons.
		calculateAndAdd("24.17 Tons", "Rectangle", 24.167);
	}

	@Test
	public void triangleTakesTypedDensity() {
		tap(main, R.id.btnTriangle);
		assertEquals("145.0", ((EditText) main.findViewById(R.id.editText4)).getHint().toString());
		type(main, R.id.editText1, "100");
		// 100 × 40 / 2 = 2000 ft² again.
		type(main, R.id.editText2, "40");
		type(main, R.id.editText3, "2");
		type(main, R.id.editText4, ".");
		tap(main, R.id.btnCalculate);
		assertEquals("24.17 Tons", text(main, R.id.tvVolume));
		type(main, R.id.editText4, "150");
		// 333.33 ft³ × 150 / 2000 = 25, shown with no decimals.
		calculateAndAdd("25 Tons", "Triangle", 25);
	}

	@Test
	public void circleAddsItsTons() {
		tap(main, R.id.btnCircle);
		type(main, R.id.editText1, "10");
		type(main, R.id.editText2, "3");
		type(main, R.id.editText3, ".");
		// π × 10² = 314.16 ft² × 3 in / 12 × 145 / 2000 = 5.694.
		calculateAndAdd("5.69 Tons", "Circle", 5.694);
	}

	@Test
	public void halfCircleAddsHalfACircle() {
		tap(main, R.id.btnHalfCircle);
		type(main, R.id.editText1, "10");
		type(main, R.id.editText2, "3");
		type(main, R.id.editText3, ".");
		// Half of the circle's 5.694 with the same radius and thickness.
		calculateAndAdd("2.85 Tons", "Half Circle", 2.847);
	}

	@Test
	public void filletAddsItsTons() {
		tap(main, R.id.btnFillet);
		type(main, R.id.editText1, "10");
		type(main, R.id.editText2, "3");
		type(main, R.id.editText3, ".");
		calculateAndAdd("0.39 Tons", "Fillet", 0.389);
	}

	@Test
	public void emptyFieldNamesItAndGivesNoResult() {
		tap(main, R.id.btnRectangle);
		type(main, R.id.editText1, "100");
		// Width (editText2) is left empty.
		type(main, R.id.editText3, "2");
		tap(main, R.id.btnCalculate);
		assertEquals("Please enter Width", ShadowToast.getTextOfLatestToast());
		// The toast names the missing field, and no result is written.
		assertEquals("", text(main, R.id.tvVolume));
	}

}
