// Stands in for Coil's (module-internal) RequestDelegate: what ties an image request to the job or lifecycle running it.
package unnamed

interface RequestDelegate
