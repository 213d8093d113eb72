// Stand-in for the IronSource mediation SDK's integration checker (com.ironsource.mediationsdk.integration.IntegrationHelper,
// not served): there are no adapters to validate, so it only logs.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    public static void validateIntegration(Activity activity) {
        Log.d("IntegrationHelper", "IronSource stand-in: no adapters to validate");
    }
}
