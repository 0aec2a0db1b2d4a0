// Stand-in for the Bukkit API (stubs/, see README): a direction or velocity.
package org.bukkit.util;

public class Vector {
    private double x;
    private double y;
    private double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vector multiply(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    public Vector multiply(int factor) {
        return multiply((double) factor);
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    @Override
    public String toString() {
        // Bukkit's Vector prints x,y,z unrounded; this stub prints two decimals in parentheses.
        return String.format("(%.2f, %.2f, %.2f)", x + 0.0, y + 0.0, z + 0.0);
    }
}
