// The editor screen names these click handlers by these names; each stands for the one class that does the job.
package handlers

/**
 * Aliases, not subclasses: they have the same constructors and members as their targets.
 */
typealias AddPhotoClickListener = app.asyncwork.ClickDispatcher
typealias CancelClickListener = app.asyncwork.DialogModeListener
