package hosts;

import javax.swing.JFrame;

import TalmeRia.Topic_1___Basic_Monte_Carlo.No2_RadioactiveDecayPoisson_pkg.No2_RadioactiveDecayPoisson;

/** Plain stand-in for a launcher: shows the model's pane in a frame of its own. */
public class Launcher {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Launcher");
		frame.setContentPane(No2_RadioactiveDecayPoisson.getModelPane(args,frame));
		frame.setVisible(true);
	}
}
