/*
 * Goes from MainActivity's notes card to ListNoteActivity and into NoteComposeActivity, over a
 * fresh database per test. The composer's result is not delivered by itself, so composer() builds
 * the composer from the list's recorded startActivityForResult intent, and answer() hands
 * RESULT_OK back to the list. The launched field carries that request between those two helpers.
 * rows() waits until the adapter's count matches the table, then lays out the RecyclerView so its
 * holders exist. Tests cover creating, editing and deleting notes in the composer, deleting from
 * the list, and refusing a blank field or a duplicate title.
 */
package com.fx.dual.messenger.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;

/** J8 and J9: the notes list and the composer, from the main screen's notes card. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private AppDatabase db;
    private MainActivity main;
    private ListNoteActivity list;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        AppDatabase.instance = null;
        db = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(), () -> app).get();
        // Main is started in every setUp, so notes inserted afterwards but before openList() are
        // still read by the list.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void openList() {
        main.findViewById(R.id.clNote).performClick();
        // Builds the list from the intent the notes card started, so it gets whatever extras main
        // sent.
        list = Robolectric.buildActivity(ListNoteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        db.close();
        // Closes and clears the singleton so the next setUp builds a new database.
        AppDatabase.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView rows() throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rvNotes);
        // the adapter diffs on its own thread and posts the result back
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() != db.noteDao().getAll().size(); i++) {
            Thread.sleep(10);
            idle();
        }
        // A fixed 1080x2000 layout makes the RecyclerView bind holders; without it, row lookups
        // return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    /** The composer the list launched, and that launch to answer later. */
    private ShadowActivity.IntentForResult launched;

    private NoteComposeActivity composer() {
        idle();
        // Pops the list's pending request; assertNotNull fails early if the click launched
        // nothing.
        launched = shadowOf(list).getNextStartedActivityForResult();
        assertNotNull(launched);
        NoteComposeActivity compose = Robolectric.buildActivity(NoteComposeActivity.class, launched.intent).setup().get();
        idle();
        return compose;
    }

    /**
     * Sets both composer fields as a user would type them; the tests pass a detail of " " to hit
     * the empty check.
     */
    private static void type(NoteComposeActivity compose, String title, String detail) {
        ((EditText) compose.findViewById(R.id.edtNoteTitle)).setText(title);
        ((EditText) compose.findViewById(R.id.edtNoteDetail)).setText(detail);
    }

    /**
     * Runs a toolbar menu item as if the user picked it.
     */
    private static void menu(NoteComposeActivity compose, int item) {
        ((Toolbar) compose.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Requires the composer to have finished with RESULT_OK, then delivers that result to the list
     * with the original intent and no data. idle() lets the list's reaction run.
     */
    private void answer(NoteComposeActivity compose) {
        assertTrue(compose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(compose).getResultCode());
        shadowOf(list).receiveResult(launched.intent, Activity.RESULT_OK, null);
        idle();
    }

    private String title(int row) throws InterruptedException {
        // Goes through rows(), so the wait and layout happen before the holder is read.
        View item = rows().findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void noteWrittenInComposerIsListed() throws Exception {
        openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.llEmpty).getVisibility());
        list.findViewById(R.id.imgPlus).performClick();
        NoteComposeActivity compose = composer();
        // A new note's composer hides the delete item.
        assertFalse(((Toolbar) compose.findViewById(R.id.toolbar)).getMenu().findItem(R.id.itemDelete).isVisible());
        type(compose, "shopping list", "milk");
        menu(compose, R.id.itemSave);
        answer(compose);
        assertEquals(View.GONE, list.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(1, rows().getAdapter().getItemCount());
        // Typed as "shopping list", the title is listed with its first letter capitalized.
        assertEquals("Shopping list", title(0));
    }

    @Test
    public void noteOpenedFromListIsEditedAndDeletedInComposer() throws Exception {
        db.noteDao().insertNote(new Note("Plan", "old", false, "Jan 01, 2024"));
        openList();

        // The edit icon opens the composer with the note's title and detail filled in.
        rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEdit).performClick();
        NoteComposeActivity compose = composer();
        assertEquals("Plan", ((EditText) compose.findViewById(R.id.edtNoteTitle)).getText().toString());
        assertEquals("old", ((EditText) compose.findViewById(R.id.edtNoteDetail)).getText().toString());
        // Saving under the note's own title is not refused as a duplicate; the row is updated in
        // place, so one note remains with the new detail.
        type(compose, "Plan", "new");
        menu(compose, R.id.itemSave);
        answer(compose);
        List<Note> notes = db.noteDao().getAll();
        assertEquals(1, notes.size());
        assertEquals("new", notes.get(0).getNoteDetail());

        // Tapping the row itself also opens the composer for that note.
        rows().findViewHolderForAdapterPosition(0).itemView.performClick();
        compose = composer();
        menu(compose, R.id.itemDelete);
        // Delete in the composer asks first; confirming deletes the note and the composer finishes
        // with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answer(compose);
        assertTrue(db.noteDao().getAll().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void deleteFromListAsksFirst() throws Exception {
        db.noteDao().insertNote(new Note("A", "a", false, "Jan 01, 2024"));
        db.noteDao().insertNote(new Note("B", "b", false, "Jan 02, 2024"));
        openList();
        View delete = rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete);
        delete.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling leaves both notes in the table.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, db.noteDao().getAll().size());
        delete.performClick();
        // Confirming deletes the first row, so "B" moves to position 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, db.noteDao().getAll().size());
        assertEquals(1, rows().getAdapter().getItemCount());
        assertEquals("B", title(0));
    }

    @Test
    public void emptyFieldAndDuplicateTitleAreRefused() {
        db.noteDao().insertNote(new Note("Taken", "x", false, "Jan 01, 2024"));
        openList();
        list.findViewById(R.id.imgPlus).performClick();
        NoteComposeActivity compose = composer();
        // A whitespace-only detail counts as empty: a toast shows and the composer stays open.
        type(compose, "Fresh", " ");
        menu(compose, R.id.itemSave);
        assertEquals(compose.getString(R.string.warning_empty_field), ShadowToast.getTextOfLatestToast());
        assertFalse(compose.isFinishing());
        // Refused although its case differs from the stored title. The table still holds only the
        // original note.
        type(compose, "taken", "y");
        menu(compose, R.id.itemSave);
        assertEquals(compose.getString(R.string.duplicate_note), ShadowToast.getTextOfLatestToast());
        assertFalse(compose.isFinishing());
        assertEquals(1, db.noteDao().getAll().size());
    }
}
