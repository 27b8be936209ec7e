/*
 * Having a single method lets both Kotlin and Java lambdas implement it.
 */
package callbacks;

/** A callback that starts a coroutine of its owner. */
public interface SimpleCallback {
    void launchCoroutine();
}
