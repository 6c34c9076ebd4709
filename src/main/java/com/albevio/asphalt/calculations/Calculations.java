/*
 * Each public method reduces its sizes to a plan area and passes it, with thickness and density,
 * to Tons, which alone converts units.
 */
package com.albevio.asphalt.calculations;

import android.app.Activity;

/**
 * Tons of asphalt for each shape. The density is always in pounds per cubic foot, as settings
 * hold it. "US" takes sizes in feet and thickness in inches and gives short tons; "Metric" takes
 * sizes in meters and thickness in centimeters and gives metric tons.
 */
public class Calculations {

	/** One pound per cubic foot in kilograms per cubic meter. */
	static final double KG_PER_CUBIC_METER = 16.018463;

	public double Area(Activity activity, String units, double area, double thickness, double density) {
		return Tons(units, area, thickness, density);
	}

	public double Rectangle(Activity activity, String units, double length, double width, double thickness, double density) {
		return Tons(units, length * width, thickness, density);
	}

	public double Triangle(Activity activity, String units, double height, double width, double thickness, double density) {
		return Tons(units, height * width / 2, thickness, density);
	}

	public double Circle(Activity activity, String units, double radius, double thickness, double density) {
		return Tons(units, Math.PI * radius * radius, thickness, density);
	}

	/**
	 * The corner fillet of radius length: the square on the radius less its quarter circle.
	 */
	public double Fillet(Activity activity, String units, double length, double thickness, double density) {
		// Length 10 gives 100 × (1 − π/4) ≈ 21.46 ft²; at 3 in and 145 that is 0.389 tons.
		return Tons(units, length * length * (1 - Math.PI / 4), thickness, density);
	}

	/**
	 * Units other than "US" or "Metric" give 0.
	 */
	private double Tons(String units, double area, double thickness, double density) {
		if ("US".equals(units))
			return area * thickness / 12 * density / 2000;
		if ("Metric".equals(units))
			return area * thickness / 100 * density * KG_PER_CUBIC_METER / 1000;
		return 0;
	}

}
