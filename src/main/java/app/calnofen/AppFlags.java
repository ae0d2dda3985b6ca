/*
 * Holds one global flag, volatile so every thread sees the latest write.
 */
package app.calnofen;

public class AppFlags {

    public static volatile boolean enabled = true;
}
