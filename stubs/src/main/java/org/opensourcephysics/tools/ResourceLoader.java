package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds images on the class path, then under the search paths, in the class path or as files. */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

	public static void addAppletSearchPath(String path) { addSearchPath(path); }

	/** The image at a path, or null when none is found. */
	public static ImageIcon getIcon(String path) {
		URL url = find(path);
		for (int i=0; url==null && i<searchPaths.size(); i++) url = find(searchPaths.get(i)+path);
		return url==null ? null : new ImageIcon(url);
	}

	private static URL find(String path) {
		URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/"+path);
		try { return url==null && new File(path).isFile() ? new File(path).toURI().toURL() : url; }
		catch (MalformedURLException exc) { return null; }
	}
}
