/*
 * Works out the tonnage of a half circle by halving the Calculations.Circle result for a radius, a
 * thickness and an optional density, displays it, and hands it to the host activity as a LineItem.
 * onAttach binds the host as listener, onCreateView looks up the widgets in the shared
 * fragment_input layout and loads units and default density, and onActivityCreated attaches the
 * click handler. Calculate stores radius, thickness, density and tons in fields, and Done builds
 * its item from those stored values.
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

public class Fragment_Half_Circle extends Fragment implements View.OnClickListener{
	
    EditText etRadius, etThickness, etDensity;
    EditText etFour, etFive; //Additional fields
    /**
     * Hold the last parsed inputs so Done can report them; density begins as the saved default.
     */
    double radius, thickness, density;
    TextView tvOne, tvTwo, tvThree, tvFour, tvFive;
    Button buttonCalc, buttonDone;
    TextView tvVolume;
    OnCompleteListener mListener;
    /**
     * Two decimals at most, so 7.125 shows as "7.12 Tons" under the default half-even rounding.
     */
    DecimalFormat decimalFormatUS = new DecimalFormat("#,###.## Tons");
	DecimalFormat decimalFormatMetric = new DecimalFormat("#,###.## Metric Tons");
    String units;
    double volume, CubicYards, CubicFeet, CubicMeters, tons;
    
    /**
     * This fragment's own nested listener type; the host must implement it even if it also
     * implements the other fragments' versions.
     */
    public interface OnCompleteListener{
    	public abstract void onComplete(LineItem lineItem);
    }
    
    @Override
    public void onAttach(Activity activity){
    	super.onAttach(activity);
    	    
    	try{
    		// A host without the interface fails here with a message naming the activity.
    		mListener = (OnCompleteListener) activity;    		
    	} catch (ClassCastException e) {
    		throw new ClassCastException(activity.toString()+ " must implement OnCompleteListener");
    	}
    }
    
	 @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container,
	      Bundle savedInstanceState) {
		 View rootView = inflater.inflate(R.layout.fragment_input, container, false);
		 
		 //Edit Texts
		 etRadius = (EditText) rootView.findViewById(R.id.editText1);
		 etThickness = (EditText) rootView.findViewById(R.id.editText2);
		 etDensity = (EditText) rootView.findViewById(R.id.editText3);
		 etFour= (EditText) rootView.findViewById(R.id.editText4);
		 etFive = (EditText) rootView.findViewById(R.id.editText5);
		 
		 //Text views
		 tvOne = (TextView) rootView.findViewById(R.id.textView1);
		 tvTwo = (TextView) rootView.findViewById(R.id.textView2);
		 tvThree = (TextView) rootView.findViewById(R.id.textView3);
		 tvFour = (TextView) rootView.findViewById(R.id.textView4);
		 tvFive = (TextView) rootView.findViewById(R.id.textView5);
		 
		 //Buttons
		 buttonCalc = (Button) rootView.findViewById(R.id.btnCalculate);
		 buttonDone = (Button) rootView.findViewById(R.id.btnDone);
		 
		 //Displays the volume
		 tvVolume = (TextView) rootView.findViewById(R.id.tvVolume);
		 
		units = Units.GetUnits(getActivity());
		// The saved default density arrives as text and is parsed once per view creation.
		density = Double.parseDouble(Density.GetDensity(getActivity()));
		
		//Sets the units text
		Input_Screen_Setup setUpInput = new Input_Screen_Setup();
		// Called last so the helper receives every widget already found, plus the units and
		// default density.
		setUpInput.Half_Circle(etRadius, etThickness, etDensity, etFour, etFive, tvOne, tvTwo, tvThree, tvFour, tvFive, getActivity(), rootView, units, density);
		  
		 return rootView;
	 }
	 
	 @Override
		public void onActivityCreated(Bundle savedInstanceState){
			super.onActivityCreated(savedInstanceState);
			
			//Sets up listeners
			buttonCalc.setOnClickListener(this);
			// Both buttons route to onClick, which picks the branch by view id.
			buttonDone.setOnClickListener(this);
		}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnCalculate:
			// This checks the radius box. A lone "." is rejected because Double.parseDouble would
			// throw on it.
			if(etRadius.getText().length() == 0 || etRadius.getText().toString().equals("") || etRadius.getText().toString().equals(".")){
				Toast.makeText(getActivity(), "Please enter Area", Toast.LENGTH_LONG).show();
  			}else if(etThickness.getText().length() == 0 || etThickness.getText().toString().equals("") || etThickness.getText().toString().equals(".")){
				// Reached only when the radius box is filled, so one toast appears per click.
				Toast.makeText(getActivity(), "Please enter Thickness", Toast.LENGTH_LONG).show();
  			}else{
  				//If density not entered use the default density
  				if (etDensity.getText().toString() != null && !(etDensity.getText().toString() == "") && etDensity.getText().length() > 0 && !etDensity.getText().toString().equals(".")){
  					// A typed density replaces the default and persists after the box is cleared.
  					density = Double.parseDouble(etDensity.getText().toString());
  				}
  				//Gets the variables
  				radius = Double.parseDouble(etRadius.getText().toString());
  				thickness = Double.parseDouble(etThickness.getText().toString());
  				
  				//Tons
  				Calculations calc = new Calculations();
  				// Halving the full-circle result gives the half circle, so a circle of 10.5 tons
  				// yields 5.25.
  				tons = calc.Circle(this.getActivity(), units, radius, thickness, density) / 2;
  				//Set the result
  				if("US".equals(units)){
  					 tvVolume.setText(decimalFormatUS.format(tons));
  				}else if("Metric".equals(units)){
  					 tvVolume.setText(decimalFormatMetric.format(tons));
  				}
  			}
	  		break;
	  	
		case R.id.btnDone:
			LineItem lineitem = new LineItem();
	    	lineitem.setTitle("Half Circle");
	    	// Records the raw double, so a radius of 6 appears as "Radius: 6.0".
	    	lineitem.setDescription1("Radius: " + radius);
	    	lineitem.setDescription2("Thickness: " + thickness);
	    	lineitem.setDescription3("Density: " + density);
	    	// Carries the halved tonnage, or 0 if no Calculate has succeeded yet.
	    	lineitem.setTons(tons);
	    
	    	// Passes the item to the activity bound in onAttach, once per Done click.
	    	mListener.onComplete(lineitem);
			break;
		}
	}  
}
