// Stand-in for the Bukkit API (stubs/, see README): something the server fires to the listeners; a cancelled one has no effect.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    /**
     * Every event can be cancelled here; Bukkit keeps this on Cancellable.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
