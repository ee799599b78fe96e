// Stand-in for min3d's RendererActivity and scene: no GL, no render loop.
package min3d.core;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import min3d.vos.Light;
import min3d.vos.Number3d;

public abstract class RendererActivity extends Activity {
	public Scene scene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scene = new Scene();
		initScene();
	}

	/**
	 * This stub calls it straight from onCreate, while min3d calls it from its renderer once the
	 * GL surface exists.
	 */
	public abstract void initScene();

	public abstract void updateScene();

	public static class Scene {
		public final ArrayList<Object3dContainer> children = new ArrayList<>();
		public boolean lightingEnabled;
		private final ArrayList<Light> lights = new ArrayList<>();
		private final Camera camera = new Camera();

		public ArrayList<Light> lights() {
			return lights;
		}

		public void addChild(Object3dContainer child) {
			children.add(child);
		}

		public void lightingEnabled(boolean enabled) {
			lightingEnabled = enabled;
		}

		public Camera camera() {
			return camera;
		}
	}

	public static class Camera {
		public final Number3d position = new Number3d();
	}
}
