// The screens' event log is tracking.AnalyticsTracker.
package logging

/**
 * Also aliased as logging.EventLogger; both names are one class.
 */
typealias AnalyticsTracker = tracking.AnalyticsTracker
