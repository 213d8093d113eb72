/*
 * Shows a list of networks loaded through NetworkListViewModel in a RecyclerView, with search,
 * save, back and add-network controls and a banner ad requested on every start. inflateBinding
 * builds the ActivityAppsBinding and getViewModelClass names the view model type, and the code
 * here reads both through the inherited binding and viewModel fields. setupObservers asks the view
 * model for networks, creates appAdapter with an empty list and subscribes a NetworkListObserver
 * to the networks event. After an OK result for request code 5, onActivityResult loads the
 * networks again and scrolls the list, reading appAdapter, so setupObservers must have run before
 * then.
 */
package com.fx.dual.messenger.ui.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.media.util.SingleLiveEvent;
import app.ui.binding.ActivityAppsBinding;
import app.chooser.AddNetworkAction;
import app.chooser.AppChooserAdapter;
import app.chooser.NetworkSelectAction;
import app.chooser.NetworkListViewModel;
import app.chooser.NetworkListObserver;
import app.chooser.BackClickListener;
import app.chooser.AddAppClickListener;
import app.chooser.NetworkSearchWatcher;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Screen listing networks from NetworkListViewModel in a RecyclerView, with search, save, add-network and
 * a banner ad.
 */
public final class AppActivity extends BaseActivity {
    /**
     * Created in setupObservers with an empty list and a NetworkSelectAction bound to this
     * activity. It stays null until then, and onActivityResult calls getItemCount on it.
     */
    public AppChooserAdapter appAdapter;

    /**
     * Runs four guarded blocks, each re-reading the inherited viewModel or binding and skipping
     * its work when that is null. The blocks request the network load, set up the list, attach the
     * listeners and subscribe to the networks event, in that order.
     */
    @Override
    public void setupObservers() {
        NetworkListViewModel appViewModel = (NetworkListViewModel) viewModel;
        if (appViewModel != null) {
            appViewModel.getNetworks();
        }
        ActivityAppsBinding appsBinding = (ActivityAppsBinding) binding;
        if (appsBinding != null) {
            ConstraintLayout root = appsBinding.rootLayout;
            AppUtils.hideKeyboardOnTouch(root, true);
            RecyclerView rvApps = appsBinding.rvApps;
            rvApps.setLayoutManager(new LinearLayoutManager(this));
            // The adapter starts with an empty list and is stored in appAdapter in the same
            // expression, so later code can reach it without going through the RecyclerView.
            rvApps.setAdapter(appAdapter = new AppChooserAdapter(new ArrayList<>(), new NetworkSelectAction(this)));
        }
        ActivityAppsBinding listenersBinding = (ActivityAppsBinding) binding;
        if (listenersBinding != null) {
            listenersBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
            listenersBinding.tvSave.setOnClickListener(new AddAppClickListener(this));
            listenersBinding.edtSearch.addTextChangedListener(new NetworkSearchWatcher(this));
            TextView tvAddNetwork = listenersBinding.tvAddNetwork;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // AddNetworkAction receives this activity, and AppUtils.bindCardAction also gets the
            // support fragment manager along with the add-network text view.
            AppUtils.bindCardAction(tvAddNetwork, fragmentManager, new AddNetworkAction(this));
        }
        NetworkListViewModel observedViewModel = (NetworkListViewModel) viewModel;
        if (observedViewModel != null) {
            // networks is read straight from the view model field and may be null, in which case
            // no observer is attached.
            SingleLiveEvent networks = observedViewModel.networks;
            if (networks != null) {
                // The loaded networks are observed with this activity as the owner.
                networks.observe(this, new NetworkListObserver<>(this));
            }
        }
    }

    /**
     * Only the pair RESULT_OK and request code 5 triggers any work here. Every other result goes
     * to super and is otherwise ignored. The reload requests networks again and then scrolls
     * rvApps to the adapter's current item count.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 5) {
            NetworkListViewModel appViewModel = (NetworkListViewModel) viewModel;
            if (appViewModel != null) {
                appViewModel.getNetworks();
            }
            ActivityAppsBinding appsBinding = (ActivityAppsBinding) binding;
            if (appsBinding != null) {
                RecyclerView rvApps = appsBinding.rvApps;
                if (rvApps != null) {
                    rvApps.scrollToPosition(appAdapter.getItemCount());
                }
            }
        }
    }

    /**
     * Runs on every start, so the banner is requested again each time the screen returns to the
     * foreground. AdsManager.instance is created here if nothing has set it yet. When binding is
     * null, showBanner receives null as its container.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager bannerAdManager = AdsManager.instance;
        ActivityAppsBinding appsBinding = (ActivityAppsBinding) binding;
        bannerAdManager.showBanner(this, appsBinding == null ? null : appsBinding.adsBanner);
    }

    /**
     * Inflates activity_apps with no parent and the inflater parameter unused. It looks up nine
     * child views in a fixed order and returns the binding only when all are found. The root is
     * cast to ConstraintLayout, so a layout with another root type fails with ClassCastException.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.activity_apps, null, false);
        // Bind each required view; the first missing one is reported by its resource name.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.cslContainer;
            ConstraintLayout cslContainer = (ConstraintLayout) view.findViewById(R.id.cslContainer);
            if (cslContainer != null) {
                missingId = R.id.cslSearch;
                ConstraintLayout cslSearch = (ConstraintLayout) view.findViewById(R.id.cslSearch);
                if (cslSearch != null) {
                    missingId = R.id.edtSearch;
                    EditText edtSearch = (EditText) view.findViewById(R.id.edtSearch);
                    if (edtSearch != null) {
                        missingId = R.id.rvApps;
                        RecyclerView rvApps = (RecyclerView) view.findViewById(R.id.rvApps);
                        if (rvApps != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.tvAddNetwork;
                                TextView tvAddNetwork = (TextView) view.findViewById(R.id.tvAddNetwork);
                                if (tvAddNetwork != null) {
                                    missingId = R.id.tvSave;
                                    TextView tvSave = (TextView) view.findViewById(R.id.tvSave);
                                    if (tvSave != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                            return new ActivityAppsBinding((ConstraintLayout) view, adsBanner,
                                                    cslContainer, cslSearch, edtSearch, rvApps, toolbar,
                                                    tvAddNetwork, tvSave, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the last lookup attempted. For example, if adsBanner
        // and cslContainer are found but cslSearch is not, the nesting stops there and the message
        // carries cslSearch's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        // Inflation fails at once with a NullPointerException instead of producing a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Declares the class that viewModel is cast to in setupObservers and onActivityResult; a
     * mismatch there would fail with ClassCastException.
     */
    @Override
    public Class<NetworkListViewModel> getViewModelClass() {
        return NetworkListViewModel.class;
    }
}
