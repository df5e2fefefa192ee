package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over doubles from a minimum to a maximum; a value set by code is kept exactly. */
public class JSliderDouble extends JSlider {
	private static final int STEPS = 1000;
	private double minimum = 0, maximum = 1, value = 0;
	private boolean settingValue = false;

	public JSliderDouble() { super(0,STEPS,0); }

	public double getDoubleValue() { return value; }

	public void setDoubleValue(double newValue) {
		settingValue = true;
		value = Math.max(minimum,Math.min(maximum,newValue));
		int position = (int) Math.round((value-minimum)/(maximum-minimum)*STEPS);
		if (position==getValue()) fireStateChanged();
		else setValue(position);
		settingValue = false;
	}

	public void setDoubleMinimum(double newMinimum) {
		minimum = newMinimum;
		setDoubleValue(value);
	}

	public void setDoubleMaximum(double newMaximum) {
		maximum = newMaximum;
		setDoubleValue(value);
	}

	/** A value that the user moves to is read off the slider's position. */
	@Override
	protected void fireStateChanged() {
		if (!settingValue) value = minimum+(maximum-minimum)*getValue()/STEPS;
		super.fireStateChanged();
	}
}
