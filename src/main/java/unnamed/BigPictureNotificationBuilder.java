/*
 * Builds the expanded custom view of a big-picture rich notification and attaches it to the
 * notification builder held in the NotificationContext. buildBigPicture is the entry point. It
 * checks the payload, inflates a layout through createRemoteViews, binds background, images, text,
 * footer, buttons and click targets, and reports whether the view was attached. configureMessage
 * sets message line limits for the non-decorated layouts before binding text.
 * DeviceUtils.useDecoratedStyle, queried several times, decides the layout family, which image
 * views exist and the line limits.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import story.tv.drama.reels.R;

public final class BigPictureNotificationBuilder {
    public final Context context;
    public final PushPayload payload;
    public final NotificationContext builder;
    public final SdkInstance sdkInstance;

    public BigPictureNotificationBuilder(Context context, PushPayload payload, NotificationContext builder, SdkInstance sdkInstance) {
        // Each getClass() call throws NullPointerException on a null argument, so construction
        // fails fast.
        context.getClass();
        payload.getClass();
        builder.getClass();
        sdkInstance.getClass();
        this.context = context;
        this.payload = payload;
        this.builder = builder;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Returns without binding any text when the payload has no rich content.
     */
    public final void configureMessage(PushPayload pushPayload, RemoteViews rverViews, NotificationViewBinder viewBinder, boolean hasBigPic) {
        RichContent richContent = pushPayload.richContent;
        if (richContent == null) {
            return;
        }
        // Line limits work like this: images with a bound big picture give one line, otherwise
        // action buttons give 10 lines, and neither gives 13. For example, no images and two
        // buttons yield 10.
        if (!richContent.images.isEmpty() && hasBigPic) {
            rverViews.setBoolean(R.id.message, "setSingleLine", true);
            rverViews.setInt(R.id.message, "setMaxLines", 1);
        } else if (!pushPayload.richContent.actionButtons.isEmpty()) {
            rverViews.setBoolean(R.id.message, "setSingleLine", false);
            rverViews.setInt(R.id.message, "setMaxLines", 10);
        } else {
            rverViews.setBoolean(R.id.message, "setSingleLine", false);
            rverViews.setInt(R.id.message, "setMaxLines", 13);
        }
        Context context = this.context;
        viewBinder.bindText(builder, pushPayload, context, rverViews);
    }

    public final boolean buildBigPicture() {
        Context context = this.context;
        NotificationContext builder = this.builder;
        SdkInstance sdkInstance = this.sdkInstance;
        PushPayload payload = this.payload;
        try {
            RichContent richContent = payload.richContent;
            PictureData pictureData = payload.pictureData;
            RichContent richContent2 = payload.richContent;
            // With no rich content, false is returned and no view is attached.
            if (richContent == null) {
                return false;
            }
            new ConfigChecker(sdkInstance.getLogger());
            // Unsupported picture data is logged and rejected before any view work.
            if (!ConfigChecker.isSupported(pictureData)) {
                Logger2.log(sdkInstance.getLogger(), 1, null, null, new PushLogMessage(this, 19), 6);
                return false;
            }
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new PushLogMessage(this, 20), 7);
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new PushDebugMessage(this, 28), 7);
            boolean hasActionButtons = !richContent2.actionButtons.isEmpty();
            PictureSpec pictureSpec = builder.spec;
            // The first flag is whether the payload has action buttons. The second is the helper
            // result that is also read at later steps.
            RemoteViews remoteViews = createRemoteViews(hasActionButtons, com.moengage.pushbase.internal.b.n(pictureSpec, sdkInstance));
            // Without images or buttons there is nothing to show unless the decorated layout has its own action
            if (richContent2.images.isEmpty() && richContent2.actionButtons.isEmpty()) {
                if (!DeviceUtils.useDecoratedStyle()) {
                    return false;
                }
                if (!com.moengage.pushbase.internal.b.n(pictureSpec, sdkInstance)) {
                    return false;
                }
            }
            NotificationViewBinder viewBinder = new NotificationViewBinder(sdkInstance);
            NotificationViewBinder.applyBackground(richContent2.style, remoteViews, R.id.expandedRootView);
            NotificationViewBinder.setupImages(remoteViews, pictureData, DeviceUtils.isTablet(context), payload.extras);
            boolean hasBigPic;
            // Without images, the image views of the chosen layout family are hidden. Visibility 8
            // is View.GONE, and each family has its own set of image views.
            if (richContent2.images.isEmpty()) {
                if (DeviceUtils.useDecoratedStyle()) {
                    remoteViews.setViewVisibility(R.id.centerInsideImage, 8);
                    remoteViews.setViewVisibility(R.id.centerCropImage, 8);
                } else {
                    remoteViews.setViewVisibility(R.id.horizontalFitCenterImage, 8);
                    remoteViews.setViewVisibility(R.id.verticalImage, 8);
                    remoteViews.setViewVisibility(R.id.horizontalCenterCropImage, 8);
                }
                hasBigPic = false;
            } else {
                // hasBigPic is true only when bindBigImage reports a bound image. It decides the
                // shorter message limits below.
                hasBigPic = viewBinder.bindBigImage(builder, payload, context, remoteViews);
            }
            if (DeviceUtils.useDecoratedStyle()) {
                boolean hasRightArrow = com.moengage.pushbase.internal.b.n(pictureSpec, sdkInstance);
                if (richContent2 != null) {
                    boolean noImages = richContent2.images.isEmpty();
                    // Decorated limits: a bound big picture gives 2 lines, no buttons with a false
                    // helper result give 11, and anything else gives 9. For example, images
                    // present but an unbound picture, no buttons and a false result give 11.
                    if (!noImages && hasBigPic) {
                        remoteViews.setInt(R.id.message, "setMaxLines", 2);
                    } else if (richContent2.actionButtons.isEmpty() && !hasRightArrow) {
                        remoteViews.setInt(R.id.message, "setMaxLines", 11);
                    } else {
                        remoteViews.setInt(R.id.message, "setMaxLines", 9);
                    }
                    // Only the decorated path sets the expanded root's click action here.
                    viewBinder.setClickAction(remoteViews, R.id.expandedRootView, payload, builder);
                }
            } else {
                configureMessage(payload, remoteViews, viewBinder, hasBigPic);
            }
            viewBinder.bindFooter(remoteViews, payload, pictureSpec);
            // Buttons are added when the payload has any, or when the helper result is true. In
            // the second case the row is added even with an empty button list.
            if (!richContent2.actionButtons.isEmpty() || com.moengage.pushbase.internal.b.n(pictureSpec, sdkInstance)) {
                viewBinder.addActionButtons(this.context, builder, payload, remoteViews, payload.richContent.actionButtons, com.moengage.pushbase.internal.b.n(builder.spec, sdkInstance));
            }
            // The collapsed root gets its click target too, bound to the same payload and builder.
            NotificationViewBinder.addCollapsedClick(context, remoteViews, R.id.collapsedRootView, payload, builder);
            // Attaching the expanded view is the last step, and only this path returns true.
            builder.notificationBuilder.setCustomBigContentView(remoteViews);
            return true;
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new PushLogMessage(this, 21), 4);
            return false;
        }
    }

    /**
     * Decorated style uses the with-button layout when either flag is true. Non-decorated style
     * looks only at isRightArrowVisible and lets selectLayout pick the normal or the big variant
     * of that layout using sdkInstance.
     */
    public final RemoteViews createRemoteViews(boolean isRightArrowVisible, boolean isFilled) {
        Context context = this.context;
        RemoteViews inflater;
        if (DeviceUtils.useDecoratedStyle()) {
            if (isRightArrowVisible || isFilled) {
                inflater = new RemoteViews(context.getPackageName(), R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style);
            } else {
                inflater = new RemoteViews(context.getPackageName(), R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style);
            }
        } else {
            SdkInstance sdkInstance = this.sdkInstance;
            if (isRightArrowVisible) {
                inflater = new RemoteViews(context.getPackageName(), DeviceUtils.selectLayout(R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button, R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big, sdkInstance));
            } else {
                inflater = new RemoteViews(context.getPackageName(), DeviceUtils.selectLayout(R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button, R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big, sdkInstance));
            }
        }
        return inflater;
    }
}
