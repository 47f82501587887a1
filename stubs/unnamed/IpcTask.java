// Stands in for the task a MessengerIpcClient request completes (an invented name in a decompiled copy).
package unnamed;

public class IpcTask {
}
