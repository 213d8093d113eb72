/*
 * Shows a details dialog for the media item at the activity's currentIndex. The dialog lists the
 * name, the time, the size in megabytes, and either the pixel width and height for images or a
 * formatted duration for anything else. A new dialog view is inflated and filled on each click, so
 * the values always reflect the item on screen at that moment.
 */
package app.media.detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.prompt.DialogDismissListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InfoClickListener implements View.OnClickListener {
  public final MediaDetailActivity activity;

  public InfoClickListener(MediaDetailActivity mediaDetailActivity) {
    this.activity = mediaDetailActivity;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  @SuppressLint("InflateParams")
  public final void onClick(View it) {
    MediaDetailActivity detailActivity = this.activity;
    Intrinsics.checkNotNullParameter(detailActivity, "this$0");
    // The item is read at click time, so swiping to another page before tapping shows that page's
    // details.
    MediaModel media = detailActivity.mediaList.get(detailActivity.currentIndex);
    Intrinsics.checkNotNullParameter(detailActivity, "<this>");
    Intrinsics.checkNotNullParameter(media, "media");
    View dialogView =
        LayoutInflater.from(detailActivity)
            .inflate(R.layout.dialog_information, null);
    TextView tvDismiss = dialogView.findViewById(R.id.tvDismiss);
    TextView tvName = dialogView.findViewById(R.id.tvName);
    TextView tvTime = dialogView.findViewById(R.id.tvTime);
    TextView tvWidth = dialogView.findViewById(R.id.tvWidth);
    TextView tvHeight = dialogView.findViewById(R.id.tvHeight);
    TextView tvSize = dialogView.findViewById(R.id.tvSize);
    TextView tvDuration = dialogView.findViewById(R.id.tvDuration);
    tvName.setText(media.getName());
    long timeStamp = media.getTimeStamp();
    String formattedTime;
    try {
      Date date = new Date(timeStamp);
      // The pattern gives a 12-hour clock with an AM/PM marker, and month names follow the device
      // locale.
      SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.getDefault());
      formattedTime = sdf.format(date);
      Intrinsics.checkNotNullExpressionValue(formattedTime, "{\n        val date = Date(this)\n        val sdf = SimpleDateFormat(\"MMM dd, yyyy hh:mm:ss a\", Locale.getDefault())\n        sdf.format(date)\n    }");
    } catch (Exception exception) {
      // Any formatting failure leaves the time line with an empty value instead of stopping the
      // dialog.
      formattedTime = "";
    }

    tvTime.setText(
        detailActivity.getString(R.string.time_s, formattedTime)
    );
    String pathUri = media.getPathUri();
    Intrinsics.checkNotNullParameter(pathUri, "pathUri");
    BitmapFactory.Options imageOption =
        new BitmapFactory.Options();
    // Default options decode the whole bitmap. The returned bitmap is not kept; only outWidth and
    // outHeight written into imageOption are read below. For videos these values are not shown,
    // because the width and height views are hidden.
    BitmapFactory.decodeFile(pathUri, imageOption);
    tvWidth.setText(
        detailActivity.getString(R.string.width_s, Integer.valueOf(imageOption.outWidth))
    );
    tvHeight.setText(
        detailActivity.getString(R.string.height_s, Integer.valueOf(imageOption.outHeight))
    );
    String sizePath = media.getPathUri();
    Intrinsics.checkNotNullParameter(sizePath, "<this>");
    // File size in megabytes, rounded to two decimals
    float megabytes = (float) new File(sizePath).length() / 1048576;
    float scale = 100;
    // The byte count is divided by 1048576 (2^20) and rounded to two decimals. For example,
    // 1,500,000 bytes gives 1.4305, then 143.05 after scaling, 143 after rint, and "1.43". A
    // missing file has length 0, which shows as "0.0".
    tvSize.setText(
        detailActivity.getString(R.string.size_s, String.valueOf((float) Math.rint(megabytes * scale) / scale))
    );
    // Only an exact match with the IMAGE type value counts as an image; any other type string
    // takes the video branch.
    boolean isImage =
        Intrinsics.areEqual(
            media.getType(),
            MediaType.IMAGE.getValue());
    // Videos get a duration line from formatDuration. The width and height views get the opposite
    // calls to the image branch.
    if (!isImage) {
      Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");
      AppUtils.show(tvDuration);
      Intrinsics.checkNotNullExpressionValue(tvWidth, "tvWidth");
      AppUtils.hide(tvWidth);
      Intrinsics.checkNotNullExpressionValue(tvHeight, "tvHeight");
      AppUtils.hide(tvHeight);
      tvDuration.setText(
          detailActivity.getString(R.string.duration_s, AppUtils.formatDuration(media.getDuration()))
      );
    } else {
      Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");
      AppUtils.hide(tvDuration);
      Intrinsics.checkNotNullExpressionValue(tvWidth, "tvWidth");
      AppUtils.show(tvWidth);
      Intrinsics.checkNotNullExpressionValue(tvHeight, "tvHeight");
      AppUtils.show(tvHeight);
    }

    // Because the dialog is not cancelable, the back key and outside taps do not close it. The
    // tvDismiss listener, which is given the dialog, is the exit path offered to the user.
    AlertDialog alertDialog = (new AlertDialog.Builder(detailActivity, R.style.AppCompat_AlertDialog)
        .setView(dialogView))
        .setCancelable(false)
        .create();
    tvDismiss.setOnClickListener(new DialogDismissListener(alertDialog));
    alertDialog.show();
  }
}
