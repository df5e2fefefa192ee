package org.colos.ejs.library.control.drawing2d;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.colos.ejs.library.control.ControlElement;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * A curve of "points" samples of "variable" from min to max. functionx and functiony are
 * expressions over that variable and the view's variables, evaluated by a script engine.
 */
public class ControlAnalyticCurve2D extends ControlElement {
	private static final ScriptEngine engine = new NashornScriptEngineFactory().getScriptEngine();
	private final ElementPolygon polygon = new ElementPolygon();
	private int points = 100;
	private double min = 0, max = 1;
	private String variable = "t", functionX = "t", functionY = "0", compiled = null;

	@Override
	public Object getObject() { return polygon; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
			case "points": points = (int) toDouble(value); break;
			case "min": min = toDouble(value); break;
			case "max": max = toDouble(value); break;
			case "variable": variable = value.toString(); break;
			case "functionx": functionX = value.toString(); break;
			case "functiony": functionY = value.toString(); break;
			case "visible": polygon.setVisible(toBoolean(value)); break;
			case "lineColor": polygon.setLineColor(toColor(value)); break;
			case "lineWidth": polygon.setLineWidth((float) toDouble(value)); break;
			default: // accepted, changes nothing visible
		}
	}

	/** Samples the curve again when it is visible. */
	@Override
	protected void update() {
		super.update();
		if (polygon.isVisible()) sample();
	}

	private void sample() {
		String function = "curve_"+name;
		String script = "function "+function+"(xs, ys, min, max) { for (var i = 0; i < xs.length; i++) { var "+variable
			+" = min + (max - min) * i / (xs.length - 1); xs[i] = "+functionX+"; ys[i] = "+functionY+"; } }";
		double[] x = new double[points], y = new double[points];
		try {
			if (!script.equals(compiled)) engine.eval(script);
			compiled = script;
			control.getVariables().forEach(engine::put);
			((Invocable) engine).invokeFunction(function,x,y,min,max);
		}
		catch (ScriptException | NoSuchMethodException exc) { throw new IllegalArgumentException(script,exc); }
		polygon.setData(x,y);
	}
}
