/*
 * Dialog fragment that shows one sticker with its actions, driven by navigation arguments read
 * lazily from the fragment's bundle. Instance initializers wire lazies for the database, for a
 * sticker view model scoped to this fragment and built from the sticker's pack id and file name,
 * and for an options view model shared through the hosting activity. onCreateView binds every
 * required child view or throws naming the first missing ID. onViewCreated then disables the
 * action buttons, starts a Glide load whose success re-enables them, formats the download count
 * and attaches numbered click actions. saveImageToGallery copies a file into a new MediaStore
 * image record, and the IO coroutine scope is cancelled on dismiss.
 */
package stickers.emojis.frg;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.listeners.EmptyClickListener;
import app.packs.dao.StickerDao;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import stickers.emojis.databinding.FragmentStickerOptionsBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import models.OptionsViewModel;
import models.StickerViewModel;
import models.StickerViewModelFactory;

import observers.StickerObserver;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.GlideRequest;
import stickers.emojis.db.StickersAppDatabase;

import ui.ActionClickListener;
import ui.StickerArgs;

public final class StickerOptionsFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only by onCreateView, and read by onViewCreated and setLikeState, so those must run
     * after the view has been created.
     */
    public FragmentStickerOptionsBinding binding;
    /**
     * StickerArgs parsed from the bundle on access; FragmentArgumentsGetter makes that access
     * throw if the fragment has no argument bundle.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(StickerArgs.class), new FragmentArgumentsGetter(this));
    /**
     * Coroutine scope on the IO dispatcher, owned by this fragment and cancelled in onDismiss.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final RequestOptions requestOptions;
    {
        // Caches both the fetched source and the decoded result on disk and asks for immediate
        // priority; applied to the sticker request in onViewCreated.
        BaseRequestOptions baseOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE);
        requestOptions = (RequestOptions) baseOptions;
    }

    public final Transformation<Bitmap> bitmapTarget = new FitCenter();


    /**
     * StickerViewModel kept in this fragment's own store and built by StickerArgsFactory, so it
     * lives and dies with this fragment.
     */
    public final Lazy stickerViewModel;
    /**
     * OptionsViewModel kept in the activity's store, so fragments under the same activity share
     * one instance.
     */
    public final Lazy optionsViewModel;
    /**
     * App database from the companion getInstance with this fragment's context; requireContext
     * throws if first read while detached.
     */
    public final Lazy database;{
        // Field initializers run in textual order, so bitmapTarget is already assigned when this
        // check runs.
        Objects.requireNonNull(bitmapTarget, "Argument must not be null");
        database = LazyKt.lazy(new DatabaseProvider());

        // Builds the StickerViewModel factory only when the view model is first requested. At that
        // point it reads the database and the navigation arguments, so both must be available
        // then.
        final class StickerArgsFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                StickerDao dao = getDatabase().stickerDao();
                // Pack id and file name from the arguments are passed with the DAO into
                // StickerViewModelFactory.
                String packId = getArgs().sticker.getPackId();
                String fileName = getArgs().sticker.getFileName();
                return new StickerViewModelFactory(dao, packId, fileName);
                }

            StickerArgsFactory() {
                super(0);
            }
        }

        StickerArgsFactory argsFactory = new StickerArgsFactory();
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // The owner resolves to this fragment through FragmentGetter. Mode NONE skips locking, so
        // this lazy must be read on one thread. The same instance feeds both the store and the
        // extras getters below, so both use one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerGetter(fragmentGetter));

        // Fragment-scoped: store and extras come from the owner lazy, and the factory comes from
        // argsFactory.
        stickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(StickerViewModel.class), new OwnerStoreGetter(owner), new CreationExtrasGetter(null, owner), argsFactory);
        // Activity-scoped: store, extras and default factory all come through requireActivity, so
        // the first read must happen while attached.
        optionsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(OptionsViewModel.class), new ActivityStoreGetter(this), new FragmentStoreGetter(null, this), new ActivityFactoryGetter(this));
    }

    private final class DatabaseProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return StickersAppDatabase.Companion.getInstance(requireContext());
        }

        DatabaseProvider() {
            super(0);
        }
    }

    /**
     * Copies source to target in 1024-byte chunks; FileOutputStream creates or truncates target,
     * and IOExceptions reach the caller. Each stream is closed by closeFinally, which adds a close
     * failure as suppressed to an earlier error rather than hiding it.
     */
    public static final void copyFile(StickerOptionsFragment fragment, File source, File target) throws IOException {
        target.getAbsolutePath();
        FileInputStream inputStream = new FileInputStream(source);
        Throwable inputError = null;
        try {
            FileOutputStream outputStream = new FileOutputStream(target);
            Throwable outputError = null;
            try {
                byte[] buffer = new byte[1024];

                int bytesRead;
                // read returns -1 at end of file and ends the loop. Example: a 2500-byte file is
                // written as 1024, 1024 and then 452 bytes.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (Throwable copyError) {
                // Kept so closeFinally can attach a close failure to this error instead of
                // replacing it.
                outputError = copyError;
                throw copyError;
            } finally {
                CloseableKt.closeFinally(outputStream, outputError);
            }
        } catch (Throwable openError) {
            // Same pattern for the input stream, including a failure to open the output file.
            inputError = openError;
            throw openError;
        } finally {
            CloseableKt.closeFinally(inputStream, inputError);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The buttons are re-enabled only in onResourceReady; a failed load leaves them disabled.
        binding.saveButton.setEnabled(false);
        binding.shareButton2.setEnabled(false);
        binding.likeButton.setEnabled(false);
        binding.editButton.setEnabled(false);
        binding.addToWhatsappButton3.setEnabled(false);

        binding.saveButton.setSelected(true);
        binding.shareButton2.setSelected(true);

        binding.likeButton.setSelected(true);
        binding.editButton.setSelected(true);
        binding.stickerInfo.setSelected(true);

        // Animated stickers hide save, share, like and edit, leaving addToWhatsappButton3 as the
        // only visible action button.
        if (getArgs().sticker.getAnimated()) {
            binding.saveButton.setVisibility(View.GONE);
            binding.shareButton2.setVisibility(View.GONE);

            binding.likeButton.setVisibility(View.GONE);
            binding.editButton.setVisibility(View.GONE);
        }
        ((StickerViewModel) stickerViewModel.getValue()).getSticker().observe(getViewLifecycleOwner(), new StickerObserver(this));

        // String.replace swaps every "/s/" for "/p/", so "a/s/b" becomes "a/p/b"; turl is used
        // only as the thumbnail source below.
        String turl = getArgs().sticker.getFileUri().replace("/s/", "/p/");
        // Full-size request for the sticker URI with requestOptions and a solid-colour
        // placeholder. Returning false from both callbacks lets Glide carry on with its normal
        // handling of the result.
        GlideRequest<Drawable> r = GlideApp.with(this)
        .load(getArgs().sticker.getFileUri())
        .addListener(new RequestListener<Drawable>() {
            // Buttons stay disabled until the sticker image has loaded
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.saveButton.setEnabled(true);
                binding.editButton.setEnabled(true);
                binding.addToWhatsappButton3.setEnabled(true);
                binding.shareButton2.setEnabled(true);
                binding.likeButton.setEnabled(true);
                return false;
            }

            // Only the default failure handling runs here, so the action buttons stay disabled.
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).apply(requestOptions).placeholder(
        new ColorDrawable( -3355444 ) );

        // A thumbnail loaded from turl is added only for static stickers, and only when
        // the file URI contains R.string.host2.
        if (!getArgs().sticker.getAnimated()) {
            String fileUri = getArgs().sticker.getFileUri();
            String hostString = getString(R.string.host2);
            if (fileUri.contains(hostString)) {
                // Glide loads the thumbnail in parallel and shows it until the full image arrives.
                // It is built with plain Glide, so requestOptions and the placeholder do not apply
                // to it.
                r = r.thumbnail(Glide.with(this).load(turl));
            }
        }

        // Nothing loads until into is called, so the thumbnail choice above must be made first.
        r.into(binding.stickerFrame);

        binding.stickerInfo.setText(getArgs().sticker.getPackName());
        // Default text from the raw count; for a positive count it is replaced below.
        binding.stickerViews.setText(getString(R.string.sticker_views, getArgs().sticker.getDownloads()));

        // A zero or negative count keeps the sticker_views text. Examples: 750 gives count_share
        // with 750, 2500 gives count_share_k with 2.5, and 3400000 gives count_share_m with 3.4.
        // Exactly 1000 uses count_share, and exactly 1000000 uses the thousands form with 1000.0.
        if (getArgs().sticker.getDownloads() > 0) {
            if (getArgs().sticker.getDownloads() > 1000000) {
                // The cast applies to the count before dividing, so this is float division, not
                // integer division.
                float share = (float) getArgs()
                        .sticker.getDownloads() / 1000000;
                binding.stickerViews.setText(getString(R.string.count_share_m, share));
            } else if (getArgs().sticker.getDownloads() <= 1000) {
                binding.stickerViews.setText(getString(R.string.count_share, getArgs().sticker.getDownloads()));
            } else {
                float share = (float) getArgs()
                        .sticker.getDownloads() / 1000;
                binding.stickerViews.setText(getString(R.string.count_share_k, share));
            }
        }

        // Each control gets its own action index: 0 options icon, 1 root, 2 share, 3 save, 4 edit,
        // 5 add button, 6 like. ActionClickListener chooses its action by that index.
        binding.stickerOptions.setOnClickListener(new ActionClickListener(this, 0));
        binding.getRoot().setOnClickListener(new ActionClickListener(this, 1));

        // Setting any listener makes the view clickable, so taps on the image are consumed here
        // instead of reaching the root's listener with index 1.
        binding.stickerFrame.setOnClickListener(new EmptyClickListener());

        binding.shareButton2.setOnClickListener(new ActionClickListener(this, 2));
        binding.saveButton.setOnClickListener(new ActionClickListener(this, 3));

        binding.editButton.setOnClickListener(new ActionClickListener(this, 4));

        binding.addToWhatsappButton3.setOnClickListener(new ActionClickListener(this, 5));

        // Same for the pack name text, so tapping it does not trigger the root's action.
        binding.stickerInfo.setOnClickListener(new EmptyClickListener());

        binding.likeButton.setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window may be
        // absent; both are checked before the background is replaced with the rounded shape.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource( R.drawable.rouned_shape3 );
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the returned view is attached by the
        // fragment's host.
        View view = inflater.inflate(R.layout.fragment_sticker_options, container, false);

        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = R.id.add_to_whatsapp_button3;
        // Each required child is looked up in turn, and missingId always holds the ID of the
        // current lookup, so any null falls through to the throw below naming that view. The
        // binding is built and stored only when all sixteen are found.
        MaterialButton addToWhatsappButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (addToWhatsappButton != null) {
                missingId = R.id.edit_button;
                MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                if (editButton != null) {
                        missingId = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline != null) {
                                missingId = R.id.guideline2;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                                if (guideline2 != null) {
                                        missingId = R.id.guideline3;
                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                                        if (guideline3 != null) {
                                                missingId = R.id.guideline4;
                                                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                                                if (guideline4 != null) {
                                                        missingId = R.id.like_button;
                                                        MaterialButton likeButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                                                        if (likeButton != null) {
                                                                missingId = R.id.line;
                                                                View line = ViewBindings.findChildViewById(view, missingId);
                                                                if (line != null) {
                                                                        missingId = R.id.progress_panel;
                                                                        LinearLayout progressPanel = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                                        if (progressPanel != null) {
                                                                                missingId = R.id.progress_text;
                                                                                TextView progressText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (progressText != null) {
                                                                                        missingId = R.id.save_button;
                                                                                        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (saveButton != null) {
                                                                                                missingId = R.id.share_button2;
                                                                                                MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (shareButton != null) {
                                                                                                        missingId = R.id.sticker_frame;
                                                                                                        ImageView stickerFrame = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (stickerFrame != null) {
                                                                                                                missingId = R.id.sticker_info;
                                                                                                                TextView stickerInfo = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (stickerInfo != null) {
                                                                                                                        missingId = R.id.sticker_options;
                                                                                                                        ImageView stickerOptions = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (stickerOptions != null) {
                                                                                                                                missingId = R.id.sticker_views;
                                                                                                                                TextView stickerViews = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (stickerViews != null) {
                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                        // layout's root element must be one.
                                                                                                                                        FragmentStickerOptionsBinding viewBinding = new FragmentStickerOptionsBinding((ConstraintLayout) view,
                                                                                                                                        addToWhatsappButton, editButton, guideline,
                                                                                                                                        guideline2, guideline3,
                                                                                                                                        guideline4, likeButton, line,
                                                                                                                                        progressPanel, progressText, saveButton, shareButton,
                                                                                                                                        stickerFrame, stickerInfo, stickerOptions, stickerViews);
                                                                                                                                        this.binding = viewBinding;

                                                                                                                                        return binding.getRoot();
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
        }
        // Reached only after a null lookup; a missing like_button, for example, yields the message
        // with the full resource name of R.id.like_button.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Inserts a MediaStore image row with the given display name and MIME type, copies sourceFile
     * into it and returns its content Uri. Any failure, including a null insert or a null output
     * stream, is caught as a Result failure. The row is then deleted if it was created, and the
     * original Throwable is rethrown unchecked, so callers can receive an IOException that this
     * method does not declare.
     */
    public final Uri saveImageToGallery(Context context, File sourceFile, String mimeType, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

        Uri fileUri = null;
        Object result;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            fileUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (fileUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // A null stream takes the else branch below and fails with IOException like any other
            // error.
            OutputStream outputStream = contentResolver.openOutputStream(fileUri);
            if (outputStream != null) {
                Throwable outputError = null;

                try {
                    FileInputStream inputStream = new FileInputStream(sourceFile);
                    Throwable inputError = null;

                    try {
                        byte[] buffer = new byte[1024];

                        int bytesRead;
                        // Same 1024-byte copy loop as copyFile, ending when read returns -1.
                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    } catch (Throwable copyError) {
                        // Recorded so closing the input adds its failure to this one instead of
                        // masking it.
                        inputError = copyError;
                        throw copyError;
                    } finally {
                        CloseableKt.closeFinally(inputStream, inputError);
                    }
                } catch (Throwable streamError) {
                    // Recorded for the output stream, which is closed after the input stream.
                    outputError = streamError;
                    throw streamError;
                } finally {
                    CloseableKt.closeFinally(outputStream, outputError);
                }
            } else {
                throw new IOException("Failed to open output stream.");
            }
            // Success stores the Uri itself, and failures store a Result.Failure; the instanceof
            // check below tells them apart.
            result = fileUri;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        // Any Throwable thrown in the try, including errors thrown while closing, ends up here as
        // failure.
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure == null) {
            return (Uri) result;
        }
        // Drop the MediaStore record that could not be written
        if (fileUri != null) {
            // A failed insert leaves fileUri null, so nothing is deleted in that case.
            context.getContentResolver().delete(fileUri, null, null);
        }
        // rethrow never returns; the throw statement only ends this path for Java's flow rules,
        // and the original Throwable reaches the caller unchanged.
        throw rethrow(failure);
    }

    /**
     * Switches the like button between a liked look, with a heart icon, a fixed tint and the liked
     * text, and a not-liked look, with the outlined favourite icon tinted with iconColor and the
     * like text. It needs binding and, for the not-liked branch, an attached context.
     */
    public final void setLikeState(boolean isLiked) {
        if (isLiked) {
            binding.likeButton.setIconTint(ColorStateList.valueOf(-65536));
            binding.likeButton.setIconResource(R.drawable.heart);
            binding.likeButton.setText(getString(R.string.liked));
        } else {
            binding.likeButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.iconColor)));
            binding.likeButton.setIconResource(R.drawable.twotone_favorite_24);
            binding.likeButton.setText(getString(R.string.like));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels every coroutine launched in scope when the dialog is dismissed; the scope stays
        // cancelled for the rest of this fragment instance.
        CoroutineScopeKt.cancel(scope, null);
        super.onDismiss(dialog);
    }

    public final StickerArgs getArgs() {
        // args parses the fragment's bundle through FragmentArgumentsGetter, so this throws if no
        // arguments were set.
        return (StickerArgs) args.getValue();
    }

    public final StickersAppDatabase getDatabase() {
        // The first call opens the database through DatabaseProvider; the default LazyKt.lazy mode
        // is synchronized, so it is created once even across threads.
        return (StickersAppDatabase) database.getValue();
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and a checked exception passes
        // through unchanged.
        throw (T) thrown;
    }
}
