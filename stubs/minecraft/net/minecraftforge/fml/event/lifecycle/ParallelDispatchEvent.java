// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent): a setup event whose
// queued work the loader runs after dispatch.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class ParallelDispatchEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Host side: runs the queued work on the main thread. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
