/*
 * Builds the settings screen: it inflates the layout, checks that each expected view is present,
 * wraps the kept ones in a SettingBinding and installs the toolbar as the activity's action bar.
 * onCreate runs first and builds the preferences repository from the context's data store.
 * onCreateView must set _binding before onViewCreated reads binding. onViewCreated then links the
 * toolbar to navigation, observes the shared ThemeViewModel, starts two coroutine jobs and gives
 * each panel a click listener built from this fragment and an integer.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import actions.ClickListener
import callbacks.ClickCallback
import ui.ClickDispatcher
import app.listeners.ClickHandler
import app.listeners.ClickDispatcher2
import ui.FragmentClickListener
import app.listeners.FragmentObserver
import ui.PanelClickListener
import app.listeners.SettingFragmentArgs
import ui.SettingLoadJob
import app.listeners.ThemeModeLoadJob
import stickers.emojis.R
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.data.ThemeViewModel
import stickers.emojis.util2.ToastUtils
import databinding.SettingBinding

class SettingFragment : Fragment() {


    private var _binding: SettingBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, so it is only usable once
     * onCreateView has built the binding.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the host activity, so other fragments in that activity that ask for ThemeViewModel
     * get this same instance.
     */
    private val themeViewModel: ThemeViewModel by activityViewModels()
    private val navArgs: SettingFragmentArgs by navArgs()

    /**
     * Stays null when onCreate finds no context.
     */
    private var preferencesRepository: StickersPreferencesRepository? = null

    companion object {

        const val INITIAL_INDEX = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts this fragment in to the options-menu callbacks.
        setHasOptionsMenu(true)
        val context = context
        if(context!=null)  preferencesRepository=  StickersPreferencesRepository(ToastUtils.getDataStore(context))

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val view = inflater.inflate(R.layout.fragment_setting, container, false)

        // Look up every view of the layout; id keeps the first one that is missing
        var id = R.id.app_ver
        // A `return@bind` leaves only this run block, so a missing view falls through to the throw
        // below. When all views are found, `return root` exits onCreateView itself.
        run bind@{
            val appVer = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.current_theme_name
            val currentThemeName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.earch_image
            // Views found without a name are checked for presence only and are not kept in the
            // binding.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.email_panel
            val emailPanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.general_panel
            val generalPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.guideline_50
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.guideline_5000
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.guideline_550
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.guideline_5550
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.imageView
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.imageView2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.invite_panel
            val invitePanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.invite_red_dot
            val inviteRedDot = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.language_name
            val languageName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.last_update_text
            val lastUpdateText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.line2
            val line2 = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.lock_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.logoimage
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.moon_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.policy_panel
            val policyPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.rate_panel
            val ratePanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.rate_red_dot
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.settingsToolbar
            val settingsToolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@bind
            id = R.id.signout_panel
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.textView4
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.textView43
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.theme_panel
            val themePanel = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.update_panel
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind

            // The layout's root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            val root = view as ConstraintLayout
            // Only 15 of the views looked up above are stored. The argument order must match the
            // SettingBinding constructor.
            _binding = SettingBinding(
                root, appVer, currentThemeName, emailPanel, generalPanel, invitePanel,
                inviteRedDot, languageName, lastUpdateText, line, line2,
                policyPanel, ratePanel, settingsToolbar, themePanel
            )

            // The title is set before the toolbar becomes the activity's support action bar. The
            // `!!` cast throws if the host is not an AppCompatActivity.
            val toolbar = binding.settingsToolbar
            toolbar.title = getString(R.string.settings)
            (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)

            return root
        }
        // Reached only after a failed lookup. For example, if line2 is missing, id was set to
        // R.id.line2 just before the lookup, so the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val navController  = findNavController()

        // Built from the graph, so the graph's start destination counts as top level and gets no
        // up arrow. When navigateUp cannot go up, the fallback returns false and nothing else
        // happens.
        val appBarConfiguration = AppBarConfiguration(navController.graph,
            fallbackOnNavigateUpListener = {  false })
        binding.settingsToolbar.setupWithNavController(navController, appBarConfiguration)


        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. It
        // receives the current value on attach if one is already set.
        themeViewModel.selectedItem.observe(
            viewLifecycleOwner, FragmentObserver(1, this))

        // Runs on the view's lifecycle scope, so the job is cancelled when the view is destroyed.
        // The job object, given the fragment and a null, is the coroutine body.
        viewLifecycleOwner.lifecycleScope.launch(block = ThemeModeLoadJob(this, null))

        // Each panel's listener holds this fragment and an integer. What the integer selects is
        // decided inside each listener class.
        binding.generalPanel.setOnClickListener(ClickDispatcher2(this, 6))


        binding.emailPanel.setOnClickListener(ClickDispatcher(this, 5))

        binding.themePanel.setOnClickListener(FragmentClickListener(5, this))



        binding.ratePanel.setOnClickListener(PanelClickListener(6, this))
        binding.policyPanel.setOnClickListener(ClickListener(this, 4))

        binding.invitePanel.setOnClickListener(ClickCallback(this, 4))


        // The fixed version text is the format argument of the app_version_title string.
        binding.appVer.text  =  getString(R.string.app_version_title, "Sticker maker for WhatsApp 1.0.21")



        // Skips starting the job when the fragment has no context.
        if (context != null) {
            try {
                // Uses the fragment's own lifecycle scope rather than the view's, so this job
                // lives until the fragment is destroyed, not just its view.
                lifecycleScope.launch(block = SettingLoadJob(this, null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }








    /**
     * Only calls the base class, so _binding keeps the value set in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
