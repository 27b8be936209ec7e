/*
 * A Fresco SimpleDraweeView that loads a URI and, once the final image is set, reports its pixel
 * size to a single listener. Either a Java listener or a Kotlin no-argument function can be given;
 * the function is wrapped and ignores the size. Each setter replaces the previous listener, which
 * is read when the image arrives, not when loading starts.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/** A Fresco image view of the editor that reports the size of each image it loads. */
public class DrawImageDraweeView extends SimpleDraweeView {
    /** Told the pixel size of a loaded image. */
    public interface LoadImageListener {
        void onImageLoaded(int width, int height);
    }

    private LoadImageListener loadImageListener;

    public DrawImageDraweeView(Context context) { super(context); }

    public DrawImageDraweeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLoadImageListener(LoadImageListener listener) { loadImageListener = listener; }

    /** Called once the image is shown. */
    public void setLoadImageListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        // Wraps the function so both setters share one field; width and height are dropped.
        loadImageListener = (width, height) -> listener.invoke();
    }

    /**
     * Uses the fragment's context through requireContext, which throws when the fragment is not
     * attached.
     */
    public void loadImage(Uri uri, androidx.fragment.app.Fragment fragment) { loadImage(uri, fragment.requireContext()); }

    public void loadImage(Uri uri, Context context) {
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setCallerContext(context)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        // Nothing is reported when info is null, and failed loads are not reported
                        // at all.
                        if (loadImageListener != null && info != null) loadImageListener.onImageLoaded(info.getWidth(), info.getHeight());
                    }
                })
                .build());
    }
}
