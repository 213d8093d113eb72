package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.storage.StorageActivity;

/**
 * Opens StorageActivity with startActivity. No result is expected back from it.
 */
public final class OpenStorageAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        this.activity.startActivity(new Intent(this.activity, StorageActivity.class));
        return l.n_2.a;
    }

    public OpenStorageAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
