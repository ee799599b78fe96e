// Stand-in for min3d's Parser: reads an OBJ's v and f lines.
package min3d.parser;

import android.content.res.Resources;
import java.util.Arrays;
import java.util.Scanner;
import min3d.core.Object3dContainer;

public class Parser {
	public enum Type { OBJ }

	/**
	 * generateMipMap is ignored here, since this stub loads no textures.
	 */
	public static IParser createParser(Type type, Resources resources, String resourceId, boolean generateMipMap) {
		Object3dContainer object = new Object3dContainer();
		return new IParser() {
			public void parse() {
				Scanner lines = new Scanner(resources.openRawResource(resources.getIdentifier(resourceId, null, null)));
				while (lines.hasNextLine()) {
					String[] parts = lines.nextLine().split(" ");
					if (parts[0].equals("v")) {
						object.vertices.add(Arrays.stream(parts, 1, 4).mapToDouble(Double::parseDouble).toArray());
					} else if (parts[0].equals("f")) {
						object.faces.add(Arrays.stream(parts, 1, parts.length).mapToInt(Integer::parseInt).toArray());
					}
				}
			}

			public Object3dContainer getParsedObject() {
				return object;
			}
		};
	}
}
