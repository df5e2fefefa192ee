/*
 * Simulates radioactive decay by Monte Carlo and compares the results with the exact Poisson
 * distribution. Each model step splits one counting interval into small time slices. In each slice
 * a decay occurs with probability Activity*dt, and the interval's decay count and the waiting
 * times between decays go into two histograms. _constraints1 derives mu, dt and the plot limits
 * from the two slider values. CalcPoisson redraws the theoretical curve, and the slider handlers
 * pause, clear, recompute and resume. The simulation object builds the view and sets _simulation
 * and _view back on this model, and every method that plots relies on them.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class No2_RadioactiveDecayPoisson extends Model { 
	public No2_RadioactiveDecayPoissonSimulation _simulation = null;
	public No2_RadioactiveDecayPoissonView _view = null;
	public No2_RadioactiveDecayPoisson _model = this;
	/**
	 * Maps a page group key to its localized pages, with at most one entry per locale in practice;
	 * the map is static and so is shared by every instance.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	
	/**
	 * Creates the group's set on first use; a name for which LocaleItem.getLocaleItem returns null
	 * is skipped without notice.
	 */
	public static void _addHtmlPageInfo(String groupKey, String name, String url, String title) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(groupKey);
		if (pageSet==null) { // first locale to be added
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(groupKey,pageSet);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(name);
		if (locale!=null) pageSet.add(new HtmlPageInfo(locale,url,title));
	}
	
	/**
	 * Returns the page whose locale equals the requested one; otherwise returns the page marked as
	 * default (the last one met if several are), or null when the group is absent or has no
	 * default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String groupKey, LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(groupKey);
		if (pageSet==null) return null; // no html group exists
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo page : pageSet) {
			if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
			if (page.getLocaleItem().equals(locale)) return page;
		}
		return defaultPage;
	}
	
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String groupKey, LocaleItem locale) {
		return _getHtmlPageClassInfo(groupKey,locale);
	}
	
	public static String _getEjsModel() { return "/Honours Computational Physics/Topic 1 - Basic Monte Carlo/No2_RadioactiveDecayPoisson.ejs"; }
	public static String _getModelDirectory() { return "Honours Computational Physics/Topic 1 - Basic Monte Carlo/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(1038,640); }
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }

	// ---------------------------------------------------
	// Launch methods
	// ---------------------------------------------------
	
	public static boolean _common_initialization(String[] args) {
		// Scans the launch arguments; "-_lookAndFeel" takes the next argument as its value, and of
		// the two decoration flags the later one wins.
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) {
			for (int i=0; i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel")) { i++; lookAndFeel = args[i]; }
				else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		}
		// The look and feel is changed only when one was given, and the decoration choice has
		// effect only together with it.
		if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel); 
		ResourceLoader.addSearchPath("Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
		
		// Records whether the osp_ejs branch already set the library path, so the fallback below
		// sets it only once.
		boolean librarySet = false;
		try {
			String isLauncher = System.getProperty("org.osp.launcher");
			if ("true".equals(isLauncher)) OSPRuntime.setLauncherMode(true);
		} catch (Exception exc) {}
		try {String ospEjs = System.getProperty("osp_ejs");
			if (ospEjs!=null) { Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/"); librarySet = true; }
		} catch (Exception exc) { librarySet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is then left unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {}

		if (!librarySet) {
			Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
		}
		return true;
	} // end _common_initialization()

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1); // Abort launching the program 
		}
		new No2_RadioactiveDecayPoisson(args);
	} // end main()
	
	/**
	 * Builds the model with initialize=true and hands back its MainFrame component so a caller can
	 * embed it in its own frame.
	 */
	public static JComponent getModelPane(String[] args,JFrame frame) { 
		if (!_common_initialization(args)) { return null; }
		No2_RadioactiveDecayPoisson _theModel =	new No2_RadioactiveDecayPoisson("MainFrame",frame,null,null,args,true);
		return (JComponent) _theModel._getView().getComponent("MainFrame"); 
	}
	
	public No2_RadioactiveDecayPoisson() {
		this(null,null,null,null,null,false);
	} // end constructor

	public No2_RadioactiveDecayPoisson(String[] args) {
		this(null,null,null,null,args,true);
	} // end constructor
	
	public No2_RadioactiveDecayPoisson(String mainFrameName,Frame mainFrame, URL codebase, LauncherApplet applet, String[] args, boolean initialize) {
		// Windows stay hidden while the simulation and view are built and the arguments applied;
		// they are released at the end of the constructor.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = applet;
		
		NumberFormat f = NumberFormat.getInstance();
		if (f instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat)f;
			DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}

		// The simulation constructor creates the view, assigns _simulation and _view on this
		// model, and resets it.
		_simulation = new No2_RadioactiveDecayPoissonSimulation(this,mainFrameName,mainFrame,codebase,initialize);
	  	
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	} // end constructor

	// ---------------------------------------------------
	// Ejs method calls
	// ---------------------------------------------------

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }
	@Override
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	@Override
	public View _getView() { return _view; }
	@Override
	public Simulation _getSimulation() { return _simulation; }
	
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }	
	@Override
	public void _resetModel() { // applies the ejs initialization values
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		Activity = 1.2;
		countTime = 10.0;
		mu = Activity*countTime;
		dt = 0.0;
		Decays = 0;
		GlobalTime = 0.0;
		tstart = 0.0;
		tend = 0.0;
		tMax = 5.0/Activity;
		nMax = 5+(int)(2.0*mu);
		DisplayExponential = false;
		DisplayGaussian = false;
		DisplayPoisson = false;
		nmax = 10;
		tmax = 10.0;
	}
	
	public void _initializeSolvers() {} // does nothing for solverless models
	@Override
	public void _initializeModel() {
		// The flag is cleared before each page runs, so a page can set it to skip what follows.
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers(); 
	}
	@Override
	public void _automaticResetSolvers() {} // does nothing for solverless models
	@Override
	public void _resetSolvers() {}	// does nothing for solverless models
	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	} 	
	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}
	
	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
    	System.gc();
	}
	
	// ---------------------------------------------------
	// Variables
	// ---------------------------------------------------
	
	
	public double Activity = 1.2;
	/**
	 * Length of one counting interval in seconds; each model step simulates one such interval.
	 */
	public double countTime = 10.0;
	/**
	 * Expected number of decays per counting interval, the mean of the Poisson curve.
	 */
	public double mu = Activity*countTime;
	/**
	 * Time slice of the decay loop; _evolution1 relies on _constraints1 having given it a positive
	 * value.
	 */
	public double dt = 0.0;
	public int Decays = 0;
	/**
	 * Accumulates across all intervals, so a waiting time can span the boundary between two
	 * counting intervals.
	 */
	public double GlobalTime = 0.0;
	/**
	 * tstart and tend hold the times of the previous and the latest decay; their difference is the
	 * waiting time.
	 */
	public double tstart = 0.0;
	public double tend = 0.0;
	/**
	 * Five mean waiting times (1/Activity each), the largest time-axis limit allowed.
	 */
	public double tMax = 5.0/Activity;
	/**
	 * Largest decay count plotted for the Poisson curve: two means plus a margin of 5.
	 */
	public int nMax = 5+(int)(2.0*mu);
	public boolean DisplayExponential = false;
	public boolean DisplayGaussian = false;
	public boolean DisplayPoisson = false;
	/**
	 * nmax and tmax are the current axis limits, kept at or below nMax and tMax by _constraints1.
	 */
	public int nmax = 10;
	public double tmax = 10.0;

