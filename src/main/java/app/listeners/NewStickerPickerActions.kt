// The picker's directions under the names SelectImageFromGalleryCoroutine / MyPackImportCoroutine use.
package app.listeners

/**
 * Both aliases only rename existing Args classes; no types or behaviour are added.
 */
typealias ActionNewStickerPickerToChoosePack = ActionNewStickerPickerToChoosePackArgs

typealias ActionNewStickerPickerToAddSticker = NewStickerPickerToAddStickerArgs
