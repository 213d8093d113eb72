/*
 * Shares the media item on screen through the system chooser. A click takes the item at
 * currentIndex and turns its file path into a content Uri with FileProvider. It then builds an
 * ACTION_SEND intent carrying the calling package and activity, attaches the Uri as the stream,
 * and starts a chooser. Images and videos follow the same steps and differ only in MIME type and
 * chooser title. Any failure along the way, such as a path the provider cannot map, is caught and
 * printed, and nothing is shared.
 */
package app.media.detail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

  public final MediaDetailActivity activity;

  public ShareClickListener(MediaDetailActivity mediaDetailActivity) {
    this.activity = mediaDetailActivity;
  }

  @Override
  public final void onClick(View it) {
    MediaDetailActivity mediaDetailActivity = this.activity;
    Intrinsics.checkNotNullParameter(mediaDetailActivity, "this$0");
    // The item is chosen at click time from the activity's current page.
    MediaModel media = mediaDetailActivity.mediaList.get(
        mediaDetailActivity.currentIndex
    );
    // Only an exact match with the IMAGE type value goes to the image branch; every other type is
    // shared as a video.
    boolean isImage = Intrinsics.areEqual(
        media.getType(),
        MediaType.IMAGE.getValue());
    String pathUri = media.getPathUri();
    if (!isImage) {
      Intrinsics.checkNotNullParameter(mediaDetailActivity, "<this>");
      Intrinsics.checkNotNullParameter(pathUri, "path");
      try {
        // getUriForFile throws for a file outside the provider's configured paths. That exception
        // lands in the catch below, so the chooser never opens.
        Uri uri = FileProvider.getUriForFile(
            mediaDetailActivity,
            "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.provider",
            new File(pathUri)
        );
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n            this,\n            \"${BuildConfig.APPLICATION_ID}.provider\",\n            file\n        )");
        Intent intent =
            new Intent()
                .setAction(Intent.ACTION_SEND);
        // Both the androidx key and the older support-library key are set, so a receiver that
        // reads either one finds the caller's package.
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", mediaDetailActivity.getPackageName());
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", mediaDetailActivity.getPackageName());
        // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the target as its own document in
        // recents, not inside this task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Activity callingActivity = null;
        Context context = mediaDetailActivity;
        // Find the activity behind the context wrappers
        while(true) {
          // A context that is not a ContextWrapper cannot lead to an Activity, so the search stops
          // with callingActivity still null.
          if (!(context instanceof ContextWrapper)) {
            break;
          }

          // Starting from the detail activity itself, this check matches on the first pass.
          if (context instanceof Activity) {
            callingActivity = (Activity)context;
            break;
          }

          // Otherwise the loop steps one wrapper down through getBaseContext and tests again.
          context = (context != null) ? ((ContextWrapper)context).getBaseContext() : null;
        }

        // The calling-activity extras are added only when an Activity was found; the package
        // extras above are always present.
        if (callingActivity != null) {
          ComponentName realCallingActivity = callingActivity.getComponentName();
          intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", realCallingActivity);
          intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", realCallingActivity);
        }

        // The video MIME type is fixed, whatever the file's real container.
        intent.setType("video/mp4");
        CharSequence chooserTitle = mediaDetailActivity.getText(R.string.share_videos_to);
        ArrayList<Uri> streams =
            new ArrayList<>();
        streams.add(uri);
        // One Uri goes into EXTRA_STREAM with ACTION_SEND. More than one switches to
        // ACTION_SEND_MULTIPLE with the whole list. With none, the stream extra, the clip data and
        // the read-grant flag are cleared. Here the list holds exactly the one Uri built above.
        if (streams.size() <= 1) {
          intent.setAction(Intent.ACTION_SEND);
          if (streams.isEmpty()) {
            intent.removeExtra(Intent.EXTRA_STREAM);
            intent.setClipData(null);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
          } else {
            intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
          }
        } else {
          intent.setAction(Intent.ACTION_SEND_MULTIPLE);
          intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        }

        // The chooser wraps the intent, so the user picks the target app and the title comes from
        // share_videos_to.
        mediaDetailActivity.startActivity(Intent.createChooser(intent, chooserTitle));
      } catch (Exception exception) {
        // Errors are only printed; the user gets no message when sharing fails.
        exception.printStackTrace();
      }
    } else {
      Intrinsics.checkNotNullParameter(mediaDetailActivity, "<this>");
      Intrinsics.checkNotNullParameter(pathUri, "uriPath");
      try {
        Uri uri = FileProvider.getUriForFile(
            mediaDetailActivity,
            "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.provider",
            new File(pathUri)
        );
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n            this,\n            \"${BuildConfig.APPLICATION_ID}.provider\",\n            file\n        )");
        Intent intent =
            new Intent()
                .setAction(Intent.ACTION_SEND);
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", mediaDetailActivity.getPackageName());
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", mediaDetailActivity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Activity callingActivity = null;
        Context context = mediaDetailActivity;
        // Find the activity behind the context wrappers
        while(true) {
          if (!(context instanceof ContextWrapper)) {
            break;
          }

          if (context instanceof Activity) {
            callingActivity = (Activity)context;
            break;
          }

          context = (context != null) ? ((ContextWrapper)context).getBaseContext() : null;
        }

        if (callingActivity != null) {
          ComponentName realCallingActivity = callingActivity.getComponentName();
          intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", realCallingActivity);
          intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", realCallingActivity);
        }

        // The wildcard subtype lets any image-capable target appear, whatever the file's actual
        // format.
        intent.setType("image/*");
        CharSequence chooserTitle = mediaDetailActivity.getText(R.string.share_image_to);
        ArrayList<Uri> streams =
            new ArrayList<>();
        streams.add(uri);
        if (streams.size() <= 1) {
          intent.setAction(Intent.ACTION_SEND);
          if (streams.isEmpty()) {
            intent.removeExtra(Intent.EXTRA_STREAM);
            intent.setClipData(null);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
          } else {
            intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
          }
        } else {
          intent.setAction(Intent.ACTION_SEND_MULTIPLE);
          intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        }

        mediaDetailActivity.startActivity(Intent.createChooser(intent, chooserTitle));
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }
}
