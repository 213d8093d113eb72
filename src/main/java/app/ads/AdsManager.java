/*
 * Shows full-screen house ads and banner ads. show reads the application context through the
 * fragment manager's host and only goes on when that context is an AdHolder reporting isLoaded. It
 * then calls showRandomAd, which picks one entry of the shared static apps list, passes it to an
 * AdDialogFragment and hands the dialog the close callback. When the list is empty, the callback
 * runs at once instead. showBanner hides the container for premium users and otherwise replaces
 * its content with a freshly loaded IronSource banner; loadBanner just delegates to it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import com.fxc.foxcode_framework.billing.utils.BillingPref;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ads.dialog.AdDialogFragment;
import model.app.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AdsManager {
    public static AdsManager instance = null;
    /**
     * Read by showRandomAd on every call; an empty list means no dialog is shown.
     */
    public static List<AppInfo> apps = new ArrayList<>();

    public static final void showRandomAd(FragmentManager fragmentManager, Function0<Unit> onAdsClosed) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onAdsClosed, "onAdsClosed");
        // With nothing to promote, the caller's continuation still runs, so the flow that waited
        // on the ad is not left stuck.
        if (apps.size() == 0) {
            onAdsClosed.invoke();
            return;
        }
        List<AppInfo> candidates = apps;
        // until excludes the upper bound, so a list of 3 apps gives indices 0, 1 or 2.
        IntRange intRange = RangesKt.until(0, candidates.size());
        Random random = Random.Default;
        Intrinsics.checkNotNullParameter(intRange, "$this$random");
        Intrinsics.checkNotNullParameter(random, "random");
        int offset;
        try {
            // An empty range would make nextInt throw IllegalArgumentException, rethrown as
            // NoSuchElementException; the size check above keeps the range non-empty.
            offset = RandomKt.nextInt(random, intRange);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        AppInfo app = candidates.get(offset);
        Intrinsics.checkNotNullParameter(app, "app");
        AdDialogFragment dialog = new AdDialogFragment();
        Bundle args = new Bundle();
        // The chosen app reaches the dialog through its arguments under "KEY_APP", which requires
        // AppInfo to be Parcelable.
        args.putParcelable("KEY_APP", app);
        dialog.setArguments(args);
        Intrinsics.checkNotNullParameter(onAdsClosed, "onAdsClosed");
        // The callback is stored on the dialog instead of being called here, so the caller's
        // action is left to the dialog.
        dialog.dismissCallback = onAdsClosed;
        // Adds the dialog fragment without a container and commits
        dialog.show(fragmentManager, "");
    }
    /**
     * Runs action after a house ad of a random promoted app, or at once when the application
     * allows no ads (AdHolder.isLoaded) or there is no app to promote.
     */
    public final void show(FragmentManager fragmentManager, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(action, "action");
        FragmentHostCallback<?> host = fragmentManager.getHost();
        // A fragment manager with no host yields a null context, which fails the instanceof check
        // below and runs the action immediately.
        Context app = host == null ? null : host.getContext().getApplicationContext();
        if (!(app instanceof AdHolder) || !((AdHolder) app).isLoaded()) {
            action.invoke();
            return;
        }
        showRandomAd(fragmentManager, action);
    }

    /**
     * Puts an IronSource banner into container; with premium the container is hidden instead.
     */
    public final void showBanner(Activity activity, FrameLayout container) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null container makes the call do nothing, not even hide anything.
        if (container == null) {
            return;
        }
        if (BillingPref.INSTANCE.isPremium()) {
            // Old views are cleared before hiding so a banner added earlier does not stay
            // attached.
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        // Clearing first keeps at most one banner in the container when showBanner is called
        // repeatedly.
        container.removeAllViews();
        container.addView(banner);
        // Loading starts only after the banner is attached to the container.
        IronSource.loadBanner(banner);
    }

    /**
     * Same behaviour as showBanner, kept as a second entry point.
     */
    public final void loadBanner(Activity activity, FrameLayout container) {
        showBanner(activity, container);
    }
}
