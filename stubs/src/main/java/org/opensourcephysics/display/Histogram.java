package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Counts values in bins [k*binWidth, (k+1)*binWidth). Bars are drawn shifted by barOffset; when
 * normalized, each bar is its count over the total.
 */
public class Histogram implements Drawable {
	private final Map<Long,Integer> counts = new TreeMap<Long,Integer>();
	private int total;
	private double binWidth = 1, barOffset;
	private boolean normalized;
	private Color fillColor = Color.BLUE, lineColor = Color.BLACK;

	public void append(double value) {
		counts.merge((long) Math.floor(value/binWidth),1,Integer::sum);
		total++;
	}

	public void clear() {
		counts.clear();
		total = 0;
	}

	public void setBinWidth(double width) { binWidth = width; }
	public void setBarOffset(double offset) { barOffset = offset; }
	public void setNormalized(boolean normalized) { this.normalized = normalized; }
	public void setFillColor(Color color) { fillColor = color; }
	public void setLineColor(Color color) { lineColor = color; }

	/** The bar centres and heights. */
	@Override
	public double[][] getData() {
		double[][] data = new double[2][counts.size()];
		int i = 0;
		for (Map.Entry<Long,Integer> bin : counts.entrySet()) {
			data[0][i] = (bin.getKey()+0.5)*binWidth+barOffset;
			data[1][i++] = normalized ? bin.getValue()/(double) total : bin.getValue();
		}
		return data;
	}

	/**
	 * In this stub, draw takes a PlottingPanel2D and a Graphics2D, unlike the Open Source Physics
	 * Drawable, whose draw takes a DrawingPanel and a Graphics.
	 */
	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		double[][] data = getData();
		for (int i=0; i<data[0].length; i++) {
			int left = panel.xToPix(data[0][i]-binWidth/2), right = panel.xToPix(data[0][i]+binWidth/2);
			int top = panel.yToPix(data[1][i]), bottom = panel.yToPix(0);
			g.setColor(fillColor);
			g.fillRect(left,top,right-left,bottom-top);
			g.setColor(lineColor);
			g.drawRect(left,top,right-left,bottom-top);
		}
	}
}
