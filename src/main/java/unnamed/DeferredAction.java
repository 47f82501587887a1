/*
 * Packs up to three captured values and an integer type tag into a no-argument callback whose
 * invoke switches on the tag to decide how to cast and use first, second and third. Most tags call
 * a captured Function1 with a UI or payment event and return Unit. Tags 2 and 9 build and return a
 * text message, tag 1 returns an EntryList, and tags 5 and 6 return whatever their delegate call
 * returns. The generic constructor takes any tag, while the two typed constructors fix tags 3 and
 * 7 and place their arguments in the slots those cases read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.ScopedInstanceFactory;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

public final class DeferredAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The values must match the casts of the chosen case; a wrong pairing fails with
     * ClassCastException only when invoke runs, not here.
     */
    public DeferredAction(Object first, Object second, Object third, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the string in third and the state in second, the slots case 3 reads them from.
     */
    public DeferredAction(Function1 onNavigate, String str, MutableValue mutableState) {
        this.type = 3;
        this.first = onNavigate;
        this.third = str;
        this.second = mutableState;
    }

    /**
     * Puts the plan in third and the state in second, matching the casts in case 7.
     */
    public DeferredAction(SubscriptionPlan subscriptionPlan, Function1 onPlanSelected, MutableValue mutableState) {
        this.type = 7;
        this.third = subscriptionPlan;
        this.first = onPlanSelected;
        this.second = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object error = this.third;
        Object success = this.second;
        Object onNavigate = this.first;

        switch (i) {
            case 0:
                Function1 onShowBottomSheet = (Function1) onNavigate;
                MutableValue mutableState = (MutableValue) success;
                MutableValue mutableState2 = (MutableValue) error;
                ToggleAction toggleAction = ToggleAction.INSTANCE;
                // The callback receives the toggle before second is cleared and third is set, so
                // the callback runs while the old values are still in place.
                onShowBottomSheet.invoke(toggleAction);
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 1:
                PositionKey key = (PositionKey) onNavigate;
                PositionState state = (PositionState) success;
                EntrySource source = (EntrySource) error;
                if (key != null) {
                    // Shifts state by the key's position relative to the current offset; for
                    // example, positionOf 10 with offset 3 calls moveTo(7). A null key skips the
                    // move.
                    state.moveTo(state.positionOf(key) - state.offset);
                }
                List entries = EntryBuilder.build(state, null, state.offset, null);
                Entry firstEntry = (Entry) CollectionsKt.S(entries);
                // group stays null when no first entry exists, and that null is still passed to
                // entriesFor.
                Integer group = firstEntry != null ? firstEntry.group : null;
                List sourceEntries = source.entriesFor(group);
                // Re-tag the last source entry with the group of the first built entry
                if (group != null && !sourceEntries.isEmpty()) {
                    Entry lastEntry = (Entry) CollectionsKt.L(sourceEntries);
                    List rest = CollectionsKt.H(sourceEntries);
                    sourceEntries = CollectionsKt.V(rest,
                        kotlin.collections.a.c(new Entry(lastEntry.index, lastEntry.payload, group)));
                }
                return new EntryList(CollectionsKt.V(sourceEntries, entries));

            case 2:
                return "Attempting to assign conflicting values '" + onNavigate + "' and '" + success + "' to field '"
                        + ((NamedField) error).getName() + "'";

            case 3:
                Function1 onNavigate2 = (Function1) onNavigate;
                String subscriptionId = (String) error;
                MutableValue mutableState3 = (MutableValue) success;
                onNavigate2.invoke(new PaymentUiEvent.ButtonTapped("continue"));
                SubscriptionPlan selectedPlan;
                // The tap event for "continue" is sent before the confirmation, which carries the
                // id of the plan currently held in second.
                onNavigate2.invoke(new PaymentUiEvent.PlanConfirmed(String.valueOf(
                    (selectedPlan = (SubscriptionPlan) mutableState3.getValue()) != null ? selectedPlan.getId() : null),
                    subscriptionId));
                return Unit.INSTANCE;

            case 4:
                Function1 onAction = (Function1) onNavigate;
                String origin = (String) success;
                Function0 onBack = (Function0) error;
                onAction.invoke(new PaymentUiEvent.Track(
                    origin,
                    "qr_code_screen_interactions",
                    MapUtils.mapOf(new Pair<>("payment_gateway", "qr_code"), new Pair<>("option_id", "backpress")),
                    ListUtils.of(new AnalyticsProvider[]{AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET})
                ));
                // Back navigation runs only after the tracking event has been handed to the
                // callback.
                onBack.invoke();
                return Unit.INSTANCE;

            case 5:
                return PaymentViewModel.handleAction((PaymentViewModel) onNavigate, (String) success, (String) error);

            case 6:
                return ScopedInstanceFactory.c((ScopedInstanceFactory) onNavigate, (String) success, error);

            case 7:
                SubscriptionPlan plan = (SubscriptionPlan) error;
                Function1 onPlanSelected = (Function1) onNavigate;
                ((MutableValue) success).setValue(plan);
                onPlanSelected.invoke(plan);
                return Unit.INSTANCE;

            case 8:
                Function1 onNavigate3 = (Function1) onNavigate;
                HomeSection.TopShows topShows = (HomeSection.TopShows) success;
                String title = (String) error;
                onNavigate3.invoke(new SectionSelected(topShows.getConfig().getSectionId(), title));
                return Unit.INSTANCE;

            case 9:
                TaggedComponent tracker = (UserIdentityTracker) onNavigate;
                UserIdentity identity = (UserIdentity) success;
                Map map = (Map) error;
                UserIdentityTracker.Companion companion = UserIdentityTracker.Companion;
                return tracker.tag + " onUserIdentityUpdated() : current: " + identity + ", previous:" + map;

            default:
                // Any tag not listed, including negative ones, lands here and treats second as a
                // general HomeSection, unlike case 8, which requires TopShows.
                Function1 onNavigate4 = (Function1) onNavigate;
                HomeSection section = (HomeSection) success;
                String title2 = (String) error;
                onNavigate4.invoke(new SectionSelected(section.getConfig().getSectionId(), title2));
                return Unit.INSTANCE;
        }
    }
}
