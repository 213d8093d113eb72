// Stand-in for the maker's framework class com.fxc.foxcode_framework.ads.AppOpenAdUtils (not served): the
// app-open ad helper. No app-open ad ever loads here, so a show request ends in its close callback once its
// retries run out. One helper under the names its callers read (shared, Companion, instance, getInstance()).
package com.fxc.foxcode_framework.ads;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class AppOpenAdUtils {
    public static final AppOpenAdUtils shared = new AppOpenAdUtils();
    public static final AppOpenAdUtils Companion = shared;
    public static final AppOpenAdUtils instance = shared;

    /** Main-thread scope the show ticker runs in. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The running show ticker; cancelled once the ad was shown or given up. */
    public Job retryJob;
    public boolean isShowingAd;
    private Application application;

    private AppOpenAdUtils() {
    }

    public static AppOpenAdUtils getInstance() {
        return shared;
    }

    public void init(Application application) {
        this.application = application;
    }

    /** The real helper shows an ad when the app comes back; with no ad to show there is nothing to watch. */
    public void registerLifecycle(Application application) {
        this.application = application;
    }

    public boolean isShowAllowed() {
        return application != null && !isShowingAd;
    }

    public boolean isAdAvailable() {
        return false;
    }

    /** No ad loads here. */
    public void fetchAd() {
    }

    public void showAd(Function0<Unit> onAdsClosed) {
        onAdsClosed.invoke();
    }
}
