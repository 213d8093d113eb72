/*
 * Builds the notes list screen: it inflates the layout into a binding, puts a lazily built
 * NoteAdapter on the RecyclerView, and wires the toolbar back button and the plus image. It then
 * asks NoteListViewModel to refresh and observes its notes with NoteListObserver. Each start shows
 * a banner through the shared AdsManager. The binding and view model fields come from BaseActivity
 * and may be null, so every step that uses them checks them first. The result launcher is
 * registered in the constructor, because AndroidX only accepts registration before the activity is
 * created.
 */
package com.fx.dual.messenger.ui.note;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ads.AdsManager;

import app.base.BaseActivity;
import app.note.list.AddNoteAction;
import app.note.list.NoteBackClickListener;
import app.note.list.NoteDeleteClickHandler;
import app.note.list.NoteEditClickHandler;
import app.note.list.NoteItemClickHandler;
import app.note.list.NoteListObserver;
import app.note.list.NoteListViewModel;
import app.note.list.NoteResultCallback;
import app.ui.binding.ActivityListNotesBinding;
import app.ui.note.adapter.NoteAdapter;
import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListNoteActivity extends BaseActivity {
    /**
     * Created once per activity instance. NoteResultCallback holds this activity, so the callback
     * can act on the list when a launched screen returns.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final Lazy<NoteAdapter> adapter;

    public ListNoteActivity() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new NoteResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n" +
                "            if (it.resultCode == RESULT_OK) {\n" +
                "                viewModel?.getAllNote()\n" +
                "            }\n" +
                "        }");
        this.resultLauncher = launcher;
        // The adapter is only built on the first getValue(), which happens when the RecyclerView
        // is set up. Each of its three click handlers (item, edit, delete) holds this activity.
        this.adapter = LazyKt.lazy(new Function0<NoteAdapter>() {
            public NoteAdapter invoke() {
                return new NoteAdapter(new NoteItemClickHandler(ListNoteActivity.this), new NoteEditClickHandler(ListNoteActivity.this), new NoteDeleteClickHandler(ListNoteActivity.this));
            }
        });
    }

    @Override
    public Class<NoteListViewModel> getViewModelClass() {
        return NoteListViewModel.class;
    }

    @Override
    public void setupObservers() {
        // Binding is read from BaseActivity and may be null; in that case the list, toolbar, plus
        // action and observer are all skipped without an error.
        ActivityListNotesBinding activityListNotesBinding = (ActivityListNotesBinding) this.binding;
        if (activityListNotesBinding != null) {
            RecyclerView recyclerView = activityListNotesBinding.rvNotes;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.adapter.getValue());
        }
        activityListNotesBinding = (ActivityListNotesBinding) this.binding;
        if (activityListNotesBinding != null) {
            activityListNotesBinding.toolbar.setNavigationOnClickListener(new NoteBackClickListener(this));
            ImageView imageView = activityListNotesBinding.imgPlus;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgPlus");
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The plus image, the fragment manager and an AddNoteAction built on this activity are
            // handed to AppUtils.bindCardAction.
            AppUtils.bindCardAction(imageView, fragmentManager, new AddNoteAction(this));
            NoteListViewModel noteListViewModel = (NoteListViewModel) this.viewModel;
            if (noteListViewModel != null) {
                // The refresh is requested before the observer is attached. The observer gets the
                // binding and this activity, and this activity is passed to observe as the owner.
                noteListViewModel.refreshNotes();
                noteListViewModel.notes.observe(this, new NoteListObserver(activityListNotesBinding, this));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared ads manager is created on first use.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        // Once the null check above has run, the instance is non-null here unless other code
        // clears the static field in between; checkNotNull throws if it does.
        AdsManager instance = AdsManager.instance;
        Intrinsics.checkNotNull(instance);
        ActivityListNotesBinding activityListNotesBinding = (ActivityListNotesBinding) this.binding;
        // A null binding passes a null banner container to showBanner.
        instance.showBanner(this, activityListNotesBinding == null ? null : activityListNotesBinding.adsBanner);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and not attached, so the root is only added to the
        // window by whoever uses the returned binding.
        View rootView = layoutInflater.inflate(R.layout.activity_list_notes, null, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) rootView.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            id = R.id.imgPlus;
            ImageView imgPlus = (ImageView) rootView.findViewById(R.id.imgPlus);
            if (imgPlus != null) {
                id = R.id.llEmpty;
                LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.llEmpty);
                if (llEmpty != null) {
                    id = R.id.rvNotes;
                    RecyclerView rvNotes = (RecyclerView) rootView.findViewById(R.id.rvNotes);
                    if (rvNotes != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            ActivityListNotesBinding activityListNotesBinding = new ActivityListNotesBinding((ConstraintLayout) rootView, adsBanner,
                                    imgPlus, llEmpty, rvNotes, toolbar);
                            Intrinsics.checkNotNullExpressionValue(activityListNotesBinding, "inflate(inflater)");
                            return activityListNotesBinding;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id still holds that view's id. For example, a
        // missing imgPlus stops the chain at the second lookup, and the message ends with the
        // resource name in the form package:id/imgPlus. Because the root is cast to
        // ConstraintLayout, a different root type throws ClassCastException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
