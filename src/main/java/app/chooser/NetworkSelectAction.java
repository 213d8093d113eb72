/*
 * Selection callback for a chooser row that takes the tapped network and its position. It shows
 * the save button and records the network as the adapter's selection, which AddAppClickListener
 * and ConfirmUsernameAction later read.
 */
package app.chooser;

import android.view.View;
import android.widget.TextView;

import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.AppActivity;

import app.ui.binding.ActivityAppsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkSelectAction extends Lambda implements Function2 {
    public final AppActivity activity;

    public NetworkSelectAction(AppActivity appActivity) {
        super(2);
        this.activity = appActivity;
    }

    @Override
    public Object invoke(Object networkObject, Object positionObject) {
        Network item = (Network) networkObject;
        ((Number) positionObject).intValue();
        ActivityAppsBinding activityAppsBinding = (ActivityAppsBinding) this.activity.binding;
        // Before the binding exists, the save button is left alone but the selection is still
        // recorded.
        TextView textView = activityAppsBinding == null ? null : activityAppsBinding.tvSave;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        AppChooserAdapter appChooserAdapter = this.activity.appAdapter;
        appChooserAdapter.selectedNetwork = item;
        // A full refresh redraws both the old and the new selected rows.
        appChooserAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
