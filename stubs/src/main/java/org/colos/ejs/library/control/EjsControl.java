package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ToolForData;

/**
 * A view: a table of variables by name, the elements that show them, and the targets that their
 * actions call. update() stores the model's values (propagateValues) and pushes them into the
 * elements; a control that the user changes writes its variable back.
 */
public class EjsControl {
	private static int defaultScreen = 0;
	private final Simulation simulation;
	private final String mainFrameName;
	private final Frame mainFrame;
	private final Map<String,Object> variables = new HashMap<String,Object>();
	private final Map<String,Object> targets = new HashMap<String,Object>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;

	/** With a name and a Frame, the window of that name is built in that Frame. */
	public EjsControl(Simulation simulation, String mainFrameName, Frame mainFrame) {
		this.simulation = simulation;
		this.mainFrameName = mainFrameName;
		this.mainFrame = mainFrame;
	}

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	/** The bounds of the screen that windows open on: the default screen when there is one. */
	public static Rectangle getDefaultScreenBounds() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		return screens[defaultScreen>=0 && defaultScreen<screens.length ? defaultScreen : 0].getDefaultConfiguration().getBounds();
	}

	/** The Frame given for a window name, or null. */
	public Frame getFrame(String name) { return name.equals(mainFrameName) ? mainFrame : null; }

	public void addTarget(String name, Object target) { targets.put(name,target); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** Plain stand-in: this model loads nothing from a user code base. */
	public void setUserCodebase(URL codebase) {}

	public void addListener(String name) { listeners.add(name); }

	public void setValue(String name, Object value) { variables.put(name,value); }

	public Map<String,Object> getVariables() { return variables; }

	public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

	public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name,element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public ControlElement getConfigurableElement(String name) { return getElement(name); }

	/** The Swing component of an element; for a window, its content pane. */
	public Component getComponent(String name) { return getElement(name).getComponent(); }

	/** Empties the data of histograms and traces. */
	public void initialize() {
		for (ControlElement element : elements.values()) element.clearData();
	}

	public void reset() { initialize(); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** Stores the model's values in the table; the view does it. */
	public void propagateValues() {}

	/** Copies a variable of the table into the model; the view does it. */
	public void read(String name) {}

	/** Stops pushing the model's value of a variable that the user holds; the view does it. */
	public void blockVariable(String name) {}

	/** A control changed by the user writes its variable, which the model then reads. */
	public void variableChanged(String name, Object value) {
		setValue(name,value);
		if (listeners.contains(name)) read(name);
		if (updateSimulation) simulation.updateAfterModelAction();
	}

	/** Calls "target.method()" on a target given to addTarget, or a bare "method()" on the simulation. */
	public Object invoke(String action) {
		int dot = action.indexOf('.');
		Object target = dot<0 ? simulation : targets.get(action.substring(0,dot));
		try { return target.getClass().getMethod(action.substring(dot+1,action.indexOf('('))).invoke(target); }
		catch (InvocationTargetException exc) { throw new IllegalStateException(action,exc.getCause()); }
		catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(action,exc); }
	}

	/**
	 * Gives each plotting panel a menu entry for itself and for each element in it that has a
	 * menu name. An entry shows the data of the element, or of a panel's elements, in the data tool.
	 */
	public void addElementsMenuEntries() {
		for (final ControlElement element : elements.values()) {
			if (element.menuName==null) continue;
			ControlElement panel = element.getObject() instanceof PlottingPanel2D ? element : element.parent;
			((PlottingPanel2D) panel.getObject()).addMenuEntry(element.menuName,() -> {
				Map<String,double[][]> data = new LinkedHashMap<String,double[][]>();
				for (ControlElement shown : elements.values()) {
					if ((shown==element || shown.parent==element) && shown.getObject() instanceof Drawable) data.put(shown.name,((Drawable) shown.getObject()).getData());
				}
				ToolForData.getTool().showData(element.menuName,data);
			});
		}
	}
}
