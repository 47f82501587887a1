// Stands in for kotlin.time's DurationUnit under the name SessionConfigReader uses.
package unnamed

import kotlin.time.DurationUnit

typealias TimeUnits = DurationUnit
