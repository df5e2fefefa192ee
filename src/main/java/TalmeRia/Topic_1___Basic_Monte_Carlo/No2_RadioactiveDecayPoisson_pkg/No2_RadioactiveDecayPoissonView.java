/*
 * Builds and runs the Swing window for a Monte Carlo radioactive-decay model. Two sliders set the
 * sample activity and the counting interval, and a two-state button plays and pauses the run. One
 * plot shows a normalized histogram of decays per counting interval against Poisson and Gaussian
 * curves. The other shows a histogram of waiting times against an exponential curve. The
 * constructor links the model to this view, builds every control on the Swing event thread, then
 * listens to the fifteen model variables it mirrors. Values go into model fields through
 * read(String) and come back out through propagateValues(), with one flag per variable letting
 * blockVariable hold a value back.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Joins named control elements to public model fields by string name. The names used in
 * addListener, read, blockVariable and propagateValues must match the model field names exactly,
 * because read(String) ignores any name it does not test for.
 */
class No2_RadioactiveDecayPoissonView extends EjsControl implements View
{
/**
 * Kept so propagateValues can report whether the simulation is playing or paused.
 */
private No2_RadioactiveDecayPoissonSimulation  _simulation;
/**
 * The model the simulation returns, cast to its concrete type; its public fields are read and
 * written directly, and its _view field is set to this view.
 */
private No2_RadioactiveDecayPoisson  _model;

/**
 * Widget handles assigned in createControl as each element is added; the constructor runs
 * createControl before adding menu entries and enabling simulation updates.
 */
public Component  MainFrame;
public JPanel  TopInputPanel;
public JPanel  TopPanel;
public JSliderDouble  ActivitySlider;
public JButton  PlayPauseButton;
public JSliderDouble  CountingIntervalSlider;
public JSeparator  LowerSeparator;
public JPanel  PlotContainerPanel;
public JPanel  DecaysPanel;
public PlottingPanel2D  DecaysPlottingPanel;
public Histogram  Decay_Histogram;
public InteractiveTrace  PoissonDist;
public ElementPolygon  GaussianDist;
public JPanel  DecaysGutterPanel;
public JPanel  DecaysSliderPanel;
public JLabel  RescaleNLabel;
public JSliderDouble  DecaysAxisScaleSlider;
public JPanel  GaussCheckBoxPanel;
public JLabel  DisplayLabel;
public JCheckBox  DisplayGaussianCheckBox;
public JCheckBox  DisplayPoissonCheckBox;
public JSeparator  Separator;
public JPanel  TimePanel;
public PlottingPanel2D  TimeBetweenDecaysPlottingPanel;
public Histogram  Time_Histogram;
public ElementPolygon  ExponentialDist;
public JPanel  TimeGutterPanel;
public JPanel  TimeSliderPanel;
public JLabel  RescaleTimeLabel;
public JSliderDouble  TimeAxisScaleSlider;
public JPanel  ExponentialCheckBoxPanel;
public JLabel  DisplayLabelExp;
public JCheckBox  DisplayExponentialCheckBox;

/**
 * One flag per mirrored variable. True lets propagateValues copy the model value out to the
 * controls; blockVariable sets it false, and read(String) sets it true again once a control value
 * for that name has been stored. All start true, so the first update pushes every value.
 */
private boolean __Activity_canBeChanged__ = true;
private boolean __countTime_canBeChanged__ = true;
private boolean __mu_canBeChanged__ = true;
private boolean __dt_canBeChanged__ = true;
private boolean __Decays_canBeChanged__ = true;
private boolean __GlobalTime_canBeChanged__ = true;
private boolean __tstart_canBeChanged__ = true;
private boolean __tend_canBeChanged__ = true;
private boolean __tMax_canBeChanged__ = true;
private boolean __nMax_canBeChanged__ = true;
private boolean __DisplayExponential_canBeChanged__ = true;
private boolean __DisplayGaussian_canBeChanged__ = true;
private boolean __DisplayPoisson_canBeChanged__ = true;
private boolean __nmax_canBeChanged__ = true;
private boolean __tmax_canBeChanged__ = true;

/**
 * Step order matters here: the model is linked and reset before initialize and the first update,
 * and simulation updates stay off until the controls exist and have received values.
 */
public No2_RadioactiveDecayPoissonView(No2_RadioactiveDecayPoissonSimulation _simulation, String _name, Frame _frame) {
	super(_simulation , _name, _frame); 
	this._simulation = _simulation;
	// The cast requires the simulation to hold a No2_RadioactiveDecayPoisson model; any other
	// model type throws ClassCastException here.
	_model = (No2_RadioactiveDecayPoisson) _simulation.getModel();
	_model._view = this;
	// Registering the objects under these names lets action strings such as
	// "_model._method_for_ActivitySlider_action()" resolve to calls on them.
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
	// Resetting the model first means the values pushed out by the updates below come from the
	// model's reset state.
	_model._resetModel();
	initialize();
	// Simulation updates are off while the window is built, so both update calls in the
	// constructor run with them off; they are switched back on only after the second update.
	setUpdateSimulation(false);
	// The codebase comes from the jnlp.codebase system property. When the property is absent, new
	// URL(null) throws, and the exception is swallowed, so no codebase is set.
	try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));  } catch(Exception exc) {}
	// This first update runs before any widget exists.
	update();
	// Swing components must be created on the event dispatch thread. On that thread createControl
	// runs directly; on any other thread invokeAndWait blocks until it has finished.
	if (SwingUtilities.isEventDispatchThread()) createControl();
	else {
		// An exception thrown inside createControl arrives as InvocationTargetException, and an
		// interrupt during the wait arrives as InterruptedException. Both are only printed, and
		// construction goes on.
		try { SwingUtilities.invokeAndWait(new Runnable() {
		 public void run() { createControl(); } }); }
		  catch(InvocationTargetException e) {e.printStackTrace();}
		  catch(InterruptedException e) {e.printStackTrace();}
	}
	// Called only after createControl has added all elements.
	addElementsMenuEntries();
	// This second update runs with all the controls in place, so model values reach the widgets.
	update();
	setUpdateSimulation(true);
	// Each name registered here is one that read(String), blockVariable and propagateValues also
	// handle. Mirroring another model variable needs an entry in all four places plus a new flag
	// field.
	addListener("Activity");
	addListener("countTime");
	addListener("mu");
	addListener("dt");
	addListener("Decays");
	addListener("GlobalTime");
	addListener("tstart");
	addListener("tend");
	addListener("tMax");
	addListener("nMax");
	addListener("DisplayExponential");
	addListener("DisplayGaussian");
	addListener("DisplayPoisson");
	addListener("nmax");
	addListener("tmax");
}