static{
	ToolForData.setTool(new ToolForDataFull());
	__translatorUtil = new TranslatorUtil();
}

	// ---------------------------------------------------
	// Enabling pages methods
	// ---------------------------------------------------
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	/**
	 * Turns the initialization, evolution or fixed-relations page on or off by its name; an
	 * unknown name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enable) {
		boolean itemFound = false;
		if("Init Page".equals(pageName)) { itemFound = true; _isEnabled_initialization1 = enable; }
		if("Evol Page".equals(pageName)) { itemFound = true; _isEnabled_evolution1 = enable; }
		if("FixRel Page".equals(pageName)) { itemFound = true; _isEnabled_constraints1 = enable; }
		if (!itemFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	} 


	// ---------------------------------------------------
	// Ejs generic code
	// ---------------------------------------------------
	
	public void _initialization1() { // Initialization lines
		CalcPoisson(mu);
	}

	public void _evolution1() { //Evolution lines
		// The loop runs t from 0 to countTime in dt steps: with Activity 1.2, dt = 1/120 and about
		// 1200 slices, each with decay probability 0.01, which gives about 12 decays on average,
		// matching mu.
		Decays=0;
		for(double t=0; t<=countTime; t+=dt){
			GlobalTime +=dt;
			if(Math.random()<=Activity*dt){
				Decays +=1;
				// The first decay's waiting time is measured from tend's starting value of 0.
				tstart = tend;
				tend = GlobalTime;
				_view.Time_Histogram.append(tend-tstart);
			}
		}
		// Each interval adds exactly one entry, its decay count, to the decay histogram.
		_view.Decay_Histogram.append(Decays);
	}

	public void _constraints1() { // Fixed relations
		// dt = 1/(100*Activity) keeps Activity*dt at 0.01 for any activity, so each slice stays a
		// rare event; nMax and tMax are recomputed and the current limits are clamped to them.
		mu = Activity*countTime;
		dt = 1.0/(100.0*Activity);
		tMax = 5.0/Activity;
		if(tmax>tMax) tmax = tMax;
		nMax = 5+(int)(2.0*mu);
		if(nmax>nMax) nmax = nMax;
	}

	
	/**
	 * Returns 1 for every n of 1 or less, including 0; the result is a double, so values beyond
	 * 12! do not overflow an int.
	 */
	public double fact(int n){
	   return (n<=1) ? 1.0 : n*fact(n-1);
	}
	
	/**
	 * Poisson probability mu^k e^-mu / k!; for k = 12 and mu = 12 it is about 0.114.
	 */
	public double Poisson(int k, double mu){
		return Math.pow(mu,k)*Math.exp(-mu)/fact(k);
	}
	
	/**
	 * The curve is replaced with points k = 0..nMax; the range comes from the field nMax, so
	 * _constraints1 must already have updated it for the new mu.
	 */
	public void CalcPoisson(double mu){
		_view.PoissonDist.clear();
		for(int k=0; k<=nMax; k++){
			_view.PoissonDist.addPoint(k, Poisson(k,mu));
		}
	}
	
	public void Clear(){
		_view.Decay_Histogram.clear();
		_view.PoissonDist.clear();
		_view.Time_Histogram.clear();
	}
	
	/**
	 * Pressing the slider pauses and empties the plots, so histograms never mix data from two
	 * different activities.
	 */
	public void _method_for_ActivitySlider_pressaction() {
		 _pause();
		Clear();
	}
	
	/**
	 * While dragging, the axis limits follow the current maxima.
	 */
	public void _method_for_ActivitySlider_dragaction() {
		nmax = nMax;
		tmax = tMax;
	}
	
	/**
	 * On release, the Poisson curve is redrawn for the new mu and the run resumes.
	 */
	public void _method_for_ActivitySlider_action() {
		nmax = nMax;
		tmax = tMax;
		CalcPoisson(mu);
		 _play();
	}
	
	public void _method_for_PlayPauseButton_actionOn() {
		 _play();
	}
	
	public void _method_for_PlayPauseButton_actionOff() {
		 _pause();
	}
	
	public void _method_for_CountingIntervalSlider_pressaction() {
		 _pause();
		Clear();
	}
	
	/**
	 * A new counting interval changes only nMax, because tMax depends on Activity alone.
	 */
	public void _method_for_CountingIntervalSlider_dragaction() {
		nmax = nMax;
	}
	
	public void _method_for_CountingIntervalSlider_action() {
		nmax = nMax;
		CalcPoisson(mu);
		 _play();
	}
	
	/**
	 * Each waiting-time bin spans 20 slices: with Activity 1.2 that is 20/120 ≈ 0.167 s.
	 */
	public double _method_for_Time_Histogram_binWidth() { //Setting for the binwidth
		return 20.0*dt;
	}
	

}
