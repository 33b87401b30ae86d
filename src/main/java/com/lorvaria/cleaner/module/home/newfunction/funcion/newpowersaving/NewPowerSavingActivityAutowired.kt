/*
 * Copies the four routed intent extras into NewPowerSavingActivity's Autowired fields. The current
 * value of each field is used as the default, so a missing extra leaves that field unchanged. The
 * activity calls inject right after super.onCreate, and a null object or a null isAuto throws at
 * the non-null assertions.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class NewPowerSavingActivityAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        // The cast assumes that only NewPowerSavingActivity is injected here; any other object
        // type throws a ClassCastException.
        val targetContext = `object` as NewPowerSavingActivity?
        targetContext!!.isAuto =
                targetContext.intent.getBooleanExtra("isAuto", targetContext.isAuto!!)
        targetContext.notifyID =
                targetContext.intent.getIntExtra("notifyID", targetContext.notifyID)
        targetContext.resultFinishCurrentPage = targetContext.intent.getBooleanExtra(
                "resultFinishCurrentPage",
                targetContext.resultFinishCurrentPage
        )
        // If the extra is missing, openEntranceStyle stays 0 before it is passed to
        // EntranceStyleHolder.
        targetContext.openEntranceStyle = targetContext.intent.getIntExtra(
                "openEntranceStyle",
                targetContext.openEntranceStyle
        )
    }
}
