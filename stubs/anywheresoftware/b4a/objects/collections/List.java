// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this
// project's classes call.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;

/** A B4A List over a java.util list; it must be initialized before use. */
public class List {
	private java.util.List<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public void Add(Object item) {
		list.add(item);
	}

	public void AddAll(List other) {
		list.addAll(other.list);
	}

	public Object Get(int index) {
		return list.get(index);
	}

	public int getSize() {
		return list.size();
	}

	public void Clear() {
		list.clear();
	}

	public void InsertAt(int index, Object item) {
		list.add(index, item);
	}

	public void RemoveAt(int index) {
		list.remove(index);
	}

	/** Sorts strings or numbers in their natural order. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void Sort(boolean ascending) {
		Collections.sort((java.util.List) list);
		if (!ascending)
			Collections.reverse(list);
	}
}
