/*
 * Settings screen for units and density. On create, it reads both values, puts the density text in
 * the field and selects the units spinner entry. Spinner selections are written at once through
 * Units.SetUnits. The density is written only when the button is pressed, after which the screen
 * closes.
 */
package com.albevio.asphalt.features_settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.albevio.asphalt.R;

public class SetPreferences extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	EditText etUnitWeight;
	Button buttonDone;
	String density;
	Spinner spinnerUnits;
	int spinnerPosition;
	String units;
	SetPreferences ACTIVITY;
	
	Object RESTART_INTENT;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
	    etUnitWeight = (EditText) findViewById(R.id.etUnitWeight);
	    buttonDone = (Button) findViewById(R.id.rowOne);
	    buttonDone.setOnClickListener(this);

	    units = Units.GetUnits(this);
	    density = Density.GetDensity(this);

	    
	    // Any stored value other than "US", including "Metric", maps to position 1. The spinner
	    // order must match Units.SetUnits, where 0 means US and 1 means Metric.
	    if ("US".equals(units)){
	    	spinnerPosition = 0;
	    } else {
	    	spinnerPosition = 1;
	    }

	    etUnitWeight.setText(density);
	    
	    // Create ArrayAdapter using the unit choices.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
			this, R.array.Unit_Choices, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// Set up the Spinner.
		spinnerUnits = (Spinner) findViewById(R.id.spinnerUnits);
		spinnerUnits.setAdapter(adapter);
		spinnerUnits.setSelection(spinnerPosition, true);
	 
		// Set up the OnItemSelectedListener
		spinnerUnits.setOnItemSelectedListener(this);
	} // end - onCreate method

	public void onClick(View view) {
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = getPrefs.edit(); // retrieve the responsible editor object
		
		// Only an empty field or a lone "." is rejected. Any other text is stored as entered,
		// without numeric checks.
		if ((0 == etUnitWeight.getText().length()) || etUnitWeight.getText().toString().equals("") || etUnitWeight.getText().toString().equals(".")){
            Toast.makeText(this, "Please enter % waste", Toast.LENGTH_LONG).show();
            return;
        }

		density = etUnitWeight.getText().toString();
		editor.putString("density", density); // save density locally
		
		// commit writes synchronously before finish, so the screen shown next reads the new
		// density.
		editor.commit(); // save the new density

		finish();
	    
	} // end - onClick method

	/**
	 * Each selection event writes the chosen units and sets unitsChanged to "yes", even when the
	 * same entry is chosen again.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		Units.SetUnits(this, spinnerUnits);
	}

	/**
	 * With nothing selected, the units flag is reset to "no" and the stored units are left
	 * unchanged.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		
		// set the units flag consistent with the previous setting - not changed
		Units.UnitsUnchanged(this);
	}

}
