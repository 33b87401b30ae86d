package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The optimize stage of power saving: its animation, lists and gradient are declared inside it.
 */
class NewPowerSavingLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
