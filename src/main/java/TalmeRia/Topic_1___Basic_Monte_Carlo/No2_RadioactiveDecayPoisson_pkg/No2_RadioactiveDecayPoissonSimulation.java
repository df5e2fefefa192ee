/*
 * Ties the model and its view together and sets how the simulation runs. The constructor creates
 * the view, links model and view both ways, sets the frame rate and steps per display, resets, and
 * applies the locale. setViewLocale pushes the display texts, formats and sizes into named view
 * elements before the base class runs. initEmersion opens a Moodle connection only when the applet
 * supplies all six of its parameters.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class No2_RadioactiveDecayPoissonSimulation extends Simulation {
	/**
	 * Kept so that setViewLocale can reach the view's named elements.
	 */
	private No2_RadioactiveDecayPoissonView mMainView;
	
	public No2_RadioactiveDecayPoissonSimulation(No2_RadioactiveDecayPoisson model, String mainFrameName,Frame mainFrame, URL codebase, boolean initialize) {
		videoUtil = new VideoUtilClass();
		// Marks the run as under EJS only when the osp_ejs property is exactly "true"; if reading
		// the property throws, the flag is false.
		try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch (Exception exc) {setUnderEjs(false);}
		setCodebase(codebase);
		// The model's _simulation must be set before the view is built, because the view
		// constructor receives this simulation.
		setModel(model); model._simulation = this;
		mMainView = model._view = new No2_RadioactiveDecayPoissonView(this,mainFrameName,mainFrame);
		setView(model._view);
		// In an applet, the MainFrame window is captured by the applet.
		if (model._isApplet()) { model._getApplet().captureWindow(model,"MainFrame"); }
		// Twenty frames per second with one model step per frame aims at twenty counting intervals
		// per second.
		setFPS(20);
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());

		// Both branches end with autoplay off; they differ only in whether autoplay is turned off
		// before or after the reset.
		if (initialize) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }

		recreateDescriptionPanel();
		// An applet "locale" parameter selects the locale; otherwise the current locale is applied
		// again, which only refreshes the translators.
		if ((model._getApplet()!=null)&&( model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);  // just update the translators
	} // end constructor
	
	@Override
	public List<String> getWindowsList() { List<String> list = new ArrayList<String>(); list.add("MainFrame"); return list; }
	@Override
	public String getMainWindow() { return "MainFrame"; }
	
	@Override
	protected void setViewLocale() { 
		// Only some elements receive properties; the plain lookups leave the other elements
		// unchanged.
		mMainView.getConfigurableElement("MainFrame").setProperty("title","Radioactive Decay of a Large Sample - Poisson Statistics").setProperty("size","1038,617");
		mMainView.getConfigurableElement("TopInputPanel").setProperty("size","500,100");
		mMainView.getConfigurableElement("TopPanel");
		// The '#' placeholders in the format show the slider's current value, for example "Sample
		// Activity 1.2 /s".
		mMainView.getConfigurableElement("ActivitySlider").setProperty("format","Sample Activity #.# /s ").setProperty("size","350,60");
		mMainView.getConfigurableElement("PlayPauseButton").setProperty("size","60,40").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("CountingIntervalSlider").setProperty("format","Counting Interval ##.# s ").setProperty("size","350,60");
		mMainView.getConfigurableElement("LowerSeparator");
		mMainView.getConfigurableElement("PlotContainerPanel");
		mMainView.getConfigurableElement("DecaysPanel").setProperty("size","500,0");
		mMainView.getConfigurableElement("DecaysPlottingPanel").setProperty("menuName","Decay Distribution Plotting Panel").setProperty("title","Distribution of Decays per Counting Interval").setProperty("titleX","Number of Decays").setProperty("titleY","Probability").setProperty("xFormat","##");
		mMainView.getConfigurableElement("Decay_Histogram");
		mMainView.getConfigurableElement("PoissonDist").setProperty("menuName","Poisson Distribution");
		mMainView.getConfigurableElement("GaussianDist");
		mMainView.getConfigurableElement("DecaysGutterPanel");
		mMainView.getConfigurableElement("DecaysSliderPanel");
		mMainView.getConfigurableElement("RescaleNLabel").setProperty("text","Rescale Decays Axis:");
		mMainView.getConfigurableElement("DecaysAxisScaleSlider");
		mMainView.getConfigurableElement("GaussCheckBoxPanel");
		mMainView.getConfigurableElement("DisplayLabel").setProperty("text","Display Distributions: ");
		mMainView.getConfigurableElement("DisplayGaussianCheckBox").setProperty("text","Gaussian");
		mMainView.getConfigurableElement("DisplayPoissonCheckBox").setProperty("text","Poissonian");
		mMainView.getConfigurableElement("Separator");
		mMainView.getConfigurableElement("TimePanel").setProperty("size","500,0");
		mMainView.getConfigurableElement("TimeBetweenDecaysPlottingPanel").setProperty("menuName","Waiting Time Distribution Plotting Panel").setProperty("title","Distribution of Waiting Times").setProperty("titleX","Time Between Successive Decays (s)").setProperty("titleY","Probability");
		mMainView.getConfigurableElement("Time_Histogram");
		mMainView.getConfigurableElement("ExponentialDist");
		mMainView.getConfigurableElement("TimeGutterPanel");
		mMainView.getConfigurableElement("TimeSliderPanel");
		mMainView.getConfigurableElement("RescaleTimeLabel").setProperty("text","Rescale Time Axis:");
		mMainView.getConfigurableElement("TimeAxisScaleSlider");
		mMainView.getConfigurableElement("ExponentialCheckBoxPanel");
		mMainView.getConfigurableElement("DisplayLabelExp").setProperty("text","Display: ");
		mMainView.getConfigurableElement("DisplayExponentialCheckBox").setProperty("text","Exponential Distribution");

	  	// The base class runs after the element properties are set.
	  	super.setViewLocale();
	}
	
	@Override
	public LauncherApplet initEmersion() {
		LauncherApplet app = super.initEmersion();
		// The Moodle connection replaces the base emersion object only when an applet exists and
		// none of the six parameters is null; otherwise the base result stands.
		if (app != null && app.getParameter("moodle_upload_file") != null && app.getParameter("ejsapp_id") != null && 
			app.getParameter("user_id") != null && app.getParameter("context_id") != null && 
			app.getParameter("language") != null && app.getParameter("username") != null) {
			eMersion = new MoodleConnection(app, this);
		}
		
		return app;
	}
}
