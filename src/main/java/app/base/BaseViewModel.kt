/*
 * Holds what every screen's view model shares: the injected context, repository and schedulers,
 * the live purchase and error state that the base screens observe, and an Rx composite that
 * onCleared disposes.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.rx.SchedulerProvider
import billing.purchase.BillingManager
import com.fxc.foxcode_framework.billing.utils.BillingPref
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel(): ViewModel() {
    @SuppressLint("StaticFieldLeak")
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @JvmField
    val purchasedState = MutableLiveData<Boolean>()
    /**
     * The base activity shows each posted value as a toast; fragments pass it to RunErrorConsumer.
     */
    val errorState = MutableLiveData<Throwable>()

    @JvmField
    val disposables = io.reactivex.disposables.CompositeDisposable()

    // Emits the current purchase state on collection and again after every purchase event
    @JvmField
    val purchaseFlow: Flow<Boolean> = BillingManager.getInstance().purchaseEventFlow
        .map { BillingPref.get().isNonAds() }
        .onStart { emit(BillingPref.get().isNonAds()) }

    override fun onCleared() {
        // After this, anything added to disposables is disposed at once.
        disposables.dispose()
    }

}
