package unnamed

// The colours an ad view is drawn on: one for each page style and slot.

object HomeStyleConfig {
    /**
     * Opaque ARGB colour: toInt() turns the Long literal into a colour Int.
     */
    val defaultStyle = 0xFFBBDEFB.toInt()
}

object HomeStyleConfigAlt {
    val defaultStyle = 0xFF90CAF9.toInt()
}

object ResultStyleConfig {
    val defaultStyle = 0xFFC8E6C9.toInt()
}

object ResultStyleConfigAlt {
    val defaultStyle = 0xFFA5D6A7.toInt()
}
