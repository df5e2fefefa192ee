package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel with a layout: "BORDER:h,v" or "border", "VBOX", "HBOX", "FLOW:align,h,v", "GRID:r,c,h,v". */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(layout(panel,value.toString()));
		else super.apply(property,value);
	}

	static LayoutManager layout(Container container, String layout) {
		String[] kind = layout.split(":");
		int[] gaps = kind.length>1 ? toInts(kind[1].replaceFirst("^[a-zA-Z]+,","")) : new int[0];
		switch (kind[0].toUpperCase()) {
			case "VBOX": return new BoxLayout(container,BoxLayout.Y_AXIS);
			case "HBOX": return new BoxLayout(container,BoxLayout.X_AXIS);
			case "FLOW": return new FlowLayout(constant(FlowLayout.class,kind[1].split(",")[0]),gaps[0],gaps[1]);
			case "GRID": return new GridLayout(gaps[0],gaps[1],gaps[2],gaps[3]);
			default: return gaps.length==2 ? new BorderLayout(gaps[0],gaps[1]) : new BorderLayout();
		}
	}
}
