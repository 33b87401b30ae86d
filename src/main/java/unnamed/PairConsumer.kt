package unnamed

import com.blizzard.toolmodularui.bean.ModularInner

/**
 * Takes a modular item with its scale.
 */
fun interface PairConsumer {
    /**
     * The second value is the scale and may be null.
     */
    fun invoke(pair: Pair<ModularInner, Int?>)
}
