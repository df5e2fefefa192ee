package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Something a plotting panel draws, with the points it shows. */
public interface Drawable {
	void draw(PlottingPanel2D panel, Graphics2D g);

	/** The points shown: {x values, y values}. */
	double[][] getData();

	default boolean isVisible() { return true; }
}
