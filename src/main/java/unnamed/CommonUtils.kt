/*
 * Kotlin shortcuts: a null string becomes an empty one, and MMKV stores come from CommonHelper.
 */
package unnamed

import com.tencent.mmkv.MMKV

object CommonUtils {
    fun nullToEmpty(value: String?): String = value ?: ""

    fun getKvStore(id: String): MMKV = CommonHelper.INSTANCE.getMmkv(id)
}
