/*
 * Declares a package-private interface with one no-argument execute method returning nothing.
 */
package app.databinding;

interface Task2 {
    void execute();
}
