/*
 * Drives the model's sliders and check boxes on the Swing event thread and checks the variables,
 * axis limits and curve data they change. The slider tests play briefly first, so the histograms
 * hold data and slide() can show that pressing a slider pauses and empties them. Each of those
 * tests then releases the slider itself and checks that play resumes.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

class ControlsTest extends ModelTest {

	/** Presses a slider, moves it to a value and lets it go, as the user does. */
	void slide(String name, double value) {
		ControlSlider slider = (ControlSlider) model._view.getElement(name);
		onEdt(slider::pressed);
		assertFalse(model._simulation.isPlaying());
		assertEquals(0,model._view.Decay_Histogram.getData()[0].length);
		assertEquals(0,model._view.Time_Histogram.getData()[0].length);
		assertEquals(0,model._view.PoissonDist.getData()[0].length);
		// The release is left to the caller, so the variables can be checked between the move and
		// the release.
		onEdt(() -> ((JSliderDouble) slider.getObject()).setDoubleValue(value));
	}

	@Test
	void activitySliderClearsMovesBothAxesAndRebuildsThePoissonPoints() throws Exception {
		start();
		play(300);
		slide("ActivitySlider",2.0);
		assertEquals(2.0,model.Activity);
		assertEquals(45,model.nmax);
		assertEquals(2.5,model.tmax,1e-12);
		onEdt(((ControlSlider) model._view.getElement("ActivitySlider"))::released);
		assertTrue(model._simulation.isPlaying());
		double[][] points = model._view.PoissonDist.getData();
		// The point count is one more than nmax: 45+1 here, and 17+1 in the counting-interval
		// test.
		assertEquals(46,points[0].length);
		// Index 20 is compared with a mean of 20.0, the mean expected at this activity.
		assertEquals(model.Poisson(20,20.0),points[1][20],1e-15);
	}

	@Test
	void countingIntervalSliderMovesOnlyTheDecaysAxis() throws Exception {
		start();
		// The time axis is fixed at 1.0 first, so the tmax check shows that the counting-interval
		// slider left it alone.
		onEdt(() -> model._view.TimeAxisScaleSlider.setDoubleValue(1.0));
		play(300);
		slide("CountingIntervalSlider",5.0);
		assertEquals(17,model.nmax);
		assertEquals(1.0,model.tmax,1e-12);
		onEdt(((ControlSlider) model._view.getElement("CountingIntervalSlider"))::released);
		assertTrue(model._simulation.isPlaying());
		assertEquals(18,model._view.PoissonDist.getData()[0].length);
	}

	@Test
	void checkBoxesShowAndHideTheTheoryCurves() {
		start();
		onEdt(model._view.DisplayGaussianCheckBox::doClick);
		assertTrue(model._view.GaussianDist.isVisible());
		double[][] gauss = model._view.GaussianDist.getData();
		int peak = 0;
		for (int i=0; i<gauss[1].length; i++) if (gauss[1][i]>gauss[1][peak]) peak = i;
		assertEquals(model.mu,gauss[0][peak],0.01);
		// This is the peak height of a normal density whose variance equals its mean mu.
		assertEquals(1/Math.sqrt(2*Math.PI*model.mu),gauss[1][peak],1e-6);
		onEdt(model._view.DisplayGaussianCheckBox::doClick);
		assertFalse(model._view.GaussianDist.isVisible());
		onEdt(model._view.DisplayExponentialCheckBox::doClick);
		assertTrue(model._view.ExponentialDist.isVisible());
		// The first exponential point is the time bin width 20*dt times Activity; with dt 1/120
		// and an activity of 1.2, that is 1/6*1.2 = 0.2.
		assertEquals(20*model.dt*model.Activity,model._view.ExponentialDist.getData()[1][0],1e-12);
		// The Poisson curve starts hidden although its points already exist.
		assertFalse(model._view.PoissonDist.isVisible());
		onEdt(model._view.DisplayPoissonCheckBox::doClick);
		assertTrue(model._view.PoissonDist.isVisible());
	}

	@Test
	void rescaleSlidersSetTheAxisMaximaUpToTheirLimits() {
		start();
		onEdt(() -> model._view.DecaysAxisScaleSlider.setDoubleValue(20));
		assertEquals(20,model.nmax);
		assertEquals(20,model._view.DecaysPlottingPanel.getMaximumX());
		onEdt(() -> model._view.DecaysAxisScaleSlider.setDoubleValue(100));
		// 100 lies above the limit nMax, so the axis stops at nMax; nmax and nMax are different
		// fields.
		assertEquals(model.nMax,model._view.DecaysPlottingPanel.getMaximumX());
		onEdt(() -> model._view.TimeAxisScaleSlider.setDoubleValue(1.5));
		assertEquals(1.5,model._view.TimeBetweenDecaysPlottingPanel.getMaximumX());
		onEdt(() -> model._view.TimeAxisScaleSlider.setDoubleValue(100));
		assertEquals(model.tMax,model._view.TimeBetweenDecaysPlottingPanel.getMaximumX());
	}
}
