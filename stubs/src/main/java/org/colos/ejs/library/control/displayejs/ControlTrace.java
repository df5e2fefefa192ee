package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace of points in a plotting panel, drawn with square markers. */
public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override
	public Object getObject() { return trace; }

	@Override
	protected void clearData() { trace.clear(); }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
			case "connected": trace.setConnected(toBoolean(value)); break;
			case "norepeat": trace.setNoRepeat(toBoolean(value)); break;
			case "visible": trace.setVisible(toBoolean(value)); break;
			case "color": trace.setColor(toColor(value)); break;
			case "secondaryColor": trace.setSecondaryColor(toColor(value)); break;
			case "markersize": trace.setMarkerSize((int) toDouble(value)); break;
			default: // accepted, changes nothing visible
		}
	}
}
