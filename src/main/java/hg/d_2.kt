/*
 * Subclass of sh.e_2 whose h() derives its list from the FunctionClassDescriptor it was built
 * with.
 */
package hg

import androidx.activity.q_2
import jg.u_2
import yh.l_2

class d_2(storageManager: l_2, containingClass: FunctionClassDescriptor) :
    sh.e_2(storageManager, containingClass) {
    override fun h(): List<u_2> {
        val functionClass = b as FunctionClassDescriptor
        // Ordinal 0 passes false and ordinal 1 passes true to e_2.a_2.a, and any other ordinal
        // yields an empty list.
        return when (functionClass.i.ordinal) {
            0 -> q_2.T(e_2.a_2.a(functionClass, false))
            1 -> q_2.T(e_2.a_2.a(functionClass, true))
            else -> emptyList()
        }
    }
}
