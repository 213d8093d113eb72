/*
 * Stateless click handler shared through INSTANCE; it takes the host activity from the clicked
 * view and starts a gallery image pick.
 */
package app.selection.network;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

/**
 * Opens the gallery's image picker from the upload row of the add-network screen. The picked image
 * comes back to AddNetworkActivity.onActivityResult.
 */
public final class UploadImageClickListener implements View.OnClickListener {
    public static final UploadImageClickListener INSTANCE = new UploadImageClickListener();

    @Override
    public final void onClick(View view) {
        // The view's context must be the Activity itself; a wrapped context throws
        // ClassCastException here.
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The request code lets AddNetworkActivity recognise this result.
        activity.startActivityForResult(intent, AddNetworkActivity.REQUEST_CODE);
    }
}
