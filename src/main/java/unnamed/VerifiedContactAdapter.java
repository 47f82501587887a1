/*
 * A RecyclerView adapter that lists verified phone numbers, each with an operator icon and a look
 * that depends on the contact's state. onCreateViewHolder inflates one row per holder, the holder
 * looks up its views once, and onBindViewHolder fills them for the item at the given position.
 * Only rows in state 0 get a click listener, which passes the contact and its position to the
 * callback given at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.R;

public final class VerifiedContactAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list rather than a copy, so changes to that list need the usual
     * RecyclerView notify calls.
     */
    public final List items;
    public final Function2 onItemClick;

    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView icon;
        public final TextView numberText;
        public final ProgressBar progressBar;

        public ContactViewHolder(View itemView) {
            super(itemView);

            itemView.getClass();
            // The row's root must itself be a LinearLayout; any other root type fails this cast.
            this.container = (LinearLayout) itemView;
            // Each lookup is followed by getClass(), so a missing view id throws
            // NullPointerException when the holder is created, not during binding.
            View viewByIdRequired = itemView.findViewById(R.id.otpless_verified_number_icon);
            viewByIdRequired.getClass();
            this.icon = (ImageView) viewByIdRequired;
            View viewByIdRequired2 = itemView.findViewById(R.id.otpless_verified_number);
            viewByIdRequired2.getClass();
            this.numberText = (TextView) viewByIdRequired2;
            View viewByIdRequired3 = itemView.findViewById(R.id.otpless_progress_bar);
            viewByIdRequired3.getClass();
            this.progressBar = (ProgressBar) viewByIdRequired3;

        }
    }

    public VerifiedContactAdapter(List<VerifiedContact> list,
            Function2<? super VerifiedContact, ? super Integer, Unit> onItemClick) {


        // Both arguments are null-checked up front through getClass().
        list.getClass();
        onItemClick.getClass();

        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        contactViewHolder.getClass();
        final VerifiedContact contact = (VerifiedContact) this.items.get(i);
        contactViewHolder.numberText.setText(contact.getNumber());
        ImageView imageView = contactViewHolder.icon;
        String iccName = contact.getOperatorName();

        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT makes matching independent of the device language, so a
        // name in any letter case matches. A null operator name throws here.
        iccName = iccName.toLowerCase(locale);
        iccName.getClass();
        // The phone icon is the fallback for any name not matched below.
        int icon_ = R.drawable.otpless_ic_phone;

        switch (iccName) {
            // Three of the matched names share one icon.
            case "vi":
                icon_ = R.drawable.otpless_ic_vi;
                break;
            case "vodafone":
                icon_ = R.drawable.otpless_ic_vi;
                break;
            case "idea":
                icon_ = R.drawable.otpless_ic_vi;
                break;
            case "airtel":
                icon_ = R.drawable.otpless_ic_airtel;
                break;
            case "jio":
                icon_ = R.drawable.otpless_ic_jio;
                break;
        }
        imageView.setImageResource(icon_);

        Context context = contactViewHolder.container.getContext();
        Drawable background;
        int selectionState = contact.state;
        // State 0 is selectable, 1 shows progress on the selected background, and any other value
        // is shown dimmed and unclickable.
        switch (selectionState) {
            case 0:
                contactViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Passes the captured item and the position it was bound at.
                        onItemClick.invoke(contact, i);
                    }
                });

                context.getClass();

                // The dark or light background is chosen from the current theme on every bind.
                if (ComposeFlags.isDarkTheme(context)) {
                    background = context.getDrawable(R.drawable.otpless_dark_phone_bg_default);
                } else {
                    background =context.getDrawable(R.drawable.otpless_light_phone_bg_default);

                }

                contactViewHolder.progressBar.setVisibility(View.GONE);
                contactViewHolder.container.setBackground(background);

                break;
            case 1:
                // Clearing the listener matters because holders are reused, and a row bound
                // earlier in state 0 would otherwise stay clickable.
                contactViewHolder.container.setOnClickListener(null);
                context.getClass();

                if (ComposeFlags.isDarkTheme(context)) {
                    background =context.getDrawable(R.drawable.otpless_dark_phone_bg_selected);

                } else {
                    background =context.getDrawable(R.drawable.otpless_light_phone_bg_selected);

                }

                contactViewHolder.progressBar.setVisibility(View.VISIBLE);
                contactViewHolder.container.setBackground(background);

                break;
            default:
                contactViewHolder.container.setOnClickListener(null);
                context.getClass();

                if (ComposeFlags.isDarkTheme(context)) {
                    background =context.getDrawable(R.drawable.otpless_dark_phone_bg_default);
                } else {
                    background =context.getDrawable(R.drawable.otpless_light_phone_bg_default);

                }

                contactViewHolder.progressBar.setVisibility(View.GONE);
                contactViewHolder.container.setBackground(background);

                // Dims the row to 40% opacity.
                contactViewHolder.container.setAlpha(0.4f);

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches rows itself.
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otpless_item_verified_contact, viewGroup, false));
    }
}
