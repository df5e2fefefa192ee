/*
 * Starts the model in ways other than main(): as a pane in a launcher's frame, as an applet inside
 * or outside a parent frame, and in launcher mode. Every parameter named to applet() reads "1",
 * and any other reads null. Tests that store their model in the inherited field get its windows
 * disposed by end().
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import hosts.AppletViewer;

class StartsTest extends ModelTest {

	/**
	 * The search is depth first: a child is matched before its own children are searched, and the
	 * first match in component order wins; it returns null when nothing matches.
	 */
	static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			T found = child instanceof Container ? find((Container) child,type) : null;
			if (found!=null) return found;
		}
		return null;
	}

	static No2_RadioactiveDecayPoissonApplet applet(String... parameters) throws Exception {
		Map<String,String> values = new HashMap<String,String>();
		for (String name : parameters) values.put(name,"1");
		No2_RadioactiveDecayPoissonApplet applet = new No2_RadioactiveDecayPoissonApplet();
		applet.setStub(new AppletViewer.Stub(new URL("file:/tmp/"),values));
		return applet;
	}

	@Test
	void modelPaneShowsTheRunningSimulationInTheLauncherFrame() throws Exception {
		JFrame frame = new JFrame();
		JComponent pane = No2_RadioactiveDecayPoisson.getModelPane(new String[0],frame);
		assertSame(frame.getContentPane(),pane);
		PlottingPanel2D plot = find(pane,PlottingPanel2D.class);
		// The test relies on the first button in component order being Play/Pause.
		JButton playPause = find(pane,JButton.class);
		onEdt(playPause::doClick);
		Thread.sleep(500);
		onEdt(playPause::doClick);
		BufferedImage image = new BufferedImage(plot.getWidth(),plot.getHeight(),BufferedImage.TYPE_INT_RGB);
		onEdt(() -> plot.paint(image.getGraphics()));
		boolean bars = false;
		// Any pure blue pixel counts as a drawn bar.
		for (int x=0; x<image.getWidth(); x++) for (int y=0; y<image.getHeight(); y++) bars |= image.getRGB(x,y)==Color.BLUE.getRGB();
		assertTrue(bars);
		// model is never set in this test, so end() does nothing and the frame must be disposed
		// here.
		frame.dispose();
	}

	@Test
	void appletInItsParentFrameResetsAndStopsWithoutMoodle() throws Exception {
		No2_RadioactiveDecayPoissonApplet applet = applet("moodle_upload_file","ejsapp_id","user_id","context_id","language");
		JFrame frame = new JFrame();
		frame.add(applet);
		applet.init();
		model = (No2_RadioactiveDecayPoisson) applet._model;
		assertSame(frame,model._view.getElement("MainFrame").getObject());
		assertTrue(frame.isVisible());
		// Without username, no Moodle connection is made.
		assertFalse(model._simulation.eMersion instanceof MoodleConnection);
		model.Activity = 2;
		onEdt(applet::_reset);
		assertEquals(1.2,model.Activity);
		assertEquals(1/120.0,model.dt,1e-12);
		onEdt(model._view.PlayPauseButton::doClick);
		onEdt(applet::stop);
		assertFalse(model._simulation.isPlaying());
		assertFalse(frame.isDisplayable());
		// stop must end the simulation, not just pause it, since a later _play still leaves it
		// stopped.
		onEdt(model::_play);
		assertFalse(model._simulation.isPlaying());
	}

	@Test
	void appletWithoutAFrameShowsTheSimulationInItselfAndConnectsToMoodle() throws Exception {
		No2_RadioactiveDecayPoissonApplet applet = applet("moodle_upload_file","ejsapp_id","user_id","context_id","language","username");
		applet.init();
		model = (No2_RadioactiveDecayPoisson) applet._model;
		assertFalse(((JFrame) model._view.getElement("MainFrame").getObject()).isVisible());
		// With no parent frame, the window stays hidden and its plot is shown inside the applet.
		assertTrue(SwingUtilities.isDescendingFrom(model._view.DecaysPlottingPanel,applet));
		assertTrue(model._simulation.eMersion instanceof MoodleConnection);
	}

	@Test
	void closingTheWindowInLauncherModeDisposesItButDoesNotExit() {
		OSPRuntime.setLauncherMode(true);
		try {
			start();
			JFrame frame = (JFrame) model._view.getElement("MainFrame").getObject();
			onEdt(() -> frame.dispatchEvent(new WindowEvent(frame,WindowEvent.WINDOW_CLOSING)));
			// The test keeps running after the close, so the JVM did not exit; launcher mode is a
			// static setting and is reset in the finally block.
			assertFalse(frame.isDisplayable());
		}
		finally { OSPRuntime.setLauncherMode(false); }
	}
}
