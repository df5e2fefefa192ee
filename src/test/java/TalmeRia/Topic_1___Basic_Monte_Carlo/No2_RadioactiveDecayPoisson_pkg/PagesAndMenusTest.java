/*
 * Checks which description page each locale gets, that a locale change rewrites the view texts,
 * that disabled model pages do not run, and that plot menus send element data to the data tool.
 * Tests that replace process-wide objects, System.out or the data tool, put them back in a finally
 * block.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class PagesAndMenusTest extends ModelTest {

	@Test
	void descriptionPageIsTheLocalesThenTheDefaultThenNone() {
		No2_RadioactiveDecayPoisson._addHtmlPageInfo("Intro","_default_","intro.html","Intro");
		No2_RadioactiveDecayPoisson._addHtmlPageInfo("Intro","es_ES","intro_es.html","Intro");
		No2_RadioactiveDecayPoisson._addHtmlPageInfo("Other","es","other_es.html","Other");
		No2_RadioactiveDecayPoisson._addHtmlPageInfo("Unknown","xx","unknown.html","Unknown");
		LocaleItem spanish = LocaleItem.getLocaleItem("es_ES");
		// es_ES has its own Intro page; fr has none, so the _default_ page is returned.
		assertEquals(spanish,No2_RadioactiveDecayPoisson._getHtmlPageClassInfo("Intro",spanish).getLocaleItem());
		assertTrue(No2_RadioactiveDecayPoisson._getHtmlPageClassInfo("Intro",LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		// Other is registered only under es and has no default, so es_ES gets null: a language
		// entry is not a fallback for a country locale.
		assertNull(No2_RadioactiveDecayPoisson._getHtmlPageClassInfo("Other",spanish));
		assertNull(LocaleItem.getLocaleItem("xx"));
		// Unknown was registered only under xx, which is no known locale, so the default locale
		// finds nothing.
		assertNull(No2_RadioactiveDecayPoisson._getHtmlPageClassInfo("Unknown",LocaleItem.getLocaleItem("_default_")));
		assertNull(No2_RadioactiveDecayPoisson._getHtmlPageClassInfo("Missing",spanish));
	}

	@Test
	void localeChangeShowsTheViewTexts() {
		start();
		assertTrue(model._simulation.getLocaleItem().isDefaultItem());
		// The label is blanked first because the expected text is the default one, so only a
		// rewrite by the locale change can bring it back.
		model._view.getElement("RescaleNLabel").setProperty("text","");
		model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"),false);
		assertEquals(LocaleItem.getLocaleItem("es"),model._simulation.getLocaleItem());
		assertEquals("Rescale Decays Axis:",model._view.RescaleNLabel.getText());
	}

	@Test
	void disabledPagesDoNotRun() throws Exception {
		start();
		model._setPageEnabled("Evol Page",false);
		play(300);
		// With the evolution page off, playing adds nothing to the decay histogram.
		assertEquals(0,model._view.Decay_Histogram.getData()[0].length);
		model._setPageEnabled("FixRel Page",false);
		model.Activity = 2;
		onEdt(model._simulation::updateAfterModelAction);
		// With the fixed-relations page off, changing Activity leaves dt at its starting 1/120.
		assertEquals(1/120.0,model.dt,1e-12);
		model._setPageEnabled("Init Page",false);
		onEdt(model::Clear);
		onEdt(model::_initialize);
		// With the initialization page off, _initialize after Clear leaves the Poisson points
		// empty.
		assertEquals(0,model._view.PoissonDist.getData()[0].length);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// An unknown page name only prints a message, which is captured here by swapping
		// System.out.
		try { model._setPageEnabled("Other Page",false); }
		finally { System.setOut(out); }
		assertTrue(printed.toString().contains("Page not found: Other Page"));
	}

	@Test
	void plotMenuEntriesShowTheirElementsDataInTheDataTool() {
		start();
		Map<String,Map<String,double[][]>> shown = new HashMap<String,Map<String,double[][]>>();
		ToolForData.setTool(new ToolForData() {
			@Override
			public void showData(String title, Map<String,double[][]> data) { shown.put(title,data); }
		});
		try {
			JPopupMenu menu = model._view.DecaysPlottingPanel.getComponentPopupMenu();
			assertEquals("Decay Distribution Plotting Panel",((JMenuItem) menu.getComponent(0)).getText());
			onEdt(((JMenuItem) menu.getComponent(1))::doClick);
			assertEquals(model.Poisson(12,model.mu),shown.get("Poisson Distribution").get("PoissonDist")[1][12],1e-15);
			onEdt(((JMenuItem) menu.getComponent(0))::doClick);
			// The panel entry gathers the drawable elements placed in that panel, in the order the
			// view added them.
			assertEquals("[Decay_Histogram, PoissonDist, GaussianDist]",shown.get("Decay Distribution Plotting Panel").keySet().toString());
			assertEquals(1,model._view.TimeBetweenDecaysPlottingPanel.getComponentPopupMenu().getComponentCount());
		}
		finally { ToolForData.setTool(new ToolForDataFull()); }
	}
}
