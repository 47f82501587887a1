/*
 * Factory contract that turns a ChannelConfig into a ChannelHandle, on top of BaseFactory.
 */
package unnamed;

public interface ChannelFactory extends BaseFactory {
    ChannelHandle create(ChannelConfig config);
}
