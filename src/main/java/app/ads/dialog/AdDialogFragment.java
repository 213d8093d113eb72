/*
 * Shows a full-screen ad card for the app described by the Parcelable stored under "KEY_APP" in
 * the fragment arguments. onCreateView inflates the layout, checks that every required view
 * exists, and stores the views in binding and the parsed app in appInfo. onViewCreated reads both
 * fields to fill in the title, description, rating, logo, screenshot carousel and blurred
 * backdrop, then wires StoreClickListener and CloseClickListener and starts AdCountdownTimer.
 * onCreateDialog builds a transparent, full-screen, non-cancelable window whose back handler runs
 * dismissCallback. The listeners read appInfo and dismissCallback from this fragment when clicked.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import model.app.AppInfo;

import ui.binding.BannerCardBinding;

public final class AdDialogFragment extends DialogFragment {
    /**
     * Assigned only after every lookup in onCreateView succeeds; onViewCreated and
     * AdCountdownTimer use it without null checks, so onViewCreated must run after a successful
     * onCreateView.
     */
    public BannerCardBinding binding;
    /**
     * Null when there are no arguments or no "KEY_APP" entry; the card then keeps its layout
     * defaults, but the listeners and timer are still set up and StoreClickListener opens nothing.
     */
    public AppInfo appInfo;

    /**
     * Set by the caller and may stay null; run on back press, and by CloseClickListener after
     * dismiss().
     */
    public kotlin.jvm.functions.Function0<Unit> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        appInfo = arguments == null ? null : arguments.getParcelable("KEY_APP");
        // Inflated without a parent, so the root's layout_ attributes from the XML have no
        // container to apply to.
        final View view = inflater.inflate(R.layout.dialog_fox_ads, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.banner;
        // Each step stores its id in missingId before the lookup, so a failure names the first
        // absent view: with banner and cardViewImage present but cslApp absent, the message names
        // cslApp.
        final Banner banner = (Banner) view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.cardViewImage;
            final CardView cardViewImage = (CardView) view.findViewById(R.id.cardViewImage);
            if (cardViewImage != null) {
                missingId = R.id.cslApp;
                final ConstraintLayout cslApp = (ConstraintLayout) view.findViewById(R.id.cslApp);
                if (cslApp != null) {
                    missingId = R.id.imgBlur;
                    final AppCompatImageView imgBlur = (AppCompatImageView) view.findViewById(R.id.imgBlur);
                    if (imgBlur != null) {
                        missingId = R.id.imgClose;
                        final ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
                        if (imgClose != null) {
                            missingId = R.id.imgLogoApp;
                            final ImageView imgLogoApp = (ImageView) view.findViewById(R.id.imgLogoApp);
                            if (imgLogoApp != null) {
                                missingId = R.id.ratingBar;
                                final AppCompatRatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);
                                if (ratingBar != null) {
                                    // The layout's root must be a LinearLayout or this cast throws
                                    // ClassCastException; the same view fills both root slots of
                                    // the binding.
                                    final LinearLayout root = (LinearLayout) view;
                                    missingId = R.id.tvAd;
                                    final TextView tvAd = (TextView) view.findViewById(R.id.tvAd);
                                    if (tvAd != null) {
                                        missingId = R.id.tvDescriptionApp;
                                        final TextView tvDescriptionApp = (TextView) view.findViewById(R.id.tvDescriptionApp);
                                        if (tvDescriptionApp != null) {
                                            missingId = R.id.tvInstall;
                                            final TextView tvInstall = (TextView) view.findViewById(R.id.tvInstall);
                                            if (tvInstall != null) {
                                                missingId = R.id.tvSecond;
                                                final TextView tvSecond = (TextView) view.findViewById(R.id.tvSecond);
                                                if (tvSecond != null) {
                                                    missingId = R.id.tvTitleApp;
                                                    final TextView tvTitleApp = (TextView) view.findViewById(R.id.tvTitleApp);
                                                    if (tvTitleApp != null) {
                                                        this.binding = new BannerCardBinding(root, banner, cardViewImage, cslApp,
                                                                imgBlur, imgClose, imgLogoApp, ratingBar, root, tvAd,
                                                                tvDescriptionApp, tvInstall, tvSecond, tvTitleApp);
                                                        return binding.root;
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
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BannerCardBinding binding = this.binding;
        final AppInfo appInfo = this.appInfo;
        if (appInfo != null) {
            binding.tvTitleApp.setText(appInfo.title);
            binding.tvDescriptionApp.setText(appInfo.description);
            final List<String> screenshots = appInfo.screenshots;
            // Without screenshots, the carousel gets a one-item list holding imageUrl, so it still
            // shows a page.
            final AppBannerAdapter adapter = new AppBannerAdapter(screenshots == null ? CollectionsKt.listOf(appInfo.imageUrl) : screenshots);
            binding.banner.setAdapter(adapter);
            binding.banner.start();
            final Context context = requireContext();
            Glide.with(context).load(appInfo.imageUrl).into(binding.imgLogoApp);
            binding.ratingBar.setRating((float) appInfo.rating);
            final FragmentActivity activity = requireActivity();
            // The backdrop uses the first screenshot, or imageUrl when screenshots is null; a
            // non-null screenshots list must hold at least one entry for get(0).
            final RequestBuilder<Drawable> requestBuilder = Glide.get(activity).getRequestManagerRetriever().get(activity).load(appInfo.screenshots != null ? appInfo.screenshots.get(0) : appInfo.imageUrl);
            final BlurTransformation blurTransformation = new BlurTransformation(22);
            requestBuilder.apply(new RequestOptions().transform(blurTransformation)).into(binding.imgBlur);
        }
        // A tap anywhere on the card goes to the store; imgClose has its own listener and stays
        // hidden until the timer finishes.
        binding.root.setOnClickListener(new StoreClickListener(this));
        binding.imgClose.setOnClickListener(new CloseClickListener(this));
        // Until this timer finishes, tvSecond shows the seconds left and imgClose stays hidden.
        new AdCountdownTimer(binding).start();
    }

    /**
     * The empty RelativeLayout set as content here only sizes the window; the ad views come from
     * onCreateView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final RelativeLayout layout = new RelativeLayout(getContext());
        // This layout fills the dialog.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final FragmentActivity activity = requireActivity();
        // Because setCancelable(false) is applied below, super.onBackPressed does not cancel the
        // dialog, so back only runs dismissCallback.
        final Dialog dialog = new Dialog(activity) {
            @Override
            public void onBackPressed() {
                final kotlin.jvm.functions.Function0<Unit> dismissCallback = AdDialogFragment.this.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                super.onBackPressed();
            }
        };

        // The no-title feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        // Transparent, so no default dialog frame shows around the card.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window = dialog.getWindow();
        // Set after setContentView so the window matches the parent in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Together with setCancelable(false), neither outside taps nor back close the dialog; it
        // closes through CloseClickListener or StoreClickListener, or through whatever
        // dismissCallback does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
