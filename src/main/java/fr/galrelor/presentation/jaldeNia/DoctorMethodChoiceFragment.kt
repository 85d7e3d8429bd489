/*
 * Shows a searchable list of doctors, built on a hand-written view binding for the search layout.
 * The search view and its query listener both work on the view model's filter. The view model's
 * results flow then fills the adapter and switches the empty-state icon and text. A second flow
 * carries failures, which are shown as errors. Both flows are collected in the view lifecycle
 * scope, so collection stops when the view is destroyed.
 */
package fr.galrelor.presentation.jaldeNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.SearchListBinding
import app.jaldenia.DoctorAdapter
import app.jaldenia.DoctorSelectionListener
import app.permission.SearchQueryListener
import app.permission.bindSearchFilter
import app.permission.getLifecycleScope
import app.permission.hideKeyboard
import app.permission.setupNavigation
import app.permission.toggleKeyboard
import com.google.android.material.appbar.MaterialToolbar
import fr.galrelor.R
import fr.galrelor.presentation.jaldeNia.DoctorViewModel.SearchFailure
import fr.galrelor.presentation.jaldeNia.DoctorViewModel.SearchResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import messages.showError

/**
 * Fragment allowing the user to choose his family doctor.
 */
class DoctorMethodChoiceFragment : Fragment() {

    /**
     * Scoped to this fragment, so the filter and the flows survive configuration changes.
     */
    private val viewModel: DoctorViewModel by viewModels()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchListBinding
    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * recreated.
     */
    private val adapter = DoctorAdapter(DoctorSelectionListener(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_doctor_method_choice, container, false)

        // id is updated before each lookup. If a view is missing, the exception below names the
        // exact resource that failed.
        var id = R.id.search_icon
        val searchIcon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (searchIcon != null) {
            id = R.id.results_list
            val resultsList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (resultsList != null) {
                id = R.id.search_view
                val searchView = ViewBindings.findChildViewById<SearchView>(view, id)
                if (searchView != null) {
                    id = R.id.empty_text
                    val emptyText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (emptyText != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                        if (toolbar != null) {
                            // The cast requires the layout root to be a CoordinatorLayout. Any
                            // other root type throws ClassCastException.
                            binding = SearchListBinding(view as CoordinatorLayout, searchIcon, resultsList, searchView, emptyText, toolbar)

                            return binding.root
                        }
                    }
                }
            }
        }

        // One of the views required by the binding is missing from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onStop() {
        // The safe call skips hiding when no view exists.
        view?.hideKeyboard()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation()
        binding.resultsList.adapter = adapter

        // Resolves the fragment that owns the list, which is this fragment, to get a context for
        // the divider.
        val context = binding.resultsList.findFragment<Fragment>().requireContext()
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable is missing, the divider keeps its default drawable.
        context.getDrawable(R.drawable.android_divider_margin)?.let { divider.setDrawable(it) }

        binding.resultsList.addItemDecoration(divider)

        val searchView = binding.searchView
        val filter = viewModel.filter
        // The view is bound to the filter in the search view's own scope. The listener is built
        // from the same filter object, so the view and the view model share one query state.
        searchView.getLifecycleScope().launch { searchView.bindSearchFilter(filter) }
        searchView.setOnQueryTextListener(SearchQueryListener(filter))

        viewLifecycleOwner.lifecycleScope.launch {
            // The empty catch ends collection without any error if the upstream flow throws, so
            // later results are no longer shown.
            viewModel.results.catch { }.collect {
                // ShortQuery clears the list but leaves the icon and empty-text visibility as the
                // previous result set them.
                when (it) {
                    is SearchResult.ShortQuery -> adapter.submitList(null)
                    is SearchResult.Result -> {
                        adapter.submitList(it.doctors)
                        binding.searchIcon.isGone = true
                        binding.emptyText.isGone = true
                    }

                    is SearchResult.NoResults -> {
                        // Uses an empty list rather than null. The message embeds the filter's
                        // current value, so a query "Dup" appears inside the doctor_search_empty
                        // text.
                        adapter.submitList(ArrayList())
                        binding.searchIcon.isVisible = true
                        binding.emptyText.isVisible = true
                        binding.emptyText.text = getString(R.string.doctor_search_empty, viewModel.filter.value)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Failures arrive on a separate flow, so errors are shown without touching the list.
            // This flow has no catch.
            viewModel.errors.collect {
                when (it) {
                    is SearchFailure.Error -> showError(it.apiError)
                }
            }
        }

        // Runs last, after the list and the search bindings are in place.
        binding.searchView.toggleKeyboard()
    }

    companion object
}
