/*
 * Inflates the dashboard layout and requires its text view, failing at once if it is absent. It
 * wraps the root and that view in an f0_2 binding and feeds the text view from the view model's
 * text LiveData while the fragment's view exists. The binding reference is dropped again when the
 * view is destroyed.
 */
package stickers.emojis.activities.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.f0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dashboardmodel.DashboardViewModel;
import dashboardmodel.TextObserver;

import stickers.emojis.R;

import views.ViewUtils;

public final class DashboardFragment extends Fragment {

    public DashboardViewModel dashboardViewModel;
    public f0_2 binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it outlives configuration changes but is
        // not shared with the activity or other fragments.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        int viewId = R.id.text_dashboard;
        TextView dashboard = (TextView) ViewUtils.findChildViewById(view, viewId);
        // A null here means the layout lacks text_dashboard; the resource name of the ID goes into
        // the exception message so the missing view is named.
        if(dashboard == null) {
            String rName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        binding = new f0_2(((ConstraintLayout) view), dashboard);
        ConstraintLayout root = (ConstraintLayout) binding.u;
        TextView textView = (TextView) binding.t;
        // Observing with the view lifecycle owner stops delivery after onDestroyView, so the
        // observer never writes to a destroyed TextView; this fragment passes index 0.
        dashboardViewModel.text.observe(getViewLifecycleOwner(), new TextObserver(textView, DEFAULT_INDEX));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view tree be collected while the fragment instance
        // itself stays alive, for example on the back stack.
        binding = null;
    }
}
