/*
 * Reacts to LiveData emissions for one of three fragments, chosen by an int given at construction,
 * and casts both the fragment and the emitted value to the types for that branch. Type 0 fills the
 * pack details screen from a StickerPack, or leaves the screen when the pack is null or empty.
 * Type 1 refreshes one trending list item from a Sticker. Any other type turns a DrawStyle into
 * brush, blur, image-stamp or eraser settings on the editor's drawing view. The editor branch
 * re-reads photoEditor and its brushDrawingView before each step and skips any step whose object
 * is null.
 */
package app.listeners;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import stickers.emojis.databinding.EditorBinding;
import stickers.emojis.databinding.MyPackDetailsBinding;
import stickers.emojis.util2.CardSide;
import stickers.emojis.maker.photoeditor.PhotoEditor;
import stickers.emojis.util.StickerFileLoader;
import navigation.NavigationHelper;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.GlideRequest;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.frg.TrendingFragment;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.DrawStyle;
import stickers.emojis.maker.photoeditor.BrushDrawingView;
import stickers.emojis.maker.photoeditor.PhotoEditorView;

public final class FragmentObserver2 implements Observer {
    /**
     * 0 expects MyPackDetailsFragment with StickerPack values, 1 expects TrendingFragment with
     * Sticker values, and any other value expects EditorFragment with DrawStyle values.
     */
    public final int type;
    /**
     * Cast in onChanged to the class matching type. A wrong pairing throws ClassCastException on
     * the first emission.
     */
    public final Fragment fragment;

