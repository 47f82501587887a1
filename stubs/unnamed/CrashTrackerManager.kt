// Stand-in for MoEngage core's crash tracker manager (not served): the decompiled log suppliers only name it.
package unnamed

object CrashTrackerManager
