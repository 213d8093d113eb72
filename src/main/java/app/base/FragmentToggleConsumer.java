package app.base;

import app.ui.prompt.ProgressDialogHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment version of BooleanToggleConsumer; the dialog is driven on the activity returned by the
 * fragment's getActivity().
 */
public final class FragmentToggleConsumer implements Observer {
    public FragmentToggleConsumer(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    public final BaseFragment owner;

    @Override
    public final void onChanged(Object value) {
        BaseFragment baseFragment = this.owner;
        Boolean visible = (Boolean) value;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        boolean show = Intrinsics.areEqual(visible, Boolean.TRUE);
        // When getActivity() returns null, neither branch touches the dialog, so that emission is dropped.
        FragmentActivity activity = baseFragment.getActivity();
        if (show) {
            if (activity != null) {
                ProgressDialogHelper.showProgress(activity);
            }
        } else if (activity != null) {
            ProgressDialogHelper.dismissProgress(activity);
        }
    }
}
