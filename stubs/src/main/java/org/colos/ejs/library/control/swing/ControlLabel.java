package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A text label. */
public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	@Override
	public Object getObject() { return label; }

	@Override
	protected void apply(String property, Object value) {
		if ("text".equals(property)) label.setText(value.toString());
		else if ("alignment".equals(property)) label.setHorizontalAlignment(constant(SwingConstants.class,value));
		else super.apply(property,value);
	}
}
