/*
 * A contract with one method, interrupt, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Interruptible {

    void interrupt();

}
