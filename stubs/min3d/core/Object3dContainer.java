// Stand-in for min3d's Object3dContainer.
package min3d.core;

import java.util.ArrayList;
import min3d.vos.Number3d;

public class Object3dContainer {
	public final ArrayList<double[]> vertices = new ArrayList<>();
	public final ArrayList<int[]> faces = new ArrayList<>();
	/**
	 * Scale starts at zero here, unlike min3d objects, which start at one.
	 */
	private final Number3d scale = new Number3d();

	public Number3d scale() {
		return scale;
	}
}
