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
import androidx.viewbinding.ViewBinding;

import app.util.DurationFormatter;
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
import app.main.RateAppClickListener;
import app.main.ResetFlagRunnable;
import app.main.SelectionObserver;
import app.main.NoOpClickListener;
import app.ui.binding.DetailBinding;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Main screen: shows the accounts in a three-column grid, wires the cards, toolbar and selection
 * actions, and loads a banner on each start. Its views come from inflateBinding, which fails at
 * once if a required view is absent.
 */
public final class MainActivity extends BaseActivity<AccountViewModel, DetailBinding> {
    /**
     * Set by the first back press; ResetFlagRunnable is posted 2000 ms after it is set. While it
     * is true, the next press leaves the screen.
     */
    public boolean backPressedOnce;

    public boolean isInitialized;

    /**
     * Holds the AccountAdapter, built on the first getMainViewModel call. Its click handlers keep
     * a reference to this activity.
     */
    public final Lazy<AccountAdapter> viewModelLazy;
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public MainActivity() {
        final class AdapterInitializer extends Lambda<AccountAdapter> implements Function0<AccountAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public AccountAdapter invoke() {
                MainActivity mainActivity = MainActivity.this;
                return new AccountAdapter(new AccountItemClickHandler(mainActivity), new ItemLongClickReference(mainActivity));
            }
        }
        this.viewModelLazy = LazyKt.lazy(new AdapterInitializer());
        // AndroidX only accepts registerForActivityResult before the activity reaches STARTED,
        // which is why it runs in the constructor and not in a later callback.
        ActivityResultLauncher<Intent> registerForActivityResult =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->\n            if (result.resultCode == RESULT_OK) {\n                viewModel?.getAll()\n            }\n        }");
        this.activityResultLauncher = registerForActivityResult;
    }
    @Override
    public void setupObservers() {
        // viewModel and binding may each be null; the matching blocks below are then skipped and
        // nothing gets wired.
        AccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reload();
        }
        DetailBinding binding = this.binding;
        if (binding != null) {

            TextView tvTitle = binding.textThree;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            Intrinsics.checkNotNullParameter(tvTitle, "<this>");
            // The gradient starts at the title's top-left corner. It spans the view's width as
            // read right now and one text size downward. With no positions given, the three colors
            // fall at 0, 0.5 and 1. CLAMP keeps the end colors beyond the box.
            Shader linearGradient =
                    new LinearGradient(0.f, 0.f, (float) tvTitle.getWidth(), (float) tvTitle.getTextSize(),
                            new int[]{
                                    Color.parseColor("#33BBE5"),
                                    Color.parseColor("#21E5BD"),
                                    Color.parseColor("#F6FF8E")}, null, Shader.TileMode.CLAMP);
            tvTitle.getPaint().setShader(linearGradient);


            RecyclerView rvAccounts = binding.recyclerView;
            // Three accounts per row.
            rvAccounts.setLayoutManager(new GridLayoutManager(rvAccounts.getContext(), 3));
            rvAccounts.setAdapter(getMainViewModel());
        }
        binding = this.binding;
        if (binding != null) {
            binding.imageTwo.setOnClickListener(new RateAppClickListener(this));
            binding.textTwo.setOnClickListener(NoOpClickListener.INSTANCE);

            ConstraintLayout clBrowser1 = binding.cardOne;
            Intrinsics.checkNotNullExpressionValue(clBrowser1, "clBrowser");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            DurationFormatter.bindCardAction(clBrowser1, supportFragmentManager, new OpenPrivateBrowserAction(this));

            ConstraintLayout clBrowser2 = binding.cardThree;
            Intrinsics.checkNotNullExpressionValue(clBrowser2, "clNote");
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
            DurationFormatter.bindCardAction(clBrowser2, supportFragmentManager2, new OpenNoteAction(this));

            ConstraintLayout clBrowser3 = binding.cardTwo;
            Intrinsics.checkNotNullExpressionValue(clBrowser3, "clFile");
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
            DurationFormatter.bindCardAction(clBrowser3, supportFragmentManager3, new OpenStorageAction(this));


            binding.textOne.setOnClickListener(new DeleteSelectedListener(this));
            binding.imageOne.setOnClickListener(new ClearSelectionClickListener(this));
            // A view keeps only its last click listener, so this replaces the NoOpClickListener
            // set on textTwo above.
            binding.textTwo.setOnClickListener(new EditUsernameClickListener(this));
            binding.toolbar.setOnMenuItemClickListener(new MainMenuItemListener(this));

            AccountViewModel accountViewModel = this.viewModel;
            if (accountViewModel != null) {

                // Both observers are registered with this activity as owner, so they follow its
                // lifecycle.
                accountViewModel.allAccountList.observe(this, new AccountListObserver(binding, this));

                accountViewModel.accountList.observe(this, new SelectionObserver(this, binding));
                CookieUpdateSubscriber subscriber = new CookieUpdateSubscriber(this);
                Intrinsics.checkNotNullParameter(subscriber, "obj");
                // The subscription goes into disposables so its lifetime is bound to that
                // container, not to this method.
                disposables.add((Disposable) subscriber.invoke());

                Flow<Boolean> purchaseFlow = accountViewModel.purchaseFlow;
                PremiumVisibilityCoroutine collector = new PremiumVisibilityCoroutine(binding, null);

                // Collection runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed. Each emitted value reaches the collector through onEach.
                FlowKt.launchIn(FlowKt.onEach(purchaseFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
            }

        }
    }




    @Override
    public void onBackPressed() {
        // A second press within the delay leaves the screen; the first only shows a hint.
        if (backPressedOnce) {
            // The dispatcher lets any registered back callbacks run first. With none enabled, it
            // falls back to the default behaviour.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            backPressedOnce = true;
            String message = getString(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.string.please_click_back_again_to_exit);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_click_back_again_to_exit)");
            DurationFormatter.showToast(this, message, Toast.LENGTH_SHORT, 2);
            // Handler() binds to the looper of the calling thread, here the main thread. The
            // runnable keeps this activity reachable for up to 2000 ms.
            new Handler().postDelayed(new ResetFlagRunnable(this), 2000L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared AdsManager is created on the first start and reused after that.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        DetailBinding binding = this.binding;
        // This runs on every start, so the banner is requested again each time the screen returns.
        // When binding is null, the container passed is null.
        adsManager.loadBanner(this, binding == null ? null : binding.containerFrame);
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.layout.activity_main, null, false);
        int missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.adsBanner;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.adsBanner);
        if (frameLayout != null) {
            missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clBrowser;
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clBrowser);
            if (constraintLayout != null) {
                missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clFile;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clFile);
                if (constraintLayout2 != null) {
                    missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clNote;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.clNote);
                    if (constraintLayout3 != null) {
                        missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.imgClose;
                        ImageView imageView = (ImageView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.imgClose);
                        if (imageView != null) {
                            missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.imgPlus;
                            ImageView imageView2 = (ImageView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.imgPlus);
                            if (imageView2 != null) {
                                missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.llEmpty;
                                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.llEmpty);
                                if (linearLayout != null) {
                                    missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.llUtils;
                                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.llUtils);
                                    if (linearLayout2 != null) {
                                        missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlCustom;
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlCustom);
                                        if (relativeLayout != null) {
                                            missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlDelete;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlDelete);
                                            if (relativeLayout2 != null) {
                                                missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlList;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rlList);
                                                if (relativeLayout3 != null) {
                                                    missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rvAccounts;
                                                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.rvAccounts);
                                                    if (recyclerView != null) {
                                                        missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvDefaultApps;
                                                            TextView textView = (TextView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvDefaultApps);
                                                            if (textView != null) {
                                                                missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvDelete;
                                                                TextView textView2 = (TextView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvDelete);
                                                                if (textView2 != null) {
                                                                    missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvEdit;
                                                                    TextView textView3 = (TextView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvEdit);
                                                                    if (textView3 != null) {
                                                                        missingId = dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvTitle;
                                                                        TextView textView4 = (TextView) inflate.findViewById(dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R.id.tvTitle);
                                                                        if (textView4 != null) {
                                                                            // Arguments must follow the order of DetailBinding's
                                                                            // constructor. The root is cast to ConstraintLayout,
                                                                            // so the layout's root element must stay one, or
                                                                            // this throws ClassCastException.
                                                                            DetailBinding binding = new DetailBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2, linearLayout, linearLayout2, relativeLayout, relativeLayout2, relativeLayout3, recyclerView, toolbar, textView, textView2, textView3, textView4);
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
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/entry" form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
    
    /**
     * Returns the shared adapter, creating it on the first call. Later calls return the same
     * instance.
     */
    public final AccountAdapter getMainViewModel() {
        return (AccountAdapter) this.viewModelLazy.getValue();
    }
    @Override
    public Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }
}
