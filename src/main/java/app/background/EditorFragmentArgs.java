/*
 * Holds the navigation arguments for the editor screen, read from a Bundle by fromBundle. "action"
 * is required and must not be null; "fileUri", "pack", "st" and "textSticker" are optional and
 * become null when absent. The constructor copies action into mode and data and fileUri into uri;
 * equals, hashCode and toString use only the five main values. Because Actions has ordinal(), it
 * is an enum, so action is compared by identity.
 */
package app.background;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.data.TextSticker;
import stickers.emojis.util.Actions;

public final class EditorFragmentArgs implements androidx.navigation.NavArgs {
    public final Actions action;
    public final Uri fileUri;
    public final StickerPack pack;
    public final Sticker sticker;
    public final TextSticker textSticker;
    // The action and the file under the other names the editor's code reads.
    public final Actions mode;
    public final Actions data;
    public final Uri uri;

    /**
     * Each key is tested with containsKey, so an optional key that is present but null gives null,
     * while a null action throws.
     */
    public static final EditorFragmentArgs fromBundle(Bundle bundle) {
        Uri uri;
        StickerPack stickerPack;
        Sticker sticker;
        TextSticker textSticker;
        // Setting this class's loader lets the Bundle unparcel the app's own Parcelable types;
        // with the default loader it may not find those classes.
        bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fileUri")) {
            // The check depends only on fixed types, so each build always takes the same branch;
            // Uri implements Parcelable, so its value is read.
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                // bundle.get returns an Object; if the key holds a value of another type, the cast
                // throws ClassCastException.
                uri = (Uri) bundle.get("fileUri");
            } else {
                throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            uri = null;
        }
        if (bundle.containsKey("pack")) {
            if (Parcelable.class.isAssignableFrom(StickerPack.class) || Serializable.class.isAssignableFrom(StickerPack.class)) {
                stickerPack = (StickerPack) bundle.get("pack");
            } else {
                throw new UnsupportedOperationException(StickerPack.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            stickerPack = null;
        }
        if (bundle.containsKey("st")) {
            if (Parcelable.class.isAssignableFrom(Sticker.class) || Serializable.class.isAssignableFrom(Sticker.class)) {
                sticker = (Sticker) bundle.get("st");
            } else {
                throw new UnsupportedOperationException(Sticker.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            sticker = null;
        }
        // A missing action key throws before any type check, so textSticker is never read in that
        // case.
        if (!bundle.containsKey("action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Actions.class) || Serializable.class.isAssignableFrom(Actions.class)) {
            Actions actions = (Actions) bundle.get("action");
            // This separates a key that is present but null from a missing key; each gets its own
            // message.
            if (actions == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            // textSticker is read only after action is valid, so a bad action stops the parse
            // before this point.
            if (bundle.containsKey("textSticker")) {
                if (Parcelable.class.isAssignableFrom(TextSticker.class) || Serializable.class.isAssignableFrom(TextSticker.class)) {
                    textSticker = (TextSticker) bundle.get("textSticker");
                } else {
                    throw new UnsupportedOperationException(TextSticker.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                textSticker = null;
            }
            return new EditorFragmentArgs(actions, uri, stickerPack, sticker, textSticker);
        }
        throw new UnsupportedOperationException(Actions.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public EditorFragmentArgs(Actions action, Uri uri, StickerPack stickerPack, Sticker sticker, TextSticker textSticker) {
        this.action = action;
        this.fileUri = uri;
        this.pack = stickerPack;
        this.sticker = sticker;
        this.textSticker = textSticker;
        this.mode = action;
        this.data = action;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorFragmentArgs)) {
            return false;
        }
        EditorFragmentArgs editorFragmentArgs = (EditorFragmentArgs) obj;
        // Objects.equals treats two nulls as equal, so args that both lack a pack or a sticker can
        // still match.
        return this.action == editorFragmentArgs.action && Objects.equals(this.fileUri, editorFragmentArgs.fileUri) && Objects.equals(this.pack, editorFragmentArgs.pack) && Objects.equals(this.sticker, editorFragmentArgs.sticker) && Objects.equals(this.textSticker, editorFragmentArgs.textSticker);
    }

    public final int hashCode() {
        // Each step multiplies by 31, and a null counts as 0; with every optional value null and
        // an action hash of h, the result is h·31⁴. action.hashCode() relies on the non-null
        // action that fromBundle guarantees and the constructor does not check.
        int hashCode = this.action.hashCode() * 31;
        Uri uri = this.fileUri;
        int hashCode2 = (hashCode + (uri == null ? 0 : uri.hashCode())) * 31;
        StickerPack stickerPack = this.pack;
        int hashCode3 = (hashCode2 + (stickerPack == null ? 0 : stickerPack.hashCode())) * 31;
        Sticker sticker = this.sticker;
        int hashCode4 = (hashCode3 + (sticker == null ? 0 : sticker.hashCode())) * 31;
        TextSticker textSticker = this.textSticker;
        return hashCode4 + (textSticker != null ? textSticker.hashCode() : 0);
    }

    public final String toString() {
        // The sticker is labelled "st", which matches its bundle key.
        return "EditorFragmentArgs(action=" + this.action + ", fileUri=" + this.fileUri + ", pack=" + this.pack + ", st=" + this.sticker + ", textSticker=" + this.textSticker + ")";
    }
}
