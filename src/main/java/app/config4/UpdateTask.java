/*
 * Contract for a task that takes no input and returns nothing when execute is called.
 */
package app.config4;

public interface UpdateTask {
     void execute();
}
