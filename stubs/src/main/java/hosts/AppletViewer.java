package hosts;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Plain stand-in for a browser's applet viewer: gives the applet a stub with a code base and
 * parameters, a frame, init() and start(), and stop() when the frame closes.
 * Arguments: the applet class, the code base URL, then name=value parameters.
 */
@SuppressWarnings("removal")
public class AppletViewer {
	public static void main(String[] args) throws Exception {
		final JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Map<String,String> parameters = new HashMap<String,String>();
		for (int i=2; i<args.length; i++) parameters.put(args[i].substring(0,args[i].indexOf('=')),args[i].substring(args[i].indexOf('=')+1));
		applet.setStub(new Stub(new URL(args[1]),parameters));
		JFrame frame = new JFrame(args[0]);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) { applet.stop(); }
		});
		frame.add(applet);
		frame.setSize(800,600);
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	/** The applet's link to the viewer: its code base and parameters. */
	public static class Stub implements AppletStub {
		private final URL codeBase;
		private final Map<String,String> parameters;

		public Stub(URL codeBase, Map<String,String> parameters) {
			this.codeBase = codeBase;
			this.parameters = parameters;
		}

		public boolean isActive() { return true; }
		public URL getDocumentBase() { return codeBase; }
		public URL getCodeBase() { return codeBase; }
		public String getParameter(String name) { return parameters.get(name); }
		public AppletContext getAppletContext() { return null; }
		public void appletResize(int width, int height) {}
	}
}
