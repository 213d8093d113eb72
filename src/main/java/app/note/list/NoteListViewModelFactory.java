package app.note.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

/**
 * Builds a fresh NoteListViewModel on each get(). databaseProvider supplies the AppRepository, and
 * repositoryProvider supplies the AppSchedulerProvider stored as schedulerProvider.
 */
public final class NoteListViewModelFactory implements javax.inject.Provider {

	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<AppRepository> databaseProvider;
	public final javax.inject.Provider<AppSchedulerProvider> repositoryProvider;

	public NoteListViewModelFactory(javax.inject.Provider<Context> contextProvider,
							 javax.inject.Provider<AppRepository> databaseProvider,
							 javax.inject.Provider<AppSchedulerProvider> repositoryProvider) {
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		javax.inject.Provider<Context> contextProvider = this.contextProvider;
		javax.inject.Provider<AppRepository> databaseProvider = this.databaseProvider;
		javax.inject.Provider<AppSchedulerProvider> repositoryProvider = this.repositoryProvider;

		BaseViewModel viewModel = new NoteListViewModel();
		// These fields are set after construction, so the view model's constructor cannot use
		// them.
		viewModel.context = (Context) contextProvider.get();
		viewModel.repository = (AppRepository) databaseProvider.get();
		viewModel.schedulerProvider = (AppSchedulerProvider) repositoryProvider.get();

		return viewModel;
	}
}
