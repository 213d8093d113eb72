package app.data.dao;

import com.fx.dual.messenger.data.model.Note;

import java.util.List;

/**
 * Single-note lookups return null when nothing matches; getByTitle takes a title.
 */
public interface NoteDao {

    List<Note> getAll();

    Note getByTitle(String note);

    void insert(Note note);

    void update(Note note);

    Note getById(int id);

    void deleteById(int id);
}
