/*
 * Single-method callback that receives an int; because it has one abstract method, it can be given
 * as a lambda.
 */
package unnamed;

public interface IntCallback {
    void onValue(int value);
}
