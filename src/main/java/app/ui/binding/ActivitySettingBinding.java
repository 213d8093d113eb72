/*
 * Binds the settings screen: cards for rating, password change, privacy and premium, a PIN switch,
 * a toolbar and a banner slot. The constructor fills the final fields in one pass, and getRoot
 * returns the outer ConstraintLayout. The card fields share that type with the root but are
 * separate views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * These four cards are ConstraintLayouts like the root, so passing one in the root's first
     * slot would compile and make getRoot return a card.
     */
    public final ConstraintLayout cslRate;
    public final ConstraintLayout cslChangePassword;
    public final ConstraintLayout cslPrivacy;
    public final ConstraintLayout cslPremium;
    public final FrameLayout adsBanner;
    public final LinearLayout llSettingCenter;
    public final ConstraintLayout rootLayout;
    /**
     * A SwitchCompat, so callers can read and listen to its checked state through the
     * compound-button API.
     */
    public final SwitchCompat switchPin;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept. Everything after the root is stored without null checks.
     */
    public ActivitySettingBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ConstraintLayout cslChangePassword, ConstraintLayout cslEnablePassword, ConstraintLayout cslPremium, ConstraintLayout cslPrivacy, ConstraintLayout cslRate, ImageView imgChange, ImageView imgPremium, ImageView imgPrivacy, ImageView imgRate, ImageView imgSecurity, LinearLayout llSettingBottom, LinearLayout llSettingCenter, LinearLayout llSettingTop, SwitchCompat switchPin, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        this.cslChangePassword = cslChangePassword;
        this.cslPremium = cslPremium;
        this.cslPrivacy = cslPrivacy;
        this.cslRate = cslRate;
        this.llSettingCenter = llSettingCenter;
        this.switchPin = switchPin;
        this.toolbar = toolbar;
    }

    /**
     * The root is the first ConstraintLayout, not any of the cards.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
