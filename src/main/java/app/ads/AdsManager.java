package app.ads;

import android.os.Bundle;

import app.ads.dialog.AdDialogFragment;
import model.app.AppInfo;

import e.o.b.c0;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdsManager {
    public static final AdsManager instance = null;
    /**
     * Read at call time by showRandomAd. While it is empty, no dialog is ever shown.
     */
    public static List<AppInfo> apps = new ArrayList<>();

    public static final void showRandomAd(c0 fragmentManager, Function0<Unit> onAdsClosed) {
        Intrinsics.e(fragmentManager, "fragmentManager");
        Intrinsics.e(onAdsClosed, "onAdsClosed");
        // With no apps, the callback runs at once so the caller's flow continues without a dialog.
        if (apps.size() == 0) {
            onAdsClosed.invoke();
            return;
        }
        List<AppInfo> $this$random$iv = apps;
        l.x.c intRange = f.i.a.d_2.f0(0, $this$random$iv.size());
        l.w.c.a creator = l.w.c.b_3;
        Intrinsics.e(intRange, "$this$random");
        Intrinsics.e(creator, "random");
        int offset;
        try {
            offset = f.i.a.d_2.M(creator, intRange);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        // offset comes from a range built on the list size, so it indexes an element of apps.
        AppInfo app = $this$random$iv.get(offset);
        Intrinsics.e(app, "app");
        AdDialogFragment dialog = new AdDialogFragment();
        Bundle args = new Bundle();
        // The chosen app reaches the dialog through its arguments under the key KEY_APP.
        args.putParcelable("KEY_APP", app);
        dialog.u0(args);
        Intrinsics.e(onAdsClosed, "onAdsClosed");
        // Closing the dialog hands control back to the caller through this callback.
        dialog.dismissCallback = onAdsClosed;
        dialog.w0 = false;
        dialog.x0 = true;
        // Adds the dialog fragment without a container and commits
        e.o.b.a transaction = new e.o.b.a(fragmentManager);
        transaction.f(0, dialog, "", 1);
        transaction.e(false);
    }
}
