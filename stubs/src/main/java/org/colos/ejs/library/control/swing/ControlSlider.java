package org.colos.ejs.library.control.swing;

import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider that sets a variable. pressaction runs on press, dragaction while the value moves,
 * action on release; the value is shown above the slider in its format.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble() {
		@Override
		protected void processMouseEvent(MouseEvent e) {
			if (e.getID()==MouseEvent.MOUSE_PRESSED) pressed();
			super.processMouseEvent(e);
			if (e.getID()==MouseEvent.MOUSE_RELEASED) released();
		}
	};
	private String pressAction, dragAction, action;
	private DecimalFormat format;
	private boolean fromModel = false, held = false;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			showValue();
			if (fromModel) return;
			control.variableChanged(variableName(),slider.getDoubleValue());
			runAction(held ? dragAction : action);
		});
	}

	@Override
	public Object getObject() { return slider; }

	/** The user presses the slider. */
	public void pressed() {
		held = true;
		control.blockVariable(variableName());
		runAction(pressAction);
	}

	/** The user lets the slider go. */
	public void released() {
		held = false;
		runAction(action);
	}

	@Override
	protected void apply(String property, Object value) {
		fromModel = true;
		switch (property) {
			case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
			case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
			case "format": format = new DecimalFormat(value.toString()); showValue(); break;
			case "pressaction": pressAction = value.toString(); break;
			case "dragaction": dragAction = value.toString(); break;
			case "action": action = value.toString(); break;
			default: super.apply(property,value);
		}
		fromModel = false;
	}

	private void showValue() {
		if (format!=null) slider.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(),format.format(slider.getDoubleValue()),TitledBorder.CENTER,TitledBorder.TOP,slider.getFont()));
	}
}
