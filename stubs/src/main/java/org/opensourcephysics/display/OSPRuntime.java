package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program: look and feel, launcher mode and the tools to load. */
public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadExportTool = true;
	private static boolean launcherMode = false;

	/** Installs a look and feel by its name or class name, and sets whether it decorates windows. */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try { UIManager.setLookAndFeel(className); }
		catch (Exception exc) { System.err.println("Look and feel not found: "+name); }
	}

	/** In launcher mode, closing a window does not end the program. */
	public static void setLauncherMode(boolean mode) { launcherMode = mode; }

	public static boolean isLauncherMode() { return launcherMode; }
}
