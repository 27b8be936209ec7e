// The release build named three of the app's view bindings here; each name stands for the binding class in stickers.emojis.databinding (whose a..h fields keep those short names).
package com.google.android.gms.internal.ads

typealias hi1 = stickers.emojis.databinding.FragmentCopyMoveStickerBinding
typealias df0 = stickers.emojis.databinding.FragmentTrendingBinding
typealias v90 = stickers.emojis.databinding.FragmentTenorSceneBinding
