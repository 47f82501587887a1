/*
 * Bundles several unrelated two-argument callbacks into one Function2, with styleId picking the
 * behaviour. Five Object slots are captured at construction and cast back to concrete types inside
 * invoke. Styles 0 to 5 take a Bitmap (plus a Boolean for 3 and 5) and fill an expanded and a
 * collapsed RemoteViews from a style object, a NotificationCompat.Builder, a title, a subtitle and
 * per-style data. They then install both views on the builder and reuse the collapsed view for
 * heads-up display. Styles 6 and 8 take a composer and an Integer flag word, and style 7 and every
 * other id forward the slots to a render function. Because each slot's type depends on styleId,
 * the constructor used and the invoke branch must agree.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver;
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.R;

public final class NotificationStyleInvoker implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases; anything else, including
     * the 9 set by the last constructor, runs the default branch.
     */
    public final int styleId;
    /**
     * Slot whose type depends on styleId: the matching CustomOneStyle to CustomSixStyle object for
     * 0 to 5, NavigatorImpl for 6, Navigator for 7, om6 for 8 and NavigatorHolder for the default
     * branch.
     */
    public final Object primary;
    /**
     * Holds the NotificationCompat.Builder for styles 0 to 5, a List for 6 and 7, a ComposeState
     * for 8 and a ChannelConfig for the default branch.
     */
    public final Object secondary;
    /**
     * Title String for styles 0 to 5, a NotificationState for 6, a ComposeComposable for 8, and a
     * String for 7 and the default branch.
     */
    public final Object firstText;
    /**
     * Subtitle String for styles 0 to 5, a CoroutineScope for 6, a ComposeScope for 8, and a
     * String for 7 and the default branch.
     */
    public final Object secondText;
    /**
     * Per-style data for 0 to 5 (CustomOne for 0, CustomTwo for 1, CustomThree for 2, CustomFour
     * for 3, CustomFive for 4, CustomSix for 5), a Function0 for 6 and 8, and a String for 7 and
     * the default branch.
     */
    public final Object extra;

    /**
     * Stores the five values and styleId exactly as passed, with no type checks. A value whose
     * runtime type does not match what invoke casts to for that styleId fails later, as a
     * ClassCastException inside invoke, not here.
     */
    public NotificationStyleInvoker(Object primary, Object secondary, Object firstText, Object secondText, Object extra, int styleId) {
        this.styleId = styleId;
        this.primary = primary;
        this.secondary = secondary;
        this.firstText = firstText;
        this.secondText = secondText;
        this.extra = extra;
    }

    /**
     * Fixes styleId to 7 and assigns slots by position, not by name. The String second argument
     * goes to firstText, the List third argument to secondary, and the last two Strings to
     * secondText and extra. Case 7 reads them back with this same mapping, so changing either side
     * alone breaks the casts.
     */
    public NotificationStyleInvoker(Navigator PrimaryArg, String SecondaryArg, List ExtraArg, String FirstTextArg, String SecondTextArg, int marker) {
        this.styleId = 7;
        this.primary = PrimaryArg;
        this.firstText = SecondaryArg;
        this.secondary = ExtraArg;
        this.secondText = FirstTextArg;
        this.extra = SecondTextArg;
    }

    /**
     * Fixes styleId to 9, which has no case of its own and so runs invoke's default branch. Here
     * the arguments land in the slots in declaration order, matching the casts in that branch.
     */
    public NotificationStyleInvoker(NavigatorHolder TwoArgHolderArg, ChannelConfig ChannelConfigArg, String _StringArg, String _StringArg2, String StringListArgArg, int marker) {
        this.styleId = 9;
        this.primary = TwoArgHolderArg;
        this.secondary = ChannelConfigArg;
        this.firstText = _StringArg;
        this.secondText = _StringArg2;
        this.extra = StringListArgArg;
    }

    /**
     * Dispatches on styleId and returns Unit.INSTANCE from every branch. For styles 0 to 5, obj is
     * the Bitmap to show and may be null; styles 3 and 5 also unbox obj2 as a Boolean, so a null
     * obj2 there throws NullPointerException. Styles 6 and 8 treat obj as the composer and unbox
     * obj2 as an Integer flag word, while style 7 and the default branch use only obj.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.styleId) {
            case 5: {
                CustomSixStyle style = (CustomSixStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomSix data = (NotificationData.CustomSix) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                boolean showBitmap = (Boolean) obj2;
                Context context = style.context;
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_six);
                NotificationButtonData header = data.header;
                // The header view is set to visibility 0 (visible) only when data.header exists;
                // otherwise its visibility stays as the layout defines it.
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_6_notif_header, 0);
                    expanded.setTextViewText(R.id.custom_6_notif_header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        // Falls back to -1, which as an ARGB int is opaque white, when
                        // Color.parseColor rejects the string. The exception is swallowed, so a
                        // bad color in the data never stops the views being built. Example:
                        // "#FF0000" yields red, while an unparseable string leaves white.
                        int color = -1;
                        try {
                            color = Color.parseColor(headerColor);
                        } catch (Exception ignored) {
                        }
                        expanded.setTextColor(R.id.custom_6_notif_header, color);
                    }
                }
                expanded.setTextViewText(R.id.custom_6_notif_title, title);
                expanded.setTextViewText(R.id.custom_6_notif_sub_title, subtitle);
                // Three outcomes for the image. A present bitmap with showBitmap true shows the
                // bitmap, and a present bitmap with showBitmap false shows the bundled
                // notif_logo_360_167 drawable instead. A null bitmap sets visibility 8, which
                // removes the view from the layout.
                if (bitmap != null) {
                    if (showBitmap) {
                        expanded.setImageViewBitmap(R.id.custom_6_notif_image, bitmap);
                    } else {
                        expanded.setImageViewResource(R.id.custom_6_notif_image, R.drawable.notif_logo_360_167);
                    }
                } else {
                    expanded.setViewVisibility(R.id.custom_6_notif_image, 8);
                }
                // The collapsed view repeats the header, title and subtitle steps, with the same
                // swallow-and-fallback color handling.
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_six_collapse);
                NotificationButtonData collapsedHeader = data.header;
                if (collapsedHeader != null) {
                    collapsed.setViewVisibility(R.id.custom_6_notif_header, 0);
                    collapsed.setTextViewText(R.id.custom_6_notif_header, collapsedHeader.getTitleAlias());
                    String headerColor = collapsedHeader.getColorAlias();
                    if (headerColor != null) {
                        int color = -1;
                        try {
                            color = Color.parseColor(headerColor);
                        } catch (Exception ignored) {
                        }
                        collapsed.setTextColor(R.id.custom_6_notif_header, color);
                    }
                }
                collapsed.setTextViewText(R.id.custom_6_notif_title, title);
                collapsed.setTextViewText(R.id.custom_6_notif_sub_title, subtitle);
                // Unlike the expanded view, showBitmap is not consulted here: any non-null bitmap
                // is shown, even when the expanded view shows the placeholder drawable.
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_6_notif_image, bitmap);
                } else {
                    collapsed.setViewVisibility(R.id.custom_6_notif_image, 8);
                }
                // The collapsed view doubles as the heads-up view. These calls only configure the
                // builder; nothing in this class builds or posts the notification.
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return Unit.INSTANCE;
            }
            case 0: {
                CustomOneStyle style = (CustomOneStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomOne data = (NotificationData.CustomOne) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                Context context = style.context;
                NotificationButtonData button = data.button;
                NotificationButtonData header = data.header;
                // The click payload falls through three sources: the button's payload alias, then
                // data.defaultPayload, then the empty string. Example: with button null and
                // defaultPayload "promo" the payload is "promo"; with both null it is "".
                String payload = button != null ? button.getPayloadAlias() : null;
                if (payload == null) {
                    payload = data.defaultPayload;
                    if (payload == null) {
                        payload = "";
                    }
                }
                // One PendingIntent is created here and attached to button_1 in both the expanded
                // and collapsed views, so both views fire the same intent.
                PendingIntent clickIntent = style.intentFactory.createClickIntent(payload, data.clickAction, data.clickExtras, style.notificationId, style.context, data.clickMeta);
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_one);
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_1_notif_Header, 0);
                    expanded.setTextViewText(R.id.custom_1_notif_Header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        // Color.parseColor is called without a try here, so an unparseable header
                        // or button color string throws IllegalArgumentException out of invoke,
                        // unlike style 5, which falls back to white.
                        expanded.setTextColor(R.id.custom_1_notif_Header, Color.parseColor(headerColor));
                    }
                }
                expanded.setTextViewText(R.id.custom_1_notif_title, title);
                expanded.setTextViewText(R.id.custom_1_notif_sub_title, subtitle);
                String buttonTitle = button != null ? button.getTitleAlias() : null;
                // The button text is set even when button is null; in that case the view receives
                // null text.
                expanded.setTextViewText(R.id.custom_1_notif_button_1, buttonTitle);
                // Without a bitmap the image view is left as the layout defines it rather than
                // hidden, unlike styles 3 and 5.
                if (bitmap != null) {
                    expanded.setImageViewBitmap(R.id.custom_1_notif_image, bitmap);
                }
                expanded.setOnClickPendingIntent(R.id.custom_1_notif_button_1, clickIntent);
                if (button != null) {
                    String buttonColor = button.getColorAlias();
                    if (buttonColor != null) {
                        expanded.setTextColor(R.id.custom_1_notif_button_1, Color.parseColor(buttonColor));
                    }
                }
                // The collapsed view repeats the header, title, subtitle, image and button steps
                // with the same uncaught color parsing.
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_one_collapsed);
                if (header != null) {
                    collapsed.setViewVisibility(R.id.custom_1_notif_Header, 0);
                    collapsed.setTextViewText(R.id.custom_1_notif_Header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        collapsed.setTextColor(R.id.custom_1_notif_Header, Color.parseColor(headerColor));
                    }
                }
                collapsed.setTextViewText(R.id.custom_1_notif_title, title);
                collapsed.setTextViewText(R.id.custom_1_notif_sub_title, subtitle);
                // The collapsed button reads the button's separate collapsed-title alias rather
                // than the expanded title.
                String collapsedButtonTitle = button != null ? button.getTitleCollapsedAlias() : null;
                collapsed.setTextViewText(R.id.custom_1_notif_button_1, collapsedButtonTitle);
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_1_notif_image, bitmap);
                }
                collapsed.setOnClickPendingIntent(R.id.custom_1_notif_button_1, clickIntent);
                if (button != null) {
                    String buttonColor = button.getColorAlias();
                    if (buttonColor != null) {
                        collapsed.setTextColor(R.id.custom_1_notif_button_1, Color.parseColor(buttonColor));
                    }
                }
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return Unit.INSTANCE;
            }
            case 1: {
                CustomTwoStyle style = (CustomTwoStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomTwo data = (NotificationData.CustomTwo) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                Context context = style.context;
                // Same header, title, subtitle and image pattern as style 0, but with no button or
                // click intent; colors again go through Color.parseColor uncaught.
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two);
                NotificationButtonData header = data.header;
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_2_notif_Header, 0);
                    expanded.setTextViewText(R.id.custom_2_notif_Header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        expanded.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(headerColor));
                    }
                }
                expanded.setTextViewText(R.id.custom_2_notif_title, title);
                expanded.setTextViewText(R.id.custom_2_notif_sub_title, subtitle);
                context.getResources().getDisplayMetrics();
                if (bitmap != null) {
                    expanded.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                }
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two_collapsed);
                NotificationButtonData collapsedHeader = data.header;
                if (collapsedHeader != null) {
                    collapsed.setViewVisibility(R.id.custom_2_notif_Header, 0);
                    collapsed.setTextViewText(R.id.custom_2_notif_Header, collapsedHeader.getTitleAlias());
                    String headerColor = collapsedHeader.getColorAlias();
                    if (headerColor != null) {
                        collapsed.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(headerColor));
                    }
                }
                collapsed.setTextViewText(R.id.custom_2_notif_title, title);
                collapsed.setTextViewText(R.id.custom_2_notif_sub_title, subtitle);
                context.getResources().getDisplayMetrics();
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                }
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return Unit.INSTANCE;
            }
            case 2: {
                CustomThreeStyle style = (CustomThreeStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomThree data = (NotificationData.CustomThree) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                Context context = style.context;
                // Same structure as style 1, differing only in the custom_three layouts and the
                // custom_3 view ids.
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_three);
                NotificationButtonData header = data.header;
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_3_notif_Header, 0);
                    expanded.setTextViewText(R.id.custom_3_notif_Header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        expanded.setTextColor(R.id.custom_3_notif_Header, Color.parseColor(headerColor));
                    }
                }
                expanded.setTextViewText(R.id.custom_3_notif_title, title);
                expanded.setTextViewText(R.id.custom_3_notif_sub_title, subtitle);
                context.getResources().getDisplayMetrics();
                if (bitmap != null) {
                    expanded.setImageViewBitmap(R.id.custom_3_notif_image, bitmap);
                }
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_three_collapsed);
                NotificationButtonData collapsedHeader = data.header;
                if (collapsedHeader != null) {
                    collapsed.setViewVisibility(R.id.custom_3_notif_Header, 0);
                    collapsed.setTextViewText(R.id.custom_3_notif_Header, collapsedHeader.getTitleAlias());
                    String headerColor = collapsedHeader.getColorAlias();
                    if (headerColor != null) {
                        collapsed.setTextColor(R.id.custom_3_notif_Header, Color.parseColor(headerColor));
                    }
                }
                collapsed.setTextViewText(R.id.custom_3_notif_title, title);
                collapsed.setTextViewText(R.id.custom_3_notif_sub_title, subtitle);
                context.getResources().getDisplayMetrics();
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_3_notif_image, bitmap);
                }
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return Unit.INSTANCE;
            }
            case 4: {
                CustomFiveStyle style = (CustomFiveStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomFive data = (NotificationData.CustomFive) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                Context context = style.context;
                // The expanded view reuses style 1's notification_custom_two layout and custom_2
                // view ids, while the collapsed view below has its own custom_five layout and
                // custom_5 ids. Edits to the style 1 expanded layout therefore also change style
                // 4's expanded look.
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_two);
                NotificationButtonData header = data.header;
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_2_notif_Header, 0);
                    expanded.setTextViewText(R.id.custom_2_notif_Header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        expanded.setTextColor(R.id.custom_2_notif_Header, Color.parseColor(headerColor));
                    }
                }
                expanded.setTextViewText(R.id.custom_2_notif_title, title);
                expanded.setTextViewText(R.id.custom_2_notif_sub_title, subtitle);
                if (bitmap != null) {
                    expanded.setImageViewBitmap(R.id.custom_2_notif_image, bitmap);
                }
                // Collapsed header colors are parsed uncaught, as in styles 0 to 2.
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_five_collapse);
                NotificationButtonData collapsedHeader = data.header;
                if (collapsedHeader != null) {
                    collapsed.setViewVisibility(R.id.custom_5_notif_Header, 0);
                    collapsed.setTextViewText(R.id.custom_5_notif_Header, collapsedHeader.getTitleAlias());
                    String headerColor = collapsedHeader.getColorAlias();
                    if (headerColor != null) {
                        collapsed.setTextColor(R.id.custom_5_notif_Header, Color.parseColor(headerColor));
                    }
                }
                collapsed.setTextViewText(R.id.custom_5_notif_title, title);
                collapsed.setTextViewText(R.id.custom_5_notif_sub_title, subtitle);
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_5_notif_image, bitmap);
                }
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return Unit.INSTANCE;
            }
            case 3: {
                CustomFourStyle style = (CustomFourStyle) this.primary;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.secondary;
                String title = (String) this.firstText;
                String subtitle = (String) this.secondText;
                NotificationData.CustomFour data = (NotificationData.CustomFour) this.extra;
                Bitmap bitmap = (Bitmap) obj;
                boolean showBitmap = (Boolean) obj2;
                // The same notificationId feeds both the click intent and the notif_id extra of
                // the dismiss broadcast.
                int notificationId = style.notificationId;
                Context context = style.context;
                NotificationButtonData button = data.button;
                String timerColor = data.timerColor;
                Number timerDuration = data.timerDuration;
                NotificationButtonData header = data.header;
                // Same three-step payload fallback as style 0: the button's payload alias, then
                // defaultPayload, then "".
                String payload = button != null ? button.getPayloadAlias() : null;
                if (payload == null) {
                    payload = data.defaultPayload;
                    if (payload == null) {
                        payload = "";
                    }
                }
                PendingIntent clickIntent = style.intentFactory.createClickIntent(payload, data.clickAction, data.clickExtras, notificationId, style.context, data.clickMeta);
                // The dismiss broadcast's request code comes from RandomRequestCode.next() rather
                // than from notificationId.
                int requestCode = RandomRequestCode.next();
                // The intent names the receiver class explicitly and carries the
                // DISMISS_NOTIFICATION action and the notif_id extra.
                Intent dismissIntent = new Intent(context, NotificationDismissBroadcastReceiver.class);
                dismissIntent.setAction("DISMISS_NOTIFICATION");
                // Passed boxed, so the Serializable overload of putExtra is used
                Integer notificationIdExtra = Integer.valueOf(notificationId);
                dismissIntent.putExtra("notif_id", notificationIdExtra);
                Unit result = Unit.INSTANCE;
                PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context, requestCode, dismissIntent, 335544320);
                RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_custom_four);
                if (header != null) {
                    expanded.setViewVisibility(R.id.custom_4_notif_header, 0);
                    expanded.setTextViewText(R.id.custom_4_notif_header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        int color = -1;
                        try {
                            color = Color.parseColor(headerColor);
                        } catch (Exception ignored) {
                        }
                        expanded.setTextColor(R.id.custom_4_notif_header, color);
                    }
                }
                expanded.setTextViewText(R.id.custom_4_notif_title, title);
                expanded.setTextViewText(R.id.custom_4_notif_sub_title, subtitle);
                // Same three-way image choice as style 5: the bitmap, the placeholder drawable, or
                // a hidden view.
                if (bitmap != null) {
                    if (showBitmap) {
                        expanded.setImageViewBitmap(R.id.custom_4_notif_image, bitmap);
                    } else {
                        expanded.setImageViewResource(R.id.custom_4_notif_image, R.drawable.notif_logo_360_167);
                    }
                } else {
                    expanded.setViewVisibility(R.id.custom_4_notif_image, 8);
                }
                // The countdown appears only when timerDuration is set. The chronometer base is
                // elapsedRealtime plus the duration, read as milliseconds because
                // SystemClock.elapsedRealtime() is in milliseconds. With countdown on, it shows
                // the time left until that base; example: timerDuration 90000 shows 01:30 and
                // ticks toward zero.
                if (timerDuration != null) {
                    long durationMillis = timerDuration.longValue();
                    expanded.setViewVisibility(R.id.custom_4_notif_timer, 0);
                    // The format "%s" passes the chronometer's own time text through unchanged,
                    // and true starts it running at once.
                    expanded.setChronometer(R.id.custom_4_notif_timer, SystemClock.elapsedRealtime() + durationMillis, "%s", true);
                    expanded.setChronometerCountDown(R.id.custom_4_notif_timer, true);
                    // The timer color uses the same white fallback when the string does not parse.
                    if (timerColor != null) {
                        int color = -1;
                        try {
                            color = Color.parseColor(timerColor);
                        } catch (Exception ignored) {
                        }
                        expanded.setTextColor(R.id.custom_4_notif_timer, color);
                    }
                }
                String buttonTitle;
                if (button != null) {
                    buttonTitle = button.getTitleAlias();
                } else {
                    buttonTitle = null;
                }
                // A missing button or missing title hides b1 (visibility 8), and no click intent
                // is attached to it.
                if (buttonTitle == null) {
                    expanded.setViewVisibility(R.id.custom_4_notif_b1, 8);
                } else {
                    expanded.setTextViewText(R.id.custom_4_notif_b1, buttonTitle);
                    String buttonColor = button.getColorAlias();
                    // Unlike the header, b1 always gets a text color: white when the button has no
                    // color alias or the alias fails to parse.
                    int color = -1;
                    if (buttonColor != null) {
                        try {
                            color = Color.parseColor(buttonColor);
                        } catch (Exception ignored) {
                        }
                    }
                    expanded.setTextColor(R.id.custom_4_notif_b1, color);
                    expanded.setOnClickPendingIntent(R.id.custom_4_notif_b1, clickIntent);
                }
                // b2 always fires the dismiss broadcast, whether or not b1 is shown. Only the
                // expanded view gets b1 and b2.
                expanded.setOnClickPendingIntent(R.id.custom_4_notif_b2, dismissPendingIntent);
                // The collapsed view has no buttons; only the header, title, subtitle, image and
                // timer carry over. Here any non-null bitmap is shown regardless of showBitmap,
                // and a null one hides the view.
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_custom_four_collapsed);
                if (header != null) {
                    collapsed.setViewVisibility(R.id.custom_4_notif_header, 0);
                    collapsed.setTextViewText(R.id.custom_4_notif_header, header.getTitleAlias());
                    String headerColor = header.getColorAlias();
                    if (headerColor != null) {
                        int color = -1;
                        try {
                            color = Color.parseColor(headerColor);
                        } catch (Exception ignored) {
                        }
                        collapsed.setTextColor(R.id.custom_4_notif_header, color);
                    }
                }
                collapsed.setTextViewText(R.id.custom_4_notif_title, title);
                collapsed.setTextViewText(R.id.custom_4_notif_sub_title, subtitle);
                if (bitmap != null) {
                    collapsed.setImageViewBitmap(R.id.custom_4_notif_image, bitmap);
                } else {
                    collapsed.setViewVisibility(R.id.custom_4_notif_image, 8);
                }
                // The collapsed timer's base is computed from a second elapsedRealtime read, so it
                // can sit a few milliseconds later than the expanded view's.
                if (timerDuration != null) {
                    long durationMillis = timerDuration.longValue();
                    collapsed.setViewVisibility(R.id.custom_4_notif_timer, 0);
                    collapsed.setChronometer(R.id.custom_4_notif_timer, SystemClock.elapsedRealtime() + durationMillis, "%s", true);
                    collapsed.setChronometerCountDown(R.id.custom_4_notif_timer, true);
                    if (timerColor != null) {
                        int color = -1;
                        try {
                            color = Color.parseColor(timerColor);
                        } catch (Exception ignored) {
                        }
                        collapsed.setTextColor(R.id.custom_4_notif_timer, color);
                    }
                }
                builder.setCustomBigContentView(expanded);
                builder.setCustomContentView(collapsed);
                builder.setCustomHeadsUpContentView(collapsed);
                return result;
            }
            case 6: {
                Navigator navigator = (NavigatorImpl) this.primary;
                List list = (List) this.secondary;
                NotificationState state = (NotificationState) this.firstText;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondText;
                Function0 callback = (Function0) this.extra;
                aj1 composer = (aj1) obj;
                int changed = (Integer) obj2;
                // changedParams is false only when the low two bits of changed equal 2. Example:
                // changed 2 gives false with changed & 1 = 0, and changed 3 gives true with
                // changed & 1 = 1. Both values go to composer.Z; only a true result reaches the
                // render call, otherwise composer.c0() runs instead.
                boolean changedParams = (changed & 3) != 2;
                if (composer.Z(changed & 1, changedParams)) {
                    nf7 key = dj1.a_4;
                    // The selected index is read again on every pass through this branch, so
                    // render always receives the navigator's current selection.
                    int index = navigator.state.selection.getIndex();
                    // The single | evaluates both composer.i and composer.g, so both checks run
                    // even when the first returns true.
                    boolean invalid = composer.i(coroutineScope) | composer.g(navigator);
                    Object onSelect = composer.U();
                    // The object from composer.U() is reused unless a check reported true or it
                    // equals vi1.b. In either case a new NotificationInvokeLambda bound to the
                    // current coroutineScope and navigator replaces it and is handed to
                    // composer.t0.
                    if (invalid || onSelect == vi1.b) {
                        onSelect = new NotificationInvokeLambda(14, coroutineScope, navigator);
                        composer.t0(onSelect);
                    }
                    // The final 0 is passed as render's flag word.
                    NotificationRenderer.render(index, list, state, (Function1) onSelect, callback, composer, 0);
                } else {
                    composer.c0();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Forwards the slots in the mapping set by the styleId-7 constructor, firstText as
                // the String before secondary as the List. obj2 is ignored, and jg4.M(1) supplies
                // the last argument.
                JsonConverter.render((Navigator) this.primary, (String) this.firstText, (List) this.secondary, (String) this.secondText, (String) this.extra, (wi1) obj, jg4.M(1));
                return Unit.INSTANCE;
            case 8: {
                om6 modifier = (om6) this.primary;
                ComposeState state = (ComposeState) this.secondary;
                ComposeComposable content = (ComposeComposable) this.firstText;
                ComposeScope scope = (ComposeScope) this.secondText;
                Function0 block = (Function0) this.extra;
                aj1 composer = (aj1) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                if (composer.Z(changed & 1, changedParams)) {
                    nf7 key = dj1.a_4;
                    // Unlike style 6, the object from composer.U() is replaced only when it equals
                    // vi1.b. No input check triggers a rebuild, so the StateCallbackLambda keeps
                    // the state it was first created with.
                    Object onState = composer.U();
                    if (onState == vi1.b) {
                        onState = new StateCallbackLambda(state, 19);
                        composer.t0(onState);
                    }
                    // The callback is combined with the incoming modifier through rdc.F; the
                    // result then passes through p1d.D together with the composer before being
                    // handed to nlb.
                    om6 boxModifier = rdc.F(modifier, (Function1) onState);
                    wb6 measurePolicy = xo0.d(u8.b, true);
                    // Long.hashCode folds the composer's 64-bit T into an int by XORing its upper
                    // and lower 32 bits.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    e18 localMap = composer.m();
                    om6 materializedModifier = p1d.D(composer, boxModifier);
                    xj5.a nodeConstructor = ni1.b_3;
                    // When composer.a_4 is null, rdc.A() is called and, if it returns, throw null
                    // raises NullPointerException, so nothing below runs.
                    if (composer.a_4 == null) {
                        rdc.A();
                        throw null;
                    }
                    // The calls run in a fixed sequence. composer.m0() comes first, then
                    // composer.l(nodeConstructor) when composer.S is true or composer.w0()
                    // otherwise, then the nlb calls, then content and scope, with composer.s(true)
                    // last.
                    composer.m0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.w0();
                    }
                    // Each nlb.c or nlb.a call pairs one value computed above (measure policy,
                    // local map, key hash, materialized modifier) with an ni1 entry; nlb.b takes
                    // only the ni1.h entry.
                    nlb.c(composer, measurePolicy, ni1.f_2);
                    nlb.c(composer, localMap, ni1.e_3);
                    nlb.a(composer, compositeKeyHash, ni1.g);
                    nlb.b(composer, ni1.h);
                    nlb.c(composer, materializedModifier, ni1.d_3);
                    ep0 scopeInstance = ep0.a;
                    // content runs with flag word 0 before scope.render, which receives block and
                    // flag word 6.
                    content.invoke(composer, Integer.valueOf(0));
                    scope.render(block, composer, 6);
                    composer.s(true);
                } else {
                    composer.c0();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached for styleId 9 from the last constructor and for any id without its own
                // case. The casts assume that constructor's types, so any other unmatched id
                // throws ClassCastException unless its slots happen to hold those same types.
                NotificationShowerAlt.render((NavigatorHolder) this.primary, (ChannelConfig) this.secondary, (String) this.firstText, (String) this.secondText, (String) this.extra, (wi1) obj, jg4.M(1));
                return Unit.INSTANCE;
        }
    }
}
