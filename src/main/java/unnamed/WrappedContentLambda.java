/*
 * A three-argument composable callback that calls i0 with a fixed key, then s(false), and returns
 * the stored ChannelFactory.
 */
package unnamed;

public final class WrappedContentLambda implements ComposeShape {
    public final ChannelFactory content;

    public WrappedContentLambda(ChannelFactory channelFactory) {
        this.content = channelFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(1954111929);
        ComposeKeyHolder key = ComposeCompositionHolder.KEY;
        composerImpl.s(false);
        return this.content;
    }
}
