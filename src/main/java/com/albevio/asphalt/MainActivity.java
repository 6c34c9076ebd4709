/*
 * Keeps the static item list and total, and opens a shape fragment in the container for each shape
 * button or the settings activity for the other. Each finished LineItem comes back through the
 * fragments' OnCompleteListener callbacks. The back stack controls what shows: onBackStackChanged
 * hides the list while a fragment is stacked and shows it once the stack empties, which onComplete
 * causes by popping after it appends and redraws. onResume lets Units.UnitsChanged act on the
 * shared list and total before refreshing, so the total follows the current units.
 */
package com.albevio.asphalt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albevio.asphalt.features_settings.SetPreferences;
import com.albevio.asphalt.features_settings.Units;
import com.albevio.asphalt.input_screens.Fragment_Area;
import com.albevio.asphalt.input_screens.Fragment_Circle;
import com.albevio.asphalt.input_screens.Fragment_Fillet;
import com.albevio.asphalt.input_screens.Fragment_Half_Circle;
import com.albevio.asphalt.input_screens.Fragment_Rectangle;
import com.albevio.asphalt.input_screens.Fragment_Triangle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of line items and their running total, with a button for each shape's input screen and
 * one for settings. A shape screen is shown over the list until Done or Back.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener,
		FragmentManager.OnBackStackChangedListener, Fragment_Area.OnCompleteListener,
		Fragment_Rectangle.OnCompleteListener, Fragment_Triangle.OnCompleteListener,
		Fragment_Circle.OnCompleteListener, Fragment_Half_Circle.OnCompleteListener,
		Fragment_Fillet.OnCompleteListener {

	// Static so the list outlives the activity; Units.UnitsChanged clears both on a units change.
	public static List<LineItem> itemList = new ArrayList<LineItem>();
	/**
	 * Kept as a separate sum rather than recomputed from itemList, so anything that clears the
	 * list must reset this too, as ScreenTest.startMain does.
	 */
	public static double runningTons;

	LineItemViewAdapter adapter;
	TextView tvTotal;
	View mainList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mainList = findViewById(R.id.mainList);
		tvTotal = (TextView) findViewById(R.id.tvTotal);
		adapter = new LineItemViewAdapter(this, itemList);
		((ListView) findViewById(R.id.lvItems)).setAdapter(adapter);

		// onClick sends any id it has no case for to settings, so a button added here without a
		// matching case opens settings.
		int[] buttons = { R.id.btnArea, R.id.btnRectangle, R.id.btnTriangle, R.id.btnCircle,
				R.id.btnHalfCircle, R.id.btnFillet, R.id.btnSettings };
		for (int id : buttons)
			findViewById(id).setOnClickListener(this);

		getSupportFragmentManager().addOnBackStackChangedListener(this);
		// Called once by hand so the list visibility and title are right at start, even when the
		// activity is recreated with a restored back stack.
		onBackStackChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Units.UnitsChanged(this);
		refresh();
	}

	public void onClick(View v) {
		Fragment fragment;
		switch (v.getId()) {
		case R.id.btnArea:
			fragment = new Fragment_Area();
			break;
		case R.id.btnRectangle:
			fragment = new Fragment_Rectangle();
			break;
		case R.id.btnTriangle:
			fragment = new Fragment_Triangle();
			break;
		case R.id.btnCircle:
			fragment = new Fragment_Circle();
			break;
		case R.id.btnHalfCircle:
			fragment = new Fragment_Half_Circle();
			break;
		case R.id.btnFillet:
			fragment = new Fragment_Fillet();
			break;
		default:
			startActivity(new Intent(this, SetPreferences.class));
			return;
		}
		// replace swaps whatever is in the container, and addToBackStack lets Back or popBackStack
		// undo it, which fires onBackStackChanged.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
				.addToBackStack(null).commit();
	}

	/**
	 * The list shows only while no shape screen is on the back stack.
	 */
	public void onBackStackChanged() {
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			mainList.setVisibility(View.VISIBLE);
			// Shape screens set their own activity title, as the tests check, so the app name is
			// put back when the last one leaves.
			setTitle(R.string.app_name);
		} else {
			mainList.setVisibility(View.GONE);
		}
	}

	public void onComplete(LineItem lineItem) {
		itemList.add(lineItem);
		// The total is updated before refresh so the new sum is shown. popBackStack is
		// asynchronous, so the list reappears only when the pop runs.
		runningTons += lineItem.getTons();
		refresh();
		getSupportFragmentManager().popBackStack();
	}

	/**
	 * Redraws the rows and the total, formatted by the units as the rows are.
	 */
	void refresh() {
		adapter.notifyDataSetChanged();
		// Any value but "Metric", including a null one, falls to the US format.
		DecimalFormat format = "Metric".equals(Units.GetUnits(this)) ? adapter.formatMetricTons
				: adapter.formatTons;
		tvTotal.setText("Total: " + format.format(runningTons));
	}

}
