// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this
// project's classes call.
package anywheresoftware.b4a;

/** A B4A class module; ImplB4AClass holds the BA through which its subs are raised. */
public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
