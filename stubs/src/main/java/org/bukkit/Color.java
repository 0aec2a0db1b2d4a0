// Stand-in for the Bukkit API (stubs/, see README): a colour of dust particles.
package org.bukkit;

/**
 * Components outside 0 to 255 are kept here, unlike Bukkit, which rejects them.
 */
public class Color {
    public static final Color RED = new Color(255, 0, 0);
    public static final Color BLUE = new Color(0, 0, 255);
    public static final Color PURPLE = new Color(128, 0, 128);
    public static final Color AQUA = new Color(0, 255, 255);
    public static final Color LIME = new Color(0, 255, 0);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static Color fromBGR(int blue, int green, int red) {
        return new Color(red, green, blue);
    }

    @Override
    public String toString() {
        return "rgb(" + red + ", " + green + ", " + blue + ")";
    }
}
