/*
 * Shows the backup settings screen. The constructor prepares a lazily created SharedViewModel kept
 * in the activity's store, and onCreate enables options-menu handling and builds a preferences
 * repository from the app's DataStore. onCreateView looks up fifteen child views, binds them and
 * makes the toolbar the activity's action bar. onViewCreated wires navigation, the auto-backup
 * switch, the last-backup text, the selected-item observer and the backup button. onViewCreated
 * reads the binding that onCreateView assigns, so that call order must hold.
 */
package stickers.emojis.frg;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import appbar.AppBarConfig;

import stickers.emojis.databinding.BackupBinding;

import callbacks.FallbackListener;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import stickers.emojis.data.StickersPreferencesRepository;
import data.SharedViewModel;

import fragments.AutoBackupSwitchListener;
import fragments.BackupClickListener;
import fragments.BackupFragmentArgs;
import fragments.SelectedItemObserver;

import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import androidx.navigation.fragment.NavHostFragment;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.JvmClassMappingKt;

import settings.AppSettings;

import stickers.emojis.R;

import androidx.datastore.core.DataStore;

import views.ViewUtils;

public final class BackupFragment extends Fragment {

    /**
     * Resolved on the first getValue(); because the store, extras and factory all come from the
     * activity, every fragment of that activity asking for SharedViewModel gets the same instance.
     */
    public final Lazy<SharedViewModel> viewModel;
    public BackupBinding binding;

    /**
     * Used as DEFAULT_INDEX + 1 for the FallbackListener in onViewCreated.
     */
    public static final int DEFAULT_INDEX = 0;

