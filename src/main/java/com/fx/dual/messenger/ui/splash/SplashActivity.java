/*
 * Shows a splash layout with a progress bar. On Android 5 and later it starts loading apps through
 * the view model, sets up IronSource, requests an interstitial ad and posts a start task to run
 * two seconds later; below Android 5 it only shows a dialog that can't be dismissed by back or
 * outside taps. navigateNext picks the password screen or the main screen from a stored preference
 * and clears the task. BaseActivity supplies the view model and binding through getViewModelClass
 * and inflateBinding.
 */
package com.fx.dual.messenger.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.utils.PrefManager;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.mediation.manager.AdsInterstitialListener;
import app.ads.AdsManager;
import app.base.BaseActivity;
import app.ui.binding.LoadingBinding;
import app.splash.SplashViewModel;
import app.splash.LoadAppsSupplier;
import app.splash.FinishOnClickListener;
import app.splash.SplashStartTask;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity<SplashViewModel, LoadingBinding> {
    public static final int REQUEST_CODE = 0;
    /** The splash timers' disposables: BaseActivity's, so they end with the screen. */
    public final CompositeDisposable composite = disposables;

    public SplashActivity() {
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with this activity's own inflater rather than the parameter, with no parent and
        // no attach, so the root is the layout's top view; the cast below needs that root to be a
        // RelativeLayout.
        View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int progressId = R.id.progress1;
        ProgressBar progress = view.findViewById(progressId);
        // A layout without progress1 fails here with the resource's name, not later on a null
        // field.
        if (progress == null) {
            String resourceName = view.getResources().getResourceName(progressId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LoadingBinding loadingBinding = new LoadingBinding((RelativeLayout) view, progress);
        Intrinsics.checkNotNullExpressionValue(loadingBinding, "inflate(layoutInflater)");
        return loadingBinding;
    }

    @Override
    public void setupObservers() {
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) { // ask to upgrade when below Android 5
            String title = this.getString(R.string.new_version_available);
            String message = this.getString(R.string.please_upgrade_to_android_5_or_later_to_continue);
            String ok = this.getString(R.string.ok);
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton(ok, new FinishOnClickListener(this))
                    .show();
        } else {
            // The job's Disposable goes into the view model's set, not composite, so its lifetime
            // follows the view model's. When viewModel is null, app loading is skipped but the ads
            // still start.
            SplashViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LoadAppsSupplier job = new LoadAppsSupplier(viewModel);
                viewModel.disposables.add((Disposable) job.invoke());
            }

            // Creates the shared AdsManager if no screen has done so yet.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            String ironId = getString(R.string.ironsource_app_key);
            Intrinsics.checkNotNullExpressionValue(ironId, "getString(R.string.ironsource_app_key)");
            Intrinsics.checkNotNullParameter(ironId, "ironSourceId");
            // The SDK is initialised with the app key before loadInterstitial is called, and the
            // listener wraps the shared AdsManager so that interstitial events reach it.
            IronSource.init(this, ironId);
            IntegrationHelper.validateIntegration(this);
            IronSource.setInterstitialListener(new AdsInterstitialListener(adsManager));

            IronSource.loadInterstitial();
            (new Handler()).postDelayed((new SplashStartTask(this)), 2000L);
        }


    }

    public final void navigateNext() {
        // Both branches set NEW_TASK, CLEAR_TOP and CLEAR_TASK and then finish, so the splash is
        // removed from the back stack. The password screen also receives the integer 2 under the
        // MOVE_MAIN_KEY extra.
        if (PrefManager.instance.getEnablePassword()) {
            startActivity(new Intent(this, PasswordActivity.class).putExtra("com.fx.dual.messenger.ui.password.MOVE_MAIN_KEY", 2)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            this.finish();
        } else {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            this.finish();
        }
    }
}
