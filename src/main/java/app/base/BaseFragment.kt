package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel, B : ViewBinding> : g.a.e.b() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: V
    private var binding: B? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun getViewModelClass(): Class<V>
    abstract fun setupObservers()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        f.i.a.c(context)
        viewModel =
            ViewModelProvider(this@BaseFragment, viewModelFactory)[getViewModelClass()]


        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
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
        // Runs once the view exists and onCreateView has already set viewModel.
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view tree is released until the next
        // onCreateView.
        binding = null
    }
}
