package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Continuation state for a suspending call of xe that iterates a channel.
 */
public final class ChannelIteratorContinuation extends du1 {
    /**
     * Holds the iterator while the call is suspended, so a resume continues where it stopped.
     */
    public ChannelIterator iterator;
    public Object result;
    public int stateBits;
    public final xe owner;

    public ChannelIteratorContinuation(xe channelOwner, Continuation<? super ChannelIteratorContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = channelOwner;
    }

    // Resumes the owner's suspending call.
    @Override
    public Object invokeSuspend(Object resultToProcess) {
        this.result = resultToProcess;
        // The sign bit marks a resumed call, so owner.a continues rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.a(this);
    }
}
