package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plain stand-in for the connection to a Moodle server: no server is reached; it keeps the applet
 * parameters it is given.
 */
public class MoodleConnection {
	private final Map<String,String> parameters = new LinkedHashMap<String,String>();

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : new String[] {"moodle_upload_file","ejsapp_id","user_id","context_id","language","username"}) {
			parameters.put(name,applet.getParameter(name));
		}
	}
}
