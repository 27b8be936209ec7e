/*
 * Bean-style model with a public no-argument constructor and a getter and setter for each field,
 * which is the shape Firestore's toObject mapping needs. Numeric fields are boxed Longs, so any
 * that are absent from the data stay null.
 */
package stickers.emojis.data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import textstyle.ShadowStyle;

/** A text sticker of the catalogue (Firestore), opened in the editor; ID "0" is the "new text" item. */
public class TextSticker implements Serializable {
    /**
     * ID is public and is also reachable through getID and setID; both touch the same field.
     */
    public String ID;
    private String imageUri, demoUri, fontName, bgColor, borderColor, shadowColor;
    private List<String> textList, fontColors;
    private Date createDate;
    /**
     * Unboxing a null Long into a long throws NullPointerException, so callers check for null
     * first.
     */
    private Long fontSize, fontColorType, borderSize, shadowX, shadowY;
    private ShadowStyle textType;
    /**
     * It is a primitive, so a missing value reads as false.
     */
    private boolean locked;

    public String getID() { return ID; }
    public void setID(String id) { ID = id; }
    public String getImageUri() { return imageUri; }
    public void setImageUri(String imageUri) { this.imageUri = imageUri; }
    public String getDemoUri() { return demoUri; }
    public void setDemoUri(String demoUri) { this.demoUri = demoUri; }
    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this sticker.
     */
    public List<String> getTextList() { return textList; }
    public void setTextList(List<String> textList) { this.textList = textList; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public List<String> getFontColors() { return fontColors; }
    /**
     * Keeps the passed list by reference, so later changes to that list show here too.
     */
    public void setFontColors(List<String> fontColors) { this.fontColors = fontColors; }
    public Long getFontSize() { return fontSize; }
    public void setFontSize(Long fontSize) { this.fontSize = fontSize; }
    public Long getFontColorType() { return fontColorType; }
    public void setFontColorType(Long fontColorType) { this.fontColorType = fontColorType; }
    public String getBgColor() { return bgColor; }
    public void setBgColor(String bgColor) { this.bgColor = bgColor; }
    public String getBorderColor() { return borderColor; }
    public void setBorderColor(String borderColor) { this.borderColor = borderColor; }
    public Long getBorderSize() { return borderSize; }
    public void setBorderSize(Long borderSize) { this.borderSize = borderSize; }
    public Long getShadowX() { return shadowX; }
    public void setShadowX(Long shadowX) { this.shadowX = shadowX; }
    public Long getShadowY() { return shadowY; }
    public void setShadowY(Long shadowY) { this.shadowY = shadowY; }
    public String getShadowColor() { return shadowColor; }
    public void setShadowColor(String shadowColor) { this.shadowColor = shadowColor; }
    public ShadowStyle getTextType() { return textType; }
    public void setTextType(ShadowStyle textType) { this.textType = textType; }
    /**
     * The is-prefix getter is the bean form for a boolean property named locked.
     */
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }
}
