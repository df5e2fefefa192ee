package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plotting panel; the drawables whose parent it is are plotted in it. */
public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void addChild(ControlElement child) { panel.addDrawable((Drawable) child.getObject()); }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
			case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
			case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
			case "minimumX": panel.setMinimumX(toDouble(value)); break;
			case "maximumX": panel.setMaximumX(toDouble(value)); break;
			case "yMarginPercentage": panel.setYMarginPercentage(toDouble(value)); break;
			case "title": panel.setTitle(value.toString()); break;
			case "titleX": panel.setTitleX(value.toString()); break;
			case "titleY": panel.setTitleY(value.toString()); break;
			case "titleFont": panel.setTitleFont(toFont(value)); break;
			case "xFormat": panel.setXFormat(new DecimalFormat(value.toString())); break;
			case "fontFactor": panel.setFontFactor(toDouble(value)); break;
			default: super.apply(property,value);
		}
	}
}
