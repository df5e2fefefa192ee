package TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the model as main() does and ends it after each test; runs user actions on the event thread. */
abstract class ModelTest {
	No2_RadioactiveDecayPoisson model;

	No2_RadioactiveDecayPoisson start() {
		return model = new No2_RadioactiveDecayPoisson(new String[0]);
	}

	@AfterEach
	void end() {
		if (model!=null) onEdt(model._simulation::onExit);
	}

	static void onEdt(Runnable action) {
		try { SwingUtilities.invokeAndWait(action); }
		catch (Exception exc) { throw new AssertionError(exc); }
	}

	/** Clicks Play/Pause, lets the simulation run, clicks it again. */
	void play(long millis) throws InterruptedException {
		onEdt(model._view.PlayPauseButton::doClick);
		Thread.sleep(millis);
		onEdt(model._view.PlayPauseButton::doClick);
	}
}
