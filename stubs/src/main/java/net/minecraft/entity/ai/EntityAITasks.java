// Stand-in for the host game's EntityAITasks: a mob's tasks, kept in priority order and run each tick.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
	private final List<Entry> entries = new ArrayList<Entry>();

	/** The lower the priority number, the earlier the task is asked and the more it wins. */
	public void func_75776_a(int priority, EntityAIBase task) { // addTask
		int i = 0;
		while (i < entries.size() && entries.get(i).priority <= priority)
			i++;
		entries.add(i, new Entry(priority, task));
	}

	public void func_85156_a(EntityAIBase task) { // removeTask
		for (java.util.Iterator<Entry> it = entries.iterator(); it.hasNext();) {
			Entry e = it.next();
			if (e.task == task) {
				if (e.running)
					task.func_75251_c();
				it.remove();
			}
		}
	}

	/**
	 * Asks each task in order whether it should (go on) run; one that may not, or whose mutex bits an
	 * earlier running task holds, is stopped. Then the running ones are updated.
	 */
	public void func_75774_a() { // onUpdateTasks
		int taken = 0;
		for (Entry e : entries) {
			boolean run = (taken & e.task.mutexBits) == 0 && (e.running ? e.task.func_75253_b() : e.task.func_75250_a());
			if (run) {
				taken |= e.task.mutexBits;
				if (!e.running)
					e.task.func_75249_e();
			} else if (e.running)
				e.task.func_75251_c();
			e.running = run;
		}
		for (Entry e : entries)
			if (e.running)
				e.task.func_75246_d();
	}

	private static class Entry {
		final int priority;
		final EntityAIBase task;
		boolean running;

		Entry(int priority, EntityAIBase task) {
			this.priority = priority;
			this.task = task;
		}
	}
}
