/*
 * userId is read from FirebaseAuth on every access and is empty when nobody is signed in; token
 * starts null until a caller sets it.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth

/** Activity-wide: who asks the backend (the signed-in user's id; token: the paging key sent along). */
class FavoriteViewModel : ViewModel() {
    val userId: String get() = FirebaseAuth.getInstance().currentUser?.uid ?: ""
    var token: String? = null
}
