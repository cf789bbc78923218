/*
 * Names an ArrayList of CustomPageListItem without adding any members of its own.
 */
package app.torrino.android.network.models.customApi.pages

class CustomPageList : ArrayList<CustomPageListItem>()