/**
 * The no-argument form copies nothing; control values reach the model only through read(String),
 * one name at a time.
 */
public void read() {
}

/**
 * Copies one control value into the matching model field and clears that name's block flag. The
 * tests are separate if statements rather than else-if; since the names differ, at most one
 * matches, and an unknown name matches none. Decays, nMax and nmax are read with getInt, the three
 * Display flags with getBoolean, and every other name as a double.
 */
public void read(String _name) {
	if ("Activity".equals(_name)) {
		_model.Activity = getDouble("Activity");
		// Setting the flag back to true lets the next propagateValues send the model's Activity to
		// the controls bound to it again.
		__Activity_canBeChanged__ = true;
	}
	if ("countTime".equals(_name)) {
		_model.countTime = getDouble("countTime");
		__countTime_canBeChanged__ = true;
	}
	if ("mu".equals(_name)) {
		_model.mu = getDouble("mu");
		__mu_canBeChanged__ = true;
	}
	if ("dt".equals(_name)) {
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if ("Decays".equals(_name)) {
		// Decays is an int field, so it is fetched with getInt rather than getDouble.
		_model.Decays = getInt("Decays");
		__Decays_canBeChanged__ = true;
	}
	if ("GlobalTime".equals(_name)) {
		_model.GlobalTime = getDouble("GlobalTime");
		__GlobalTime_canBeChanged__ = true;
	}
	if ("tstart".equals(_name)) {
		_model.tstart = getDouble("tstart");
		__tstart_canBeChanged__ = true;
	}
	if ("tend".equals(_name)) {
		_model.tend = getDouble("tend");
		__tend_canBeChanged__ = true;
	}
	if ("tMax".equals(_name)) {
		_model.tMax = getDouble("tMax");
		__tMax_canBeChanged__ = true;
	}
	if ("nMax".equals(_name)) {
		_model.nMax = getInt("nMax");
		__nMax_canBeChanged__ = true;
	}
	if ("DisplayExponential".equals(_name)) {
		_model.DisplayExponential = getBoolean("DisplayExponential");
		__DisplayExponential_canBeChanged__ = true;
	}
	if ("DisplayGaussian".equals(_name)) {
		_model.DisplayGaussian = getBoolean("DisplayGaussian");
		__DisplayGaussian_canBeChanged__ = true;
	}
	if ("DisplayPoisson".equals(_name)) {
		_model.DisplayPoisson = getBoolean("DisplayPoisson");
		__DisplayPoisson_canBeChanged__ = true;
	}
	if ("nmax".equals(_name)) {
		_model.nmax = getInt("nmax");
		__nmax_canBeChanged__ = true;
	}
	if ("tmax".equals(_name)) {
		_model.tmax = getDouble("tmax");
		__tmax_canBeChanged__ = true;
	}
}

/**
 * Pushes model state out to the controls. The play and pause state is always sent, and each
 * variable only while its flag is true. For example, after blockVariable("countTime") the model's
 * countTime is not written to the countTime binding until read("countTime") sets the flag again.
 */
@Override
public void propagateValues() {
	// _isPlaying and _isPaused have no flags, so they track the simulation on every call.
	setValue("_isPlaying",_simulation.isPlaying());
	setValue("_isPaused",_simulation.isPaused());
	if (__Activity_canBeChanged__) setValue("Activity",_model.Activity);
	if (__countTime_canBeChanged__) setValue("countTime",_model.countTime);
	if (__mu_canBeChanged__) setValue("mu",_model.mu);
	if (__dt_canBeChanged__) setValue("dt",_model.dt);
	if (__Decays_canBeChanged__) setValue("Decays",_model.Decays);
	if (__GlobalTime_canBeChanged__) setValue("GlobalTime",_model.GlobalTime);
	if (__tstart_canBeChanged__) setValue("tstart",_model.tstart);
	if (__tend_canBeChanged__) setValue("tend",_model.tend);
	if (__tMax_canBeChanged__) setValue("tMax",_model.tMax);
	if (__nMax_canBeChanged__) setValue("nMax",_model.nMax);
	if (__DisplayExponential_canBeChanged__) setValue("DisplayExponential",_model.DisplayExponential);
	if (__DisplayGaussian_canBeChanged__) setValue("DisplayGaussian",_model.DisplayGaussian);
	if (__DisplayPoisson_canBeChanged__) setValue("DisplayPoisson",_model.DisplayPoisson);
	if (__nmax_canBeChanged__) setValue("nmax",_model.nmax);
	if (__tmax_canBeChanged__) setValue("tmax",_model.tmax);
}

/**
 * Marks a variable as held so propagateValues skips it. An unknown name changes nothing, and
 * blocking a name twice has the same effect as once.
 */
public void blockVariable(String _name) {
	if ("Activity".equals(_name)) __Activity_canBeChanged__ = false;
	if ("countTime".equals(_name)) __countTime_canBeChanged__ = false;
	if ("mu".equals(_name)) __mu_canBeChanged__ = false;
	if ("dt".equals(_name)) __dt_canBeChanged__ = false;
	if ("Decays".equals(_name)) __Decays_canBeChanged__ = false;
	if ("GlobalTime".equals(_name)) __GlobalTime_canBeChanged__ = false;
	if ("tstart".equals(_name)) __tstart_canBeChanged__ = false;
	if ("tend".equals(_name)) __tend_canBeChanged__ = false;
	if ("tMax".equals(_name)) __tMax_canBeChanged__ = false;
	if ("nMax".equals(_name)) __nMax_canBeChanged__ = false;
	if ("DisplayExponential".equals(_name)) __DisplayExponential_canBeChanged__ = false;
	if ("DisplayGaussian".equals(_name)) __DisplayGaussian_canBeChanged__ = false;
	if ("DisplayPoisson".equals(_name)) __DisplayPoisson_canBeChanged__ = false;
	if ("nmax".equals(_name)) __nmax_canBeChanged__ = false;
	if ("tmax".equals(_name)) __tmax_canBeChanged__ = false;
}

/**
 * Builds every control with addElement followed by chained setProperty calls. Each parent names an
 * element added above it, so containers come before their children. Values such as "Activity",
 * "nmax", "tMax" or "DisplayPoisson" are names registered with addListener, so those settings
 * follow model variables instead of staying fixed.
 */
private void createControl() {
	// _TOP_SECRET_ is a 100 by 100 frame set invisible; no field keeps a handle to it.
	addElement(new org.colos.ejs.library.control.swing.ControlFrame (),"_TOP_SECRET_") 	.setProperty("waitForReset","true") 	.setProperty("visible","false") 	.setProperty("background","green") 	.setProperty("size","100,100") 	;
	// The main frame uses a border layout, with TopInputPanel in the north and PlotContainerPanel
	// in the centre, and its exit property is true.
	MainFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame (),"MainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Radioactive Decay of a Large Sample - Poisson Statistics").setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","32,17").setProperty("size","1038,617").setProperty("background","WHITE").getObject();

	// VBOX stacks TopPanel above LowerSeparator over the plots.
	TopInputPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"TopInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","MainFrame").setProperty("layout","VBOX").setProperty("size","500,100").getObject();

	TopPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"TopPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TopInputPanel").setProperty("layout","FLOW:center,60,10").setProperty("background","255,255,192").getObject();

	// Bound to the model's Activity and limited to 0.1 to 3 per second. Press, drag and release
	// each call their own model method, and every element also carries updateAfterModelAction() as
	// its second action.
	ActivitySlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider (),"ActivitySlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TopPanel").setProperty("variable","Activity").setProperty("minimum","0.1").setProperty("maximum","3.").setProperty("format","Sample Activity #.# /s ").setProperty("pressaction","_model._method_for_ActivitySlider_pressaction()").setProperty("dragaction","_model._method_for_ActivitySlider_dragaction()").setProperty("action","_model._method_for_ActivitySlider_action()").setProperty("size","350,60").setProperty("background","255,255,192").setProperty("font","Monospaced,PLAIN,16").getObject();

	// The play image calls actionOn and the pause image calls actionOff on the model, with a green
	// background in one state and red in the other.
	PlayPauseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton (),"PlayPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TopPanel").setProperty("size","60,40").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_PlayPauseButton_actionOn()").setProperty("background","0,128,0").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_PlayPauseButton_actionOff()").setProperty("backgroundOff","RED").getObject();

	// Bound to countTime and limited to 0.1 to 20 seconds, with its own press, drag and release
	// model methods.
	CountingIntervalSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider (),"CountingIntervalSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","TopPanel").setProperty("variable","countTime").setProperty("minimum","0.1").setProperty("maximum","20.").setProperty("format","Counting Interval ##.# s ").setProperty("pressaction","_model._method_for_CountingIntervalSlider_pressaction()").setProperty("dragaction","_model._method_for_CountingIntervalSlider_dragaction()").setProperty("action","_model._method_for_CountingIntervalSlider_action()").setProperty("size","350,60").setProperty("background","255,255,192").setProperty("font","Monospaced,PLAIN,16").getObject();

	LowerSeparator = (JSeparator) addElement(new org.colos.ejs.library.control.swing.ControlSeparator (),"LowerSeparator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TopInputPanel").setProperty("orientation","HORIZONTAL").getObject();

	// HBOX places DecaysPanel, the vertical Separator and TimePanel side by side, and each plot
	// panel asks for a width of 500.
	PlotContainerPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"PlotContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainFrame").setProperty("layout","HBOX").setProperty("background","WHITE").getObject();

	DecaysPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"DecaysPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("layout","border").setProperty("size","500,0").getObject();

	// The x axis is fixed rather than autoscaled: it runs from -0.5 up to the current nmax, so
	// moving DecaysAxisScaleSlider rescales it. The y axis autoscales with a 20 percent margin.
	DecaysPlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel (),"DecaysPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","DecaysPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("maximumX","nmax").setProperty("yMarginPercentage","20").setProperty("menuName","Decay Distribution Plotting Panel").setProperty("title","Distribution of Decays per Counting Interval").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","Number of Decays").setProperty("titleY","Probability").setProperty("xFormat","##").setProperty("fontFactor","1.2").getObject();

	// Normalized histogram with bins one count wide, matching integer decay counts. Its -0.5 bar
	// offset equals the axis minimum, so the bar at zero decays is drawn within the visible range.
	Decay_Histogram = (Histogram) addElement(new org.colos.ejs.library.control.drawables.ControlHistogram (),"Decay_Histogram").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysPlottingPanel").setProperty("discrete","false").setProperty("normalized","true").setProperty("binWidth","1").setProperty("binStyle","BIN").setProperty("barOffset","-0.5").setProperty("fillColor","BLUE").getObject();

	// Red rectangle markers, left unconnected, shown only while DisplayPoisson is true.
	PoissonDist = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace (),"PoissonDist").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysPlottingPanel").setProperty("menuName","Poisson Distribution").setProperty("visible","DisplayPoisson").setProperty("norepeat","true").setProperty("connected","false").setProperty("color","RED").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","RED").getObject();

	// Plots 1/sqrt(2 pi mu) * exp(-(t - mu)^2 / (2 mu)), a normal curve whose mean and variance
	// both equal mu, using 10000 points for t from 0 to nMax. For mu = 10 the peak at t = 10 is
	// 1/sqrt(62.83), about 0.126. Its range ends at nMax, the slider's upper limit, not at the
	// axis bound nmax.
	GaussianDist = (ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D (),"GaussianDist").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysPlottingPanel").setProperty("points","10000").setProperty("min","0").setProperty("max","nMax").setProperty("variable","t").setProperty("functionx","t").setProperty("functiony","1./(Math.sqrt(2.*Math.PI*mu))*Math.exp(-1./2.*Math.pow(t-mu,2)/mu)").setProperty("javaSyntax","true").setProperty("visible","DisplayGaussian").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();

	// A two-row grid puts the axis slider row above the checkbox row.
	DecaysGutterPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"DecaysGutterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","DecaysPanel").setProperty("layout","GRID:2,1,0,0").setProperty("borderJustification","CENTER").setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();

	DecaysSliderPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"DecaysSliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysGutterPanel").setProperty("layout","FLOW:center,10,10").getObject();

	RescaleNLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel (),"RescaleNLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysSliderPanel").setProperty("text","Rescale Decays Axis:").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,16").getObject();

	// Writes nmax, which is also the decays plot's maximumX. The slider runs from 0 to nMax and
	// its value property is 100; at 0 the axis would span only -0.5 to 0.
	DecaysAxisScaleSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider (),"DecaysAxisScaleSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","DecaysSliderPanel").setProperty("variable","nmax").setProperty("value","100").setProperty("minimum","0.0").setProperty("maximum","nMax").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,14").getObject();

	GaussCheckBoxPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"GaussCheckBoxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DecaysGutterPanel").setProperty("layout","FLOW:center,10,0").getObject();

	DisplayLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel (),"DisplayLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GaussCheckBoxPanel").setProperty("text","Display Distributions: ").setProperty("font","Monospaced,PLAIN,16").getObject();

	// Bound to DisplayGaussian, which is also GaussianDist's visible property; the Poisson
	// checkbox below does the same for PoissonDist.
	DisplayGaussianCheckBox = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox (),"DisplayGaussianCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GaussCheckBoxPanel").setProperty("variable","DisplayGaussian").setProperty("text","Gaussian").setProperty("alignment","CENTER").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();

	DisplayPoissonCheckBox = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox (),"DisplayPoissonCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GaussCheckBoxPanel").setProperty("variable","DisplayPoisson").setProperty("text","Poissonian").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();

	Separator = (JSeparator) addElement(new org.colos.ejs.library.control.swing.ControlSeparator (),"Separator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("orientation","VERTICAL").getObject();

	TimePanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"TimePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("layout","border").setProperty("size","500,0").getObject();

	// Laid out like the decays plot, with the x axis fixed from 0 up to tmax, the variable that
	// TimeAxisScaleSlider writes.
	TimeBetweenDecaysPlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel (),"TimeBetweenDecaysPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TimePanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","tmax").setProperty("yMarginPercentage","20").setProperty("menuName","Waiting Time Distribution Plotting Panel").setProperty("title","Distribution of Waiting Times").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","Time Between Successive Decays (s)").setProperty("titleY","Probability").setProperty("fontFactor","1.2").getObject();

	// The bin width is not a constant: the %...% form takes it from
	// _model._method_for_Time_Histogram_binWidth().
	Time_Histogram = (Histogram) addElement(new org.colos.ejs.library.control.drawables.ControlHistogram (),"Time_Histogram").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimeBetweenDecaysPlottingPanel").setProperty("discrete","false").setProperty("normalized","true").setProperty("binWidth","%_model._method_for_Time_Histogram_binWidth()%").setProperty("binStyle","BIN").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE").getObject();

	// Plots 20*dt*Activity*exp(-Activity*t) using 1000 points for t from 0 to tMax, visible while
	// DisplayExponential is true. With Activity = 1 and dt = 0.01 it starts at 0.2 at t = 0 and
	// falls to about 0.0736 at t = 1, since exp(-1) is about 0.368.
	ExponentialDist = (ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D (),"ExponentialDist").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimeBetweenDecaysPlottingPanel").setProperty("points","1000").setProperty("min","0").setProperty("max","tMax").setProperty("variable","t").setProperty("functionx","t").setProperty("functiony","20.*dt*Activity*Math.exp(-Activity*t)").setProperty("javaSyntax","true").setProperty("visible","DisplayExponential").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();

	TimeGutterPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"TimeGutterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","TimePanel").setProperty("layout","GRID:2,1,0,0").setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();

	TimeSliderPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"TimeSliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimeGutterPanel").setProperty("layout","FLOW:center,10,10").getObject();

	RescaleTimeLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel (),"RescaleTimeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimeSliderPanel").setProperty("text","Rescale Time Axis:").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,16").getObject();

	// Writes tmax, the waiting-time axis maximum, over a range of 0 to tMax, with a value property
	// of 10.
	TimeAxisScaleSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider (),"TimeAxisScaleSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TimeSliderPanel").setProperty("variable","tmax").setProperty("value","10").setProperty("minimum","0.0").setProperty("maximum","tMax").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,14").getObject();

	ExponentialCheckBoxPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel (),"ExponentialCheckBoxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimeGutterPanel").setProperty("layout","FLOW:center,0,0").getObject();

	DisplayLabelExp = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel (),"DisplayLabelExp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ExponentialCheckBoxPanel").setProperty("text","Display: ").setProperty("font","Monospaced,PLAIN,16").getObject();

	// Bound to DisplayExponential, which is also ExponentialDist's visible property.
	DisplayExponentialCheckBox = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox (),"DisplayExponentialCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ExponentialCheckBoxPanel").setProperty("variable","DisplayExponential").setProperty("text","Exponential Distribution").setProperty("alignment","CENTER").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();
}

