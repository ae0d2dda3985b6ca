/*
 * Holds one public static, mutable level value that starts at 1.
 */
package app.config;

public class Defaults {
    public static int level = 1;
}