    @Override
    public final void onChanged(Object t) {
        // 0 is View.VISIBLE. The non-animated path changes it to 8, which is View.GONE.
        int visibility = 0;
        Fragment observedFragment = this.fragment;
        switch (this.type) {
            case 0:
                MyPackDetailsFragment myPackDetailsFragment = (MyPackDetailsFragment) observedFragment;
                StickerPack stickerPack = (StickerPack) t;
                // A null pack and a pack with zero stickers are both handled by leaving the
                // screen.
                if (stickerPack != null && stickerPack.getStickersCount() != 0) {
                    StickerFileLoader.getFileUri(stickerPack.getIdentifier(), "tray.webp");
                    GlideRequest<Drawable> load = GlideApp.with(myPackDetailsFragment).load(stickerPack.getTrayImageUrl());
                    DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
                    // Skips both the memory cache and the disk cache, so an image replaced under
                    // the same URL is loaded fresh each time.
                    RequestBuilder<Drawable> request = load.skipMemoryCache(true).diskCacheStrategy(strategy);

                    MyPackDetailsBinding binding = myPackDetailsFragment.binding;
                    request.into(binding.trayImage);
                    MyPackDetailsBinding binding2 = myPackDetailsFragment.binding;
                    binding2.nameText.setText(stickerPack.getName());
                    MyPackDetailsBinding binding3 = myPackDetailsFragment.binding;
                    binding3.publisherText.setText(stickerPack.getPublisher());

                    MyPackDetailsBinding binding4 = myPackDetailsFragment.binding;
                    binding4.nameText.setText(stickerPack.getName());
                    MyPackDetailsBinding binding5 = myPackDetailsFragment.binding;
                    binding5.publisherText.setText(stickerPack.getPublisher());

                    ImageView imageView;
                    // Animated packs keep the icon visible. Other packs hide it with GONE, so it
                    // takes no layout space.
                    if (stickerPack.isAnimated()) {
                        MyPackDetailsBinding binding6 = myPackDetailsFragment.binding;
                        imageView = binding6.animatedIcon;
                    } else {
                        MyPackDetailsBinding binding7 = myPackDetailsFragment.binding;
                        imageView = binding7.animatedIcon;
                        visibility = 8;
                    }
                    imageView.setVisibility(visibility);

                    LiveData<ArrayList<Sticker>> myStickers = myPackDetailsFragment.getViewModel().getMyStickers();
                    LifecycleOwner lifecycleOwner = myPackDetailsFragment.getViewLifecycleOwner();
                    // Observed with the view lifecycle owner, so the observation ends when the
                    // fragment's view is destroyed. FragmentObserver3 with type 1 handles the
                    // sticker list.
                    myStickers.observe(lifecycleOwner, new FragmentObserver3(1, myPackDetailsFragment));
                } else {
                    // Nothing to show for an empty pack
                    NavigationHelper.findNavController(myPackDetailsFragment).popBackStack();
                }
                break;
            case 1:
                TrendingFragment trendingFragment = (TrendingFragment) observedFragment;
                Sticker sticker = (Sticker) t;
                if (sticker != null) {
                    sticker.isFavorite();
                    // Passing the sticker as payload lets the adapter do a partial rebind of the
                    // item at sticker.getPosition() instead of a full bind.
                    trendingFragment.adapter.notifyItemChanged(sticker.getPosition(), sticker);
                }
                break;
            default:
                EditorFragment editorFragment = (EditorFragment) observedFragment;
                DrawStyle drawStyle = (DrawStyle) t;
                // A null style leaves the editor unchanged.
                if (drawStyle != null) {
                    PhotoEditor colors = editorFragment.photoEditor;
                    BrushDrawingView brush = null;
                    if (colors != null) {
                        brush = colors.brushDrawingView;
                    }
                    if (brush != null) {
                        brush.setDrawType(drawStyle.getDrawType());
                    }

                    PhotoEditor colors2 = editorFragment.photoEditor;
                    if (colors2 != null) {
                        BrushDrawingView brush2 = colors2.brushDrawingView;
                        if (brush2 != null) {
                            // Drawing mode is switched on for every draw type before the
                            // type-specific setup below.
                            brush2.setBrushDrawingMode(true);
                        }
                    }
                    PhotoEditor colors3 = editorFragment.photoEditor;
                    // Puts either the drawing or the source view in front
                    if ((colors3 != null ? colors3.sourceView : null) != null) {
                        // The higher z is drawn above its sibling. FRONT gives the brush view 1
                        // and the source view 0, so strokes cover the image. Any other side swaps
                        // the two values, so the image covers the strokes.
                        if (drawStyle.getDrawZ() == CardSide.FRONT) {
                            EditorBinding editorBinding = editorFragment.binding;
                            PhotoEditorView photoEditorView = editorBinding.photoEditorView;
                            photoEditorView.getBrushDrawingView().setZ(1.0f);

                            PhotoEditor colors4 = editorFragment.photoEditor;
                            View view = null;
                            if (colors4 != null) {
                                view = colors4.sourceView;
                            }

                            if (view != null) {
                                view.setZ(0.0f);
                            }
                        }
                        else {
                            EditorBinding editorBinding = editorFragment.binding;
                            PhotoEditorView photoEditorView = editorBinding.photoEditorView;
                            photoEditorView.getBrushDrawingView().setZ(0.0f);

                            PhotoEditor colors4 = editorFragment.photoEditor;
                            View view = null;
                            if (colors4 != null) {
                                view = colors4.sourceView;
                            }

                            if (view != null) {
                                view.setZ(1.0f);
                            }
                        }
                    }

                    PhotoEditor colors4 = editorFragment.photoEditor;
                    if (colors4 != null) {
                        colors4.setDrawingEnabled(true);
                    }
                    // Relies on the declaration order of the draw-type enum. Ordinal 0 is a plain
                    // brush, 1 a blurred brush, 2 an image stamp and 3 the eraser. Any other
                    // ordinal stops after drawing is enabled. Reordering the enum changes which
                    // setup runs.
                    int drawType = drawStyle.getDrawType().ordinal();
                    if (drawType != 0) {
                        if (drawType != 1) {
                            if (drawType != 2) {
                                if (drawType != 3) {
                                    break;
                                }
                                PhotoEditor colors5 = editorFragment.photoEditor;
                                if (colors5 != null) {
                                    // Applied through the setter first, so the eraserSize field
                                    // read below for the stroke widths already holds the new size.
                                    float size = drawStyle.getEraserSize();
                                    BrushDrawingView brush3 = colors5.brushDrawingView;
                                    if (brush3 != null) {
                                        brush3.setBrushEraserSize(size);
                                    }
                                }
                                PhotoEditor colors6 = editorFragment.photoEditor;
                                if (colors6 != null) {
                                    BrushDrawingView brush4 = colors6.brushDrawingView;
                                    if (brush4 != null) {
                                        // Switch to erasing: paints clear the pixels they touch
                                        brush4.eraserMode = true;
                                        Paint paint = brush4.paint;
                                        paint.setStrokeWidth(brush4.eraserSize);
                                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                        Paint drawPaint = brush4.drawPaint;
                                        drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                        drawPaint.setStrokeWidth(brush4.eraserSize);
                                        brush4.drawMode = BrushDrawingView.DrawMode.ERASE;
                                        // Clearing the mask filter keeps any blur left by the blur
                                        // brush off eraser strokes.
                                        paint.setMaskFilter(null);
                                    }
                                }
                                break;
                            }
                            else {
                                PhotoEditor colors7 = editorFragment.photoEditor;
                                if (colors7 != null) {
                                    BrushDrawingView brush5 = colors7.brushDrawingView;
                                    if (brush5 != null) {
                                        // Image-stamp setup: the stamp image, its opacity, blur
                                        // off and its size. The color bar then moves out.
                                        brush5.setImage(drawStyle.getDrawImage());
                                    }
                                }
                                PhotoEditor colors8 = editorFragment.photoEditor;
                                if (colors8 != null) {
                                    colors8.setOpacity(drawStyle.getOpacity());
                                }

                                PhotoEditor colors9 = editorFragment.photoEditor;
                                if (colors9 != null) {
                                    BrushDrawingView brush6 = colors9.brushDrawingView;
                                    if (brush6 != null) {
                                        brush6.setBlurMode(false);
                                    }
                                }
                                PhotoEditor colors10 = editorFragment.photoEditor;
                                if (colors10 != null) {
                                    float size2 = drawStyle.getImageSize();
                                    BrushDrawingView brush7 = colors10.brushDrawingView;
                                    if (brush7 != null) {
                                        brush7.setImageSize(size2);
                                    }
                                }
                                editorFragment.moveColorBarOut();
                                break;
                            }
                        }
                        else {
                            // Blur brush: the same steps as the plain brush, except blur is
                            // switched on.
                            PhotoEditor colors11 = editorFragment.photoEditor;
                            if (colors11 != null) {
                                BrushDrawingView brush8 = colors11.brushDrawingView;
                                if (brush8 != null) {
                                    brush8.setBrushDrawingMode(true);
                                }
                            }
                            PhotoEditor colors12 = editorFragment.photoEditor;
                            if (colors12 != null) {
                                colors12.setOpacity(drawStyle.getOpacity());
                            }

                            PhotoEditor colors13 = editorFragment.photoEditor;
                            if (colors13 != null) {
                                float size3 = drawStyle.getBrushSize();
                                BrushDrawingView brush9 = colors13.brushDrawingView;
                                if (brush9 != null) {
                                    brush9.setBrushSize(size3);
                                }
                            }

                            PhotoEditor colors14 = editorFragment.photoEditor;
                            if (colors14 != null) {
                                BrushDrawingView brush10 = colors14.brushDrawingView;
                                if (brush10 != null) {
                                    brush10.setBlurMode(true);
                                }
                            }
                            editorFragment.resetColorBarPosition();
                            break;
                        }

                    }
                    else {
                        // Plain brush: opacity and size come from the style, blur is switched off,
                        // and the color bar returns to its usual place.
                        PhotoEditor colors15 = editorFragment.photoEditor;
                        if (colors15 != null) {
                            BrushDrawingView brush11 = colors15.brushDrawingView;
                            if (brush11 != null) {
                                brush11.setBrushDrawingMode(true);
                            }
                        }
                        PhotoEditor colors16 = editorFragment.photoEditor;
                        if (colors16 != null) {
                            colors16.setOpacity(drawStyle.getOpacity());
                        }

                        PhotoEditor colors17 = editorFragment.photoEditor;
                        if (colors17 != null) {
                            float size4 = drawStyle.getBrushSize();
                            BrushDrawingView brush12 = colors17.brushDrawingView;
                            if (brush12 != null) {
                                brush12.setBrushSize(size4);
                            }
                        }

                        PhotoEditor colors18 = editorFragment.photoEditor;
                        if (colors18 != null) {
                            BrushDrawingView brush13 = colors18.brushDrawingView;
                            if (brush13 != null) {
                                brush13.setBlurMode(false);
                            }
                        }
                        editorFragment.resetColorBarPosition();
                        break;
                    }

                }
                break;
        }
    }

    public FragmentObserver2(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
