/*
 * Shows a list of notes in a RecyclerView and works out list changes in the background with a diff
 * callback that matches notes by id and compares contents by equality. onCreateViewHolder inflates
 * item_note, looks up each required child view and wraps them in a binding held by a
 * NoteViewHolder. onBindViewHolder fills in the title and date-time and attaches three click
 * listeners that carry this adapter and the bound note. Those listeners call back into the three
 * functions given to the constructor, for the row itself, the edit icon and the delete icon.
 */
package app.ui.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemNoteBinding;

import com.fx.dual.messenger.data.model.Note;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class NoteAdapter extends ListAdapter<Note, RecyclerView.ViewHolder> {

    /**
     * Each function is invoked with the note of the row that was clicked; the click listener
     * classes read these fields directly.
     */
    public final Function1<Note, Unit> deleteListener;
    public final Function1<Note, Unit> editListener;
    public final Function1<Note, Unit> itemListener;

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        public final NoteAdapter adapter;

        /**
         * Holds the looked-up child views, so binding does not repeat findViewById for every row.
         */
        public final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.adapter = NoteAdapter.this;
            this.binding = binding;
        }
    }

    /**
     * Tells the differ which notes are the same entry (same id) and whether a kept entry needs
     * rebinding (equals differs); for example, a note with id 5 whose title changed stays in place
     * and is rebound rather than removed and inserted again.
     */
    public static final class NoteDiffCallback extends DiffUtil.ItemCallback<Note> {

        public static final NoteDiffCallback INSTANCE = new NoteDiffCallback();

        @Override
        public boolean areContentsTheSame(Note oldItem, Note newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Note oldItem, Note newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Ids are compared with ==, so if getId returns a boxed type this compares references
            // rather than values.
            return oldItem.getId() == newItem.getId();
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    @SuppressWarnings("unchecked")
    public NoteAdapter(Function1<? super Note, Unit> itemListener, Function1<? super Note, Unit> editListener, Function1<? super Note, Unit> deleteListener) {
        // list diffing runs on one single-thread executor that every note adapter shares
        super(new AsyncDifferConfig.Builder<>(NoteDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(DIFF_EXECUTOR)
                .build());
        Intrinsics.checkNotNullParameter(itemListener, "listener");
        Intrinsics.checkNotNullParameter(editListener, "editListener");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        // The unchecked casts narrow ? super Note to Note; a function that accepts any supertype
        // of Note also accepts a Note, so calling them with notes is sound.
        this.itemListener = (Function1<Note, Unit>) itemListener;
        this.editListener = (Function1<Note, Unit>) editListener;
        this.deleteListener = (Function1<Note, Unit>) deleteListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only onCreateViewHolder creates the holders, and it returns a NoteViewHolder on every
        // path that returns, so the cast holds for holders from this adapter.
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Note item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemNoteBinding itemNoteBinding = holder.binding;
        // Listeners are replaced on every bind so that a recycled holder reports the note now at
        // this position, not the one it showed before.
        itemNoteBinding.rootLayout.setOnClickListener(new ItemClickListener(holder.adapter, item));
        itemNoteBinding.imgEdit.setOnClickListener(new EditClickListener(holder.adapter, item));
        itemNoteBinding.imgDelete.setOnClickListener(new DeleteClickListener(holder.adapter, item));
        itemNoteBinding.tvTitle.setText(item.getNoteTitle());
        itemNoteBinding.tvDateTime.setText(item.getDateTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        // missingId moves ahead before each lookup, so when a lookup returns null it still names
        // the view that was not found; the order is delete, edit, note image, date-time, then
        // title.
        int missingId = R.id.imgDelete;
        ImageView imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        if (imgDelete != null) {
            missingId = R.id.imgEdit;
            ImageView imgEdit = (ImageView) itemView.findViewById(R.id.imgEdit);
            if (imgEdit != null) {
                missingId = R.id.imgNote;
                ImageView imgNote = (ImageView) itemView.findViewById(R.id.imgNote);
                if (imgNote != null) {
                    missingId = R.id.tvDateTime;
                    TextView tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
                    if (tvDateTime != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                        if (tvTitle != null) {
                            // The inflated root view itself is cast to ConstraintLayout and
                            // becomes the binding's root.
                            ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                            ItemNoteBinding binding = new ItemNoteBinding(rootLayout, imgDelete, imgEdit, imgNote, tvDateTime, tvTitle);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                            return new NoteViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message gives the resource name of missingId, for
        // example the tvTitle entry when only the title view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
