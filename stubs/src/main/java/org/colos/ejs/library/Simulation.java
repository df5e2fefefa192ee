package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/** Runs a model and its view: reset, play and pause on a Swing timer, updates after actions. */
public abstract class Simulation {
	protected VideoUtilClass videoUtil;
	public Object eMersion;
	private Model model;
	private View view;
	private Timer timer;
	private int fps = 20, stepsPerDisplay = 1;
	private boolean autoplay, ended;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

	/** Plain stand-in: no library folder is read. */
	public static void setPathToLibrary(String path) {}

	/** Plain stand-in: nothing differs under the authoring program. */
	public void setUnderEjs(boolean underEjs) {}

	/** Plain stand-in: this model loads nothing from a code base. */
	public void setCodebase(URL codebase) {}

	/** Plain stand-in: the model's _common_initialization reads all its arguments. */
	public void processArguments(String[] args) {}

	/** Plain stand-in: no description panel is shown. */
	public void recreateDescriptionPanel() {}

	/** Plain stand-in: no eMersion server; returns the model's applet. */
	public LauncherApplet initEmersion() { return model._getApplet(); }

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public void setFPS(int fps) { this.fps = fps; }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initializeModel();
		model._updateModel();
		view.update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		updateAfterModelAction();
	}

	public void play() {
		if (ended) return;
		if (timer==null) timer = new Timer(1000/fps,e -> step());
		timer.start();
	}

	public void pause() { if (timer!=null) timer.stop(); }

	public boolean isPlaying() { return timer!=null && timer.isRunning(); }

	public boolean isPaused() { return !isPlaying(); }

	private void step() {
		for (int i=0; i<stepsPerDisplay; i++) model._stepModel();
		updateAfterModelAction();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/** The simulation stops for good. */
	public void setEnded() {
		ended = true;
		pause();
	}

	/** Frees the model and disposes the windows. */
	public void onExit() {
		model._freeMemory();
		for (String name : getWindowsList()) ((Window) ((EjsControl) view).getElement(name).getObject()).dispose();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem item, boolean updateView) {
		localeItem = item;
		setViewLocale();
	}

	/** Sets the texts of the view for the locale; the model's simulation does it. */
	protected void setViewLocale() {}
}
