/*
 * Holds one calculated entry as plain mutable fields with getters and setters.
 * MainActivity.onComplete appends each finished item to its shared list and adds its tons to the
 * running total once.
 */
package com.albevio.asphalt;

/**
 * One line of the main list: a shape's title, three descriptions of its sizes and its tons.
 */
public class LineItem {

	private String title;
	private String description1;
	private String description2;
	private String description3;
	/**
	 * Read only once, when the item is added to MainActivity.runningTons, so changing it later
	 * does not change that total.
	 */
	private double tons;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	public double getTons() {
		return tons;
	}

	public void setTons(double tons) {
		this.tons = tons;
	}

}
