package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/** An applet that runs a model, in its parent frame or in the applet itself. */
@SuppressWarnings("removal")
public abstract class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;
	private Frame parentFrame;

	/** The Frame the applet was placed in, or null. */
	public Frame getParentFrame() {
		if (parentFrame==null) parentFrame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this);
		return parentFrame;
	}

	/** Shows the contents of a window of the model in the applet and keeps the window hidden. */
	public void captureWindow(Model model, String name) {
		ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(name);
		if (window.getObject()==getParentFrame()) return;
		window.capture();
		getContentPane().add(window.getComponent());
	}

	public abstract void _reset();

	public abstract void _initialize();
}
