/*
 * A PushStorage that passes every call straight to another PushStorage given at construction and
 * returns that storage's result unchanged. It keeps no state of its own apart from the delegate.
 * Several methods first call getClass() on a String or payload argument, so a null there throws
 * NullPointerException before the delegate is reached. Other arguments are passed on without that
 * check.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ForwardingStorage implements PushStorage {

    public final PushStorage delegate;

    public ForwardingStorage(PushStorage delegate, ComponentContext sdkInstance) {
        // Both constructor arguments have to be non-null; the second is checked but not kept.
        delegate.getClass();
        sdkInstance.getClass();
        this.delegate = delegate;
    }

    @Override
    public final List getCampaignIds() {
        return this.delegate.getCampaignIds();
    }

    @Override
    public final String getLastShownCampaignId() {
        return this.delegate.getLastShownCampaignId();
    }

    @Override
    public final long storeCampaign(PictureSpec event) {
        return this.delegate.storeCampaign(event);
    }

    @Override
    public final void clearData() {
        this.delegate.clearData();
    }

    @Override
    public final Bundle getCampaignPayload(String id) {
        // A null id fails here, while getTemplatePayload just below passes a null baseId on to the
        // delegate.
        id.getClass();
        return this.delegate.getCampaignPayload(id);
    }

    @Override
    public final PictureSpec getTemplatePayload(String baseId) {
        return this.delegate.getTemplatePayload(baseId);
    }

    @Override
    public final long storeRepostCampaignPayload(PictureSpec message, long buffer) {
        // A null message throws here; the long buffer is passed as given.
        message.getClass();
        return this.delegate.storeRepostCampaignPayload(message, buffer);
    }

    @Override
    public final void storeLastShownCampaignId(String tag) {
        tag.getClass();
        this.delegate.storeLastShownCampaignId(tag);
    }

    @Override
    public final long storeCampaignId(long sessionId, String source, String time) {
        // Only source is checked, so a null time still reaches the delegate.
        source.getClass();
        return this.delegate.storeCampaignId(sessionId, source, time);
    }

    @Override
    public final long deleteCampaign(String listener) {
        listener.getClass();
        return this.delegate.deleteCampaign(listener);
    }

    @Override
    public final int updateClickState(Bundle task) {
        // The Bundle is forwarded without a null check.
        return this.delegate.updateClickState(task);
    }

    @Override
    public final int getNotificationId() {
        return this.delegate.getNotificationId();
    }

    @Override
    public final String getPushService() {
        return this.delegate.getPushService();
    }

    @Override
    public final void updateNotificationId() {
        this.delegate.updateNotificationId();
    }

    @Override
    public final PictureSpec getPayload(String name) {
        name.getClass();
        return this.delegate.getPayload(name);
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        this.delegate.setEnabled(isEnabled);
    }

    @Override
    public final void storePushService(String sessionId) {
        sessionId.getClass();
        this.delegate.storePushService(sessionId);
    }

    /**
     * A null id throws here instead of reaching the delegate's lookup.
     */
    @Override
    public final boolean contains(String id) {
        id.getClass();
        return this.delegate.contains(id);
    }
}
