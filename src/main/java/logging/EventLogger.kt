// The gallery screen's event log is tracking.AnalyticsTracker.
package logging

/**
 * Same class as logging.AnalyticsTracker, not a separate logger.
 */
typealias EventLogger = tracking.AnalyticsTracker