    public BackupFragment() {
        super();
        // Class reference of the navigation arguments; the result is not kept
        JvmClassMappingKt.getKotlinClass(BackupFragmentArgs.class);
        // These lambdas call requireActivity only when the lazy value is first read, so building
        // them here, before the fragment is attached, does not throw.
        final Function0<ViewModelStore> storeProducer = () -> requireActivity().getViewModelStore();
        final Function0<CreationExtras> extrasProducer = () -> requireActivity().getDefaultViewModelCreationExtras();
        final Function0<ViewModelProvider.Factory> factoryProducer = () -> requireActivity().getDefaultViewModelProviderFactory();
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(SharedViewModel.class),
                storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException when the fragment is not attached; its
        // result is discarded, so the call serves only as that check.
        requireContext();
        setHasOptionsMenu(true);
        final Context context = getContext();
        if(context != null) {
            DataStore<Preferences> value = AppSettings.getDataStore(context);
            // The repository is not stored anywhere; only its construction with the DataStore
            // runs.
            new StickersPreferencesRepository(value);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup, container, false);
        // Each lookup assigns viewId first, so when a check fails the exception below names
        // exactly the first view found missing; the lookups follow the order of the BackupBinding
        // constructor arguments.
        int viewId = R.id.act_image;
        ImageView actImage = (ImageView) ViewUtils.findChildViewById(view, viewId);
        if(actImage != null) {
            viewId = R.id.auto_backup_panel;
            ConstraintLayout autoBackupPanel = (ConstraintLayout) ViewUtils.findChildViewById(view, viewId);
            if(autoBackupPanel != null) {
                viewId = R.id.auto_backup_switch;
                SwitchCompat autoBackupSwitch = (SwitchCompat) ViewUtils.findChildViewById(view, viewId);
                if(autoBackupSwitch != null) {
                    viewId = R.id.auto_backup_text;
                    TextView autoBackupText = (TextView) ViewUtils.findChildViewById(view, viewId);
                    if(autoBackupText != null) {
                        viewId = R.id.auto_backup_title;
                        TextView autoBackupTitle = (TextView) ViewUtils.findChildViewById(view, viewId);
                        if(autoBackupTitle != null) {
                            viewId = R.id.backup_button;
                            MaterialButton backupButton = (MaterialButton) ViewUtils.findChildViewById(view, viewId);
                            if(backupButton != null) {
                                viewId = R.id.backup_panel;
                                ConstraintLayout backupPanel = (ConstraintLayout) ViewUtils.findChildViewById(view, viewId);
                                if(backupPanel != null) {
                                    viewId = R.id.backup_text;
                                    TextView backupText = (TextView) ViewUtils.findChildViewById(view, viewId);
                                    if(backupText != null) {
                                        viewId = R.id.backup_title;
                                        TextView backupTitle = (TextView) ViewUtils.findChildViewById(view, viewId);
                                        if(backupTitle != null) {
                                            viewId = R.id.backupToolbar;
                                            Toolbar backupToolbar = (Toolbar) ViewUtils.findChildViewById(view, viewId);
                                            if(backupToolbar != null) {
                                                viewId = R.id.imageView4;
                                                ImageView imageView4 = (ImageView) ViewUtils.findChildViewById(view, viewId);
                                                if(imageView4 != null) {
                                                    viewId = R.id.line;
                                                    View line = ViewUtils.findChildViewById(view, viewId);
                                                    if(line != null) {
                                                        viewId = R.id.line2;
                                                        View line2 = ViewUtils.findChildViewById(view, viewId);
                                                        if(line2 != null) {
                                                            viewId = R.id.moon_image;
                                                            ImageView moonImage = (ImageView) ViewUtils.findChildViewById(view, viewId);
                                                            if(moonImage != null) {
                                                                viewId = R.id.textView6;
                                                                TextView textView6 = (TextView) ViewUtils.findChildViewById(view, viewId);
                                                                if(textView6 != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    binding = new BackupBinding(root,
                                                                            actImage, autoBackupPanel, autoBackupSwitch, autoBackupText,
                                                                            autoBackupTitle, backupButton, backupPanel, backupText,
                                                                            backupTitle,
                                                                            backupToolbar, imageView4, line, line2, moonImage, textView6);
                                                                    // The toolbar gets the backup title and then becomes
                                                                    // the support action bar, which, with
                                                                    // setHasOptionsMenu from onCreate, lets the
                                                                    // fragment's menu appear on it.
                                                                    Toolbar toolbar = binding.backupToolbar;
                                                                    final String tempTitle = getString(R.string.backup_title);
                                                                    toolbar.setTitle(tempTitle);
                                                                    // Requires the host activity to be an
                                                                    // AppCompatActivity.
                                                                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                                                                    activity.getDelegate().setSupportActionBar(toolbar);

                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the fifteen lookups returned null.
        String rName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(rName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The graph's start destination is the only top-level destination, so the toolbar shows an
        // Up arrow on every other destination.
        final NavController navController = NavHostFragment.findNavController(this);
        final NavGraph navGraph = navController.getGraph();
        // The navigate-up fallback always answers false; FallbackListener receives it together
        // with index 1.
        final Function0<Boolean> func = () -> false;

        final Set<Integer> topLevelDestinationIds = new HashSet<>();
        topLevelDestinationIds.add(NavGraph.Companion.findStartDestination(navGraph).getId());
        final FallbackListener navigateUpListener = new FallbackListener(func, DEFAULT_INDEX+1);
        final AppBarConfig appBarConfig = new AppBarConfig(topLevelDestinationIds, null, navigateUpListener, null);
        final Toolbar toolbar = binding.backupToolbar;

        // The switch starts from the stored AUTO_BACKUP flag, false when none is stored; the
        // listener is attached afterwards, so setting the initial state does not trigger it.
        binding.autoBackupSwitch.setChecked(AppSettings.getBoolean(requireContext(), "AUTO_BACKUP", false));
        binding.autoBackupSwitch.setOnCheckedChangeListener(new AutoBackupSwitchListener(this));
        // The returned FirebaseAuth instance is not kept.
        FirebaseAuth.getInstance();
        ViewUtils.setupWithNavController(toolbar, navController, appBarConfig);
        // Without a context, null is passed as the format argument of title_last_backup.
        final Context context = getContext();
        binding.lastBackupText.setText(getString(R.string.title_last_backup,
                new Object[]{context != null ? AppSettings.getLastBackup(context) : null}));

        // getValue() creates the SharedViewModel on first use; observing with the view lifecycle
        // owner detaches the shared observer when this view is destroyed.
        viewModel.getValue().getSelectedItem().observe(getViewLifecycleOwner(), SelectedItemObserver.INSTANCE);
        // The click listener holds this fragment, giving it access to the fragment when the button
        // is pressed.
        binding.backupButton.setOnClickListener(new BackupClickListener(this));
    }
}
