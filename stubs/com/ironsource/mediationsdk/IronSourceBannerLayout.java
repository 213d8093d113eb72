// Stand-in for the IronSource mediation SDK's banner view (com.ironsource.mediationsdk.IronSourceBannerLayout,
// not served): an empty frame, since no banner ever fills.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public final class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }
}
