/*
 * Handles clicks on the note editor toolbar. Delete opens a confirmation dialog that carries
 * DeleteCurrentNoteAction, while any item other than delete or save is passed to the activity.
 * Save cleans up the title and content, stores them in activity.newNote with today's date, and
 * stops with a warning if either field is empty. It then checks the view model for a note with the
 * same title. If none is found, it updates the note named by activity.noteId or inserts a new one,
 * sets RESULT_OK and finishes the activity.
 */
package app.ui.note.compose

import android.app.Activity
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.note.list.NoteListViewModel
import app.ui.binding.ActivityNoteComposeBinding
import com.fx.dual.messenger.data.model.Note
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteToolbarMenuListener(
    private val activity: NoteComposeActivity,
    private val binding: ActivityNoteComposeBinding
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.itemDelete) {
            AppUtils.showConfirmDialog(
                activity,
                R.string.delete,
                R.string.do_you_want_delete_this_note,
                R.string.ok,
                R.string.cancel,
                DeleteCurrentNoteAction(activity),
                EmptyAction.INSTANCE
            )
        } else if (itemId == R.id.itemSave) {
            var titleText = binding.edtNoteTitle.text.toString().trim()
            if (titleText.isNotEmpty()) {
                // Capitalizes only the first character, so "groceries list" becomes "Groceries
                // list".
                titleText = titleText[0].toString().uppercase(Locale.ROOT) + titleText.substring(1)
            }

            val contentText = binding.edtNoteDetail.text.toString().trim().trimStart()

            val dateStr = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
            // newNote is assigned before validation, so the activity holds it even when a field is
            // empty and nothing is saved.
            activity.newNote = Note(titleText, contentText, false, dateStr)

            if (contentText.isNotEmpty() && titleText.isNotEmpty()) {
                // A noteId of DEFAULT_ID means a new note. Any other value edits that existing note.
                if (activity.noteId != NoteComposeActivity.DEFAULT_ID) {
                    val vm = activity.viewModel as NoteListViewModel?

                    if (vm != null) {
                        // If the view model or this note is missing, nothing is saved or shown,
                        // and the click still counts as handled.
                        val currentNote = vm.repository.localDataSource.appDatabase.noteDao().getNoteById(activity.noteId)

                        if (currentNote != null) {
                            // A title match counts as a duplicate only when it is a different
                            // note, so saving an edit that keeps the note's own title goes
                            // through.
                            if (vm.findNoteByTitle(titleText) != null && vm.findNoteByTitle(titleText) != currentNote) {
                                AppUtils.showToast(activity, activity.getString(R.string.duplicate_note), Toast.LENGTH_SHORT, 2)
                            } else {
                                val updateDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
                                val noteToUpdate = Note(titleText, contentText, false, updateDate)
                                // The existing ID is copied so the update targets the stored row
                                // and not a new one.
                                noteToUpdate.id = activity.noteId

                                // Unlike the insert path, this path does not call refreshNotes.
                                vm.repository.localDataSource.appDatabase.noteDao().updateNote(noteToUpdate)

                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }
                        }
                    }

                } else {
                    val vm = activity.viewModel as NoteListViewModel?

                    if (vm != null) {

                        if (vm.findNoteByTitle(activity.newNote.noteTitle) != null) {
                            AppUtils.showToast(activity, activity.getString(R.string.duplicate_note), Toast.LENGTH_SHORT, 2)
                        } else {

                            val noteToSave = activity.newNote
                            vm.repository.localDataSource.appDatabase.noteDao().insertNote(noteToSave)


                            // The view model is refreshed after the insert, just before the
                            // activity closes.
                            vm.refreshNotes()

                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }
            } else {
                AppUtils.showErrorToast(activity, activity.getString(R.string.warning_empty_field), Toast.LENGTH_SHORT, 2)
            }

        } else {
            // For any other item, the activity's own result is returned.
            return activity.onOptionsItemSelected(item)
        }

        // Delete and save report the click as handled even when validation or the duplicate check
        // stops the save.
        return true
    }
}
