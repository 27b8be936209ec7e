/*
 * Describes one image brush: its catalogue settings, its download and selection state, and the
 * image files found on disk. updateImagesUrls fills the file list once the brush is on disk.
 * BrushDrawingView.setImage then decodes those files, and each stamp reads spacing and the
 * rotation and scale flags.
 */
package stickers.emojis.maker.models;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stickers.emojis.data.RecyclerItem;

/** An image brush of the catalogue (brush/contents.json); its images live in files/brush/<id>/items. */
public class DrawImageModel implements RecyclerItem {
    public final String packId;
    /**
     * BrushDrawingView multiplies the stamp size by this value, raised to at least 0.1, to get the
     * distance between stamps.
     */
    private float spacing;
    private int count;
    private String iconUri;
    private float thickness;
    /**
     * In BrushDrawingView.stamp, randomRotation wins over fingerRotation; with neither, stamps are
     * drawn unrotated.
     */
    private boolean randomRotation;
    /**
     * Scales each stamp by a random factor between 0.6 and 1.4.
     */
    private boolean randomScale;
    private boolean fingerRotation;
    private int order;
    public boolean showInTab;
    public int orderInTab;
    private int size = 25;
    private boolean downloaded;
    private boolean downloading;
    private boolean selected;
    private final ArrayList<String> images = new ArrayList<>();

    public DrawImageModel(String packageID, Context context) {
        this.packId = packageID;
    }

    /** Lists the image files of the downloaded brush, sorted by name. */
    public void updateImagesUrls(Context context) {
        // The list is cleared first, so a call that finds no folder leaves it empty rather than
        // stale.
        images.clear();
        String[] names = new File(context.getFilesDir(), "brush/" + packId + "/items").list();
        // File.list returns null when the folder is absent or unreadable, for example before the
        // download.
        if (names == null) return;
        // Name order is lexical: 10.png sorts before 2.png.
        Arrays.sort(names);
        for (String name : names) images.add(new File(context.getFilesDir(), "brush/" + packId + "/items/" + name).getAbsolutePath());
    }

    /**
     * Returns the live list, not a copy, so the next updateImagesUrls changes what callers hold.
     */
    public List<String> getImages() { return images; }
    public String getPackId() { return packId; }
    public float getSpacing() { return spacing; }
    public void setSpacing(float spacing) { this.spacing = spacing; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getIconUri() { return iconUri; }
    public void setIconUri(String iconUri) { this.iconUri = iconUri; }
    public float getThickness() { return thickness; }
    public void setThickness(float thickness) { this.thickness = thickness; }
    public boolean isRandomRotation() { return randomRotation; }
    public void setRandomRotation(boolean randomRotation) { this.randomRotation = randomRotation; }
    public boolean isRandomScale() { return randomScale; }
    public void setRandomScale(boolean randomScale) { this.randomScale = randomScale; }
    public boolean isFingerRotation() { return fingerRotation; }
    public void setFingerRotation(boolean fingerRotation) { this.fingerRotation = fingerRotation; }
    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public boolean isDownloaded() { return downloaded; }
    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
    public boolean isDownloading() { return downloading; }
    public void setDownloading(boolean downloading) { this.downloading = downloading; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public List<Integer> getGenreIds() { return Collections.emptyList(); }
}
