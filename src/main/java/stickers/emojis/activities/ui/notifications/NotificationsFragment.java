/*
 * Builds the notifications screen from its layout by looking up three child views in turn: a
 * divider, a text view and a texture view. It packs them with the root into a
 * NotificationsBinding, then drives the text view from the view model's text LiveData. If any
 * lookup fails, the method throws an exception naming the first missing view. The binding is held
 * only between onCreateView and onDestroyView.
 */
package stickers.emojis.activities.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dashboardmodel.TextObserver;

import layouts.NotificationsBinding;

import notificationsmodel.NotificationsViewModel;

import stickers.emojis.R;

import views.ViewUtils;

public final class NotificationsFragment extends Fragment {

    public NotificationsViewModel notificationsViewModel;
    public NotificationsBinding binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);

        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // viewId is reassigned just before each lookup, so on failure it still holds the ID that
        // failed; if the text view is missing, for example, the message names text_notifications
        // rather than divider.
        int viewId = R.id.divider;
        View divider = ViewUtils.findChildViewById(view, viewId);
        if(divider != null) {
            viewId = R.id.text_notifications;
            TextView notifications = (TextView) ViewUtils.findChildViewById(view, viewId);
            if(notifications != null) {
                viewId = R.id.textureView;
                TextureView textureView = (TextureView) ViewUtils.findChildViewById(view, viewId);
                if(textureView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new NotificationsBinding(root, divider, notifications, textureView);
                    TextView textView = (TextView) binding.textNotifications;
                    // This observer gets index 1 (DEFAULT_INDEX + 1), where the dashboard fragment
                    // passes 0; it is tied to the view lifecycle, so updates stop once the view is
                    // destroyed.
                    notificationsViewModel.text.observe(getViewLifecycleOwner(), new TextObserver(textView, DEFAULT_INDEX + 1));

                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String rName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(rName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        binding = null;
    }
}
