/*
 * Resolves which sticker pack to open when the pack-details link screen starts, then hands the
 * pack id to PackFetchCoroutine. A Firebase dynamic link takes priority, and its last path segment
 * is the id. Without one, the activity's VIEW intent URI is used instead, where a "read" path
 * takes the id from its "id" query parameter. An exception during the lookup sends the user to the
 * mobile_navigation destination.
 */
package app.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import stickers.emojis.R;
import stickers.emojis.frg.PackDetailsLinkFragment;

public final class DeepLinkSuccessListener implements OnSuccessListener {
    public final PackDetailsLinkFragment fragment;

    public DeepLinkSuccessListener(PackDetailsLinkFragment packDetailsLinkFragment) {
        this.fragment = packDetailsLinkFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
        int i = PackDetailsLinkFragment.DEFAULT_ZERO;
        PackDetailsLinkFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            String packId;
            // linkData is null when no dynamic link was pending, which switches to the intent path
            // below.
            if (linkData != null) {
                Uri dynamicLink = linkData.getLink();
                String str;
                Uri uri;
                // The link is round-tripped through its string and Uri.parse; a null link or
                // string leaves uri null and the method returns without fetching.
                if (dynamicLink == null || (str = dynamicLink.toString()) == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(str);
                }
                if (uri != null) {
                    uri.toString();
                }
                if (uri != null) {
                    packId = uri.getLastPathSegment();
                } else {
                    packId = null;
                }
                if (packId == null) {
                    return;
                }
            } else if (!StringsKt.equals(this$0.requireActivity().getIntent().getAction(), "android.intent.action.VIEW", false)) {
                return;
            } else {
                Uri data = this$0.requireActivity().getIntent().getData();
                Uri data1 = this$0.requireActivity().getIntent().getData();
                String lastPathSegment;
                if (data1 != null) {
                    lastPathSegment = data1.getLastPathSegment();
                } else {
                    lastPathSegment = null;
                }
                if (data != null) {
                    data.toString();
                }
                if (lastPathSegment == null) {
                    return;
                }
                // For example, a path ending in /abc fetches pack "abc", while /read?id=xyz
                // fetches "xyz"; /read without an id does nothing.
                if (!Intrinsics.areEqual((Object) lastPathSegment, (Object) "read")) {
                    PackFetchCoroutineKt.PackFetchCoroutine(lastPathSegment, this$0);
                    return;
                } else if (data != null) {
                    packId = data.getQueryParameter("id");
                } else {
                    packId = null;
                }
                if (packId == null) {
                    return;
                }
            }
            PackFetchCoroutineKt.PackFetchCoroutine(packId, this$0);
        } catch (Exception e) {
            // Failures such as requireActivity on a detached fragment end here, navigating to
            // R.id.mobile_navigation instead of opening a pack.
            NavHostFragment.findNavController(this$0).navigate(R.id.mobile_navigation, null, null);
        }
    }
}
