/*
 * Checks the window the model opens, the layouts, colours and fonts its view sets, the
 * look-and-feel arguments, a played run's histograms, and how Histogram bins and normalizes. The
 * look-and-feel and Histogram tests run without a model.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.Histogram;

class StartAndPlayTest extends ModelTest {

	@Test
	void startShowsTheWindowNotPlayingWithThePoissonPoints() {
		start();
		JFrame frame = (JFrame) model._view.getElement("MainFrame").getObject();
		assertTrue(frame.isVisible());
		assertEquals("Radioactive Decay of a Large Sample - Poisson Statistics",frame.getTitle());
		assertEquals(new Dimension(1038,617),frame.getSize());
		// Start does not play by itself.
		assertFalse(model._simulation.isPlaying());
		assertEquals(1/120.0,model.dt,1e-12);
		assertEquals(30,model._view.PoissonDist.getData()[0].length);
	}

	@Test
	void viewPropertiesGiveTheLayoutsPositionsColoursAndFonts() {
		start();
		No2_RadioactiveDecayPoissonView view = model._view;
		// Layouts and their slots are read back from the live Swing objects the view built.
		BorderLayout frameLayout = (BorderLayout) view.TopInputPanel.getParent().getLayout();
		assertSame(view.TopInputPanel,frameLayout.getLayoutComponent(BorderLayout.NORTH));
		assertSame(view.PlotContainerPanel,frameLayout.getLayoutComponent(BorderLayout.CENTER));
		assertEquals(BoxLayout.Y_AXIS,((BoxLayout) view.TopInputPanel.getLayout()).getAxis());
		FlowLayout flow = (FlowLayout) view.TopPanel.getLayout();
		assertArrayEquals(new int[] {FlowLayout.CENTER,60,10},new int[] {flow.getAlignment(),flow.getHgap(),flow.getVgap()});
		GridLayout grid = (GridLayout) view.DecaysGutterPanel.getLayout();
		assertArrayEquals(new int[] {2,1},new int[] {grid.getRows(),grid.getColumns()});
		assertSame(view.DecaysGutterPanel,((BorderLayout) view.DecaysPanel.getLayout()).getLayoutComponent(BorderLayout.SOUTH));
		assertEquals(new Color(255,255,192),view.TopPanel.getBackground());
		assertEquals(Color.RED,view.DisplayPoissonCheckBox.getForeground());
		assertEquals(new Font("Monospaced",Font.BOLD,16),view.DisplayPoissonCheckBox.getFont());
		assertEquals(SwingConstants.VERTICAL,view.Separator.getOrientation());
		assertEquals(new Dimension(350,60),view.ActivitySlider.getPreferredSize());
	}

	@Test
	void lookAndFeelArgumentInstallsItWithoutDecoration() throws Exception {
		try {
			// Calling _common_initialization alone changes only global Swing settings. The finally
			// puts Metal back, because the look and feel stays in force for every later test in
			// the JVM.
			No2_RadioactiveDecayPoisson._common_initialization(new String[] {"-_lookAndFeel","Nimbus","-_doNotDecorateWindows"});
			assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		}
		finally { UIManager.setLookAndFeel(new MetalLookAndFeel()); }
	}

	@Test
	void playFillsBothHistogramsAndPauseStopsThem() throws Exception {
		start();
		play(3000);
		assertFalse(model._simulation.isPlaying());
		double[][] decays = model._view.Decay_Histogram.getData(), times = model._view.Time_Histogram.getData();
		double total = 0, mean = 0;
		for (int i=0; i<decays[0].length; i++) { total += decays[1][i]; mean += decays[0][i]*decays[1][i]; }
		assertEquals(1,total,1e-9);
		// After a 3 s run, the sample mean may stray from mu by up to 2.
		assertEquals(model.mu,mean,2);
		double width = 20*model.dt;
		assertTrue(times[0].length>5);
		// Each time value must be an odd multiple of half the bin width; with a width of 1/6, that
		// gives 1/12, 3/12, 5/12 and so on.
		for (double x : times[0]) assertEquals(Math.rint(x/width-0.5),x/width-0.5,1e-6);
		Thread.sleep(200);
		// The heights are unchanged 200 ms later, so the pause really stopped the steps.
		assertArrayEquals(decays[1],model._view.Decay_Histogram.getData()[1]);
	}

	@Test
	void histogramBinsByWidthDrawsWithTheOffsetAndNormalizesByTheTotal() {
		Histogram histogram = new Histogram();
		histogram.setBinWidth(0.5);
		histogram.setBarOffset(-0.25);
		histogram.setNormalized(true);
		for (double x : new double[] {-0.1,0.1,0.4,0.6}) histogram.append(x);
		// As the data show, -0.1 falls in bin -1, 0.1 and 0.4 in bin 0, and 0.6 in bin 1. Each x
		// is the bin's lower edge, the -0.25 offset does not appear in the data, and each height
		// is the bin's count divided by the total of 4.
		assertArrayEquals(new double[][] {{-0.5,0,0.5},{0.25,0.5,0.25}},histogram.getData());
		histogram.setNormalized(false);
		assertArrayEquals(new double[] {1,2,1},histogram.getData()[1]);
		histogram.clear();
		assertEquals(0,histogram.getData()[0].length);
	}
}
