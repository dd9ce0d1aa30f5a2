// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** Work queued here runs after the event has reached every listener. */
public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		return CompletableFuture.completedFuture(null);
	}

	public void runQueuedWork() {
		work.forEach(Runnable::run);
	}
}
