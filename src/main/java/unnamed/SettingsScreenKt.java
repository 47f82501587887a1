/*
 * Builds the settings list: a fixed sequence of SettingsItem rows, some shown only when a boolean
 * switch is set or when the user state allows. Before drawing, each tracked argument adds a pair
 * of bits to one of two flag words, i9 or i18, and composer2.Z decides from them whether the body
 * runs or c0 is called instead. Each row receives its own click callback's bits shifted into the
 * 896 slot. At the end a SettingsContentRestart holding every original argument is stored on the
 * scope returned by w(), when there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.core.data.utils.Utils_androidKt;
import story.tv.drama.reels.core.domain.UserState;

public abstract class SettingsScreenKt {
    public static final void SettingsContent(
            om6 modifier,
            String versionName,
            Function0 onShareClick,
            Function0 onVideoSettingsClick,
            Function0 onMyListClick,
            Function0 onPlaceholderClick,
            Function0 onPrivacyPolicyClick,
            Function0 onTermsClick,
            Function0 onContactUsClick,
            Function0 onTransactionHistoryClick,
            Function0 onSubscriptionSettingsClick,
            Function0 onLogoutClick,
            Function0 onDeleteAccountClick,
            boolean showLogout,
            boolean showDeleteAccount,
            Function0 onAboutClick,
            boolean showVideoSettings,
            boolean showMyList,
            UserState userState,
            wi1 composer,
            int changed) {

        // Each callback must be non-null; getClass throws NullPointerException here, up front,
        // rather than later when an item is clicked.
        onShareClick.getClass();
        onVideoSettingsClick.getClass();
        onMyListClick.getClass();
        onPlaceholderClick.getClass();
        onPrivacyPolicyClick.getClass();
        onTermsClick.getClass();
        onContactUsClick.getClass();
        onTransactionHistoryClick.getClass();
        onSubscriptionSettingsClick.getClass();
        onLogoutClick.getClass();
        onDeleteAccountClick.getClass();
        onAboutClick.getClass();
        aj1 composer2 = (aj1) composer;
        composer2.k0(1379027083);
        // Each tracked argument sets one bit of a pair: modifier adds 4 when composer2.g returns
        // true for it and 2 otherwise, and later arguments use the next pairs up (32/16, 256/128,
        // and so on), so i9 carries nine arguments.
        int flags = changed | (composer2.g(modifier) ? 4 : 2);
        int i = flags | (composer2.g(versionName) ? 32 : 16);
        int i2 = i | (composer2.i(onShareClick) ? 256 : 128);
        int i3 = i2 | (composer2.i(onVideoSettingsClick) ? 2048 : 1024);
        int i4 = i3 | (composer2.i(onMyListClick) ? 16384 : 8192);
        int i6 = i4 | (composer2.i(onPrivacyPolicyClick) ? 1048576 : 524288);
        int i7 = i6 | (composer2.i(onTermsClick) ? 8388608 : 4194304);
        int i8 = i7 | (composer2.i(onContactUsClick) ? 67108864 : 33554432);
        int i9 = i8 | (composer2.i(onTransactionHistoryClick) ? 536870912 : 268435456);
        // The second flag word starts from the constant 196608 rather than from changed and gives
        // onSubscriptionSettingsClick the lowest pair, 4/2; it carries the other nine tracked
        // arguments.
        int i10 = 196608 | (composer2.i(onSubscriptionSettingsClick) ? 4 : 2);
        int i11 = i10 | (composer2.i(onLogoutClick) ? 32 : 16);
        int i12 = i11 | (composer2.i(onDeleteAccountClick) ? 256 : 128);
        int i13 = i12 | (composer2.h(showLogout) ? 2048 : 1024);
        int i14 = i13 | (composer2.h(showDeleteAccount) ? 16384 : 8192);
        int i15 = i14 | (composer2.i(onAboutClick) ? 1048576 : 524288);
        int i16 = i15 | (composer2.h(showVideoSettings) ? 8388608 : 4194304);
        int i17 = i16 | (composer2.h(showMyList) ? 67108864 : 33554432);
        // A null userState is encoded as -1, which no ordinal can be, so a null state still gives
        // composer2.e an int that differs from every real state.
        int ordinal = userState == null ? -1 : userState.ordinal();
        int i18 = i17 | (composer2.e(ordinal) ? 536870912 : 268435456);

        // Each word is masked and compared with a fixed pattern; composer2.Z gets the low bit of
        // i9 and whether either word differs from its pattern, and when it returns false the rows
        // are not emitted and c0 is called.
        if (composer2.Z(i9 & 1, (i9 & 306717843) != 306717842 || (i18 & 306783379) != 306783378)) {
            nf7 composeKey = dj1.a_4;
            om6 fillModifier = t3a.e(modifier, 1.0F);
            zy.a.getClass();
            bz arrangement = zy.d;
            x8.Companion.getClass();
            za1 measurePolicy = xa1.a(arrangement, u8.n, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            e18 localMap = composer2.m();
            om6 materialized = p1d.D(composer2, fillModifier);
            oi1.Companion.getClass();
            xj5$a constructor = ni1.b_3;
            // When composer2.a_4 is null the method stops by calling rdc.A() and throwing; nothing
            // below runs without that field set.
            if (composer2.a_4 == null) {
                rdc.A();
                throw null;
            }
            composer2.m0();
            // composer2.S chooses between passing the ni1.b_3 constructor to l and calling w0; the
            // nlb calls that follow run in both cases.
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.w0();
            }
            // Each value computed above is paired with its own ni1 entry, so each must stay with
            // the same nlb call.
            nlb.c(composer2, measurePolicy, ni1.f_2);
            nlb.c(composer2, localMap, ni1.e_3);
            nlb.a(composer2, hashCode, ni1.g);
            nlb.b(composer2, ni1.h);
            nlb.c(composer2, materialized, ni1.d_3);
            bb1 columnScope = bb1.a;
            // Every conditional row is wrapped in i0 with a key distinct to its branch and closed
            // with s(false), and the hidden branch does the same with another key, so both
            // outcomes leave the same open and close count.
            if (showVideoSettings) {
                composer2.i0(-251338193);
                AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
                poa holder = DrawableResources.resourceHolder;
                drawables.getClass();
                // The 2048/1024 pair recorded for onVideoSettingsClick moves right by 3 into the
                // 896 slot, becoming 256/128; the other rows shift their callback's pair into that
                // slot the same way.
                SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.videoSettingsIcon.getValue(), composer2, 0), "Video player settings", onVideoSettingsClick, null, null, false, false, composer2, 1572920 | i9 >> 3 & 896, 56);
                composer2.s(false);
            } else {
                composer2.i0(-251074879);
                composer2.s(false);
            }
            AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
            poa holder = DrawableResources.resourceHolder;
            drawables.getClass();
            // Share passes showVideoSettings as its boolean, and that argument's 8388608/4194304
            // pair shifts right 3 to 1048576/524288 inside mask 3670016; onShareClick's pair
            // already sits at 256/128.
            SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.shareIcon.getValue(), composer2, 0), "Share the App", onShareClick, null, null, false, showVideoSettings, composer2, i18 >> 3 & 3670016 | (56 | i9 & 896), 56);
            if (showMyList) {
                composer2.i0(-250811441);

                sr7 icon = yt4.a((tu2) DrawableResources.myListIcon.getValue(), composer2, 0);
                SettingsItemKt.SettingsItem(icon, "My List", onMyListClick, null, null, false, true, composer2, 1572920 | i9 >> 6 & 896, 56);
                composer2.s(false);
            } else {
                composer2.i0(-250578879);
                composer2.s(false);
            }
            // Transaction History and Subscription Settings are hidden only for TRIAL_ELIGIBLE; a
            // null userState shows both.
            if (userState != UserState.TRIAL_ELIGIBLE) {
                composer2.i0(-1393548762);
                SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.transactionHistoryIcon.getValue(), composer2, 0), "Transaction History", onTransactionHistoryClick, null, null, false, false, composer2, 56 | i9 >> 21 & 896, 120);
                composer2.s(false);
            } else {
                composer2.i0(-250149343);
                composer2.s(false);
            }
            SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.privacyPolicyIcon.getValue(), composer2, 0), "Privacy Policy", onPrivacyPolicyClick, null, null, false, false, composer2, 56 | i9 >> 12 & 896, 120);
            SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.termsIcon.getValue(), composer2, 0), "Terms & Conditions", onTermsClick, null, null, false, false, composer2, 56 | i9 >> 15 & 896, 120);
            SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.contactUsIcon.getValue(), composer2, 0), "Contact Us", onContactUsClick, null, null, false, false, composer2, 56 | i9 >> 18 & 896, 120);
            if (userState != UserState.TRIAL_ELIGIBLE) {
                composer2.i0(-249529219);
                // onSubscriptionSettingsClick sits in the lowest pair of i18, so its bits shift
                // left 6 instead: 4/2 become 256/128.
                SettingsItemKt.SettingsItem(yt4.a(DrawableResources.subscriptionSettingsIcon(drawables), composer2, 0), "Subscription Settings", onSubscriptionSettingsClick, null, null, false, false, composer2, 56 | i18 << 6 & 896, 120);
                composer2.s(false);
            } else {
                composer2.i0(-249310111);
                composer2.s(false);
            }
            // This group is opened and closed with nothing between, on every run, whatever the
            // inputs.
            composer2.i0(-249047231);
            composer2.s(false);
            if (showLogout) {
                composer2.i0(-248994469);
                SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.logoutIcon.getValue(), composer2, 0), "Logout", onLogoutClick, null, null, false, false, composer2, 56 | i18 << 3 & 896, 120);
                composer2.s(false);
            } else {
                composer2.i0(-248804191);
                composer2.s(false);
            }
            if (showDeleteAccount) {
                composer2.i0(-248771765);
                SettingsItemKt.SettingsItem(yt4.a((tu2) DrawableResources.deleteAccountIcon.getValue(), composer2, 0), "Delete Account", onDeleteAccountClick, null, null, false, false, composer2, 56 | i18 & 896, 120);
                composer2.s(false);
            } else {
                composer2.i0(-248566111);
                composer2.s(false);
            }

            sr7 aboutPainter = yt4.a((tu2) DrawableResources.aboutIcon.getValue(), composer2, 0);
            // Click handler for the About item is created once and kept in the composition
            Object clickHandler = composer2.U();
            wi1.Companion.getClass();
            if (clickHandler == vi1.b) {
                clickHandler = new IndexedLambda(28);
                composer2.t0(clickHandler);
            }
            // In a debug build the version label gets -dev appended, so 1.4.2 shows as 1.4.2-dev;
            // otherwise versionName is shown as given.
            SettingsItemKt.SettingsItem(aboutPainter, "About Us", onAboutClick, Utils_androidKt.isDebugBuild() ? a2a.m(versionName, "-dev") : versionName, null, false, false, composer2, 196664 | i18 >> 12 & 896, 80);
            composer2.s(true);
        } else {
            composer2.c0();
        }

        // The restart object receives the original changed argument, not the computed flag words,
        // along with every other argument unchanged.
        ou8 restartScope = composer2.w();
        if (restartScope != null) {
            restartScope.d = new SettingsContentRestart(modifier, versionName, onShareClick, onVideoSettingsClick, onMyListClick, onPlaceholderClick, onPrivacyPolicyClick, onTermsClick,
                    onContactUsClick, onTransactionHistoryClick, onSubscriptionSettingsClick, onLogoutClick, onDeleteAccountClick, showLogout, showDeleteAccount, onAboutClick,
                    showVideoSettings, showMyList, userState, changed);
        }
    }
}
