/*
 * Async state data that also carries a ConfigType user state, which toString lists alongside the
 * inherited async flag and data.
 */
package unnamed;

public final class UserStateData extends AsyncStateData {
    public final ConfigType state;

    @Override
    public String toString() {
        return "UserStateData(state=" + this.state + ", shouldHandleAsync=" + super.shouldHandleAsync + ", data=" + super.data + ")";
    }

    public UserStateData(final ConfigType configType, final boolean isAsync, final EventAttributes props) {
        super(isAsync, props);
        this.state = configType;
    }
}
