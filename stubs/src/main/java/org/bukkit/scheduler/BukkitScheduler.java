// Stand-in for the Bukkit API (stubs/, see README): runs tasks once their ticks have passed; ticks pass only when told.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long now;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(now + delay, task));
        return tasks.size();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            List<Task> due = tasks.stream().filter(task -> task.due() <= now).toList();
            tasks.removeAll(due);
            due.forEach(task -> task.run().run());
        }
    }

    private record Task(long due, Runnable run) {
    }
}
