// The editor screen names these listeners by these names; each stands for the one class that does the job.
package listeners

/**
 * None of these defines behaviour: each compiles to its app.listeners class, so constructors,
 * fields and clicks are exactly the target's, and changing a target changes the editor that uses
 * the alias.
 */
typealias ActionObserver = app.listeners.FragmentObserver3
typealias CloseClickListener = app.listeners.FragmentClickListener2
typealias DrawClickListener = app.listeners.ViewClickHandler
typealias PhotoClickListener = app.listeners.ActionClickListener
typealias RedoClickListener = app.listeners.MultiClickListener
typealias SaveClickListener = app.listeners.ViewClickListener
typealias StickersCloseListener = app.listeners.ClickHandler
typealias StyleObserver = app.listeners.FragmentObserver2
typealias TextClickListener = app.listeners.OnClickHandler
typealias ToggleClickListener = app.listeners.FragmentClickListener3
