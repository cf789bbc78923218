/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: one app of the admin's app list.
 */
package com.obvomex.baselibrary.myapp

class AMSAllAppValue {
    var app_name: String? = null
    var id: Int? = null
    var client_id: String? = null
    var client_secret: String? = null
    var image: String? = null
    var website_technology: String? = null
}
