/*
 * Contract for listing, finding by title or id, inserting, updating and deleting notes.
 */
package app.data.dao;

import com.fx.dual.messenger.data.model.Note;

import java.util.List;

public interface NoteDao {

    List<Note> getAll();

    Note getByTitle(String title);

    void insertNote(Note note);

    void updateNote(Note note);

    Note getNoteById(int id);

    void deleteById(int id);
}
