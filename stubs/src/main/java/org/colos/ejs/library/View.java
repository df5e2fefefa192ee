package org.colos.ejs.library;

import java.awt.Component;

/** The view of a simulation, as the simulation and the launchers use it. */
public interface View {
	void reset();

	void update();

	Component getComponent(String name);
}
