/*
 * Abstract main-thread coroutine dispatcher that also implements Delay, adding no members.
 */
package app.async;

import coroutines.Delay;
import coroutines.MainCoroutineDispatcher;

public abstract class DispatchedContinuation extends MainCoroutineDispatcher implements Delay {
}
