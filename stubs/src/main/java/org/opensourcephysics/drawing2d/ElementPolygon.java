package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;

/** A polyline through given points. */
public class ElementPolygon implements Drawable {
	private double[][] data = new double[2][0];
	private boolean visible = true;
	private Color lineColor = Color.BLACK;
	private float lineWidth = 1;

	public void setData(double[] x, double[] y) { data = new double[][] {x,y}; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setLineColor(Color color) { lineColor = color; }
	public void setLineWidth(float width) { lineWidth = width; }

	@Override
	public boolean isVisible() { return visible; }

	@Override
	public double[][] getData() { return data; }

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		Path2D.Double line = new Path2D.Double();
		for (int i=0; i<data[0].length; i++) {
			if (i==0) line.moveTo(panel.xToPix(data[0][i]),panel.yToPix(data[1][i]));
			else line.lineTo(panel.xToPix(data[0][i]),panel.yToPix(data[1][i]));
		}
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(line);
	}
}
