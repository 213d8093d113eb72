package app.note.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.event.state.EmptyState;
import app.repository.AppRepository;

/**
 * Builds a fresh NoteListViewModel on each get(). databaseProvider supplies the AppRepository, and
 * repositoryProvider supplies the EmptyState stored as schedulerProvider.
 */
public final class NoteListViewModelFactory implements j.a.a {

	public final j.a.a<Context> contextProvider;
	public final j.a.a<AppRepository> databaseProvider;
	public final j.a.a<EmptyState> repositoryProvider;

	public NoteListViewModelFactory(j.a.a<Context> contextProvider,
							 j.a.a<AppRepository> databaseProvider,
							 j.a.a<EmptyState> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		j.a.a<Context> contextProvider = this.contextProvider;
		j.a.a<AppRepository> databaseProvider = this.databaseProvider;
		j.a.a<EmptyState> repositoryProvider = this.repositoryProvider;

		BaseViewModel viewModel = new NoteListViewModel();
		// These fields are set after construction, so the view model's constructor cannot use
		// them.
		viewModel.context = (Context) contextProvider.get();
		viewModel.repository = (AppRepository) databaseProvider.get();
		viewModel.schedulerProvider = (EmptyState) repositoryProvider.get();

		return viewModel;
	}
}
