package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Plain stand-in for a data-analysis program: shows the data in a table window, two columns
 * (x, y) for each data set.
 */
public class ToolForDataFull extends ToolForData {
	@Override
	public void showData(String title, Map<String,double[][]> data) {
		List<String> columns = new ArrayList<String>();
		List<double[]> values = new ArrayList<double[]>();
		int rows = 0;
		for (Map.Entry<String,double[][]> set : data.entrySet()) {
			columns.add(set.getKey()+" x");
			columns.add(set.getKey()+" y");
			values.add(set.getValue()[0]);
			values.add(set.getValue()[1]);
			rows = Math.max(rows,set.getValue()[0].length);
		}
		Object[][] cells = new Object[rows][columns.size()];
		for (int c=0; c<values.size(); c++) {
			for (int r=0; r<values.get(c).length; r++) cells[r][c] = values.get(c)[r];
		}
		// Every call opens a new table window. The library's ToolForDataFull hands the data sets
		// to its DataTool instead, which can plot and analyse them; here the values are only
		// listed, and cells past the end of a shorter data set stay null and show empty.
		JFrame frame = new JFrame(title);
		frame.add(new JScrollPane(new JTable(cells,columns.toArray())));
		frame.setSize(400,500);
		frame.setVisible(true);
	}
}
