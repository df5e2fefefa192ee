package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window element. While windows are kept hidden, a window that asks to be visible waits until
 * they are shown; a window captured by an applet stays hidden.
 */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden = false;
	private static final Set<Window> waiting = new LinkedHashSet<Window>();
	private boolean captured = false;

	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (Window window : waiting) window.setVisible(true);
		waiting.clear();
	}

	protected void setVisible(Window window, boolean visible) {
		if (captured) return;
		if (visible && keepHidden) waiting.add(window);
		else {
			waiting.remove(window);
			window.setVisible(visible);
		}
	}

	/** Keeps the window hidden: an applet shows its contents. */
	public void capture() {
		setVisible((Window) getObject(),false);
		captured = true;
	}
}
