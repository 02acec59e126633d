// Stand-in for Fabric API (served by no registry here): an event that keeps its listeners.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	/** Calls every listener, in the order they registered. */
	public void invoke(Consumer<T> call) {
		listeners.forEach(call);
	}
}
