/*
 * Callbacks that a my-app screen host implements for layout switching, buttons, errors, opening an
 * app, search and logout.
 */
package com.obvomex.baselibrary.myapp

interface AMSMyAppListener {
    fun setupGridView()
    fun setupListView()
    fun onCreateButtonClicked()
    fun onSkipButtonClicked()
    fun showError(msg: String)
    fun loadApp(amsItem: AMSAllAppValue)
    fun onSearchClicked(text:String)
    fun onCloseSearch()
    fun onLogoutClicked()
}
