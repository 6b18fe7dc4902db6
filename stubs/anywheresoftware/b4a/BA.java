// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this
// project's classes call. There is no shell or debug mode here.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Ties a module instance to its table of subs and raises its events by name. */
public class BA {
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public Exception lastException;

	public interface SubDelegator {
		public static final Object SubNotFound = new Object();
		public Object callSub(String method, Object sender, Object[] args) throws Exception;
	}

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	/** Fills htSubs with the class's subs: its public methods named "_name", keyed by "name". */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods()) {
			String name = m.getName();
			if (name.startsWith("_") && !name.startsWith("__"))
				htSubs.put(name.substring(1).toLowerCase(), m);
		}
	}

	/** Calls the sub named by event on the events target and returns what it returns. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
			boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(eventsTarget, params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(null);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	/** A character, or the first character of a string. */
	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		return String.valueOf(o).charAt(0);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}
}
