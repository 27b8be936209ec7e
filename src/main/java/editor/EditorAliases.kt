// The editor screen names its listeners by these names; each stands for the one class that does the job.
package editor

/**
 * Each alias adds no new type: code under the alias compiles against the target class, so its
 * constructors and members are the target's and changes there apply here too.
 */
typealias BackgroundSelectListener = app.background.ColorBackgroundCallback
typealias BorderSelectListener = app.background.ColorModelCallback
typealias ButtonAnimatorListener = app.background.ViewResetAnimatorListener
typealias ColorChangeListener = app.background.ColorSeekBarCallback
typealias EditorListener = app.background.EditorActionListener
typealias EditorObserver = app.background.EditorResultObserver
typealias EditorPanelListener = app.background.EditorActionClickListener
typealias EditorToTextEditDirections = app.background.EditorToAddTextAction
typealias SettingsResultListener = app.background.CameraPermissionResultHandler
typealias TabSelectedListener = app.background.TabSelectionListener
/**
 * Same class as the brush slider's listener, so the image size slider also shows its preview only
 * through drawListener.
 */
typealias ImageSizeTouchListener = BrushSizeTouchListener
