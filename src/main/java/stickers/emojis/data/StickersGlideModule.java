package stickers.emojis.data;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Makes Glide generate GlideApp, GlideRequests, GlideRequest and GlideOptions in this package. */
@GlideModule
public final class StickersGlideModule extends AppGlideModule {
}
