/*
 * Handles results from activities launched by the main screen, asking the account view model to
 * reload when a result comes back as RESULT_OK.
 */
package app.main;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        AccountViewModel accountViewModel;
        MainActivity mainActivity = this.activity;
        ActivityResult result = (ActivityResult) activityResult;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only a successful result reloads, and a missing view model skips the reload.
        if (result.getResultCode() == Activity.RESULT_OK && (accountViewModel = (AccountViewModel) mainActivity.viewModel) != null) {
            // Any other result code, including a cancel, leaves the account list as it was.
            accountViewModel.reload();
        }
    }
}
