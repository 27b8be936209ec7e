// The text dialog and the editor bar name their view bindings by these R8 names; each stands for the class in stickers.emojis.databinding.
package com.google.android.gms.internal.ads

typealias m31 = stickers.emojis.databinding.FragmentAddTextBinding
typealias ia0 = stickers.emojis.databinding.FragmentEditorBarBinding
