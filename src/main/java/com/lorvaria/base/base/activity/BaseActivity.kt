package com.lorvaria.base.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's pages.
 */
abstract class BaseActivity : AppCompatActivity()
