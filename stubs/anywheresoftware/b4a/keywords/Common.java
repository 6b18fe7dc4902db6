// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this
// project's classes call.
package anywheresoftware.b4a.keywords;

/** The B4A keywords; modules reach them through a Common field that may be null. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	private static final java.util.Random random = new java.util.Random();

	/** A random whole number from min up to, but not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String message) {
		System.out.println(message);
	}
}
