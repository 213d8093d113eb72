package app.note.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.event.state.EmptyState;
import app.repository.AppRepository;

/**
 * Builds a fresh NoteListViewModel on each get(). databaseProvider supplies the AppRepository, and
 * repositoryProvider supplies the EmptyState stored as schedulerProvider.
 */
public final class NoteListViewModelFactory implements javax.inject.Provider {

	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<AppRepository> databaseProvider;
	public final javax.inject.Provider<EmptyState> repositoryProvider;

	public NoteListViewModelFactory(javax.inject.Provider<Context> contextProvider,
							 javax.inject.Provider<AppRepository> databaseProvider,
							 javax.inject.Provider<EmptyState> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		javax.inject.Provider<Context> contextProvider = this.contextProvider;
		javax.inject.Provider<AppRepository> databaseProvider = this.databaseProvider;
		javax.inject.Provider<EmptyState> repositoryProvider = this.repositoryProvider;

		BaseViewModel viewModel = new NoteListViewModel();
		// These fields are set after construction, so the view model's constructor cannot use
		// them.
		viewModel.context = (Context) contextProvider.get();
		viewModel.repository = (AppRepository) databaseProvider.get();
		viewModel.schedulerProvider = (EmptyState) repositoryProvider.get();

		return viewModel;
	}
}
