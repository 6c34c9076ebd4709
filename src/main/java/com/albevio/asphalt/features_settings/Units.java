package com.albevio.asphalt.features_settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.Toast;

import com.albevio.asphalt.MainActivity;

/**
 * Reads and writes the "units" and "unitsChanged" preferences.
 */
public class Units {
	
	public static String GetUnits(Activity activity) {
		
	    SharedPreferences getPrefs;
		
	    getPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
	    
	    String units = getPrefs.getString("units", "US");

	    return units;
	    
	} // end - GetUnits method
	
	/**
	 * Position 0 stores "US" and 1 stores "Metric", each setting unitsChanged to "yes"; any other
	 * position writes nothing.
	 */
	public static void SetUnits(Activity activity, Spinner spinner) {
		
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = getPrefs.edit(); // retrieve the responsible editor object
		int position = spinner.getSelectedItemPosition();
		
		switch(position) {
		case 0: 
			Toast.makeText(activity.getApplicationContext(), "US units set", Toast.LENGTH_SHORT).show();
			editor.putString("units", "US");
			editor.putString("unitsChanged", "yes");
			editor.commit(); // save changes
			break;
		case 1: 
			Toast.makeText(activity.getApplicationContext(), "Metric units set", Toast.LENGTH_SHORT).show();
			editor.putString("units", "Metric");
			editor.putString("unitsChanged", "yes");
			editor.commit();
			break;
		} // end switch(position)
		
	} // end - SetUnits method

	/**
	 * Clears MainActivity's item list and running total once per change, then resets the flag so
	 * later calls leave them alone.
	 */
	public static void UnitsChanged(Activity activity) {
		
		SharedPreferences getPrefs;
		getPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		String unitsChanged;
		
		// A missing flag counts as "no".
		unitsChanged = getPrefs.getString("unitsChanged", "no");
		
		if ("yes".equals(unitsChanged)) {
			MainActivity.itemList.clear(); // removes all items from list
			MainActivity.runningTons = 0;
			
			// set the units flag consistent with the previous setting - no longer changed
			SharedPreferences.Editor editor = getPrefs.edit();
			editor.putString("unitsChanged", "no");
			editor.commit();
		}
	} // end - UnitsChanged method
	
	/**
	 * Resets the flag only; the stored units value is left as it is.
	 */
	public static void UnitsUnchanged(Activity activity) {
		
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		
		// set the units flag consistent with the previous setting - no longer changed
		SharedPreferences.Editor editor = getPrefs.edit();
		editor.putString("unitsChanged", "no");
		editor.commit();
	}
	

	
} // end - Units class
