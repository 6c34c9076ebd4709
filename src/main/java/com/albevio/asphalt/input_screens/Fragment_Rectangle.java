/*
 * Collects length, width, thickness and an optional density for a rectangular slab. It computes
 * the tonnage and hands the result to the hosting activity as a line item. onAttach requires the
 * host to implement OnCompleteListener. onCreateView binds the shared input layout, reads units
 * and the default density from settings, and lets Input_Screen_Setup relabel the fields;
 * onActivityCreated then wires both buttons to onClick. Calculate validates and parses the inputs
 * into fields, calls Calculations.Rectangle and shows the formatted result, while Done builds a
 * LineItem from whatever those fields last held.
 */
package com.albevio.asphalt.input_screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.albevio.asphalt.LineItem;
import com.albevio.asphalt.R;
import com.albevio.asphalt.calculations.Calculations;
import com.albevio.asphalt.features_settings.Density;
import com.albevio.asphalt.features_settings.Units;

import java.text.DecimalFormat;

public class Fragment_Rectangle extends Fragment implements View.OnClickListener {

	/**
	 * Grouping with at most two decimals, so 1234.567 shows as "1,234.57 Tons" and 12.5 as "12.5
	 * Tons"; the unit suffix is literal text.
	 */
	DecimalFormat decimalFormatUS = new DecimalFormat("#,###.## Tons");
	DecimalFormat decimalFormatMetric = new DecimalFormat(
			"#,###.## Metric Tons");

	/**
	 * Last parsed inputs, kept between clicks so Done can report what Calculate used; before any
	 * successful Calculate they stay 0.0.
	 */
	double length;
	double width;
	double thickness;
	/**
	 * Starts as the settings default and is replaced by a typed density on Calculate; once
	 * replaced it stays for later clicks even if the field is cleared, until onCreateView runs
	 * again.
	 */
	double density;
	double area;
	double CubicYards;
	double CubicFeet;

	String units;

	/**
	 * Last computed result, read by both the result display and Done.
	 */
	double tons;

	EditText etLength;
	EditText etWidth;
	EditText etThickness;
	EditText etDensity;
	EditText etFive;
	TextView tvOne;
	TextView tvTwo;
	TextView tvThree;
	TextView tvFour;
	TextView tvFive;

	Button buttonCalc;
	Button buttonDone;
	TextView tvVolume;

	// set up to send completed input back to the activity
	public interface OnCompleteListener {
		public void onComplete(LineItem lineitem);
	}

	/**
	 * Assigned in onAttach to the hosting activity; Done reports through it.
	 */
	OnCompleteListener mListener;

	/**
	 * Fails at attach time with a clearer message when the host cannot receive finished line
	 * items.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mListener = (OnCompleteListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnCompleteListener");
		}
	}

	/**
	 * Views are found by generic ids because the layout is shared across shapes;
	 * Input_Screen_Setup then gives them rectangle labels and hints.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_input, container,
				false);

		etLength = (EditText) rootView.findViewById(R.id.editText1);
		etWidth = (EditText) rootView.findViewById(R.id.editText2);
		etThickness = (EditText) rootView.findViewById(R.id.editText3);
		etDensity = (EditText) rootView.findViewById(R.id.editText4);
		etFive = (EditText) rootView.findViewById(R.id.editText5);
		tvOne = (TextView) rootView.findViewById(R.id.textView1);
		tvTwo = (TextView) rootView.findViewById(R.id.textView2);
		tvThree = (TextView) rootView.findViewById(R.id.textView3);
		tvFour = (TextView) rootView.findViewById(R.id.textView4);
		tvFive = (TextView) rootView.findViewById(R.id.textView5);
		buttonCalc = (Button) rootView.findViewById(R.id.btnCalculate);
		buttonDone = (Button) rootView.findViewById(R.id.btnDone);
		tvVolume = (TextView) rootView.findViewById(R.id.tvVolume);


		units = Units.GetUnits(getActivity());

		// Double.parseDouble throws if the stored density text is not a number, so the screen
		// cannot open without a numeric setting.
		density = Double.parseDouble(Density.GetDensity(getActivity()));

		Input_Screen_Setup setUpInput = new Input_Screen_Setup();
		setUpInput.Rectangle(etLength, etWidth, etThickness, etDensity, etFive,
				tvOne, tvTwo, tvThree, tvFour, tvFive, getActivity(),
				rootView, units, density);

		return rootView;

	}

	/**
	 * Listeners are attached here, after onCreateView has already found both buttons.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		buttonCalc.setOnClickListener(this);
		buttonDone.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Calculations calc;
		switch (v.getId()) {

		// Checks run in order and stop at the first missing value, so one toast shows per click; a
		// lone "." is rejected because Double.parseDouble cannot read it, while "2." passes and
		// reads as 2.0.
		case R.id.btnCalculate:
			// make sure text does not contain blank string or dot
			if (etLength.getText().length() == 0
					|| etLength.getText().toString().equals("")
					|| etLength.getText().toString().equals("."))
				Toast.makeText(getActivity(), "Please enter Length",
						Toast.LENGTH_SHORT).show();
			// make sure text does not contain blank string or dot
			else if (etWidth.getText().length() == 0
					|| etWidth.getText().toString().equals("")
					|| etWidth.getText().toString().equals("."))
				Toast.makeText(getActivity(), "Please enter Width",
						Toast.LENGTH_SHORT).show();
			// make sure text does not contain blank string or dot
			else if (etThickness.getText().length() == 0
					|| etThickness.getText().toString().equals("")
					|| etThickness.getText().toString().equals("."))
				Toast.makeText(getActivity(), "Please enter Thickness",
						Toast.LENGTH_SHORT).show();
			else {
				// an entered density overrides the one from settings
				if (etDensity.getText().toString() != null
						&& etDensity.getText().toString() != ""
						&& etDensity.getText().length() > 0
						&& !etDensity.getText().toString().equals(".")) {
					density = Double
							.parseDouble(etDensity.getText().toString());
				}
				// Parsing happens only after all three checks pass, so a rejected click leaves the
				// previous values and tons untouched.
				length = Double
						.parseDouble(etLength.getText().toString());
				width = Double.parseDouble(etWidth.getText().toString());
				thickness = Double.parseDouble(etThickness.getText()
						.toString());

				// Calculate
				calc = new Calculations();
				// The entered values are passed as typed, with no conversion here; Calculations
				// gets the units string to interpret them.
				tons = calc.Rectangle(getActivity(), units, length,
						width, thickness, density);
				// A units string other than "US" or "Metric" leaves the displayed text unchanged,
				// though tons is still updated.
				if ("US".equals(units))
					tvVolume.setText(decimalFormatUS.format(tons));
				else if ("Metric".equals(units))
					tvVolume.setText(decimalFormatMetric.format(tons));
			}
			break;

		// Uses the stored fields, not the current text, so edits made after the last Calculate are
		// not included in the LineItem.
		case R.id.btnDone:
			// Add Line Item and send it to the listener
			LineItem lineitem = new LineItem();
			lineitem.setTitle("Rectangle");
			lineitem.setDescription1("Length: " + length);
			lineitem.setDescription2("Width: " + width);
			lineitem.setDescription3("Thickness: " + thickness);
			lineitem.setTons(tons);
			mListener.onComplete(lineitem);
			break;
		}

	}

}
