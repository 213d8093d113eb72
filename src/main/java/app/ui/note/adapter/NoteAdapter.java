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

import app.ui.binding.StatusBinding;

import com.fx.dual.messenger.data.model.Note;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * List adapter for notes. The owner passes in three callbacks, and each one receives the tapped
 * Note.
 */
public final class NoteAdapter extends ListAdapter<Note, RecyclerView.ViewHolder> {

    public final Function1<Note, Unit> deleteListener;
    public final Function1<Note, Unit> editListener;
    public final Function1<Note, Unit> itemListener;

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        public final NoteAdapter adapter;

        public final StatusBinding binding;

        public NoteViewHolder(StatusBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.adapter = NoteAdapter.this;
            this.binding = binding;
        }
    }

    /**
     * A row's identity is the note id, so a note changed under the same id is rebound in place
     * rather than removed and reinserted. Any difference by equals triggers that rebind.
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
            return oldItem.getId() == newItem.getId();
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    @SuppressWarnings("unchecked")
    public NoteAdapter(Function1<? super Note, Unit> listener, Function1<? super Note, Unit> editListener, Function1<? super Note, Unit> deleteListener) {
        // list diffing runs on one single-thread executor that every note adapter shares
        super(new AsyncDifferConfig.Builder<>(NoteDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(DIFF_EXECUTOR)
                .build());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(editListener, "editListener");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        // These casts only narrow the accepted type: a callback that takes any supertype of Note
        // can also take a Note.
        this.itemListener = (Function1<Note, Unit>) listener;
        this.editListener = (Function1<Note, Unit>) editListener;
        this.deleteListener = (Function1<Note, Unit>) deleteListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        Note item = (Note) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        StatusBinding statusBinding = holder.binding;
        // Listeners are replaced on every bind because a recycled holder may now show a different
        // note. Each new listener captures this position's item.
        statusBinding.rootLayout.setOnClickListener(new ItemClickListener(holder.adapter, item));
        statusBinding.imageTwo.setOnClickListener(new EditClickListener(holder.adapter, item));
        statusBinding.imageOne.setOnClickListener(new DeleteClickListener(holder.adapter, item));
        statusBinding.textTwo.setText(item.getNoteTitle());
        statusBinding.textOne.setText(item.getDateTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        // missingId always holds the id of the lookup in progress, so the exception below names
        // the first view not found in item_note.
        int missingId = R.id.imgDelete;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgDelete);
        if (imageView != null) {
            missingId = R.id.imgEdit;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imgEdit);
            if (imageView2 != null) {
                missingId = R.id.imgNote;
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.imgNote);
                if (imageView3 != null) {
                    missingId = R.id.tvDateTime;
                    TextView textView = (TextView) inflate.findViewById(R.id.tvDateTime);
                    if (textView != null) {
                        missingId = R.id.tvTitle;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tvTitle);
                        if (textView2 != null) {
                            // The layout root must be a ConstraintLayout; any other root type
                            // fails this cast.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            StatusBinding binding = new StatusBinding(constraintLayout, imageView, imageView2, imageView3, textView, textView2);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                            return new NoteViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
