package viewmodels

/** The state of a screen's data load. */
enum class Status { LOADING, SUCCESS, ERROR }
