/*
 * Applet entry point. init adds the resource search paths and builds the model, either tied to a
 * parent frame or embedded in a browser page, then keeps its simulation and view and starts the
 * simulation's emersion setup. Reset and initialize are passed on to the model, and stop calls the
 * simulation's exit handling.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No2_RadioactiveDecayPoissonApplet extends LauncherApplet {
	static {
		// Turns off loading of the translator and export tools for every applet of this class.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	

	@Override
	public void init() { 
		super.init(); 
		ResourceLoader.addAppletSearchPath("/Honours Computational Physics/Topic 1 - Basic Monte Carlo/");

		ResourceLoader.addSearchPath(getCodeBase()+"Honours Computational Physics/Topic 1 - Basic Monte Carlo/"); 
		ResourceLoader.addSearchPath("Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
		
		// With a parent frame, the model's main window is named "MainFrame" and tied to that
		// frame; otherwise no window name or frame is given.
		if (this.getParentFrame()!=null) { 
			_model = new No2_RadioactiveDecayPoisson("MainFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else { // It is inside a browser
			_model = new No2_RadioactiveDecayPoisson(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion(); 
	}
	
	@Override
	public void _reset() {
		_model._reset(); 
	}

	@Override
	public void _initialize() {
		_model._initialize(); 
	}
	
	@Override
	public void stop() {
		_model.getSimulation().onExit();
	}


}
