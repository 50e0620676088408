/*
 * Kotlin shorthands that forward to ToastUtils for toasts, logs and highlighting, so Kotlin code
 * can call them on strings.
 */
package util

import android.content.Context
import android.text.SpannableString
import bd.com.robi.redcube.application.AppManager

fun showToast(message: String) = ToastUtils.showShortToast(message)

fun String.showToast(context: Context) = ToastUtils.showShortToastIn(this, context)

/**
 * Passes the AppManager instance as the Context, so no caller context is needed.
 */
fun String.toast() = ToastUtils.showShortToastIn(this, AppManager.getAppManager())

/**
 * Without the JvmName, this function and String.log would both compile to log(String, String) and
 * clash.
 */
@JvmName("logMessage")
fun log(message: String, tag: String) = ToastUtils.log(message, tag)

fun String.log(tag: String = "SimSale-Module") = ToastUtils.log(this, tag)

fun String.logDebug(tag: String) = ToastUtils.logDebug(this, tag)

fun String.logError(tag: String = "SimSale-Module") = ToastUtils.logError(this, tag)

fun String.highlightLastChar(): SpannableString = ToastUtils.highlightLastChar(this)
