/*
 * Fragment counterpart of the base activity: onCreateView inflates the binding, gets the view
 * model from the injected factory and observes purchase and error state with the view lifecycle;
 * onViewCreated then calls setupObservers. Purchase changes are handled on every fragment, still
 * gated on an available ad.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel, B : ViewBinding> : dagger.android.support.DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: V
    @JvmField
    protected var binding: B? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    abstract fun getViewModelClass(): Class<V>
    abstract fun setupObservers()

    /** Called with the purchase state; nothing by default. */
    open fun onSubscriptionPurchased(purchased: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = inflateBinding(inflater, container) as B
        // Throws IllegalStateException when the fragment is not attached.
        checkNotNull(context)
        viewModel =
            ViewModelProvider(this@BaseFragment, viewModelFactory)[getViewModelClass()]


        // viewLifecycleOwner removes the observer when the view is destroyed, matching binding
        // being cleared in onDestroyView.
        viewModel.purchasedState.observe(viewLifecycleOwner, { purchased ->
            runWhenAdShow {
                ifDebug {
                    Show<String>("Ads is visible = ${!purchased}")
                }
                binding.reduceMarginIfNeeded(purchased)
                onSubscriptionPurchased(purchased)
            }
        })

        viewModel.errorState.observe(viewLifecycleOwner, RunErrorConsumer(viewModel))

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }
}
