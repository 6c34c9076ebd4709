/*
 * Returns the saved "density" preference as a string, or "145" if none has been stored, without
 * parsing it.
 */
package com.albevio.asphalt.features_settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Density {
	
	
	public static String GetDensity(Activity activity) {
		
		SharedPreferences getPrefs;
		
	    getPrefs = PreferenceManager.getDefaultSharedPreferences(activity);

	    String density = getPrefs.getString("density", "145");

	    return density;
	    
	} // end - GetDensity
	

	
} // end - density class