/**
 * Re-applies a set of fixed properties to the elements built in createControl, clears every block
 * flag, then calls the library reset. Properties tied to model variables or methods are not set
 * here and keep following the model, for example maximumX, the curves' max, visible, the sliders'
 * variable and actions, and Time_Histogram's binWidth.
 */
@Override
public void reset() {
	// Only title, visibility and background are restored; location, size and layout keep their
	// current values.
	getElement("MainFrame") 	.setProperty("title","Radioactive Decay of a Large Sample - Poisson Statistics") 	.setProperty("visible","true") 	.setProperty("background","WHITE") 	;
	getElement("TopInputPanel") 	.setProperty("size","500,100") 	;
	getElement("TopPanel") 	.setProperty("background","255,255,192") 	;
	getElement("ActivitySlider") 	.setProperty("minimum","0.1") 	.setProperty("maximum","3.") 	.setProperty("format","Sample Activity #.# /s ") 	.setProperty("size","350,60") 	.setProperty("background","255,255,192") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("PlayPauseButton") 	.setProperty("size","60,40") 	.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") 	.setProperty("background","0,128,0") 	.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif") 	.setProperty("backgroundOff","RED") 	;
	getElement("CountingIntervalSlider") 	.setProperty("minimum","0.1") 	.setProperty("maximum","20.") 	.setProperty("format","Counting Interval ##.# s ") 	.setProperty("size","350,60") 	.setProperty("background","255,255,192") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("LowerSeparator") 	.setProperty("orientation","HORIZONTAL") 	;
	getElement("PlotContainerPanel") 	.setProperty("background","WHITE") 	;
	getElement("DecaysPanel") 	.setProperty("size","500,0") 	;
	// The axis settings come back, except maximumX, which stays bound to nmax.
	getElement("DecaysPlottingPanel") 	.setProperty("autoscaleX","false") 	.setProperty("autoscaleY","true") 	.setProperty("minimumX","-0.5") 	.setProperty("yMarginPercentage","20") 	.setProperty("menuName","Decay Distribution Plotting Panel") 	.setProperty("title","Distribution of Decays per Counting Interval") 	.setProperty("titleFont","Monospaced,PLAIN,16") 	.setProperty("titleX","Number of Decays") 	.setProperty("titleY","Probability") 	.setProperty("xFormat","##") 	.setProperty("fontFactor","1.2") 	;
	getElement("Decay_Histogram") 	.setProperty("discrete","false") 	.setProperty("normalized","true") 	.setProperty("binWidth","1") 	.setProperty("binStyle","BIN") 	.setProperty("barOffset","-0.5") 	.setProperty("fillColor","BLUE") 	;
	getElement("PoissonDist") 	.setProperty("menuName","Poisson Distribution") 	.setProperty("norepeat","true") 	.setProperty("connected","false") 	.setProperty("color","RED") 	.setProperty("style","RECTANGLE") 	.setProperty("markersize","6") 	.setProperty("secondaryColor","RED") 	;
	getElement("GaussianDist") 	.setProperty("points","10000") 	.setProperty("min","0") 	.setProperty("variable","t") 	.setProperty("functionx","t") 	.setProperty("functiony","1./(Math.sqrt(2.*Math.PI*mu))*Math.exp(-1./2.*Math.pow(t-mu,2)/mu)") 	.setProperty("javaSyntax","true") 	.setProperty("lineColor","BLACK") 	.setProperty("lineWidth","2") 	;
	getElement("DecaysGutterPanel") 	.setProperty("borderJustification","CENTER") 	.setProperty("background","WHITE") 	.setProperty("foreground","BLACK") 	;
	// The four flow panels are fetched with no property re-applied.
	getElement("DecaysSliderPanel") 	
	;
	getElement("RescaleNLabel") 	.setProperty("text","Rescale Decays Axis:") 	.setProperty("alignment","CENTER") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("DecaysAxisScaleSlider") 	.setProperty("value","100") 	.setProperty("minimum","0.0") 	.setProperty("background","YELLOW") 	.setProperty("font","Monospaced,PLAIN,14") 	;
	getElement("GaussCheckBoxPanel") 	
	;
	getElement("DisplayLabel") 	.setProperty("text","Display Distributions: ") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("DisplayGaussianCheckBox") 	.setProperty("text","Gaussian") 	.setProperty("alignment","CENTER") 	.setProperty("foreground","BLACK") 	.setProperty("font","Monospaced,BOLD,16") 	;
	getElement("DisplayPoissonCheckBox") 	.setProperty("text","Poissonian") 	.setProperty("foreground","RED") 	.setProperty("font","Monospaced,BOLD,16") 	;
	getElement("Separator") 	.setProperty("orientation","VERTICAL") 	;
	getElement("TimePanel") 	.setProperty("size","500,0") 	;
	getElement("TimeBetweenDecaysPlottingPanel") 	.setProperty("autoscaleX","false") 	.setProperty("autoscaleY","true") 	.setProperty("minimumX","0") 	.setProperty("yMarginPercentage","20") 	.setProperty("menuName","Waiting Time Distribution Plotting Panel") 	.setProperty("title","Distribution of Waiting Times") 	.setProperty("titleFont","Monospaced,PLAIN,16") 	.setProperty("titleX","Time Between Successive Decays (s)") 	.setProperty("titleY","Probability") 	.setProperty("fontFactor","1.2") 	;
	// binWidth is left out, so the model method goes on supplying the waiting-time bin width.
	getElement("Time_Histogram") 	.setProperty("discrete","false") 	.setProperty("normalized","true") 	.setProperty("binStyle","BIN") 	.setProperty("lineColor","BLACK") 	.setProperty("fillColor","BLUE") 	;
	getElement("ExponentialDist") 	.setProperty("points","1000") 	.setProperty("min","0") 	.setProperty("variable","t") 	.setProperty("functionx","t") 	.setProperty("functiony","20.*dt*Activity*Math.exp(-Activity*t)") 	.setProperty("javaSyntax","true") 	.setProperty("lineColor","RED") 	.setProperty("lineWidth","2") 	;
	getElement("TimeGutterPanel") 	.setProperty("background","WHITE") 	.setProperty("foreground","BLACK") 	;
	getElement("TimeSliderPanel") 	
	;
	getElement("RescaleTimeLabel") 	.setProperty("text","Rescale Time Axis:") 	.setProperty("alignment","CENTER") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("TimeAxisScaleSlider") 	.setProperty("value","10") 	.setProperty("minimum","0.0") 	.setProperty("background","YELLOW") 	.setProperty("font","Monospaced,PLAIN,14") 	;
	getElement("ExponentialCheckBoxPanel") 	
	;
	getElement("DisplayLabelExp") 	.setProperty("text","Display: ") 	.setProperty("font","Monospaced,PLAIN,16") 	;
	getElement("DisplayExponentialCheckBox") 	.setProperty("text","Exponential Distribution") 	.setProperty("alignment","CENTER") 	.setProperty("foreground","RED") 	.setProperty("font","Monospaced,BOLD,16") 	;
	// Every flag goes back to true before super.reset(), so any variable blocked when reset was
	// called is pushed to its controls again afterwards.
	__Activity_canBeChanged__ = true;
	__countTime_canBeChanged__ = true;
	__mu_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__Decays_canBeChanged__ = true;
	__GlobalTime_canBeChanged__ = true;
	__tstart_canBeChanged__ = true;
	__tend_canBeChanged__ = true;
	__tMax_canBeChanged__ = true;
	__nMax_canBeChanged__ = true;
	__DisplayExponential_canBeChanged__ = true;
	__DisplayGaussian_canBeChanged__ = true;
	__DisplayPoisson_canBeChanged__ = true;
	__nmax_canBeChanged__ = true;
	__tmax_canBeChanged__ = true;
	super.reset();
}

} // end of class No2_RadioactiveDecayPoissonView
