/*
 * Runs the main screen: a three-column grid of accounts, three shortcut cards, a select-and-delete
 * mode, a press-back-twice-to-exit guard and a banner ad. inflateBinding builds
 * ActivityMainBinding by looking up every required view and fails on the first one that is absent.
 * setupObservers reloads the view model, then styles the title, fills the grid and hooks click
 * listeners. It also attaches the view model's observers, the cookie subscription and the purchase
 * flow. The inherited viewModel and binding fields can be null, so every use checks them first,
 * and helper listeners receive this activity so they can reach its public fields.
 */
package com.fx.dual.messenger.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.util.AppUtils;
import app.ads.AdsManager;

import app.base.BaseActivity;
import app.account.list.AccountAdapter;
import app.main.AccountItemClickHandler;
import app.main.AccountListObserver;
import app.main.AccountViewModel;
import app.main.ActivityResultHandler;
import app.main.ClearSelectionClickListener;
import app.main.CookieUpdateSubscriber;
import app.main.DeleteSelectedListener;
import app.main.EditUsernameClickListener;
import app.main.ItemLongClickReference;
import app.main.MainMenuItemListener;
import app.main.OpenNoteAction;
import app.main.OpenPrivateBrowserAction;
import app.main.OpenStorageAction;
import app.main.PremiumVisibilityCoroutine;
import app.main.AddAccountClickListener;
import app.main.ResetFlagRunnable;
import app.main.SelectionObserver;
import app.main.NoOpClickListener;
import app.ui.binding.ActivityMainBinding;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MainActivity extends BaseActivity<AccountViewModel, ActivityMainBinding> {
    /**
     * onBackPressed sets this on the first press and posts a ResetFlagRunnable 2000 ms later.
     * While it is true, the next press goes to the back dispatcher instead of showing the hint
     * again.
     */
    public boolean backPressedOnce;

    public boolean selectionMode;

    /**
     * Holds the AccountAdapter, built on the first getAccountAdapter call. Its click handlers keep
     * a reference to this activity.
     */
    public final Lazy<AccountAdapter> adapterLazy;
    /**
     * Launches other screens for a result. ActivityResultHandler, given this activity, receives
     * each result.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public MainActivity() {
        // Zero-argument function that LazyKt.lazy runs once, on the first getValue call, to build
        // the adapter; super(0) declares that arity.
        final class AdapterInitializer extends Lambda<AccountAdapter> implements Function0<AccountAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public AccountAdapter invoke() {
                MainActivity mainActivity = MainActivity.this;
                // Both handlers get this activity, so a tap or long press on a grid item can act
                // on the screen's state.
                return new AccountAdapter(new AccountItemClickHandler(mainActivity), new ItemLongClickReference(mainActivity));
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterInitializer());
        // Registration happens while the activity is being constructed, because registering for a
        // result after the activity reaches STARTED throws IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->\n            if (result.resultCode == RESULT_OK) {\n                viewModel?.getAll()\n            }\n        }");
        this.activityResultLauncher = registerForActivityResult;
    }
    @Override
    public void setupObservers() {
        AccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Reload is requested before the observers below are attached.
            viewModel.reload();
        }
        ActivityMainBinding binding = this.binding;
        if (binding != null) {

            TextView tvTitle = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            Intrinsics.checkNotNullParameter(tvTitle, "<this>");
            // The gradient runs from (0,0) to (view width, text size) with the three colours
            // evenly spaced, since positions is null, and CLAMP repeats the end colours past those
            // bounds. For example, a 300 px wide title with 48 px text ends at (300,48). If the
            // view has not been laid out yet, getWidth is 0 and the colours change only
            // vertically.
            Shader linearGradient =
                    new LinearGradient(0.f, 0.f, (float) tvTitle.getWidth(), (float) tvTitle.getTextSize(),
                            new int[]{
                                    Color.parseColor("#33BBE5"),
                                    Color.parseColor("#21E5BD"),
                                    Color.parseColor("#F6FF8E")}, null, Shader.TileMode.CLAMP);
            tvTitle.getPaint().setShader(linearGradient);


            RecyclerView rvAccounts = binding.rvAccounts;
            // Three items per row, in the recycler's own context.
            rvAccounts.setLayoutManager(new GridLayoutManager(rvAccounts.getContext(), 3));
            // The first call to getAccountAdapter is what builds the adapter through adapterLazy.
            rvAccounts.setAdapter(getAccountAdapter());
        }
        // Re-reads the same field and checks it again, so the listener and observer wiring below
        // is skipped when there is no binding.
        binding = this.binding;
        if (binding != null) {
            binding.imgPlus.setOnClickListener(new AddAccountClickListener(this));
            binding.tvEdit.setOnClickListener(NoOpClickListener.INSTANCE);

            ConstraintLayout clBrowser = binding.clBrowser;
            Intrinsics.checkNotNullExpressionValue(clBrowser, "clBrowser");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Each of the three cards is bound to the support FragmentManager and its own action
            // object holding this activity: browser, then note, then storage.
            AppUtils.bindCardAction(clBrowser, supportFragmentManager, new OpenPrivateBrowserAction(this));

            ConstraintLayout clNote = binding.clNote;
            Intrinsics.checkNotNullExpressionValue(clNote, "clNote");
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
            AppUtils.bindCardAction(clNote, supportFragmentManager2, new OpenNoteAction(this));

            ConstraintLayout clFile = binding.clFile;
            Intrinsics.checkNotNullExpressionValue(clFile, "clFile");
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
            AppUtils.bindCardAction(clFile, supportFragmentManager3, new OpenStorageAction(this));


            // Delete and close act on the current selection through listeners that hold this
            // activity.
            binding.tvDelete.setOnClickListener(new DeleteSelectedListener(this));
            binding.imgClose.setOnClickListener(new ClearSelectionClickListener(this));
            // A view keeps only its last click listener, so this replaces the NoOpClickListener
            // set on tvEdit above.
            binding.tvEdit.setOnClickListener(new EditUsernameClickListener(this));
            binding.toolbar.setOnMenuItemClickListener(new MainMenuItemListener(this));

            AccountViewModel accountViewModel = this.viewModel;
            if (accountViewModel != null) {

                // Both observers use this activity as lifecycle owner and get the binding, so they
                // can update the grid, empty view and selection bar from the view model's data.
                accountViewModel.allAccountList.observe(this, new AccountListObserver(binding, this));

                accountViewModel.accountList.observe(this, new SelectionObserver(this, binding));
                CookieUpdateSubscriber subscriber = new CookieUpdateSubscriber(this);
                Intrinsics.checkNotNullParameter(subscriber, "obj");
                // invoke returns the subscription, which is cast to Disposable and kept in the
                // inherited disposables so it is cleared with the rest. A non-Disposable return
                // would throw ClassCastException here.
                disposables.add((Disposable) subscriber.invoke());

                Flow<Boolean> purchaseFlow = accountViewModel.purchaseFlow;
                PremiumVisibilityCoroutine collector = new PremiumVisibilityCoroutine(binding, null);

                // onEach passes every Boolean from purchaseFlow to the collector. launchIn starts
                // collection in the lifecycle scope, so it is cancelled when the activity is
                // destroyed.
                FlowKt.launchIn(FlowKt.onEach(purchaseFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
            }

        }
    }




    @Override
    public void onBackPressed() {
        // A second press within the delay leaves the screen; the first only shows a hint.
        if (backPressedOnce) {
            // Handing the press to the dispatcher lets any registered back callbacks see it before
            // the default handling that leaves the screen.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            backPressedOnce = true;
            String message = getString(R.string.please_click_back_again_to_exit);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_click_back_again_to_exit)");
            AppUtils.showToast(this, message, Toast.LENGTH_SHORT, 2);
            // A Handler built with no Looper uses the current thread's looper, here the main
            // thread. The 2000 ms delay sets how long the second press has to arrive.
            new Handler().postDelayed(new ResetFlagRunnable(this), 2000L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared AdsManager is created on the first start and reused on later starts.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        ActivityMainBinding binding = this.binding;
        // onStart runs each time the screen becomes visible again, so a banner load is requested
        // every time. With no binding, the container passed is null.
        adsManager.loadBanner(this, binding == null ? null : binding.adsBanner);
    }

    @Override
    public ActivityMainBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the root's layout_ attributes are not applied, and the view is only
        // returned, not attached.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // missingId is set just before each lookup, so when a lookup returns null it already names
        // that view. For example, if clFile is absent, the check fails with missingId equal to
        // R.id.clFile and the nesting falls through to the throw.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.clBrowser;
            ConstraintLayout clBrowser = (ConstraintLayout) view.findViewById(R.id.clBrowser);
            if (clBrowser != null) {
                missingId = R.id.clFile;
                ConstraintLayout clFile = (ConstraintLayout) view.findViewById(R.id.clFile);
                if (clFile != null) {
                    missingId = R.id.clNote;
                    ConstraintLayout clNote = (ConstraintLayout) view.findViewById(R.id.clNote);
                    if (clNote != null) {
                        missingId = R.id.imgClose;
                        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
                        if (imgClose != null) {
                            missingId = R.id.imgPlus;
                            ImageView imgPlus = (ImageView) view.findViewById(R.id.imgPlus);
                            if (imgPlus != null) {
                                missingId = R.id.llEmpty;
                                LinearLayout llEmpty = (LinearLayout) view.findViewById(R.id.llEmpty);
                                if (llEmpty != null) {
                                    missingId = R.id.llUtils;
                                    LinearLayout llUtils = (LinearLayout) view.findViewById(R.id.llUtils);
                                    if (llUtils != null) {
                                        missingId = R.id.rlCustom;
                                        RelativeLayout rlCustom = (RelativeLayout) view.findViewById(R.id.rlCustom);
                                        if (rlCustom != null) {
                                            missingId = R.id.rlDelete;
                                            RelativeLayout rlDelete = (RelativeLayout) view.findViewById(R.id.rlDelete);
                                            if (rlDelete != null) {
                                                missingId = R.id.rlList;
                                                RelativeLayout rlList = (RelativeLayout) view.findViewById(R.id.rlList);
                                                if (rlList != null) {
                                                    missingId = R.id.rvAccounts;
                                                    RecyclerView rvAccounts = (RecyclerView) view.findViewById(R.id.rvAccounts);
                                                    if (rvAccounts != null) {
                                                        missingId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = R.id.tvDefaultApps;
                                                            TextView tvDefaultApps = (TextView) view.findViewById(R.id.tvDefaultApps);
                                                            if (tvDefaultApps != null) {
                                                                missingId = R.id.tvDelete;
                                                                TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                                                                if (tvDelete != null) {
                                                                    missingId = R.id.tvEdit;
                                                                    TextView tvEdit = (TextView) view.findViewById(R.id.tvEdit);
                                                                    if (tvEdit != null) {
                                                                        missingId = R.id.tvTitle;
                                                                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                                                        if (tvTitle != null) {
                                                                            // Arguments must follow the order of ActivityMainBinding's
                                                                            // constructor. The root is cast to ConstraintLayout,
                                                                            // so the layout's root element must stay one, or
                                                                            // this throws ClassCastException.
                                                                            ActivityMainBinding binding = new ActivityMainBinding((ConstraintLayout) view, adsBanner, clBrowser, clFile, clNote, imgClose, imgPlus, llEmpty, llUtils, rlCustom, rlDelete, rlList, rvAccounts, toolbar, tvDefaultApps, tvDelete, tvEdit, tvTitle);
                                                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                                                            return binding;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the id in
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    /**
     * Returns the same adapter instance on every call once it has been built.
     */
    public final AccountAdapter getAccountAdapter() {
        return this.adapterLazy.getValue();
    }
    @Override
    public Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }
}
