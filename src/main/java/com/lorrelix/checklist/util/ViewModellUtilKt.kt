package com.lorrelix.checklist.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * instead of:
 *class MyViewModel(private val repo: MyRepository) : ViewModel()
 *
 * class MyViewModelFactory(private val repo: MyRepository) : ViewModelProvider.Factory {
 *  override fun <T : ViewModel> create(c: Class<T>): T = MyViewModel(repo) as T
 * }
 * val myViewModel = ViewModelProviders.of(this, MyViewModelFactory(MyRepository())).get(MyViewModel::class.java)
 *
 * you can write:
 * val myViewModel = ViewModelProviders.of(this, viewModelFactory { MyViewModel(MyRepository()) }).get(MyViewModel::class.java)
 */
@Deprecated("Use koin")
inline fun <VM : ViewModel> viewModelFactory(crossinline f: () -> VM) =
    object : ViewModelProvider.Factory {
        // Ignores aClass and always returns f(). The cast is unchecked, so requesting a different
        // class fails with ClassCastException at the caller.
        override fun <T : ViewModel> create(aClass: Class<T>): T = f() as T
    }
