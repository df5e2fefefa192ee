package org.opensourcephysics.tools;

import java.util.Map;

/** The tool that shows the data of plotted elements. */
public abstract class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData newTool) { tool = newTool; }

	public static ToolForData getTool() { return tool; }

	/** Shows data sets, each {x values, y values} by its name. */
	public abstract void showData(String title, Map<String,double[][]> data);
}
