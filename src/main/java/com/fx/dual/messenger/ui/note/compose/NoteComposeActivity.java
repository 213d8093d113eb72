/*
 * Shows the screen for writing or editing one note. It reads a note id from the intent extra "NOTE
 * ID", where 0 means a new note. When a view model exists it loads the stored note through the
 * repository's DAO and fills the title and detail fields. For a new note the delete menu item is
 * hidden. Toolbar menu clicks and the back button go to listener classes, and each start shows a
 * banner through the shared AdsManager.
 */
package com.fx.dual.messenger.ui.note.compose;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ads.AdsManager;

import app.base.BaseActivity;
import app.note.list.NoteListViewModel;
import app.ui.binding.ActivityNoteComposeBinding;
import app.ui.note.compose.BackClickListener;
import app.ui.note.compose.NoteToolbarMenuListener;

import com.fx.dual.messenger.data.model.Note;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoteComposeActivity extends BaseActivity {
    /**
     * The intent default, used to mark a note that has not been saved yet. This only works if real
     * notes never have id 0.
     */
    public static final int DEFAULT_ID = 0;
    public int noteId;
    public Note newNote;

    @Override
    public Class<NoteListViewModel> getViewModelClass() {
        return NoteListViewModel.class;
    }

    @Override
    public void setupObservers() {
        ActivityNoteComposeBinding activityNoteComposeBinding = (ActivityNoteComposeBinding) this.binding;
        if (activityNoteComposeBinding != null) {
            // The id is stored in noteId and also kept in a local. An intent without the extra
            // gives 0, which is treated as a new note.
            int id = this.noteId = getIntent().getIntExtra("NOTE ID", DEFAULT_ID);
            NoteListViewModel noteListViewModel = (NoteListViewModel) this.viewModel;
            // The DAO query runs right here, during setup. With no view model, or when getNoteById
            // returns null, noteById stays null and both fields are set to empty text.
            Note noteById = noteListViewModel == null ? null : noteListViewModel.getRepository().localDataSource.appDatabase.noteDao().getNoteById(id);
            // A new note has nothing to delete yet.
            if (this.noteId == DEFAULT_ID) {
                activityNoteComposeBinding.toolbar.getMenu().findItem(R.id.itemDelete).setVisible(false);
            }
            // EDITABLE buffers keep the loaded text editable in the EditText.
            activityNoteComposeBinding.edtNoteTitle.setText(noteById == null ? null : noteById.getNoteTitle(), TextView.BufferType.EDITABLE);
            activityNoteComposeBinding.edtNoteDetail.setText(noteById == null ? null : noteById.getNoteDetail(), TextView.BufferType.EDITABLE);
        }
        activityNoteComposeBinding = (ActivityNoteComposeBinding) this.binding;
        if (activityNoteComposeBinding != null) {
            // The menu listener gets the binding as well as the activity, so it can reach the edit
            // fields and toolbar.
            activityNoteComposeBinding.toolbar.setOnMenuItemClickListener(new NoteToolbarMenuListener(this, activityNoteComposeBinding));
            activityNoteComposeBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared ads manager is created on first use.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager instance = AdsManager.instance;
        Intrinsics.checkNotNull(instance);
        ActivityNoteComposeBinding activityNoteComposeBinding = (ActivityNoteComposeBinding) this.binding;
        instance.showBanner(this, activityNoteComposeBinding == null ? null : activityNoteComposeBinding.adsBanner);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Views are then looked up one at a time: adsBanner, edtNoteDetail, edtNoteTitle, toolbar,
        // view. The first one that is missing ends the chain.
        View rootView = getLayoutInflater().inflate(R.layout.activity_note_compose, null, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) rootView.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            id = R.id.edtNoteDetail;
            EditText edtNoteDetail = (EditText) rootView.findViewById(R.id.edtNoteDetail);
            if (edtNoteDetail != null) {
                id = R.id.edtNoteTitle;
                EditText edtNoteTitle = (EditText) rootView.findViewById(R.id.edtNoteTitle);
                if (edtNoteTitle != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.view;
                        View view = rootView.findViewById(R.id.view);
                        if (view != null) {
                            ActivityNoteComposeBinding activityNoteComposeBinding = new ActivityNoteComposeBinding((ConstraintLayout) rootView,
                                    adsBanner, edtNoteDetail, edtNoteTitle, toolbar, view);
                            Intrinsics.checkNotNullExpressionValue(activityNoteComposeBinding, "inflate(layoutInflater)");
                            return activityNoteComposeBinding;
                        }
                    }
                }
            }
        }
        // id names the first view that was not found. For example, a missing edtNoteTitle gives a
        // message ending in the resource name for id/edtNoteTitle.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
