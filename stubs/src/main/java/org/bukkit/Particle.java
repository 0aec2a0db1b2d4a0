// Stand-in for the Bukkit API (stubs/, see README): the particles the plugin shows.
package org.bukkit;

public enum Particle {
    CLOUD, CRIT, CRIT_MAGIC, LAVA, REDSTONE, SMOKE_NORMAL, SPELL_WITCH;

    public static class DustOptions {
        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        @Override
        public String toString() {
            return "dust " + color + " size " + size;
        }
    }
}
