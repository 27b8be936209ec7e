package models

import androidx.lifecycle.ViewModel

/** The sticker options dialog's view model shared with its activity (the dialog reads no member of it). */
class OptionsViewModel : ViewModel()
