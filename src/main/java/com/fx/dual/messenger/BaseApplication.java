/*
 * Sets up process-wide services at startup and acts as the billing product provider and ad holder
 * for libraries that ask the application for them. attachBaseContext installs multidex first. The
 * Dagger component built in applicationInjector injects the app during super.onCreate. onCreate
 * then starts preferences, theme, Firebase crash reporting, billing, the password utility,
 * app-open ads and the audience network SDK, and sends otherwise unhandled RxJava errors to
 * logError. The billing manager calls back into getProducts, and ad code reads isLoaded and getAd,
 * which depend on the premium flag and fixed singletons.
 */
package com.fx.dual.messenger;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.fx.dual.messenger.utils.password.PasswordUtils;
import com.fxc.foxcode_framework.ads.AppOpenAdUtils;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import app.ads.AdHolder;
import app.ads.AdSource;

import app.billing.AdAppId;
import app.billing.SubscriptionProducts;
import app.di.AppComponent;
import app.di.DaggerAppComponent;

import billing.product.IAPProduct;
import billing.purchase.BillingManager;
import billing.purchase.ProductProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import com.chibatching.kotpref.Kotpref;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A standard Android [Application] which creates DaggerAppComponent instance.
 */
public final class BaseApplication extends DaggerApplication implements ProductProvider, AdHolder {
    /**
     * Logs only the message, at warning level under the tag "APP". UndeliverableExceptions, and any
     * throwable whose message is null, are dropped without a log line.
     */
    public static final void logError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (!(throwable instanceof UndeliverableException) && throwable.getMessage() != null) {
            String message = throwable.getMessage();
            Intrinsics.checkNotNull(message);
            Log.w("APP", message);
        }
    }

    /**
     * Attaches the base context.
     * @param base The base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Any throwable from the multidex install is swallowed, so startup continues instead of
        // aborting here.
        try {
            MultiDex.install(this);
        }
        catch (Throwable ignored) {

        }
    }

    /**
     * Creates the application injector.
     */
    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The component is bound to this application; DaggerApplication injects it once through
        // the returned injector.
        AppComponent.AppComponentBuilder builder = DaggerAppComponent.builder();
        builder.application(this);
        AppComponent component = builder.build();
        return component;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs the injection built by applicationInjector, so injected members are
        // ready before the setup below uses them.
        super.onCreate();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
        Intrinsics.checkNotNullParameter(context, "context");
        // Preferences get the application context before billing and ads are started further down
        // in this method.
        Kotpref.INSTANCE.init(context.getApplicationContext());
        // Forces light mode for the whole process, whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        FirebaseApp.initializeApp(this);
        // Crash collection is switched on unconditionally, with no user opt-in check here.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        BillingManager companion = BillingManager.Companion;
        BillingManager instance = BillingManager.getInstance();
        // The billing client is created before this application is registered as provider, so the
        // manager can call getProducts once it is running.
        instance.initBillingClient(this);
        instance.setProductProvider(this);
        PasswordUtils.getInstance().register(this);
        AppOpenAdUtils appOpenAdUtils = AppOpenAdUtils.getInstance();
        appOpenAdUtils.init(this);
        appOpenAdUtils.registerLifecycle(this);
        AudienceNetworkAds.initialize(this);
        // Without a global handler, RxJava rethrows errors it cannot deliver to a subscriber and
        // can crash the process; this handler logs them instead.
        RxJavaPlugins.setErrorHandler(BaseApplication::logError);
    }

    @Override
    public List<IAPProduct> getProducts() {
        List<IAPProduct> list = SubscriptionProducts.INSTANCE.getProducts();
        return list;
    }

    @Override
    public boolean isLoaded() {
        BillingManager companion = BillingManager.Companion;
        // Returns true exactly when the premium flag is unset, so a premium user gets false.
        return !BillingPref.INSTANCE.isPremium();
    }

    @Override
    public AdSource getAd() {
        return AdAppId.INSTANCE;
    }
}
