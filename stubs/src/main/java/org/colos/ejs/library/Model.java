package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/** A model: its variables and pages, run by its simulation. */
public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;

	public boolean _isApplet() { return __theApplet!=null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	public Simulation getSimulation() { return _getSimulation(); }

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _reset() { getSimulation().reset(); }

	public void _initialize() { getSimulation().initialize(); }

	public abstract HtmlPageInfo _getHtmlPageInfo(String groupKey, LocaleItem locale);
	public abstract String _getClassEjsModel();
	public abstract Set<String> _getClassEjsResources();
	public abstract String _getClassModelDirectory();
	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract int _getPreferredStepsPerDisplay();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _automaticResetSolvers();
	public abstract void _resetSolvers();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
}
