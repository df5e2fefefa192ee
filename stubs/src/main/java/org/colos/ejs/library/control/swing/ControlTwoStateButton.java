package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button with two states: a click runs the action of the state shown and flips to the other. */
public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private Icon imageOn, imageOff;
	private Color backgroundOn, backgroundOff;
	private String actionOn, actionOff;
	private boolean on = true;

	public ControlTwoStateButton() {
		button.addActionListener(e -> {
			String action = on ? actionOn : actionOff;
			on = !on;
			showState();
			runAction(action);
		});
	}

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
			case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
			case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
			case "background": backgroundOn = toColor(value); break;
			case "backgroundOff": backgroundOff = toColor(value); break;
			case "actionOn": actionOn = value.toString(); break;
			case "actionOff": actionOff = value.toString(); break;
			default: super.apply(property,value);
		}
		showState();
	}

	private void showState() {
		button.setIcon(on ? imageOn : imageOff);
		button.setBackground(on ? backgroundOn : backgroundOff);
	}
}
