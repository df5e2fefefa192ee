package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A check box that sets a boolean variable. */
public class ControlCheckBox extends ControlElement {
	private final JCheckBox checkBox = new JCheckBox();

	public ControlCheckBox() {
		checkBox.addActionListener(e -> control.variableChanged(variableName(),checkBox.isSelected()));
	}

	@Override
	public Object getObject() { return checkBox; }

	@Override
	protected void apply(String property, Object value) {
		if ("variable".equals(property)) checkBox.setSelected(toBoolean(value));
		else if ("text".equals(property)) checkBox.setText(value.toString());
		else if ("alignment".equals(property)) checkBox.setHorizontalAlignment(constant(SwingConstants.class,value));
		else super.apply(property,value);
	}
}
