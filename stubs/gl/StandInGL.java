/*
 * Stands in for the device's OpenGL, which the host here does not have: one object that is both
 * libGDX's GL10 and the platform's GL10, answering every call with a default. It hands out
 * distinct texture names and records the textures bound since clearBound(), so a runner can tell
 * which images a frame drew.
 */
package gl;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.LinkedHashSet;
import java.util.Set;

public class StandInGL {
	private static int nextTexture = 1;
	private static final Set<Integer> bound = new LinkedHashSet<Integer>();

	public static Object create() {
		return Proxy.newProxyInstance(StandInGL.class.getClassLoader(), new Class<?>[] {
				com.badlogic.gdx.graphics.GL10.class,
				javax.microedition.khronos.opengles.GL10.class }, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glGenTextures") && args[1] instanceof IntBuffer) {
				IntBuffer ids = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++) {
					ids.put(ids.position() + i, nextTexture++);
				}
			} else if (name.equals("glBindTexture")) {
				bound.add((Integer) args[1]);
			}
			Class<?> type = method.getReturnType();
			if (type == String.class) {
				return "";
			} else if (type == boolean.class) {
				return false;
			} else if (type == int.class) {
				return 0;
			} else if (type == float.class) {
				return 0f;
			}
			return null;
		});
	}

	public static Set<Integer> bound() {
		return bound;
	}

	public static void clearBound() {
		bound.clear();
	}
}
