// The screens' event log is tracking.AnalyticsTracker.
package analytics

/**
 * Same type under two names, so values pass between them unconverted.
 */
typealias AnalyticsTracker = tracking.AnalyticsTracker
