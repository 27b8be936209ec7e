// Kotlin screens import these view bindings under older package names; each name stands for the one binding class in stickers.emojis.databinding.
package databinding

/**
 * Each alias names the generated class itself, so inflate and bind are called on it as usual, and
 * its fields are the layout's views.
 */
typealias DownloadMyPackBinding = stickers.emojis.databinding.DownloadMyPackBinding
typealias EditPackBinding = stickers.emojis.databinding.EditPackBinding
typealias FavCatsBinding = stickers.emojis.databinding.FavCatsBinding
typealias FragmentFavPacksBinding = stickers.emojis.databinding.FragmentFavPacksBinding
typealias FragmentFavStickersBinding = stickers.emojis.databinding.FragmentFavStickersBinding
typealias FragmentFilesBinding = stickers.emojis.databinding.FragmentFilesBinding
typealias FragmentHome2Binding = stickers.emojis.databinding.FragmentHome2Binding
typealias FragmentMyPacksBinding = stickers.emojis.databinding.FragmentMyPacksBinding
typealias FragmentMyStickerDetailsBinding = stickers.emojis.databinding.FragmentMyStickerDetailsBinding
typealias FragmentMyStickerOptionsBinding = stickers.emojis.databinding.FragmentMyStickerOptionsBinding
typealias FragmentTextStickersBinding = stickers.emojis.databinding.FragmentTextStickersBinding
typealias FragmentToastBinding = stickers.emojis.databinding.FragmentToastBinding
typealias MyPackDetailsBinding = stickers.emojis.databinding.MyPackDetailsBinding
typealias NewStickerPickerBinding = stickers.emojis.databinding.NewStickerPickerBinding
typealias PackShareBinding = stickers.emojis.databinding.PackShareBinding
typealias SearchByEmotionsBinding = stickers.emojis.databinding.SearchByEmotionsBinding
typealias SettingBinding = stickers.emojis.databinding.SettingBinding
/**
 * HomeBinding and FragmentHome2Binding are separate generated classes, one for each layout.
 */
typealias HomeBinding = stickers.emojis.databinding.HomeBinding
typealias PacksFragmentBinding = stickers.emojis.databinding.PacksFragmentBinding
/**
 * The alias name differs from the class it stands for: FragmentCropAdjustBinding is
 * CropAdjustBinding. A search in stickers.emojis.databinding must therefore use CropAdjustBinding.
 */
typealias FragmentCropAdjustBinding = stickers.emojis.databinding.CropAdjustBinding
