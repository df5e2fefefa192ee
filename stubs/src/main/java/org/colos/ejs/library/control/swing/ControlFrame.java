package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame, or the Frame given to the control for its name. Its component is its content pane.
 * With "exit", closing it ends the program, but not in launcher mode.
 */
public class ControlFrame extends ControlWindow {
	private JFrame frame;
	private boolean exit = false;

	@Override
	public Object getObject() {
		if (frame==null) {
			Frame given = control.getFrame(name);
			frame = given instanceof JFrame ? (JFrame) given : new JFrame();
			frame.setContentPane(new JPanel(new BorderLayout()));
			frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) { if (exit && !OSPRuntime.isLauncherMode()) System.exit(0); }
			});
		}
		return frame;
	}

	@Override
	public Component getComponent() { return ((JFrame) getObject()).getContentPane(); }

	@Override
	protected void apply(String property, Object value) {
		JFrame frame = (JFrame) getObject();
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "size": frame.setSize(toDimension(value)); break;
			case "location":
				Rectangle screen = EjsControl.getDefaultScreenBounds();
				int[] location = toInts(value);
				frame.setLocation(new Point(screen.x+location[0],screen.y+location[1]));
				break;
			case "layout": frame.getContentPane().setLayout(ControlPanel.layout(frame.getContentPane(),value.toString())); break;
			case "visible": setVisible(frame,toBoolean(value)); break;
			case "exit": exit = toBoolean(value); break;
			default: super.apply(property,value);
		}
	}
}
