package fragments

import androidx.navigation.NavArgs

/** The backup screen takes no arguments. */
class BackupFragmentArgs : NavArgs
