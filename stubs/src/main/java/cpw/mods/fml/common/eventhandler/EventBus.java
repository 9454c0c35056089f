// Stand-in for FML's EventBus: finds @SubscribeEvent methods by reflection and calls them by event type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	private static class Listener {
		final Object owner;
		final Method method;
		final SubscribeEvent info;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.info = method.getAnnotation(SubscribeEvent.class);
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * A second register of the same object adds its listeners again; real FML ignores it.
	 */
	public void register(Object target) {
		// Methods not taking one Event are skipped; real FML throws IllegalArgumentException.
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				listeners.add(new Listener(target, method));
		Collections.sort(listeners, new Comparator<Listener>() {
			public int compare(Listener a, Listener b) {
				return a.info.priority().compareTo(b.info.priority());
			}
		});
	}

	public void unregister(Object target) {
		for (int i = listeners.size() - 1; i >= 0; i--)
			if (listeners.get(i).owner == target)
				listeners.remove(i);
	}

	/** Returns true when the event was canceled. */
	public boolean post(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			if (!listener.method.getParameterTypes()[0].isInstance(event) || (event.isCanceled() && !listener.info.receiveCanceled()))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
