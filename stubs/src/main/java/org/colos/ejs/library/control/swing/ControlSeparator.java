package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A separator line, HORIZONTAL or VERTICAL. */
public class ControlSeparator extends ControlElement {
	private final JSeparator separator = new JSeparator();

	@Override
	public Object getObject() { return separator; }

	@Override
	protected void apply(String property, Object value) {
		if ("orientation".equals(property)) separator.setOrientation(constant(SwingConstants.class,value));
		else super.apply(property,value);
	}
}
