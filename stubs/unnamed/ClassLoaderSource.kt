// Stands in for the WorkManager class whose class loader ProcessUtils uses to look up ActivityThread.
package unnamed

class ClassLoaderSource
