// Stand-in for a MoEngage push task (not served): the SDK instance it belongs to and the data it hands to that instance's handler.
package unnamed;

public class PushTask {
    public final ComponentContext sdkInstance;
    public final Object data;

    public PushTask(ComponentContext sdkInstance, Object data) {
        this.sdkInstance = sdkInstance;
        this.data = data;
    }
}
