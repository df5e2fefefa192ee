package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

/** A histogram in a plotting panel. */
public class ControlHistogram extends ControlElement {
	private final Histogram histogram = new Histogram();

	@Override
	public Object getObject() { return histogram; }

	@Override
	protected void clearData() { histogram.clear(); }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
			case "binWidth": histogram.setBinWidth(toDouble(value)); break;
			case "barOffset": histogram.setBarOffset(toDouble(value)); break;
			case "normalized": histogram.setNormalized(toBoolean(value)); break;
			case "fillColor": histogram.setFillColor(toColor(value)); break;
			case "lineColor": histogram.setLineColor(toColor(value)); break;
			default: // accepted, changes nothing visible
		}
	}
}
