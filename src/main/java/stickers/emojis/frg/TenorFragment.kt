/*
 * Shows a two-column grid of Tenor GIFs loaded through Paging, starting with the featured list and
 * switching to search results when the keyboard's search action fires. The view model is built
 * lazily over a Retrofit client and exposes LiveData of PagingData, which showFeatured and search
 * turn into flows and submit to the shared TenorAdapter. The adapter's load state then drives the
 * progress bar, the grid and the retry button. Taps from the adapters come back through
 * onItemClick, which navigates with the tapped item. The binding exists only between onCreateView
 * and onDestroyView, so every view access must fall inside that span.
 */
package stickers.emojis.frg

import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import api.TenorApiService
import stickers.emojis.databinding.FragmentTenorBinding as HomeBinding
import directions.TenorMediaDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stickers.emojis.R
import stickers.emojis.data.SpacesItemDecoration3
import stickers.emojis.tenor.data.TenorAdapter
import stickers.emojis.tenor.data.TenorDiffCallback
import stickers.emojis.tenor.data.TenorMediaObjectAdapter
import stickers.emojis.tenor.data.TenorModelPagingFactory
import stickers.emojis.tenor.data.TenorRepository
import stickers.emojis.tenor.data.TenorViewModel
import stickers.emojis.util.Actions

/**
 * Implements ItemClickListener so that both adapters report taps to this fragment.
 */
class TenorFragment : Fragment(), ItemClickListener {
    // Hides the list once the lifecycle scope runs this block
    init {
        // launchWhenStarted waits until onStart, when the binding is already set; the load state
        // listener later makes the grid visible again once refresh reaches NotLoading.
        lifecycleScope.launchWhenStarted {
            binding.packDetailsRecyclerview.visibility = View.INVISIBLE
        }
    }
    private val mediaAdapter = TenorMediaObjectAdapter(this)
    /**
     * Assigned in onViewCreated before the RecyclerView is given it.
     */
    private lateinit var layoutManager: GridLayoutManager
    @JvmField
    val adapter = TenorAdapter(TenorDiffCallback(), this)
    /**
     * The factory lambda runs only when the view model is first created for this owner, so the
     * HTTP client and repository are built once and later reads reuse them.
     */
    private val viewModel: TenorViewModel by viewModels(
        factoryProducer = {
            // Builds the Tenor API client used by the paging factory
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build()
            val api = Retrofit.Builder()
                .baseUrl(TenorApiService.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TenorApiService::class.java)
            TenorModelPagingFactory(TenorRepository(api))
        }
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    fun showFeatured() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Clearing to an empty PagingData first removes any shown search results while the
            // featured list loads.
            adapter.submitData(PagingData.empty())
            // submitData suspends for as long as a generation is live, so collectLatest cancels
            // the previous submit whenever the LiveData emits a new PagingData.
            viewModel.gifList.asFlow()
                .collectLatest { pagingData ->
                    try {
                        adapter.submitData(pagingData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }
    private var _binding: HomeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_tenor, container, false)
        _binding = HomeBinding.bind(view)
        (activity as AppCompatActivity).setSupportActionBar(binding.trendingToolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be garbage collected while the
        // fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tenorBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.clearText.setOnClickListener {
            // Clearing the text also fires doAfterTextChanged, which swaps the icon back to the
            // search drawable.
            binding.editTextTextPersonName2.text?.clear()
            showFeatured()
            try {
                val imm =
                    binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mediaAdapter.setOnItemClickListener(this)
        adapter.setOnItemClickListener(this)
        binding.tryAgain.setOnClickListener {
            binding.tryAgain.visibility = View.GONE
            binding.packsDetailsProgressBar.visibility = View.VISIBLE
            // retry re-requests the failed load, and the load state listener then updates the
            // three views to match the new state.
            adapter.retry()
        }
        context?.let { layoutManager = GridLayoutManager(it, 2) }

        val navController = findNavController()
        // Marking the start destination as top level keeps the toolbar from showing an Up arrow
        // there.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                navController.graph.findStartDestination().id
            )
        )
        binding.trendingToolbar.setupWithNavController(navController, appBarConfiguration)
        binding.packDetailsRecyclerview.layoutManager = layoutManager
        val itemDecoration = SpacesItemDecoration3(
            resources.getDimensionPixelSize(R.dimen.sticker_item_space2)
        )
        binding.packDetailsRecyclerview.addItemDecoration(itemDecoration)
        binding.packDetailsRecyclerview.adapter = adapter
        showFeatured()
        // Each refresh state maps to a set of visibilities; for example, Error hides the progress
        // bar, makes the grid invisible and shows the retry button.
        adapter.addLoadStateListener { loadState ->
            loadState.let {
                binding.packsDetailsProgressBar.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                binding.packDetailsRecyclerview.visibility = if (it.refresh is LoadState.NotLoading) View.VISIBLE else View.INVISIBLE
                binding.tryAgain.visibility = if (it.refresh is LoadState.Error) View.VISIBLE else View.INVISIBLE
            }
        }

        val searchBar = binding.editTextTextPersonName2
        searchBar.doAfterTextChanged {
            if (!it.isNullOrEmpty()) {
                binding.clearText.setImageResource(R.drawable.crosstenor)
            } else {
                binding.clearText.setImageResource(R.drawable.search)
            }
        }
       // Returning true consumes every editor action: the keyboard is hidden for any action, but a
       // search runs only for IME_ACTION_SEARCH.
       searchBar.setOnEditorActionListener { v, actionId, _ ->
               viewLifecycleOwner.lifecycleScope.launch {
                   when (actionId) {
                       EditorInfo.IME_ACTION_SEARCH -> {
                               // A null text becomes an empty query string.
                               search(searchBar.text?.toString() ?: "")
                       }
                   }
               }
               try {
                   val imm =
                       binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                   imm.hideSoftInputFromWindow(v.windowToken, 0)
               } catch (e: Exception) {
                   e.printStackTrace()
               }
               true
           }


    }

    override fun onItemClick(position: Int, actions: Actions) {
        // When getListItem returns null for the position, nothing happens.
        adapter.getListItem(position)?.let {
            findNavController()
                .navigate(TenorMediaDirections(it))
        }
    }

    /**
     * Suspends until its coroutine is cancelled, because the flow taken from the LiveData never
     * completes on its own.
     */
    suspend fun search(query: String) {
        viewModel.searchGif(query).asFlow().collectLatest {
            try {
                adapter.submitData(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
