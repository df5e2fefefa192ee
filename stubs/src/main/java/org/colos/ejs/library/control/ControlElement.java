package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * One element of a view, set up by named properties. A value that names a variable of the control
 * is bound to it and follows it at every update; a value %target.method()% is evaluated at every
 * update; anything else is a constant.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	String menuName;
	ControlElement parent;
	private Object position;
	private String secondAction;
	private final Map<String,String> bindings = new LinkedHashMap<String,String>();
	private final Map<String,String> expressions = new LinkedHashMap<String,String>();

	/** The Swing component or drawable this element shows. */
	public abstract Object getObject();

	/** The component that goes into a parent container, or null for a drawable. */
	public Component getComponent() {
		return getObject() instanceof Component ? (Component) getObject() : null;
	}

	public ControlElement setProperty(String property, String value) {
		bindings.remove(property);
		expressions.remove(property);
		if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property,value.substring(1,value.length()-1));
			apply(property,control.invoke(expressions.get(property)));
		}
		else if (control.getVariables().containsKey(value)) {
			bindings.put(property,value);
			apply(property,control.getVariables().get(value));
		}
		else if ("parent".equals(property)) { parent = control.getElement(value); parent.addChild(this); }
		else if ("position".equals(property)) {
			position = value.substring(0,1).toUpperCase()+value.substring(1).toLowerCase();
			if (parent!=null) parent.addChild(this);
		}
		else if ("menuName".equals(property)) menuName = value;
		else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
		else apply(property,value);
		return this;
	}

	/** Sets a property to a constant or to the current value of its variable or expression. */
	protected void apply(String property, Object value) {
		JComponent component = (JComponent) getComponent();
		switch (property) {
			case "size": component.setPreferredSize(toDimension(value)); break;
			case "background": component.setBackground(toColor(value)); break;
			case "foreground": component.setForeground(toColor(value)); break;
			case "font": component.setFont(toFont(value)); break;
			default: // accepted, changes nothing visible
		}
	}

	protected void addChild(ControlElement child) {
		((Container) getComponent()).add(child.getComponent(),child.position);
	}

	/** Follows the bound variables and expressions, then repaints. */
	protected void update() {
		for (Map.Entry<String,String> binding : bindings.entrySet()) apply(binding.getKey(),control.getVariables().get(binding.getValue()));
		for (Map.Entry<String,String> expression : expressions.entrySet()) apply(expression.getKey(),control.invoke(expression.getValue()));
		if (getComponent()!=null) getComponent().repaint();
	}

	protected void clearData() {}

	protected String variableName() { return bindings.get("variable"); }

	/** Runs an action of this element, then its second action. */
	protected void runAction(String action) {
		if (action==null) return;
		control.invoke(action);
		if (secondAction!=null) control.invoke(secondAction);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
	}

	protected static int[] toInts(Object value) {
		return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
	}

	protected static Dimension toDimension(Object value) {
		int[] size = toInts(value);
		return new Dimension(size[0],size[1]);
	}

	/** A colour by name (RED, white...) or as "r,g,b". */
	protected static Color toColor(Object value) {
		if (value.toString().contains(",")) {
			int[] rgb = toInts(value);
			return new Color(rgb[0],rgb[1],rgb[2]);
		}
		return (Color) field(Color.class,value);
	}

	/** A font as "Name,STYLE,size". */
	protected static Font toFont(Object value) {
		String[] font = value.toString().split(",");
		return new Font(font[0].trim(),constant(Font.class,font[1]),Integer.parseInt(font[2].trim()));
	}

	/** An int constant of a class by its name, such as SwingConstants.CENTER or FlowLayout.LEFT. */
	protected static int constant(Class<?> type, Object name) {
		return (Integer) field(type,name);
	}

	private static Object field(Class<?> type, Object name) {
		try { return type.getField(name.toString().trim().toUpperCase()).get(null); }
		catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown value: "+name,exc); }
	}
}
