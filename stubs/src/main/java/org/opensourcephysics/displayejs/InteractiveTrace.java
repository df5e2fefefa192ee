package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A trace of points drawn as square markers, joined by lines when connected. */
public class InteractiveTrace implements Drawable {
	private final List<double[]> points = new ArrayList<double[]>();
	private boolean connected = true, noRepeat, visible = true;
	private Color color = Color.BLACK, secondaryColor;
	private int markerSize = 5;

	/** Adds a point; with norepeat, a point equal to the last one is left out. */
	public void addPoint(double x, double y) {
		if (noRepeat && !points.isEmpty() && points.get(points.size()-1)[0]==x && points.get(points.size()-1)[1]==y) return;
		points.add(new double[] {x,y});
	}

	public void clear() { points.clear(); }

	public void setConnected(boolean connected) { this.connected = connected; }
	public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setColor(Color color) { this.color = color; }
	public void setSecondaryColor(Color color) { secondaryColor = color; }
	public void setMarkerSize(int size) { markerSize = size; }

	@Override
	public boolean isVisible() { return visible; }

	@Override
	public double[][] getData() {
		double[][] data = new double[2][points.size()];
		for (int i=0; i<points.size(); i++) { data[0][i] = points.get(i)[0]; data[1][i] = points.get(i)[1]; }
		return data;
	}

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		int lastX = 0, lastY = 0;
		for (int i=0; i<points.size(); i++) {
			int x = panel.xToPix(points.get(i)[0]), y = panel.yToPix(points.get(i)[1]);
			g.setColor(color);
			if (connected && i>0) g.drawLine(lastX,lastY,x,y);
			if (secondaryColor!=null) {
				g.setColor(secondaryColor);
				g.fillRect(x-markerSize/2,y-markerSize/2,markerSize,markerSize);
				g.setColor(color);
			}
			g.drawRect(x-markerSize/2,y-markerSize/2,markerSize,markerSize);
			lastX = x;
			lastY = y;
		}
	}
}
