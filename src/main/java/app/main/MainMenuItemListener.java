/*
 * Handles toolbar menu items on the main screen along three paths. The premium item opens
 * SubscriptionActivity. The settings item shows an ad through the shared AdsManager, with an
 * OpenSettingAction to run. Any other item goes to the activity's onOptionsItemSelected.
 */
package app.main;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        int itemId = menuItem.getItemId();
        // Premium and settings clicks are always reported as handled; for other items the
        // activity's answer is returned.
        boolean handled = true;
        if (itemId == R.id.itemPremium) {
            mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
        } else if (itemId != R.id.itemSettings) {
            handled = mainActivity.onOptionsItemSelected(menuItem);
        } else {
            // The shared AdsManager is created on first use, as in AccountItemClickHandler.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            adsManager.show(fragmentManager, new OpenSettingAction(mainActivity));
        }
        return handled;
    }
}
