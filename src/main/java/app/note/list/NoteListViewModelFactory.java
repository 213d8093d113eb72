/*
 * Each get reads every provider once and writes the results into the new view model's context,
 * repository and schedulerProvider fields. Nothing is cached, so two calls return two view models
 * that share whatever the providers return.
 */
package app.note.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

/**
 * Builds a fresh NoteListViewModel on each get(). repositoryProvider supplies the AppRepository, and
 * schedulerProvider the AppSchedulerProvider stored as schedulerProvider.
 */
public final class NoteListViewModelFactory implements javax.inject.Provider {

	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<AppRepository> repositoryProvider;
	public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;

	public NoteListViewModelFactory(javax.inject.Provider<Context> contextProvider,
							 javax.inject.Provider<AppRepository> repositoryProvider,
							 javax.inject.Provider<AppSchedulerProvider> schedulerProvider) {
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public final Object get() {
		javax.inject.Provider<Context> contextProvider = this.contextProvider;
		javax.inject.Provider<AppRepository> repositoryProvider = this.repositoryProvider;
		javax.inject.Provider<AppSchedulerProvider> schedulerProvider = this.schedulerProvider;

		BaseViewModel viewModel = new NoteListViewModel();
		// These fields are set after construction, so the view model must not use them in its
		// constructor or field initializers. NoteListViewModel's only initializer creates the
		// empty notes LiveData.
		viewModel.context = contextProvider.get();
		viewModel.repository = repositoryProvider.get();
		viewModel.schedulerProvider = schedulerProvider.get();

		return viewModel;
	}
}
