package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.opensourcephysics.display.Drawable;

/**
 * A panel that plots its drawables inside axes with tick labels, a title and axis titles. The x
 * range is fixed or follows the data; the y range follows the visible data, with a margin on top.
 */
public class PlottingPanel2D extends JPanel {
	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private final Rectangle area = new Rectangle();
	private String title = "", titleX = "", titleY = "";
	private Font titleFont;
	private DecimalFormat xFormat;
	private boolean autoscaleX = true, autoscaleY = true;
	private double fontFactor = 1, minimumX = 0, maximumX = 1, yMarginPercentage = 0;
	private double xmin, xmax, ymin, ymax;

	public PlottingPanel2D() { setBackground(Color.WHITE); }

	public void setTitle(String title) { this.title = title; }
	public void setTitleX(String title) { titleX = title; }
	public void setTitleY(String title) { titleY = title; }
	public void setTitleFont(Font font) { titleFont = font; }
	public void setFontFactor(double factor) { fontFactor = factor; }
	public void setXFormat(DecimalFormat format) { xFormat = format; }
	public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }
	public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }
	public void setMinimumX(double minimum) { minimumX = minimum; }
	public void setMaximumX(double maximum) { maximumX = maximum; }
	public void setYMarginPercentage(double percentage) { yMarginPercentage = percentage; }
	public double getMaximumX() { return maximumX; }

	public void addDrawable(Drawable drawable) { drawables.add(drawable); }

	/** Adds an entry to the panel's right-click menu. */
	public void addMenuEntry(String label, Runnable action) {
		if (getComponentPopupMenu()==null) setComponentPopupMenu(new JPopupMenu());
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(e -> action.run());
		getComponentPopupMenu().add(item);
	}

	public int xToPix(double x) { return area.x+(int) Math.round((x-xmin)/(xmax-xmin)*area.width); }

	public int yToPix(double y) { return area.y+area.height-(int) Math.round((y-ymin)/(ymax-ymin)*area.height); }

	private void computeRanges() {
		xmin = ymin = Double.MAX_VALUE;
		xmax = ymax = -Double.MAX_VALUE;
		for (Drawable drawable : drawables) {
			if (!drawable.isVisible()) continue;
			double[][] data = drawable.getData();
			for (int i=0; i<data[0].length; i++) {
				xmin = Math.min(xmin,data[0][i]);
				xmax = Math.max(xmax,data[0][i]);
				ymin = Math.min(ymin,data[1][i]);
				ymax = Math.max(ymax,data[1][i]);
			}
		}
		if (!autoscaleX || xmin>xmax) { xmin = minimumX; xmax = maximumX; }
		if (!autoscaleY || ymin>ymax) { ymin = 0; ymax = 1; }
		else {
			ymin = Math.min(ymin,0);
			ymax += (ymax-ymin)*yMarginPercentage/100;
		}
		if (xmax<=xmin) xmax = xmin+1;
		if (ymax<=ymin) ymax = ymin+1;
	}

	/** A tick spacing of 1, 2 or 5 times a power of ten, giving about six ticks. */
	private static double tickStep(double span) {
		double raw = span/6, magnitude = Math.pow(10,Math.floor(Math.log10(raw))), n = raw/magnitude;
		return magnitude*(n<1.5 ? 1 : n<3.5 ? 2 : n<7.5 ? 5 : 10);
	}

	private static DecimalFormat tickFormat(double step) {
		int decimals = Math.max(0,(int) Math.ceil(-Math.log10(step)-1e-9));
		return new DecimalFormat(decimals==0 ? "0" : "0."+"0".repeat(decimals));
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Font font = getFont().deriveFont((float) (12*fontFactor));
		Font bigFont = titleFont!=null ? titleFont : font.deriveFont(Font.BOLD);
		FontMetrics metrics = g.getFontMetrics(font);
		int line = metrics.getHeight();
		computeRanges();
		double stepX = tickStep(xmax-xmin), stepY = tickStep(ymax-ymin);
		DecimalFormat formatX = xFormat!=null ? xFormat : tickFormat(stepX), formatY = tickFormat(stepY);
		int left = 2*line+metrics.stringWidth(formatY.format(-ymax)), top = g.getFontMetrics(bigFont).getHeight()+line/2;
		area.setBounds(left,top,getWidth()-left-line,getHeight()-top-2*line-8);
		g.setColor(Color.BLACK);
		g.setFont(font);
		for (long i=(long) Math.ceil(xmin/stepX); i*stepX<=xmax+stepX*1e-6; i++) {
			int x = xToPix(i*stepX), bottom = area.y+area.height;
			String label = formatX.format(i*stepX);
			g.drawLine(x,bottom,x,bottom+4);
			g.drawString(label,x-metrics.stringWidth(label)/2,bottom+4+metrics.getAscent());
		}
		for (long i=(long) Math.ceil(ymin/stepY); i*stepY<=ymax+stepY*1e-6; i++) {
			int y = yToPix(i*stepY);
			String label = formatY.format(i*stepY);
			g.drawLine(area.x-4,y,area.x,y);
			g.drawString(label,area.x-6-metrics.stringWidth(label),y+metrics.getAscent()/2);
		}
		Shape clip = g.getClip();
		g.clip(area);
		for (Drawable drawable : drawables) if (drawable.isVisible()) drawable.draw(this,g);
		g.setClip(clip);
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke(1));
		g.drawRect(area.x,area.y,area.width,area.height);
		g.drawString(titleX,area.x+(area.width-metrics.stringWidth(titleX))/2,getHeight()-6);
		g.rotate(-Math.PI/2);
		g.drawString(titleY,-area.y-(area.height+metrics.stringWidth(titleY))/2,line);
		g.rotate(Math.PI/2);
		g.setFont(bigFont);
		g.drawString(title,(getWidth()-g.getFontMetrics().stringWidth(title))/2,g.getFontMetrics().getAscent());
		g.dispose();
	}
}
