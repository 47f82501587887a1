// Stand-in for MoEngage's background job under the name Campaigns-core's decompiled classes use (not served).
package unnamed

typealias TaskJob = Job
