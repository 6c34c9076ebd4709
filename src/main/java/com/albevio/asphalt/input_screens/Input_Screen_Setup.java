/*
 * Relabels the shared input layout for one shape per method. Each method sets the activity title,
 * names the fields in use, hides the unused fifth field (or fourth and fifth) with its label, and
 * sets unit hints from the units string. Fragments call the method for their shape from
 * onCreateView, passing the views they found plus the units and the settings density. Area,
 * Circle, Half_Circle and Fillet use three fields; Triangle and Rectangle use four. The density
 * field's hint shows the settings density, which those fragments use when density is left blank.
 */
package com.albevio.asphalt.input_screens;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Input_Screen_Setup {

	
	/**
	 * Takes the total area directly, so only area, thickness and density remain; density arrives
	 * as a boxed Double, unlike the other methods.
	 */
	public void Area(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive,
			TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, Double density){
		
		activity.setTitle("Area");
		// GONE removes the views from layout, so the remaining fields close up instead of leaving
		// blank gaps.
		etFour.setVisibility(View.GONE);
		etFive.setVisibility(View.GONE);
		tvOne.setText("Area");
		tvTwo.setText("Thickness");
		tvThree.setText("Density");
		tvFour.setVisibility(View.GONE);
		tvFive.setVisibility(View.GONE);


		// Units must match "US" or "Metric" exactly, case included; any other value leaves the
		// hints unset and shows a long toast asking for units.
		if ("US".equals(units)) {
			etOne.setHint(" square feet");
			etTwo.setHint(" inches");
			// String.valueOf turns a density of 145 into the hint "145.0".
			etThree.setHint(String.valueOf(density));
		} else if ("Metric".equals(units)) {
			etOne.setHint(" square meters");
			etTwo.setHint(" centimeters");
			etThree.setHint(String.valueOf(density));
		} else
			Toast.makeText(activity, "Please set units in settings",
					Toast.LENGTH_LONG).show();
	}
	
	
	/**
	 * Two dimensions plus thickness and density fill four fields, so only the fifth field and
	 * label are hidden.
	 */
	public void Triangle(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive,
			TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, double density){
		
		activity.setTitle("Area - Triangle");
		etFive.setVisibility(View.GONE);

		tvOne.setText("Height");
		tvTwo.setText("Width");
		tvThree.setText("Thickness");
		tvFour.setText("Density");
		tvFive.setVisibility(View.GONE);


		// Sides are hinted in feet or meters, thickness in inches or centimeters, matching the
		// units string.
		if ("US".equals(units)) {
			etOne.setHint(" feet");
			etTwo.setHint(" feet");
			etThree.setHint(" inches");
			etFour.setHint(String.valueOf(density));
		} else if ("Metric".equals(units)) {
			etOne.setHint(" meters");
			etTwo.setHint(" meters");
			etThree.setHint(" centimeters");
			etFour.setHint(String.valueOf(density));
		} else
			Toast.makeText(activity, "Please set units in settings",
					Toast.LENGTH_LONG).show();
		
	}
	
	/**
	 * Same four-field layout as Triangle with Length in place of Height; for units other than "US"
	 * or "Metric" the hints keep their layout values and no toast appears.
	 */
	public void Rectangle(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive, 
			TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, double density){
		
		activity.setTitle("Area - Rectangle");
		etFive.setVisibility(View.GONE);

		tvFive.setVisibility(View.GONE);

		tvOne.setText("Length");
		tvTwo.setText("Width");
		tvThree.setText("Thickness");
		tvFour.setText("Density");
		tvFive.setVisibility(View.GONE);


		if ("US".equals(units)) {
			etOne.setHint(" feet");
			etTwo.setHint(" feet");
			etThree.setHint(" inches");
			etFour.setHint(String.valueOf(density));
		} else if ("Metric".equals(units)) {
			etOne.setHint(" meters");
			etTwo.setHint(" meters");
			etThree.setHint(" centimeters");
			etFour.setHint(String.valueOf(density));
		}
	}
	
		/**
		 * One dimension, the radius, so the layout reduces to three fields like Area.
		 */
		public void Circle(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive, 
				TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, double density){
			
			activity.setTitle("Area - Circle");
			etFour.setVisibility(View.GONE);
			etFive.setVisibility(View.GONE);

			tvOne.setText("Radius");
			tvTwo.setText("Thickness");
			tvThree.setText("Density");
			tvFour.setVisibility(View.GONE);
			tvFive.setVisibility(View.GONE);


			// Radius is hinted in feet or meters and thickness in inches or centimeters.
			if ("US".equals(units)) {
				etOne.setHint(" feet");
				etTwo.setHint(" inches");
				etThree.setHint(String.valueOf(density));
			} else if ("Metric".equals(units)) {
				etOne.setHint(" meters");
				etTwo.setHint(" centimeters");
				etThree.setHint(String.valueOf(density));
			} else
				Toast.makeText(activity, "Please set units in settings",
						Toast.LENGTH_LONG).show();
		}
	

		/**
		 * Fields, labels and hints match Circle; only the title differs.
		 */
		public void Half_Circle(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive, 
				TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, double density){
			
			activity.setTitle("Half Circle");
			etFour.setVisibility(View.GONE);
			etFive.setVisibility(View.GONE);

			tvOne.setText("Radius");
			tvTwo.setText("Thickness");
			tvThree.setText("Density");
			tvFour.setVisibility(View.GONE);
			tvFive.setVisibility(View.GONE);


			if ("US".equals(units)) {
				etOne.setHint(" feet");
				etTwo.setHint(" inches");
				etThree.setHint(String.valueOf(density));
			} else if ("Metric".equals(units)) {
				etOne.setHint(" meters");
				etTwo.setHint(" centimeters");
				etThree.setHint(String.valueOf(density));
			} else
				Toast.makeText(activity, "Please set units in settings",
						Toast.LENGTH_LONG).show();
		}
	

		/**
		 * Asks for a single length with thickness and density, hiding the fourth and fifth pairs.
		 */
		public void Fillet(EditText etOne, EditText etTwo, EditText etThree, EditText etFour, EditText etFive, 
				TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, Activity activity, View rootView, String units, double density){
			
			activity.setTitle("Area - Fillet");
			etFour.setVisibility(View.GONE);
			etFive.setVisibility(View.GONE);

			tvOne.setText("Length");
			tvTwo.setText("Thickness");
			tvThree.setText("Density");
			tvFour.setVisibility(View.GONE);
			tvFive.setVisibility(View.GONE);


			// The same units rule as the other three-field shapes: an unknown units string gives a
			// toast and no hints.
			if ("US".equals(units)) {
				etOne.setHint(" feet");
				etTwo.setHint(" inches");
				etThree.setHint(String.valueOf(density));
			} else if ("Metric".equals(units)) {
				etOne.setHint(" meters");
				etTwo.setHint(" centimeters");
				etThree.setHint(String.valueOf(density));
			} else
				Toast.makeText(activity, "Please set units in settings",
						Toast.LENGTH_LONG).show();
		}
		

}
