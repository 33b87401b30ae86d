package com.lorvaria.cleaner.module.home.resultpage.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R

/**
 * The result page that a cleaning flow ends on: what was done and how much.
 */
class NewResultPageActivity : BaseActivity() {

    companion object {
        /** The kind of page that opens the next result page. */
        var pageType = 0

        /** Whether the next result page was reached by an automatic run. */
        var autoJump = false

        fun start(
            type: Int,
            title: String,
            fromPage: String,
            funcName: String,
            desc: String,
            count: String,
            activity: Activity,
            finishCurrentPage: Boolean,
        ) {
            // This page reads only title, funcName, desc and count; finishCurrentPage is passed on
            // as an extra, and the calling activity is not finished here.
            activity.startActivity(
                Intent(activity, NewResultPageActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("title", title)
                    .putExtra("fromPage", fromPage)
                    .putExtra("funcName", funcName)
                    .putExtra("desc", desc)
                    .putExtra("count", count)
                    .putExtra("finishCurrentPage", finishCurrentPage)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_result_page)
        findViewById<TextView>(R.id.tv_result_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_result_func).text = intent.getStringExtra("funcName")
        // A missing desc or count shows as the text "null".
        findViewById<TextView>(R.id.tv_result_desc).text =
            "${intent.getStringExtra("desc")} ${intent.getStringExtra("count")}"
    }
}
